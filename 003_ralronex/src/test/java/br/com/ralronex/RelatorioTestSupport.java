package br.com.ralronex;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Base64;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import br.com.ralronex.util.Util;

/**
 * Shared by 003's tests: runs reports the way the program is started (three base64 arguments to
 * Main.main) against the database named by system property websaude.db.url.
 */
public abstract class RelatorioTestSupport {

	public static final String DB_URL = System.getProperty("websaude.db.url", "jdbc:postgresql://127.0.0.1:5432/websaude_test");

	/** New JDBC connection (user postgres, no password, autocommit) to the test database. */
	public static Connection conexao() throws SQLException {
		return DriverManager.getConnection(DB_URL, "postgres", "");
	}

	/** Runs each SQL statement in order (seeding / cleaning); plain literals, test data only. */
	public static void sql(String... comandos) throws SQLException {
		try (Connection c = conexao(); Statement st = c.createStatement()) {
			for (String s : comandos)
				st.execute(s);
		}
	}

	/** Runs Main.main(A0, A1, A2) and returns everything it printed on stdout; usuario null = no user. */
	public static String executar(String sistema, String relatorio, String filtroJson, Integer usuario) throws Exception {
		new File(Util.getJarPath(), "report").mkdirs();
		JsonObject a0 = new JsonObject();
		a0.addProperty("sistema", sistema);
		a0.addProperty("relatorio", relatorio);
		a0.addProperty("parametros", filtroJson);
		URI u = URI.create(DB_URL.substring("jdbc:".length()));
		JsonObject a1 = new JsonObject();
		a1.addProperty("driver", "PDO_PGSQL");
		a1.addProperty("host", u.getHost());
		a1.addProperty("porta", String.valueOf(u.getPort() < 0 ? 5432 : u.getPort()));
		a1.addProperty("banco", u.getPath().substring(1));
		a1.addProperty("username", "postgres");
		a1.addProperty("password", "");
		String a2 = usuario == null ? "null" : usuario.toString();
		PrintStream original = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			Main.main(new String[] { b64(new Gson().toJson(a0)), b64(new Gson().toJson(a1)), b64(a2) });
		} finally {
			System.setOut(original);
			// DadosBasicos never closes its connection (the program's JVM exits instead); its open
			// transaction would block the next test's TRUNCATE, so end those sessions here.
			sql("SELECT pg_terminate_backend(pid) FROM pg_stat_activity WHERE datname = current_database()"
					+ " AND pid <> pg_backend_pid() AND state = 'idle in transaction'");
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	/** The path printed after "[path_relatorio]" in a run's output, or null when there is none. */
	public static String caminhoPdf(String saida) {
		for (String linha : saida.split("\\R"))
			if (linha.startsWith("[path_relatorio]"))
				return linha.substring("[path_relatorio]".length());
		return null;
	}

	/** Text of a PDF file, read with PDFBox. */
	public static String textoPdf(String caminho) throws Exception {
		try (PDDocument doc = PDDocument.load(new File(caminho))) {
			return new PDFTextStripper().getText(doc);
		}
	}

	/** Asserts that the text holds each of the values. */
	public static void contem(String texto, String... valores) {
		for (String v : valores)
			assertTrue("'" + v + "' missing in:\n" + texto, texto.contains(v));
	}

	/** Runs a report, asserts it printed a PDF path of an existing file, and returns that PDF's text. */
	public static String relatorio(String sistema, String relatorio, String filtroJson, Integer usuario) throws Exception {
		String saida = executar(sistema, relatorio, filtroJson, usuario);
		String caminho = caminhoPdf(saida);
		assertTrue("no PDF path in: " + saida, caminho != null && new File(caminho).isFile());
		return textoPdf(caminho);
	}

	private static String b64(String json) {
		return Base64.getMimeEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
	}
}
