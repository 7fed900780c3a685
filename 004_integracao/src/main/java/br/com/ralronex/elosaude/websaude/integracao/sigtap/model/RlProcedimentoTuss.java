/*
 * Holds one procedure-to-TUSS code pair and inserts it into rl_procedimento_tuss over the shared
 * Conexao.CONN connection. The two parameters are bound in toColumns order.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class RlProcedimentoTuss {
	String coProcedimento;
	String coTuss;
	public String getCoProcedimento() {
		return coProcedimento;
	}
	public void setCoProcedimento(String coProcedimento) {
		this.coProcedimento = coProcedimento;
	}
	public String getCoTuss() {
		return coTuss;
	}
	public void setCoTuss(String coTuss) {
		this.coTuss = coTuss;
	}
	
	public void inserir() throws SQLException{
		// Two placeholders for two columns; the statement is closed in finally.
		PreparedStatement pstmt = Conexao.CONN.prepareStatement("INSERT INTO rl_procedimento_tuss("+toColumns()+") VALUES(?,?)");
		try {
			pstmt.setString(1, coProcedimento);
			pstmt.setString(2, coTuss);
			pstmt.executeUpdate();
		} finally {
			pstmt.close();
		}
	}
	public String toValues(){
		return "'"+coProcedimento+"','"+coTuss+"'";
	}
	public String toColumns(){
		return "co_procedimento,co_tuss"; 
	} 
}
