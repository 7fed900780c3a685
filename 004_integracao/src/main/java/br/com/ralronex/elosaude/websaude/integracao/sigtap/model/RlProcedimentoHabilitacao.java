/*
 * Holds one procedure-habilitation row as four strings, including the habilitation group number
 * kept as text, and inserts it through the shared Conexao.CONN connection in the column order
 * fixed by toColumns.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * One row of rl_procedimento_habilitacao, linking a procedure to a habilitation and its group
 * for one competence.
 */
public class RlProcedimentoHabilitacao {
	String coProcedimento;
	String coHabilitacao;
	/**
	 * Kept as a String and bound with setString; toValues quotes it like the other fields.
	 */
	String nuGrupoHabilitacao;
	String dtCompetencia;

	public String getCoProcedimento() {
		return coProcedimento;
	}

	public void setCoProcedimento(String coProcedimento) {
		this.coProcedimento = coProcedimento;
	}

	public String getCoHabilitacao() {
		return coHabilitacao;
	}

	public void setCoHabilitacao(String coHabilitacao) {
		this.coHabilitacao = coHabilitacao;
	}

	public String getNuGrupoHabilitacao() {
		return nuGrupoHabilitacao;
	}

	public void setNuGrupoHabilitacao(String nuGrupoHabilitacao) {
		this.nuGrupoHabilitacao = nuGrupoHabilitacao;
	}

	public String getDtCompetencia() {
		return dtCompetencia;
	}

	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}

	/**
	 * Each call prepares a new statement, binds the four fields in toColumns order and closes it
	 * in finally, even when the insert throws; the SQLException reaches the caller.
	 */
	public void inserir() throws SQLException{
		PreparedStatement pstmt = Conexao.CONN.prepareStatement("INSERT INTO rl_procedimento_habilitacao("+toColumns()+") VALUES(?,?,?,?)");
		try {
			pstmt.setString(1, coProcedimento);
			pstmt.setString(2, coHabilitacao);
			pstmt.setString(3, nuGrupoHabilitacao);
			pstmt.setString(4, dtCompetencia);
			pstmt.executeUpdate();
		} finally {
			pstmt.close();
		}
	}
	/**
	 * Same four fields, single-quoted and comma-joined in toColumns order; a null field shows as
	 * 'null'.
	 */
	public String toValues(){
		return "'"+coProcedimento+"','"+coHabilitacao+"','"+nuGrupoHabilitacao+"','"+dtCompetencia+"'";
	}
	public String toColumns(){
		return "co_procedimento,co_habilitacao,nu_grupo_habilitacao,dt_competencia";
	}
}
