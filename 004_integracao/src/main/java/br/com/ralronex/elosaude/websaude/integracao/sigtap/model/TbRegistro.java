/*
 * Holds one registry record (code, name, competence) and inserts it into tb_registro through
 * Conexao.CONN. toColumns gives the column order that the inserir placeholders and the toValues
 * literals follow.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class TbRegistro {

	String coRegistro;
	String noRegistro;
	String dtCompetencia;

	public String getCoRegistro() {
		return this.coRegistro;
	}

	public void setCoRegistro(String coRegistro) {
		this.coRegistro = coRegistro;
	}

	public String getNoRegistro() {
		return this.noRegistro;
	}

	public void setNoRegistro(String noRegistro) {
		this.noRegistro = noRegistro;
	}

	public String getDtCompetencia() {
		return dtCompetencia;
	}

	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}

	public void inserir() throws SQLException {
		// The setString indexes 1 to 3 must match toColumns; try-with-resources closes the
		// statement even when executeUpdate throws.
		try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("INSERT INTO tb_registro(" + this.toColumns() + ") VALUES(?,?,?)")) {
			pstmt.setString(1, this.coRegistro);
			pstmt.setString(2, this.noRegistro);
			pstmt.setString(3, this.dtCompetencia);
			pstmt.executeUpdate();
		}
	}

	public String toValues() {
		// Renders three quoted, escaped literals in column order; a field that was never set
		// appears as 'null'.
		return "\'" + escapar(this.coRegistro) + "\',\'" + escapar(this.noRegistro) + "\',\'" + escapar(this.dtCompetencia) + "\'";
	} 

	public String toColumns() {
		// Changing this list requires matching changes in inserir and toValues.
		return "co_registro,no_registro,dt_competencia";
	}

	// Doubles single quotes so the value stays inside the SQL literal
	private static String escapar(String valor) {
		return valor == null ? null : valor.replace("'", "''");
	}
}
