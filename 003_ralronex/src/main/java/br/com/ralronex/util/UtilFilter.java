/*
 * Looks up single records by code. Each method binds one named parameter, runs the query through
 * Util.resolveResultSet, and reads only the first row, ignoring any further rows. The value
 * returned when nothing matches differs between methods. getUnidadePorCodigo and getBeneficio
 * return null. The team, micro-area and responsible-person lookups return an empty string. The
 * three methods that return a ResultSet return null, or else the set already moved onto its first
 * row.
 */
package br.com.ralronex.util;

import br.com.ralronex.model.Unidade;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public abstract class UtilFilter {
	
	public static Unidade getUnidadePorCodigo(Integer uni_codigo) throws SQLException {

		// The :uni_codigo placeholder is filled from the params entry with the same key, so the
		// map key must match the name after the colon exactly.
		String sql = "SELECT uni_codigo, uni_desc FROM unidade where uni_codigo = :uni_codigo";

		Map<String, Object> params = new HashMap<>();
		params.put("uni_codigo", uni_codigo);
		ResultSet rs = Util.resolveResultSet(sql, params);
		Unidade unidade = null;
		if (rs.next()) {

			unidade = new Unidade(rs.getInt("uni_codigo"), rs.getString("uni_desc"));
		}

		return unidade;
	}
	
	public static String getEquipePorNuIne(String nu_ine) throws SQLException {
		// Only active teams (st_ativo = 'A') match, so an inactive or unknown INE gives an empty
		// string.
		String sql = "SELECT nu_ine as nu_ine, no_equipe as nome_equipe from tb_equipe where nu_ine = :nu_ine AND st_ativo = 'A'";
		Map<String, Object> params = new HashMap<>();
		params.put("nu_ine", nu_ine);
		ResultSet rs = Util.resolveResultSet(sql, params);
		
		if(rs.next())
			return rs.getString("nome_equipe");
		return "";
	}
	
	public static String getMicroArea(Integer micCodigo) throws SQLException{
		// Only micro-areas marked active match; any other code gives an empty string.
		String sql  = "SELECT mic_descricao from microarea where mic_codigo = :mic_codigo AND ativo is true";
		Map<String, Object> params = new HashMap<>();
		params.put("mic_codigo", micCodigo);
		ResultSet rs = Util.resolveResultSet(sql, params);
		
		if(rs.next())
			return rs.getString("mic_descricao");
		return "";
	}
	
	public static ResultSet getUsuarios(Integer usr_codigo) throws SQLException {
		String sql = "SELECT * FROM usuarios WHERE usr_codigo = :usr_codigo";
		Map<String, Object> params = new HashMap<>();
		params.put("usr_codigo", usr_codigo);
		ResultSet rs = Util.resolveResultSet(sql, params);
		// The ResultSet is returned after next() has already been called, so the caller should
		// read columns straight away. Calling next() again would skip to a second row that this
		// query does not normally return.
		if (rs.next())
			return rs;
		return null;

	}
	
	public static ResultSet getUsuario(Integer usu_codigo) throws SQLException{
		String sql = "SELECT * FROM usuario WHERE usu_codigo = :usu_codigo";
		Map<String, Object> params = new HashMap<>();
		params.put("usu_codigo", usu_codigo);
		ResultSet rs = Util.resolveResultSet(sql, params);
		if(rs.next())
			return rs;
		return null;
	}

	public static String getResponsavelProntuarioSuas(Integer asps) throws SQLException {
		StringBuilder sql = new StringBuilder();
		// Requires the user to be both active and the reference for the record. With no ORDER BY,
		// if several users qualify, the one returned is whichever row the database sends first.
		sql.append("SELECT usu.usu_nome FROM usuario usu")
		.append(" INNER JOIN as_prontuario_suas_usuario aspsu ON usu.usu_codigo = aspsu.usu_codigo")
		.append(" WHERE aspsu.asps_codigo = :aspsCodigo")
		.append(" AND usu.usu_asps_ativo ='t'")
		.append(" AND usu.usu_asps_ref ='t'");
		
		Map<String, Object> params = new HashMap<>();
		params.put("aspsCodigo", asps);
		
		ResultSet rs = Util.resolveResultSet(sql.toString(), params);
		
		if(rs.next())
			return rs.getString("usu_nome");
		return "";
	}

	public static String getBeneficio(Integer cod_ben) throws SQLException {
		String sql = "SELECT beneficio FROM beneficios WHERE cod_ben = :cod_ben";
		Map<String, Object> params = new HashMap<>();
		params.put("cod_ben", cod_ben);
		ResultSet rs = Util.resolveResultSet(sql, params);
		if(rs.next())
			return rs.getString("beneficio");
		// Unlike the other text lookups, a missing benefit code gives null rather than an empty
		// string.
		return null;
	}
	
	public static ResultSet getMotivos(Integer asam_codigo) throws SQLException {
		String sql = "SELECT asam_nome FROM as_atendimento_motivo WHERE asam_codigo = :asam_codigo";
		Map<String, Object> params = new HashMap<>();
		params.put("asam_codigo", asam_codigo);
		ResultSet rs = Util.resolveResultSet(sql, params);
		// Like getUsuarios, the set is handed back already positioned on its only row, holding
		// just asam_nome.
		if (rs.next())
			return rs;

		return null;

	}
}
