/*
 * Holds a mapping from one procedure code to a SIA/SIH procedure code with a type and a competence
 * value, and inserts it into rl_procedimento_sia_sih over the shared Conexao.CONN connection.
 * inserir binds the four values in toColumns order, not in field declaration order.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class RlProcedimentoSiaSih {

	String coProcedimento;
	String coProcedimentoSiaSih;
	/**
	 * Bound third, as tp_procedimento, between the two codes and the competence value.
	 */
	String tpProcedimento;
	String dtCompetencia;


	public String getDtCompetencia() {
		return dtCompetencia;
	}

	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}

	public String getCoProcedimento() {
		return coProcedimento;
	}

	public void setCoProcedimento(String coProcedimento) {
		this.coProcedimento = coProcedimento;
	}

	public String getCoProcedimentoSiaSih() {
		return coProcedimentoSiaSih;
	}

	public void setCoProcedimentoSiaSih(String coProcedimentoSiaSih) {
		this.coProcedimentoSiaSih = coProcedimentoSiaSih;
	}

	public String getTpProcedimento() {
		return tpProcedimento;
	}

	public void setTpProcedimento(String tpProcedimento) {
		this.tpProcedimento = tpProcedimento;
	}
	
	public void inserir() throws SQLException{
		// try-with-resources closes the statement after the insert or after any exception thrown
		// while binding or executing.
		try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("INSERT INTO rl_procedimento_sia_sih("+toColumns()+") VALUES(?,?,?,?)")) {
		pstmt.setString(1, coProcedimento);
		pstmt.setString(2, coProcedimentoSiaSih);
		pstmt.setString(3, tpProcedimento);
		pstmt.setString(4, dtCompetencia);
		pstmt.executeUpdate();
		}
	}
	/**
	 * Follows toColumns order: both codes, then type, then competence, each single-quoted.
	 */
	public String toValues(){
		return "'"+coProcedimento+"','"+coProcedimentoSiaSih+"','"+tpProcedimento+"','"+dtCompetencia+"'";
	}
	public String toColumns(){
		return "co_procedimento,co_procedimento_sia_sih,tp_procedimento,dt_competencia";
	} 
}
