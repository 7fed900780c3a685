/*
 * Holds one modality record (code, name, competence) and inserts it into tb_modalidade through
 * Conexao.CONN. toColumns sets the column order that inserir and toValues both follow.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class TbModalidade {

	String coModalidade;
	String noModalidade;
	String dtCompetencia;

	public String getCoModalidade() {
		return this.coModalidade;
	}

	public void setCoModalidade(String coModalidade) {
		this.coModalidade = coModalidade;
	}

	public String getNoModalidade() {
		return this.noModalidade;
	}

	public void setNoModalidade(String noModalidade) {
		this.noModalidade = noModalidade;
	}

	public String getDtCompetencia() {
		return dtCompetencia;
	}

	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}

	public void inserir() throws SQLException {
		// The statement is prepared outside the try block so that finally can close it after the
		// insert, whether or not that insert succeeds.
		PreparedStatement pstmt = Conexao.CONN.prepareStatement("INSERT INTO tb_modalidade(" + this.toColumns() + ") VALUES(?,?,?)");
		try {
			pstmt.setString(1, this.coModalidade);
			pstmt.setString(2, this.noModalidade);
			pstmt.setString(3, this.dtCompetencia);
			pstmt.executeUpdate();
		} finally {
			// Closing in finally releases the statement even when executeUpdate throws; the
			// exception still reaches the caller.
			pstmt.close();
		}
	}

	public String toValues() {
		return "\'" + escapar(this.coModalidade) + "\',\'" + escapar(this.noModalidade) + "\',\'" + escapar(this.dtCompetencia) + "\'";
	}

	public String toColumns() {
		// The space before the comma is ignored by SQL, so this still lists three columns.
		return "co_modalidade,no_modalidade ,dt_competencia";
	}

	// Doubles single quotes so the value stays inside the SQL literal
	private static String escapar(String valor) {
		return valor == null ? null : valor.replace("'", "''");
	}
}
