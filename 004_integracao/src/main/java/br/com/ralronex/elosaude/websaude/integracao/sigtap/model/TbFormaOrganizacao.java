/*
 * Holds one organization-form record and inserts it into tb_forma_organizacao. The record is
 * identified by three codes: group, subgroup and its own code, plus a name and a competence.
 * toColumns lists the five columns in the order that inserir binds and toValues renders.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class TbFormaOrganizacao {

	String coGrupo;
	String coSubGrupo;
	String coFormaOrganizacao;
	String noFormaOrganizacao;
	String dtCompetencia;

	public String getCoGrupo() {
		return this.coGrupo;
	}

	public void setCoGrupo(String coGrupo) {
		this.coGrupo = coGrupo;
	}

	public String getCoSubGrupo() {
		return this.coSubGrupo;
	}

	public void setCoSubGrupo(String coSubGrupo) {
		this.coSubGrupo = coSubGrupo;
	}

	public String getCoFormaOrganizacao() {
		return this.coFormaOrganizacao;
	}

	public void setCoFormaOrganizacao(String coFormaOrganizacao) {
		this.coFormaOrganizacao = coFormaOrganizacao;
	}

	public String getNoFormaOrganizacao() {
		return this.noFormaOrganizacao;
	}

	public void setNoFormaOrganizacao(String noFormaOrganizacao) {
		this.noFormaOrganizacao = noFormaOrganizacao;
	}

	public String getDtCompetencia() {
		return dtCompetencia;
	}

	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}

	public void inserir() throws SQLException {
		// The statement is prepared before the try block so that finally can close it; if
		// prepareStatement itself throws, there is nothing to close and the exception propagates.
		PreparedStatement pstmt = Conexao.CONN.prepareStatement("INSERT INTO tb_forma_organizacao(" + this.toColumns() + ") VALUES(?,?,?,?,?)");
		try {
			// Indexes 1 to 5 must line up with toColumns: group, subgroup, form code, name,
			// competence.
			pstmt.setString(1, this.coGrupo);
			pstmt.setString(2, this.coSubGrupo);
			pstmt.setString(3, this.coFormaOrganizacao);
			pstmt.setString(4, this.noFormaOrganizacao);
			pstmt.setString(5, this.dtCompetencia);
			pstmt.executeUpdate();
		} finally {
			// The statement is closed in finally, so it is released even when a setString or
			// executeUpdate call throws.
			pstmt.close();
		}
	}

	public String toValues() {
		// The output is five quoted literals separated by commas, in toColumns order; a null field
		// appears as 'null'.
		return "\'" + escapar(this.coGrupo) + "\',\'" + escapar(this.coSubGrupo) + "\',\'" + escapar(this.coFormaOrganizacao) + "\',\'" + escapar(this.noFormaOrganizacao) + "\',\'" + escapar(this.dtCompetencia) + "\'";
	}

	public String toColumns() {
		// Reordering these columns requires reordering both the inserir bindings and the toValues
		// concatenation.
		return "co_grupo,co_sub_grupo,co_forma_organizacao,no_forma_organizacao,dt_competencia";
	}

	// Doubles single quotes so the value stays inside the SQL literal
	private static String escapar(String valor) {
		return valor == null ? null : valor.replace("'", "''");
	}
}
