/*
 * Holds one procedure-to-detail link with its competence value and inserts it into
 * rl_procedimento_detalhe over the shared Conexao.CONN connection. The three bound parameters
 * follow the order given by toColumns, which inserir splices into its SQL.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class RlProcedimentoDetalhe {
	String coProcedimento;
	String coDetalhe;
	/**
	 * Kept as text and bound with setString, so any conversion is left to the database column
	 * type.
	 */
	String dtCompetencia;

	public String getCoProcedimento() {
		return coProcedimento;
	}

	public void setCoProcedimento(String coProcedimento) {
		this.coProcedimento = coProcedimento;
	}

	public String getCoDetalhe() {
		return coDetalhe;
	}

	public void setCoDetalhe(String coDetalhe) {
		this.coDetalhe = coDetalhe;
	}

	public String getDtCompetencia() {
		return dtCompetencia;
	}

	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}

	
	public void inserir() throws SQLException{
		PreparedStatement pstmt = Conexao.CONN.prepareStatement("INSERT INTO rl_procedimento_detalhe("+toColumns()+") VALUES(?,?,?)");
		try {
			pstmt.setString(1, coProcedimento);
			pstmt.setString(2, coDetalhe);
			pstmt.setString(3, dtCompetencia);
			pstmt.executeUpdate();
		} finally {
			// The finally block closes the statement whether or not the insert succeeds.
			pstmt.close();
		}
	}
	public String toValues(){
		return "'"+coProcedimento+"','"+coDetalhe+"','"+dtCompetencia+"'";
	}
	public String toColumns(){
		return "co_procedimento ,co_detalhe ,dt_competencia"; 
	} 
}
