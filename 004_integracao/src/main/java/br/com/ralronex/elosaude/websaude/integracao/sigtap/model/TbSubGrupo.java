/*
 * Holds one sub-group row (group code, sub-group code, name and competence) and writes it to
 * tb_sub_grupo. Callers fill the fields through the setters and then call inserir. inserir builds
 * an INSERT from toColumns and toValues, which line up by position, and runs it on the shared
 * Conexao.CONN connection.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class TbSubGrupo {
	
	String coGrupo;
	String coSubGrupo;
	String noSubGrupo;
	String dtCompetencia;
	
	public String getCoGrupo() {
		return coGrupo;
	}
	public void setCoGrupo(String coGrupo) {
		this.coGrupo = coGrupo;
	}
	public String getCoSubGrupo() {
		return coSubGrupo;
	}
	public void setCoSubGrupo(String coSubGrupo) {
		this.coSubGrupo = coSubGrupo;
	}
	public String getNoSubGrupo() {
		return noSubGrupo;
	}
	public void setNoSubGrupo(String noSubGrupo) {
		this.noSubGrupo = noSubGrupo;
	}
	public String getDtCompetencia() {
		return dtCompetencia;
	}
	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}
	
	/**
	 * The statement is closed by try-with-resources after its single executeUpdate, but the shared
	 * connection is left open for later inserts.
	 */
	public void inserir() throws SQLException {
		try (PreparedStatement ps = Conexao.CONN.prepareStatement("INSERT INTO tb_sub_grupo("+ 
	toColumns() +") VALUES("+
	toValues() +")")) {
			ps.executeUpdate();
		}
	}

	/**
	 * Values must keep the order of toColumns; for example, the name d'água becomes 'd''água'.
	 */
	public String toValues() {
		return "'" + escapar(this.coGrupo) + "','" + escapar(this.coSubGrupo) + "','" + escapar(this.noSubGrupo) + "','" + escapar(this.dtCompetencia) + "'";
	}

	public String toColumns() {
		return "co_grupo,co_sub_grupo,no_sub_grupo,dt_competencia";
	}

	// Doubles single quotes so the value stays inside its SQL literal
	private static String escapar(String valor) {
		return valor == null ? null : valor.replace("'", "''");
	}
}
