/*
 * Runs the activator's Main against a real PostgreSQL database and captures everything it prints.
 * Each test first drops every pb% trigger in schema social and empties registro, then passes
 * base64 activation and connection JSON. A system counts as blocked when such triggers exist and
 * an insert into a social table is refused. tearDown repeats the cleanup so the next test starts
 * from the same state.
 */
package br.com.ralronex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The activator run as its Main runs it, on a real database. The licence server is the
 * stand-in of stubs/licenca (always refuses), so every run ends with the system blocked.
 */
public class MainTest {
	private static final String URL = System.getProperty("websaude.db.url", "jdbc:postgresql://127.0.0.1:5432/websaude_test");
	/**
	 * The text each refused run prints; it is compared against stdout.
	 */
	private static final String BLOQUEIO = "[erro]Não é possivel salvar, editar ou deletar registros do sistema!";
	private Connection conn;

	@Before
	public void setUp() throws SQLException {
		conn = DriverManager.getConnection(URL, "postgres", "");
		// Triggers are dropped before registro is emptied, so every test starts unblocked with no
		// registration row.
		desbloquear();
		conn.createStatement().execute("DELETE FROM registro");
	}

	/** Leaves the social tables writable for the other parts' tests. */
	@After
	public void tearDown() throws SQLException {
		desbloquear();
		// Clears any registro row that a test left behind.
		conn.createStatement().execute("DELETE FROM registro");
		conn.close();
	}

	@Test
	public void chaveEmBrancoBloqueiaOSistema() throws Exception {
		// A blank key takes the path that prints "Bloqueado: ".
		String saida = executar("{\"codigo\":\"SOCIAL\",\"chave\":\"\"}");
		assertTrue(saida, saida.contains("Bloqueado: "));
		assertTrue(saida, saida.contains(BLOQUEIO));
		assertBloqueado();
	}

	@Test
	public void chaveSemRegistroERecusadaPeloServidorDeLicenca() throws Exception {
		// A non-blank key takes the "Desbloqueado: " path, yet still ends blocked and stores no
		// registro row.
		String saida = executar("{\"codigo\":\"SOCIAL\",\"chave\":\"ABC-123\"}");
		assertTrue(saida, saida.contains("Desbloqueado: "));
		assertTrue(saida, saida.contains(BLOQUEIO));
		assertBloqueado();
		assertEquals(0, contar("SELECT count(*) FROM registro"));
	}

	@Test
	public void registroComHashInvalidoERecusado() throws Exception {
		// Valid for 30 more days, so only the stored hash can be the reason for the refusal.
		conn.createStatement().execute("INSERT INTO registro (reg_nome, reg_sistema_codigo, reg_modulo, reg_validade, reg_codigo, reg_senha, reg_hash)"
				+ " VALUES ('Prefeitura', 'SOCIAL', 'social', current_date + 30, 'C1', 'x', repeat('0', 128))");
		String saida = executar("{\"codigo\":\"SOCIAL\",\"chave\":\"ABC-123\"}");
		assertTrue(saida, saida.contains(BLOQUEIO));
		assertBloqueado();
	}

	@Test
	public void parametrosAusentesNaoTocamOBanco() throws Exception {
		// No arguments: Main stops at parameter loading, and no pb% trigger may exist in any
		// schema.
		String saida = executar(null);
		assertTrue(saida, saida.startsWith("[erro]Erro ao carregar os parâmetros de conexão"));
		assertEquals(0, contar("SELECT count(*) FROM pg_trigger WHERE tgname ILIKE 'pb%'"));
	}

	private String executar(String ativacao) {
		String[] args;
		if (ativacao == null) {
			args = new String[0];
		} else {
			String[] hp = URL.replaceFirst("^jdbc:postgresql://", "").split("[:/]");
			// Built by concatenation, so the values must not contain quotes or backslashes.
			String conexao = "{\"driver\":\"PDO_PGSQL\",\"host\":\"" + hp[0] + "\",\"porta\":\"" + hp[1] + "\",\"banco\":\"" + hp[2]
					+ "\",\"username\":\"postgres\",\"password\":\"\"}";
			// Order matters: activation first, connection second.
			args = new String[] { b64(ativacao), b64(conexao) };
		}
		PrintStream original = System.out;
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		// Autoflush is on so every line reaches the buffer; the finally block restores the real
		// stdout even if Main throws.
		System.setOut(new PrintStream(saida, true));
		try {
			Main.main(args);
		} finally {
			System.setOut(original);
		}
		return new String(saida.toByteArray(), StandardCharsets.UTF_8);
	}

	private void assertBloqueado() throws SQLException {
		// Blocked means at least one pb% trigger on a table of schema social.
		assertTrue(contar("SELECT count(*) FROM pg_trigger t JOIN pg_class c ON c.oid = t.tgrelid"
				+ " JOIN pg_namespace n ON n.oid = c.relnamespace WHERE n.nspname = 'social' AND t.tgname ILIKE 'pb%'") > 0);
		try {
			// Reaching fail means the write went through; the refusal message must contain "Não
			// tem permissão".
			conn.createStatement().execute("INSERT INTO social.as_atendimento_tipo (asat_nome) VALUES ('teste')");
			fail("escrita aceita com o sistema bloqueado");
		} catch (SQLException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("Não tem permissão"));
		}
	}

	private void desbloquear() throws SQLException {
		try (Statement st = conn.createStatement();
				ResultSet rs = st.executeQuery("SELECT format('DROP TRIGGER %I ON %I.%I', t.tgname, n.nspname, c.relname) FROM pg_trigger t"
						+ " JOIN pg_class c ON c.oid = t.tgrelid JOIN pg_namespace n ON n.oid = c.relnamespace"
						+ " WHERE n.nspname = 'social' AND t.tgname ILIKE 'pb%'")) {
			while (rs.next()) {
				conn.createStatement().execute(rs.getString(1));
			}
		}
	}

	private int contar(String sql) throws SQLException {
		try (ResultSet rs = conn.createStatement().executeQuery(sql)) {
			// Reads the first column of the first row; only used with single-row count queries.
			rs.next();
			return rs.getInt(1);
		}
	}

	private static String b64(String s) {
		// The MIME encoder breaks lines every 76 characters, so Main must accept base64 with line
		// breaks.
		return Base64.getMimeEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
	}
}
