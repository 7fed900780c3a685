/*
 * Holds one group record (code, name, competence) and inserts it into tb_grupo through
 * Conexao.CONN. toColumns supplies the column list, and the inserir placeholders and toValues
 * literals follow it.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class TbGrupo {
	String coGrupo;
	String noGrupo;
	String dtCompetencia;

	public String getCoGrupo() {
		return this.coGrupo;
	}

	public void setCoGrupo(String coGrupo) {
		this.coGrupo = coGrupo;
	}

	public String getNoGrupo() {
		return this.noGrupo;
	}

	public void setNoGrupo(String noGrupo) {
		this.noGrupo = noGrupo;
	}

	public String getDtCompetencia() {
		return dtCompetencia;
	}

	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}

	public void inserir() throws SQLException {
		// The three placeholders follow toColumns order, and try-with-resources closes the
		// statement on success or failure.
		try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("INSERT INTO tb_grupo(" + this.toColumns() + ") VALUES(?,?,?)")) {
			pstmt.setString(1, this.coGrupo);
			pstmt.setString(2, this.noGrupo);
			pstmt.setString(3, this.dtCompetencia);
			pstmt.executeUpdate();
		}
	}

	public String toValues() {
		// Renders three quoted literals in column order; for example, a name of it's becomes
		// 'it''s' and a null becomes 'null'.
		return "\'" + escapar(this.coGrupo) + "\',\'" + escapar(this.noGrupo) + "\',\'" + escapar(this.dtCompetencia) + "\'";
	}

	public String toColumns() {
		return "co_grupo,no_grupo,dt_competencia";
	}

	// Doubles single quotes so the value stays inside the SQL literal
	private static String escapar(String valor) {
		return valor == null ? null : valor.replace("'", "''");
	}
}
