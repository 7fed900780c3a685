/*
 * Holds one pairing of a procedure code with a network component code and writes it as a row of
 * rl_procedimento_comp_rede through the shared Conexao.CONN connection. inserir splices toColumns
 * into its statement, so the column order there must match the order in which the two parameters
 * are bound.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class RlProcedimentoCompRede {
	String coProcedimento;
	String coComponenteRede;
	public String getCoProcedimento() {
		return coProcedimento;
	}
	public void setCoProcedimento(String coProcedimento) {
		this.coProcedimento = coProcedimento;
	}
	public String getCoComponenteRede() {
		return coComponenteRede;
	}
	public void setCoComponenteRede(String coComponenteRede) {
		this.coComponenteRede = coComponenteRede;
	}
	
	public void inserir() throws SQLException{
		PreparedStatement pstmt = Conexao.CONN.prepareStatement("INSERT INTO rl_procedimento_comp_rede("+toColumns()+") VALUES(?,?)");
		try {
			pstmt.setString(1, coProcedimento);
			pstmt.setString(2, coComponenteRede);
			pstmt.executeUpdate();
		} finally {
			// Closing in finally releases the statement even when executeUpdate throws; the shared
			// connection is not closed here.
			pstmt.close();
		}
	}
	/**
	 * Wraps each field in single quotes as-is, in toColumns order; a null field appears as the
	 * quoted word null.
	 */
	public String toValues(){
		return "'"+coProcedimento+"','"+coComponenteRede+"'";
	}
	public String toColumns(){
		return " co_procedimento,co_componente_rede";
	} 	
}
