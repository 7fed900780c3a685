/*
 * Holds one procedure-to-registro link with its competence value and inserts it into
 * rl_procedimento_registro over the shared Conexao.CONN connection. The three parameters are bound
 * in toColumns order.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class RlProcedimentoRegistro {
	String coProcedimento;
	String coRegistro;
	String dtCompetencia;
	public String getCoProcedimento() {
		return coProcedimento;
	}
	public void setCoProcedimento(String coProcedimento) {
		this.coProcedimento = coProcedimento;
	}
	public String getCoRegistro() {
		return coRegistro;
	}
	public void setCoRegistro(String coRegistro) {
		this.coRegistro = coRegistro;
	}
	public String getDtCompetencia() {
		return dtCompetencia;
	}
	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}

	
	/**
	 * Each call inserts one row and closes its statement in finally, even on failure.
	 */
	public void inserir() throws SQLException{
		PreparedStatement pstmt = Conexao.CONN.prepareStatement("INSERT INTO rl_procedimento_registro("+toColumns()+") VALUES(?,?,?)");
		try {
		pstmt.setString(1, coProcedimento);
		pstmt.setString(2, coRegistro);
		pstmt.setString(3, dtCompetencia);
		pstmt.executeUpdate();
		} finally {
			pstmt.close();
		}
	}
	/**
	 * Quoted literal list of the same three fields, in column order.
	 */
	public String toValues(){
		return "'"+coProcedimento+"','"+coRegistro+"','"+dtCompetencia+"'";
	}
	public String toColumns(){
		return "co_procedimento,co_registro,dt_competencia";
	} 
}
