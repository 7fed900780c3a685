/*
 * Holds one habilitation group's three text fields and writes them as a row through the shared
 * Conexao.CONN, which must be opened first. inserir builds its INSERT from toColumns and binds the
 * fields in that same order. toValues renders the same fields as quoted literals.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * One row of tb_grupo_habilitacao: group number, name and description.
 */
public class TbGrupoHabilitacao {
	String nuGrupoHabilitacao;
	String noGrupoHabilitacao;
	String dsGrupoHabilitacao;

	public String getNuGrupoHabilitacao() {
		return nuGrupoHabilitacao;
	}

	public void setNuGrupoHabilitacao(String nuGrupoHabilitacao) {
		this.nuGrupoHabilitacao = nuGrupoHabilitacao;
	}

	public String getNoGrupoHabilitacao() {
		return noGrupoHabilitacao;
	}

	public void setNoGrupoHabilitacao(String noGrupoHabilitacao) {
		this.noGrupoHabilitacao = noGrupoHabilitacao;
	}

	public String getDsGrupoHabilitacao() {
		return dsGrupoHabilitacao;
	}

	public void setDsGrupoHabilitacao(String dsGrupoHabilitacao) {
		this.dsGrupoHabilitacao = dsGrupoHabilitacao;
	}

	public void inserir() throws SQLException{
		// Placeholders follow the toColumns order of number, name and description. The row stays
		// uncommitted here because the shared connection runs with auto-commit off.
		PreparedStatement pstmt = Conexao.CONN.prepareStatement("INSERT INTO tb_grupo_habilitacao("+toColumns()+") VALUES(?,?,?)");
		try {
			pstmt.setString(1, nuGrupoHabilitacao);
			pstmt.setString(2, noGrupoHabilitacao);
			pstmt.setString(3, dsGrupoHabilitacao);
			pstmt.executeUpdate();
		} finally {
			// Closing in finally releases the statement even when setString or executeUpdate
			// throws. A failure in prepareStatement throws before the try, so there is nothing to
			// close.
			pstmt.close();
		}
	}
	public String toValues(){
		return "'"+nuGrupoHabilitacao+"','"+noGrupoHabilitacao+"','"+dsGrupoHabilitacao+"'";
	}
	public String toColumns(){
		return "nu_grupo_habilitacao,no_grupo_habilitacao,ds_grupo_habilitacao";
	}
}
