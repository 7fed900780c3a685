/*
 * Holds a service code, classification code, classification name and competence as text and
 * inserts them as one tb_servico_classificacao row through Conexao.CONN. inserir takes its column
 * list from toColumns and binds the fields in that same order. toValues renders them as quoted
 * literals.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * One row of tb_servico_classificacao: a classification under a service, for one competence.
 */
public class TbServicoClassificacao {
	String coServico;
	String coClassificacao;
	String noClassificacao;
	/**
	 * Kept as text and bound with setString, so any conversion to the column's type is left to the
	 * database.
	 */
	String dtCompetencia;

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

	public String getNoClassificacao() {
		return noClassificacao;
	}

	public void setNoClassificacao(String noClassificacao) {
		this.noClassificacao = noClassificacao;
	}

	public String getDtCompetencia() {
		return dtCompetencia;
	}

	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}

	public void inserir() throws SQLException{
		// Four placeholders in toColumns order. Swapping two setString calls would store a code in
		// the wrong column without any error.
		try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("INSERT INTO tb_servico_classificacao("+toColumns()+") VALUES(?,?,?,?)")) {
			pstmt.setString(1, coServico);
			pstmt.setString(2, coClassificacao);
			pstmt.setString(3, noClassificacao);
			pstmt.setString(4, dtCompetencia);
			pstmt.executeUpdate();
		}
	}
	public String toValues(){
		// Example: 135, 006, OUTRA, 202612 becomes '135','006','OUTRA','202612'.
		return "'"+coServico+"','"+coClassificacao+"','"+noClassificacao+"','"+dtCompetencia+"'";
	}
	public String toColumns(){
		return "co_servico,co_classificacao,no_classificacao,dt_competencia";
	}
}
