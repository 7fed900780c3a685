/*
 * Holds one SIA/SIH procedure record: a code, a name, a procedure type and a competence. inserir
 * writes it into tb_sia_sih through Conexao.CONN. toColumns fixes the four-column order that both
 * the inserir placeholders and the toValues literals follow.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class TbSiaSih {

	String coProcedimentoSiaSih;
	String noProcedimentoSiaSih;
	String tpProcedimento;
	String dtCompetencia;

	public String getDtCompetencia() {
		return dtCompetencia;
	}

	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}

	public String getCoProcedimentoSiaSih() {
		return this.coProcedimentoSiaSih;
	}

	public void setCoProcedimentoSiaSih(String coProcedimentoSiaSih) {
		this.coProcedimentoSiaSih = coProcedimentoSiaSih;
	}

	public String getNoProcedimentoSiaSih() {
		return this.noProcedimentoSiaSih;
	}

	public void setNoProcedimentoSiaSih(String noProcedimentoSiaSih) {
		this.noProcedimentoSiaSih = noProcedimentoSiaSih;
	}

	public String getTpProcedimento() {
		return this.tpProcedimento;
	}

	public void setTpProcedimento(String tpProcedimento) {
		this.tpProcedimento = tpProcedimento;
	}

	public void inserir() throws SQLException {
		// The four placeholders take code, name, type and competence, in that order.
		// try-with-resources closes the statement on success or failure.
		try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("INSERT INTO tb_sia_sih(" + this.toColumns() + ") VALUES(?,?,?,?)")) {
			pstmt.setString(1, this.coProcedimentoSiaSih);
			pstmt.setString(2, this.noProcedimentoSiaSih);
			pstmt.setString(3, this.tpProcedimento);
			pstmt.setString(4, this.dtCompetencia);
			pstmt.executeUpdate();
		}
	}

	public String toValues() {
		// Renders four quoted literals in toColumns order. A value such as it's becomes 'it''s',
		// and an unset field becomes 'null'.
		return "\'" + escapar(this.coProcedimentoSiaSih) + "\',\'" + escapar(this.noProcedimentoSiaSih) + "\',\'" + escapar(this.tpProcedimento) + "\',\'" + escapar(this.dtCompetencia) + "\'";
	}

	public String toColumns() {
		// dt_competencia is last here even though its accessors are declared first in the class.
		// Only this list's order matters, both for the bindings in inserir and for toValues.
		return "co_procedimento_sia_sih,no_procedimento_sia_sih,tp_procedimento,dt_competencia";
	}

	// Doubles single quotes so the value stays inside the SQL literal
	private static String escapar(String valor) {
		return valor == null ? null : valor.replace("'", "''");
	}

}
