package br.com.ralronex.util;

import br.com.ralronex.Main;
import br.com.ralronex.config.ConnectionUtil;
import br.com.ralronex.enuns.SistemaEnum;

import com.google.gson.Gson;

import java.io.File;
import java.net.URISyntaxException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringEscapeUtils;
import org.htmlcleaner.HtmlCleaner;
import org.httprpc.sql.Parameters;

public abstract class Util {

	private static final Gson gson = new Gson();
	
	private static final DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
	private static final DateFormat dtf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	private static final DateFormat df_BR = new SimpleDateFormat("dd/MM/yyyy");
	private static final DateFormat dtf_BR = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

	private static final String EXTENSION = ".png";

	public static Object decodeArgsToJson(String arg, Class classe) {		
		// The MIME decoder accepts input split into lines. The bytes are read in the platform's
		// default charset.
		byte[] decoded = Base64.getMimeDecoder().decode(arg);
		return fromJsom(new String(decoded), classe);
	}

	public static Object fromJsom(String obj, Class classe) {
		return gson.fromJson(obj, classe);
	}

	// Padrão BD
	public static String formatDateBD(Date dt) {
		return df.format(dt);
	}

	public static String formatDateTimeBD(Date dt) {
		return dtf.format(dt);
	}

	// Padrão Brasil
	public static String formatDateBR(Date dt) {
		return df_BR.format(dt);
	}

	public static String formatDateTimeBR(Date dt) {
		return dtf_BR.format(dt);
	}

	public static Timestamp dateToTimeStamp(Date dt) {
		return new Timestamp(dt.getTime());
	}

	public static java.sql.Date dateToSqlDate(Date dt) {
		return new java.sql.Date(dt.getTime());
	}

	/**
	 * Define a data inicial para o ano 1950 quando nenhuma data for fornecida.
	 * 
	 * @param dt
	 *            Date - Data inicial do filtro
	 * @return Date - 01/01/1950 caso a data fornecida seja null; senão, a própria data.
	 */
	public static Date startDataInicial(Date dt) {
		// Only year, month and day are set, so the fallback keeps the current time of day rather
		// than midnight.
		Calendar c = Calendar.getInstance();
		c.set(Calendar.YEAR, 1950);
		c.set(Calendar.MONTH, Calendar.JANUARY);
		c.set(Calendar.DAY_OF_MONTH, 1);
		return (dt == null) ? c.getTime() : dt;
	}

	/**
	 * Captura o diretório da instância em execução
	 * @return diretório onde está o jar da instância
	 * @throws URISyntaxException
	 */
	public static String getJarPath() throws URISyntaxException {
		// This is the folder that contains the jar (or class folder) of Main. Report output and
		// the logos folder are resolved from it.
		return new File(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getParent();
	}

	/**
	 * Captura o caminho da logo baseado no sistema fornecido 
	 * @param sistema SistemaEnum - Sistema que será pego a logo
	 * @return instancia/logos/sistema.png
	 * @throws URISyntaxException
	 */
	
	public static File getLogo(SistemaEnum sistema) throws URISyntaxException {
		return new File(new File(getJarPath()).getPath().concat("/logos/".concat(sistema.name().toLowerCase()).concat(EXTENSION)));
	}
	
	/**
	 * Converte colunas no formato snake case para camel case.
	 * @param phrase String - linha a ser convertida
	 * @return String
	 */
	public static String toCamelCase(String phrase){
		// Each "_" followed by a lower-case letter is replaced with that letter in upper case,
		// e.g. "uni_codigo_x" becomes "uniCodigoX".
		Matcher m = Pattern.compile("_([a-z])").matcher(phrase);
		StringBuffer sb = new StringBuffer();
		while (m.find()) {
			m.appendReplacement(sb, m.group(1).toUpperCase());
		}
		m.appendTail(sb);
		return sb.toString();
	}
	
	public static ResultSet resolveResultSet(String sql, Map<String, Object> params) throws SQLException{

		// Named placeholders such as ":uni_codigo" in the SQL are bound from the map by key.
		Parameters p = Parameters.parse(sql);
		if(!params.isEmpty()) {
			for(Map.Entry<String, Object> entry : params.entrySet()) {
				p.put(entry.getKey(), entry.getValue());
			}
		}
		Connection conn = ConnectionUtil.getConnection();
		try {
			PreparedStatement ps = conn.prepareStatement(p.getSQL());
			p.apply(ps);
			ResultSet rs = ps.executeQuery();
			conn.commit();
			return rs;
		} finally {
			conn.close();
		}
	}
	
	/**
	 * The caller owns conn. It is neither committed nor closed here, so several sub-queries can
	 * share one connection.
	 */
	public static ResultSet subResultSet(String sql, Map<String, Object> params, Connection conn) throws SQLException{
		Parameters p = Parameters.parse(sql);
		if(!params.isEmpty()) {
			for(Map.Entry<String, Object> entry : params.entrySet()) {
				p.put(entry.getKey(), entry.getValue());
			}
		}
		
		PreparedStatement ps = conn.prepareStatement(p.getSQL());
		p.apply(ps);
		return ps.executeQuery();
	}
	
	public static boolean existColumn(ResultSet resultSet, String columnName) throws SQLException {
	    ResultSetMetaData resultSetMetaData = resultSet.getMetaData();
	    int columnCount = resultSetMetaData.getColumnCount();
	    // JDBC columns are numbered from 1. The name must match exactly, including case.
	    for (int i = 1; i <= columnCount; i++) {
	      if (columnName.equals(resultSetMetaData.getColumnName(i)))
	        return true;
	    }
	    return false;
	  }
	
	public static String removeHtmlFrom(String html) { 
		// Entities are unescaped before tags are removed, so "&lt;p&gt;Oi&lt;/p&gt;" becomes "Oi".
		return new HtmlCleaner().clean(StringEscapeUtils.unescapeHtml4(html)).getText().toString();
	}
	
	public static String getLabelCase(String filter) {
		StringBuilder sb = new StringBuilder();
		// The first operator found rewrites the filter, e.g. "BETWEEN 10 AND 20" gives "Entre 10 e
		// 20 anos'".
		if(filter.contains("<=")) {
			sb.append(filter.replace("<=", "Menores ou iguais a"));
		} else if(filter.contains(">=")) {
			sb.append(filter.replace(">=", "Maiores ou iguais a"));
		} else if(filter.contains("<")) {
			sb.append(filter.replace("<", "Menores que"));
		} else if(filter.contains("BETWEEN")) {
			sb.append(filter.replace("BETWEEN", "Entre").replace("AND", "e"));
		} else if(filter.contains("=")) {
			sb.append(filter.replace("=", ""));
		} else if(filter.contains(">")) {
			sb.append(filter.replace(">", "Maiores que "));
		}
		return sb.append(" anos'").toString();
	}
	
	public static String getSexo(String filter) {
		
		// Values other than "F" and "M" are returned unchanged. A null value throws
		// NullPointerException when the switch runs.
		switch(filter) {
		case "F" : 
			filter = "FEMININO";
			break;
		case "M":
			filter = "MASCULINO";
			break;		
		}
		return filter;
	}

}
