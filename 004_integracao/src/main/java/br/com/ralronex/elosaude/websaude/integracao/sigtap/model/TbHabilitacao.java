/*
 * Holds one enablement record (code, name, competence) and inserts it into tb_habilitacao through
 * Conexao.CONN. toColumns fixes the column order shared by inserir and toValues.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class TbHabilitacao {

	String coHabilitacao;
	String noHabilitacao;
	String dtCompetencia;

	public String getCoHabilitacao() {
		return this.coHabilitacao;
	}

	public void setCoHabilitacao(String coHabilitacao) {
		this.coHabilitacao = coHabilitacao;
	}

	public String getNoHabilitacao() {
		return this.noHabilitacao;
	}

	public void setNoHabilitacao(String noHabilitacao) {
		this.noHabilitacao = noHabilitacao;
	}

	public String getDtCompetencia() {
		return dtCompetencia;
	}

	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}

	public void inserir() throws SQLException {
		// Binding by index means the setString order must match toColumns; the statement is closed
		// by try-with-resources even when executeUpdate throws.
		try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("INSERT INTO tb_habilitacao(" + this.toColumns() + ") VALUES(?,?,?)")) {
			pstmt.setString(1, this.coHabilitacao);
			pstmt.setString(2, this.noHabilitacao);
			pstmt.setString(3, this.dtCompetencia);
			pstmt.executeUpdate();
		}
	}

	public String toValues() {
		// Produces quoted, escaped literals in the same order as toColumns, such as 'it''s' for a
		// name of it's.
		return "\'" + escapar(this.coHabilitacao) + "\',\'" + escapar(this.noHabilitacao) + "\',\'" + escapar(this.dtCompetencia) + "\'";
	}

	public String toColumns() {
		// Any change here must be mirrored in the inserir indexes and toValues.
		return "co_habilitacao,no_habilitacao,dt_competencia";
	}

	// Doubles single quotes so the value stays inside the SQL literal
	private static String escapar(String valor) {
		return valor == null ? null : valor.replace("'", "''");
	}
}
