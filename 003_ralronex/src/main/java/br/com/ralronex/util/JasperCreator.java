/*
 * Turns a list of beans into a PDF with JasperReports. The constructor chooses the template name
 * and data source and fills the shared params map with the common values. Callers may then add
 * entries with setFiltro or addParameter. gerarPdf compiles the template found on the classpath,
 * fills it with params and the data, writes the PDF into the report folder beside the jar, and
 * prints the file path. Parameters added after gerarPdf has run are not used by that export.
 */
package br.com.ralronex.util;

import br.com.ralronex.Main;
import br.com.ralronex.config.DadosBasicos;
import br.com.ralronex.enuns.SistemaEnum;
import br.com.ralronex.enuns.TipoRelEnum;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.imageio.ImageIO;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.engine.export.JRPdfExporter;
import net.sf.jasperreports.engine.export.JRPdfExporterParameter;

public class JasperCreator {

	private String filename;
	private String title;
	private String repo_jasper;
	private String export_path;
	private TipoRelEnum tipoRelEnum; 
	/**
	 * Worked out when the object is created: the "report" folder inside the directory that holds
	 * the jar. Nothing in this class creates that folder.
	 */
	private String temp = Util.getJarPath().concat("/report/");

	private JRDataSource dataSource;
	private Map<String, Object> params;

	public JasperCreator(SistemaEnum sistema, String filename, String title, List<?> dataSource, TipoRelEnum tipoRelEnum)
			throws Exception {

		// An empty list replaces the requested template with "empty" plus the lower-cased system
		// name. For example, a system named SOCIAL uses the template emptysocial, whatever
		// filename was passed in.
		if (dataSource.isEmpty())
			filename = "empty".concat(sistema.name().toLowerCase());

		this.filename = filename.toLowerCase();
		this.title = title;
		this.repo_jasper = "jasper/".concat(sistema.toString().toLowerCase()).concat("/");
		this.tipoRelEnum = tipoRelEnum;
		
		// An empty list gets a JREmptyDataSource instead of a bean collection, so the empty
		// template still fills without any beans.
		this.dataSource = dataSource.isEmpty() ? new JREmptyDataSource() : new JRBeanCollectionDataSource(dataSource);
		// Must run after title and tipoRelEnum are set, because carregaDadosBasicos reads both of
		// them to build TITULO and TP_REL.
		carregaDadosBasicos(sistema);
	}

	public void gerarPdf() throws Exception {
		// The current time in milliseconds is added to the name, so repeated runs of the same
		// report write separate files unless two runs fall in the same millisecond.
		this.export_path = temp.concat(filename.concat("-").concat(new Date().getTime() + ".pdf"));

		try {
			URL url = getClass().getClassLoader().getResource(repo_jasper.concat(filename).concat(".jrxml"));
			if (url == null)
				throw new Exception("Arquivo de relatório não encontrado. (" + filename + ".jrxml)");
			JasperReport report;
			// The template is compiled from source on every call, and the stream is closed as soon
			// as compiling ends.
			try (InputStream layout = url.openStream()) {
				report = JasperCompileManager.compileReport(layout);
			}
			// filling
			JasperPrint print = JasperFillManager.fillReport(report, params, dataSource);
			// export
			JRPdfExporter exporter = new JRPdfExporter();
			exporter.setParameter(JRExporterParameter.JASPER_PRINT, print);
			exporter.setParameter(JRExporterParameter.OUTPUT_FILE, new File(this.export_path));
			exporter.setParameter(JRPdfExporterParameter.METADATA_TITLE, this.title);
			exporter.exportReport();

			// Writes the finished file's path to standard output with a marker prefix, so the path
			// can be picked out of the printed output.
			Path.print(this.export_path);

		} catch (Exception e) {
			// Every failure, including a missing template, is printed here and then rethrown as a
			// new Exception that carries only the original message and not the original exception.
			e.printStackTrace();
			throw new Exception("Erro ao gerar arquivo pdf: " + e.getMessage());
		}

	}
	
	public void setFiltro(String filtro){
		// A later put with the same key replaces the earlier value, including values set in the
		// constructor such as TITULO.
		params.put("FILTRO", filtro);
	}
	
	public void addParameter(String key, Object value) {
		params.put(key, value);
	}

	private void carregaDadosBasicos(SistemaEnum sistema)
			throws IOException, URISyntaxException, SQLException {
		params = new HashMap<>();

		DadosBasicos db = new DadosBasicos();
		params.put("DADOS_BASICOS", db);

		File logo = Util.getLogo(sistema);

		// Usa a logo externa se existir; senão, a logo embutida do sistema
		BufferedImage isLogo;
		// A logo file under logos/ beside the jar takes priority, and the image packed in the jar
		// is used only when that file is absent.
		try (InputStream is = logo.exists() ? new FileInputStream(logo)
				: getClass().getClassLoader().getResource("img/logo_" + sistema.name().toLowerCase() + ".jpg")
						.openStream()) {
			isLogo = ImageIO.read(is);
		}
		params.put("LOGO", isLogo);
		params.put("TITULO", this.title.toUpperCase());

		Properties prop = readConfigProperties();
		// The value is null when config.properties has no "version" key.
		params.put("VERSION", prop.getProperty("version"));
		if(tipoRelEnum != null)
			params.put("TP_REL", tipoRelEnum.name());
	}

	public Properties readConfigProperties() throws IOException {
		Properties prop = new Properties();
		try (InputStream in = Main.class.getClassLoader().getResourceAsStream("config.properties")) {
			prop.load(in);
		}
		return prop;
	}

}
