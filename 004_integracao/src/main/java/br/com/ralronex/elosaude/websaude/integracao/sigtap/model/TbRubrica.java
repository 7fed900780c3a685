/*
 * Holds one budget-heading record (code, name, competence) and inserts it into tb_rubrica through
 * Conexao.CONN. toColumns fixes the column order used by inserir and toValues.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class TbRubrica {

	String coRubrica;
	String noRubrica;
	String dtCompetencia;

	public String getCoRubrica() {
		return this.coRubrica;
	}

	public void setCoRubrica(String coRubrica) {
		this.coRubrica = coRubrica;
	}

	public String getNoRubrica() {
		return this.noRubrica;
	}

	public void setNoRubrica(String noRubrica) {
		this.noRubrica = noRubrica;
	}

	public String getDtCompetencia() {
		return dtCompetencia;
	}

	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}

	public void inserir() throws SQLException {
		// The statement is prepared before the try block so the finally clause has a statement to
		// close; a failure in prepareStatement propagates with nothing opened.
		PreparedStatement pstmt = Conexao.CONN.prepareStatement("INSERT INTO tb_rubrica(" + this.toColumns() + ") VALUES(?,?,?)");
		try {
			pstmt.setString(1, this.coRubrica);
			pstmt.setString(2, this.noRubrica);
			pstmt.setString(3, this.dtCompetencia);
			pstmt.executeUpdate();
		} finally {
			// Closing in finally releases the statement whether executeUpdate succeeds or throws.
			pstmt.close();
		}
	}

	public String toValues() {
		// Produces quoted literals in toColumns order, such as 'it''s' for a name of it's.
		return "\'" + escapar(this.coRubrica) + "\',\'" + escapar(this.noRubrica) + "\',\'" + escapar(this.dtCompetencia) + "\'";
	}

	public String toColumns() {
		return "co_rubrica,no_rubrica,dt_competencia";
	}

	// Doubles single quotes so the value stays inside the SQL literal
	private static String escapar(String valor) {
		return valor == null ? null : valor.replace("'", "''");
	}

}
