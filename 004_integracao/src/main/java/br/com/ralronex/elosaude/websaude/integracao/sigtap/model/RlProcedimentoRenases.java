/*
 * Holds one procedure-to-RENASES pair and inserts it through the shared Conexao.CONN connection;
 * RlProcedimentoRenasesController builds one per input line and calls inserir immediately.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * One row of rl_procedimento_renases, linking a procedure to a RENASES code.
 */
public class RlProcedimentoRenases {
	String coProcedimento;
	String coRenases;

	public String getCoProcedimento() {
		return coProcedimento;
	}

	public void setCoProcedimento(String coProcedimento) {
		this.coProcedimento = coProcedimento;
	}

	public String getCoRenases() {
		return coRenases;
	}

	public void setCoRenases(String coRenases) {
		this.coRenases = coRenases;
	}

	/**
	 * The try-with-resources closes the statement on success or failure; the SQLException
	 * propagates, so the controller's loop stops at the first failing line.
	 */
	public void inserir() throws SQLException{
		try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("INSERT INTO rl_procedimento_renases("+toColumns()+") VALUES(?,?)")) {
			pstmt.setString(1, coProcedimento);
			pstmt.setString(2, coRenases);
			pstmt.executeUpdate();
		}
	}
	/**
	 * Renders the pair quoted and comma-joined in toColumns order.
	 */
	public String toValues(){
		return "'"+coProcedimento+"','"+coRenases+"'";
	}
	public String toColumns(){
		return "co_procedimento,co_renases";
	}
}
