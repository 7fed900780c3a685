/*
 * Holds one funding record (code, name, competence) and inserts it into tb_financiamento through
 * Conexao.CONN. toColumns fixes the column order that the inserir placeholders and the toValues
 * literals both follow.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class TbFinanciamento {

	String coFinanciamento;
	String noFinanciamento;
	String dtCompetencia;

	public String getCoFinanciamento() {
		return this.coFinanciamento;
	}

	public void setCoFinanciamento(String coFinanciamento) {
		this.coFinanciamento = coFinanciamento;
	}

	public String getNoFinanciamento() {
		return this.noFinanciamento;
	}

	public void setNoFinanciamento(String noFinanciamento) {
		this.noFinanciamento = noFinanciamento;
	}

	public String getDtCompetencia() {
		return dtCompetencia;
	}

	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}

	public void inserir() throws SQLException {
		// The statement is closed by try-with-resources whether or not the insert succeeds; a
		// SQLException from prepare or execute reaches the caller unchanged.
		try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("INSERT INTO tb_financiamento(" + this.toColumns() + ") VALUES(?,?,?)")) {
			pstmt.setString(1, this.coFinanciamento);
			pstmt.setString(2, this.noFinanciamento);
			pstmt.setString(3, this.dtCompetencia);
			pstmt.executeUpdate();
		}
	}

	public String toValues() {
		// Each field becomes a quoted literal after escapar, so a name of it's is written as
		// 'it''s'.
		return "\'" + escapar(this.coFinanciamento) + "\',\'" + escapar(this.noFinanciamento) + "\',\'" + escapar(this.dtCompetencia) + "\'";
	}

	public String toColumns() {
		// If this order changes, the setString indexes in inserir and the order in toValues must
		// change with it.
		return "co_financiamento,no_financiamento,dt_competencia";
	}

	// Doubles single quotes so the value stays inside the SQL literal
	private static String escapar(String valor) {
		return valor == null ? null : valor.replace("'", "''");
	}

}
