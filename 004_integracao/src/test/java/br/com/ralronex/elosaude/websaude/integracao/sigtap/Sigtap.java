package br.com.ralronex.elosaude.websaude.integracao.sigtap;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Test helper: the FTP stand-in (vsftpd with stubs/sigtap-ftp/vsftpd.conf) on a free loopback port,
 * serving a temporary folder; the SIGTAP zips it serves, built from chosen lines; the database.
 * SigtapFtp keeps the listed versions in a static map, so each test class runs in its own JVM.
 */
class Sigtap {
	static final String URL = System.getProperty("websaude.db.url", "jdbc:postgresql://127.0.0.1:5432/websaude_test");
	static Connection conn;
	static Path raiz;
	static Path servido;
	static Path downloads;
	static Process vsftpd;

	static void iniciar() throws Exception {
		conn = DriverManager.getConnection(URL, "postgres", "");
		raiz = Files.createTempDirectory("sigtap-ftp");
		servido = raiz.resolve("servido");
		downloads = Files.createDirectories(servido.resolve("pub/sistemas/tup/downloads"));
		Path vazio = Files.createDirectories(raiz.resolve("vazio"));
		// vsftpd serves as user ftp: the served folders must be readable by others
		for (Path p = downloads; !p.equals(raiz); p = p.getParent()) {
			p.toFile().setReadable(true, false);
			p.toFile().setExecutable(true, false);
		}
		int porta;
		try (ServerSocket s = new ServerSocket(0)) {
			porta = s.getLocalPort();
		}
		String conf = System.getProperty("sigtap.stub.dir", "../stubs/sigtap-ftp") + "/vsftpd.conf";
		vsftpd = new ProcessBuilder("vsftpd", conf, "-oanon_root=" + servido, "-olisten_port=" + porta,
				"-osecure_chroot_dir=" + vazio).redirectErrorStream(true).redirectOutput(raiz.resolve("vsftpd.log").toFile()).start();
		for (int i = 0; ; i++) {
			try (Socket s = new Socket()) {
				s.connect(new InetSocketAddress("127.0.0.1", porta), 200);
				break;
			} catch (IOException e) {
				if (i > 50 || !vsftpd.isAlive()) {
					throw new IllegalStateException("vsftpd did not start", e);
				}
				Thread.sleep(100);
			}
		}
		System.setProperty("sigtap.url", "ftp://127.0.0.1:" + porta + "/pub/sistemas/tup/downloads/");
		executarSql("TRUNCATE sigtap_historico");
	}

	static void parar() throws Exception {
		vsftpd.destroy();
		vsftpd.waitFor();
		try (Stream<Path> s = Files.walk(raiz)) {
			s.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
		}
		conn.close();
	}

	/** Puts a zip of &lt;table&gt;.txt files (ISO-8859-1, CRLF) in the served folder. */
	static void publicar(String nome, Map<String, List<String>> arquivos) throws IOException {
		Path zip = downloads.resolve(nome);
		try (OutputStream os = Files.newOutputStream(zip); ZipOutputStream z = new ZipOutputStream(os)) {
			for (Map.Entry<String, List<String>> a : arquivos.entrySet()) {
				z.putNextEntry(new ZipEntry(a.getKey() + ".txt"));
				for (String linha : a.getValue()) {
					z.write((linha + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
				}
				z.closeEntry();
			}
		}
		zip.toFile().setReadable(true, false);
	}

	/** Runs the import as its Main runs it; co_registro is numeric, hence stringtype=unspecified. */
	static void executarMain() {
		Main.main(new String[] {URL + (URL.contains("?") ? "&" : "?") + "stringtype=unspecified", "postgres", ""});
	}

	private static PreparedStatement preparar(String sql, Object... valores) throws SQLException {
		PreparedStatement ps = conn.prepareStatement(sql);
		for (int i = 0; i < valores.length; i++) {
			ps.setObject(i + 1, valores[i]);
		}
		return ps;
	}

	static void executarSql(String sql, Object... valores) throws SQLException {
		try (PreparedStatement ps = preparar(sql, valores)) {
			ps.execute();
		}
	}

	static String texto(String sql, Object... valores) throws SQLException {
		try (PreparedStatement ps = preparar(sql, valores)) {
			ResultSet rs = ps.executeQuery();
			StringBuilder sb = new StringBuilder();
			while (rs.next()) {
				for (int c = 1; c <= rs.getMetaData().getColumnCount(); c++) {
					sb.append(c > 1 ? "|" : sb.length() > 0 ? ";" : "").append(rs.getString(c));
				}
			}
			return sb.toString();
		}
	}
}
