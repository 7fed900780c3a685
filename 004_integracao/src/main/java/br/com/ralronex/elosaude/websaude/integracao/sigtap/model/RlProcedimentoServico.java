/*
 * Holds one procedure-service-classification row for a competence and inserts it through the
 * shared Conexao.CONN connection. RlProcedimentoServicoController builds one per line, filling the
 * fields from the end of the line backwards, and calls inserir before moving to the next line.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * One row of rl_procedimento_servico, linking a procedure to a service and classification for
 * one competence.
 */
public class RlProcedimentoServico {
	String coProcedimento;
	String coServico;
	String coClassificacao;
	String dtCompetencia;

	public String getCoProcedimento() {
		return coProcedimento;
	}

	public void setCoProcedimento(String coProcedimento) {
		this.coProcedimento = coProcedimento;
	}

	public String getCoServico() {
		return coServico;
	}

	public void setCoServico(String coServico) {
		this.coServico = coServico;
	}

	public String getCoClassificacao() {
		return coClassificacao;
	}

	public void setCoClassificacao(String coClassificacao) {
		this.coClassificacao = coClassificacao;
	}

	public String getDtCompetencia() {
		return dtCompetencia;
	}

	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}

	/**
	 * Binds the four fields to placeholders 1 to 4 in toColumns order; try-with-resources closes
	 * the statement, and an SQLException ends the controller's loop.
	 */
	public void inserir() throws SQLException{
		try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("INSERT INTO rl_procedimento_servico("+toColumns()+") VALUES(?,?,?,?)")) {
		pstmt.setString(1, coProcedimento);
		pstmt.setString(2, coServico);
		pstmt.setString(3, coClassificacao);
		pstmt.setString(4, dtCompetencia);
		pstmt.executeUpdate();
		}
	}
	/**
	 * Same four values, single-quoted and comma-joined; a null field appears as 'null'.
	 */
	public String toValues(){
		return "'"+coProcedimento+"','"+coServico+"','"+coClassificacao+"','"+dtCompetencia+"'";
	}
	public String toColumns(){
		return "co_procedimento,co_servico,co_classificacao,dt_competencia";
	}
}
