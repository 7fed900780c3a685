/*
 * Holds one procedure-to-conditioned-rule pair and inserts it through the shared Conexao.CONN
 * connection. RlProcedimentoRegraCondController builds one per input line and calls inserir right
 * away.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * One row of rl_procedimento_regra_cond, linking a procedure to a conditioned rule.
 */
public class RlProcedimentoRegraCond {
	String coProcedimento;
	String coRegraCondicionada;

	public String getCoProcedimento() {
		return coProcedimento;
	}

	public void setCoProcedimento(String coProcedimento) {
		this.coProcedimento = coProcedimento;
	}

	public String getCoRegraCondicionada() {
		return coRegraCondicionada;
	}

	public void setCoRegraCondicionada(String coRegraCondicionada) {
		this.coRegraCondicionada = coRegraCondicionada;
	}

	/**
	 * Binds the procedure to placeholder 1 and the rule to 2, matching toColumns, and closes the
	 * statement in finally whether or not the insert throws.
	 */
	public void inserir() throws SQLException{
		PreparedStatement pstmt = Conexao.CONN.prepareStatement("INSERT INTO rl_procedimento_regra_cond("+toColumns()+") VALUES(?,?)");
		try {
			pstmt.setString(1, coProcedimento);
			pstmt.setString(2, coRegraCondicionada);
			pstmt.executeUpdate();
		} finally {
			pstmt.close();
		}
	}
	public String toValues(){
		return "'"+coProcedimento+"','"+coRegraCondicionada+"'";
	}
	public String toColumns(){
		return "co_procedimento,co_regra_condicionada";
	}
}
