/*
 * Holds a link from one procedure code to an origin procedure code, with a competence value, and
 * inserts it into rl_procedimento_origem over the shared Conexao.CONN connection. The bound
 * parameters follow the toColumns order.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class RlProcedimentoOrigem {


	String coProcedimento;
	/**
	 * Second procedure code, stored in co_procedimento_origem as the second bound parameter.
	 */
	String coProcedimentoOrigem;
	String dtCompetencia;
	
	public String getCoProcedimento() {
		return coProcedimento;
	}
	public void setCoProcedimento(String coProcedimento) {
		this.coProcedimento = coProcedimento;
	}
	public String getCoProcedimentoOrigem() {
		return coProcedimentoOrigem;
	}
	public void setCoProcedimentoOrigem(String coProcedimentoOrigem) {
		this.coProcedimentoOrigem = coProcedimentoOrigem;
	}
	public String getDtCompetencia() {
		return dtCompetencia;
	}
	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}
	
	/**
	 * Prepares, binds three strings, inserts one row and closes the statement in finally.
	 */
	public void inserir() throws SQLException{
		PreparedStatement pstmt = Conexao.CONN.prepareStatement("INSERT INTO rl_procedimento_origem("+toColumns()+") VALUES(?,?,?)");
		try {
			pstmt.setString(1, coProcedimento);
			pstmt.setString(2, coProcedimentoOrigem);
			pstmt.setString(3, dtCompetencia);
			pstmt.executeUpdate();
		} finally {
			pstmt.close();
		}
	}
	public String toValues(){
		return "'"+coProcedimento+"','"+coProcedimentoOrigem+"','"+dtCompetencia+"'";
	}
	public String toColumns(){
		// The trailing space is harmless because the list sits inside parentheses in the SQL.
		return "co_procedimento,co_procedimento_origem,dt_competencia ";
	} 
}
