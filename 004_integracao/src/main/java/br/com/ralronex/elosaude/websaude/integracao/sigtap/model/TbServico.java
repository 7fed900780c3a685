/*
 * Holds one service record (code, name, competence) and inserts it into tb_servico through
 * Conexao.CONN. toColumns gives the column order that both inserir and toValues follow.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class TbServico {
	
	String coServico;
	String noServico;
	String dtCompetencia;

	public String getCoServico() {
		return coServico;
	}
	public void setCoServico(String coServico) {
		this.coServico = coServico;
	}
	public String getNoServico() {
		return noServico;
	}
	public void setNoServico(String noServico) {
		this.noServico = noServico;
	}
	public String getDtCompetencia() {
		return dtCompetencia;
	}
	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}

	public void inserir() throws SQLException {

		// The three placeholders bind in toColumns order, and try-with-resources closes the
		// statement even if the insert throws.
		try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("INSERT INTO tb_servico(" + this.toColumns() + ") VALUES(?,?,?)")) {
			pstmt.setString(1, this.coServico);
			pstmt.setString(2, this.noServico);
			pstmt.setString(3, this.dtCompetencia);
			pstmt.executeUpdate();
		}
	}

	public String toValues() {
		// Renders three quoted, escaped literals; for example, a name of it's becomes 'it''s' and
		// an unset field becomes 'null'.
		return "\'" + escapar(this.coServico) + "\',\'" + escapar(this.noServico) + "\',\'" + escapar(this.dtCompetencia) + "\'";
	}

	public String toColumns() {
		// The concatenated pieces form a single comma-separated list of three columns.
		return  "co_servico," +
				"no_servico," +
				"dt_competencia";
	}

	// Doubles single quotes so the value stays inside the SQL literal
	private static String escapar(String valor) {
		return valor == null ? null : valor.replace("'", "''");
	}
}
