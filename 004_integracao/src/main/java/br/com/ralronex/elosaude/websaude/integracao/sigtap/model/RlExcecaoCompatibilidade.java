/*
 * Holds one compatibility-exception row as seven strings and writes it through the shared
 * Conexao.CONN connection. Callers fill it with the setters, then call inserir, which sends one
 * INSERT using the column list from toColumns. toValues renders the same fields as a quoted value
 * list in the same order.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * One row of rl_excecao_compatibilidade: an exception to the compatibility between a principal
 * and a compatible procedure, for one competence.
 */
public class RlExcecaoCompatibilidade {
	/**
	 * Field order matches the column order in toColumns and the placeholder indexes in inserir.
	 */
	String coProcedimentoRestricao;
	String coProcedimentoPrincipal;
	String coRegistroPrincipal;
	String coProcedimentoCompativel;
	String coRegistroCompativel;
	String tpCompatibilidade;
	String dtCompetencia;

	public String getCoProcedimentoRestricao() {
		return coProcedimentoRestricao;
	}

	public void setCoProcedimentoRestricao(String coProcedimentoRestricao) {
		this.coProcedimentoRestricao = coProcedimentoRestricao;
	}

	public String getCoProcedimentoPrincipal() {
		return coProcedimentoPrincipal;
	}

	public void setCoProcedimentoPrincipal(String coProcedimentoPrincipal) {
		this.coProcedimentoPrincipal = coProcedimentoPrincipal;
	}

	public String getCoRegistroPrincipal() {
		return coRegistroPrincipal;
	}

	public void setCoRegistroPrincipal(String coRegistroPrincipal) {
		this.coRegistroPrincipal = coRegistroPrincipal;
	}

	public String getCoProcedimentoCompativel() {
		return coProcedimentoCompativel;
	}

	public void setCoProcedimentoCompativel(String coProcedimentoCompativel) {
		this.coProcedimentoCompativel = coProcedimentoCompativel;
	}

	public String getCoRegistroCompativel() {
		return coRegistroCompativel;
	}

	public void setCoRegistroCompativel(String coRegistroCompativel) {
		this.coRegistroCompativel = coRegistroCompativel;
	}

	public String getTpCompatibilidade() {
		return tpCompatibilidade;
	}

	public void setTpCompatibilidade(String tpCompatibilidade) {
		this.tpCompatibilidade = tpCompatibilidade;
	}

	public String getDtCompetencia() {
		return dtCompetencia;
	}

	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}

	/**
	 * Prepares a new statement on each call; any SQLException from preparing or executing reaches
	 * the caller.
	 */
	public void inserir() throws SQLException{
		// The seven placeholders map one to one onto the seven column names, so adding a column
		// means changing toColumns, the placeholder count and the setString indexes together.
		PreparedStatement pstmt = Conexao.CONN.prepareStatement("INSERT INTO rl_excecao_compatibilidade("+toColumns()+") VALUES(?,?,?,?,?,?,?)");
		try {
			pstmt.setString(1, coProcedimentoRestricao);
			pstmt.setString(2, coProcedimentoPrincipal);
			pstmt.setString(3, coRegistroPrincipal);
			pstmt.setString(4, coProcedimentoCompativel);
			pstmt.setString(5, coRegistroCompativel);
			pstmt.setString(6, tpCompatibilidade);
			pstmt.setString(7, dtCompetencia);
			pstmt.executeUpdate();
		} finally {
			// Runs even when executeUpdate throws, so the statement is closed on both paths.
			pstmt.close();
		}
	}
	/**
	 * Quotes each field and joins them with commas; a null field becomes the text null inside
	 * quotes, as in 'null'.
	 */
	public String toValues(){
		return "'"+coProcedimentoRestricao+"','"+coProcedimentoPrincipal+"','"+coRegistroPrincipal+"','"+coProcedimentoCompativel+"','"+coRegistroCompativel+"','"+tpCompatibilidade+"','"+dtCompetencia+"'";
	}
	public String toColumns(){
		return "co_procedimento_restricao,co_procedimento_principal,co_registro_principal,co_procedimento_compativel,co_registro_compativel,tp_compatibilidade,dt_competencia";
	}
}
