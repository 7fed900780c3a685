/*
 * Holds one procedure-to-modality link with its competence value and writes it to
 * rl_procedimento_modalidade through the shared Conexao.CONN connection. The parameter order in
 * inserir follows toColumns.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class RlProcedimentoModalidade {
	String coProcedimento;
	String	coModalidade;
	String dtCompetencia;
	public String getCoProcedimento() {
		return coProcedimento;
	}
	public void setCoProcedimento(String coProcedimento) {
		this.coProcedimento = coProcedimento;
	}
	public String getCoModalidade() {
		return coModalidade;
	}
	public void setCoModalidade(String coModalidade) {
		this.coModalidade = coModalidade;
	}
	public String getDtCompetencia() {
		return dtCompetencia;
	}
	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}
	
	/**
	 * The statement is prepared on the shared connection and closed in finally; each call runs one
	 * single-row insert.
	 */
	public void inserir() throws SQLException{
		PreparedStatement pstmt = Conexao.CONN.prepareStatement("INSERT INTO rl_procedimento_modalidade("+toColumns()+") VALUES(?,?,?)");
		try {
			pstmt.setString(1, coProcedimento);
			pstmt.setString(2, coModalidade);
			pstmt.setString(3, dtCompetencia);
			pstmt.executeUpdate();
		} finally {
			pstmt.close();
		}
	}
	/**
	 * Returns the same three fields as a single-quoted literal list in column order.
	 */
	public String toValues(){
		return "'"+coProcedimento+"','"+coModalidade+"','"+dtCompetencia+"'";
	}
	public String toColumns(){
		return "co_procedimento,co_modalidade,dt_competencia";
	} 
}
