/*
 * Holds one procedure-CID row as four strings and inserts it through the shared Conexao.CONN
 * connection, with toColumns supplying the column list whose order both inserir and toValues
 * follow.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * One row of rl_procedimento_cid, linking a procedure to a CID for one competence.
 */
public class RlProcedimentoCid {
	String coProcedimento;
	String coCid;
	String stPrincipal;
	String dtCompetencia;

	public String getCoProcedimento() {
		return coProcedimento;
	}

	public void setCoProcedimento(String coProcedimento) {
		this.coProcedimento = coProcedimento;
	}

	public String getCoCid() {
		return coCid;
	}

	public void setCoCid(String coCid) {
		this.coCid = coCid;
	}

	public String getStPrincipal() {
		return stPrincipal;
	}

	public void setStPrincipal(String stPrincipal) {
		this.stPrincipal = stPrincipal;
	}

	public String getDtCompetencia() {
		return dtCompetencia;
	}

	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}

	/**
	 * Binds the four fields to placeholders 1 to 4 in toColumns order and closes the statement in
	 * finally even if the insert fails, letting the SQLException propagate.
	 */
	public void inserir() throws SQLException{
		PreparedStatement pstmt = Conexao.CONN.prepareStatement("INSERT INTO rl_procedimento_cid("+toColumns()+") VALUES(?,?,?,?)");
		try {
		pstmt.setString(1, coProcedimento);
		pstmt.setString(2, coCid);
		pstmt.setString(3, stPrincipal);
		pstmt.setString(4, dtCompetencia);
		pstmt.executeUpdate();
		} finally {
			pstmt.close();
		}
	}
	/**
	 * Renders the same four fields as a single-quoted, comma-separated list; null fields appear as
	 * 'null'.
	 */
	public String toValues(){
		return "'"+coProcedimento+"','"+coCid+"','"+stPrincipal+"','"+dtCompetencia+"'";
	}
	public String toColumns(){
		return "co_procedimento,co_cid,st_principal,dt_competencia";
	}
}
