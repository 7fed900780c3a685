/*
 * Holds one detail record (code, name, competence) and writes it as a row of tb_detalhe through
 * the shared static connection Conexao.CONN. toColumns gives the column order, and both inserir
 * and toValues follow that order.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class TbDetalhe {

	String coDetalhe;
	String noDetalhe;
	String dtCompetencia;

	public String getCoDetalhe() {
		return this.coDetalhe;
	}

	public void setCoDetalhe(String coDetalhe) {
		this.coDetalhe = coDetalhe;
	}

	public String getNoDetalhe() {
		return this.noDetalhe;
	}

	public void setNoDetalhe(String noDetalhe) {
		this.noDetalhe = noDetalhe;
	}

	public String getDtCompetencia() {
		return dtCompetencia;
	}

	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}

	public void inserir() throws SQLException {
		// Placeholders 1 to 3 bind in toColumns order, and try-with-resources closes the statement
		// even when executeUpdate throws.
		try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("INSERT INTO tb_detalhe(" + this.toColumns() + ") VALUES(?,?,?)")) {
			pstmt.setString(1, this.coDetalhe);
			pstmt.setString(2, this.noDetalhe);
			pstmt.setString(3, this.dtCompetencia);
			pstmt.executeUpdate();
		}
	}

	public String toValues() {
		return "\'" + escapar(this.coDetalhe) + "\',\'" + escapar(this.noDetalhe) + "\',\'" + escapar(this.dtCompetencia) + "\'";
	}

	public String toColumns() {
		return "co_detalhe,no_detalhe,dt_competencia";
	}

	// Doubles single quotes so the value stays inside the SQL literal
	private static String escapar(String valor) {
		// A null input is returned as null, so toValues writes the text null between quotes, as
		// 'null'.
		return valor == null ? null : valor.replace("'", "''");
	}
}
