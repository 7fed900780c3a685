/*
 * Holds one care-network record with only a code and a name, with no competence field. inserir
 * writes it into tb_rede_atencao through Conexao.CONN, using the two columns from toColumns.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class TbRedeAtencao {

	String coRedeAtencao;
	String noRedeAtencao;

	public String getCoRedeAtencao() {
		return this.coRedeAtencao;
	}

	public void setCoRedeAtencao(String coRedeAtencao) {
		this.coRedeAtencao = coRedeAtencao;
	}

	public String getNoRedeAtencao() {
		return this.noRedeAtencao;
	}

	public void setNoRedeAtencao(String noRedeAtencao) {
		this.noRedeAtencao = noRedeAtencao;
	}

	public void inserir() throws SQLException {
		// Only two placeholders are used, matching the two columns; try-with-resources closes the
		// statement on success or failure.
		try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("INSERT INTO tb_rede_atencao(" + this.toColumns() + ") VALUES(?,?)")) {
			pstmt.setString(1, this.coRedeAtencao);
			pstmt.setString(2, this.noRedeAtencao);
			pstmt.executeUpdate();
		}
	}

	public String toValues() {
		// Produces two quoted literals, such as 'it''s' for a name of it's, or 'null' when a field
		// is unset.
		return "\'" + escapar(this.coRedeAtencao) + "\',\'" + escapar(this.noRedeAtencao) + "\'";
	}

	public String toColumns() {
		return "co_rede_atencao,no_rede_atencao";
	}

	// Doubles single quotes so the value stays inside the SQL literal
	private static String escapar(String valor) {
		return valor == null ? null : valor.replace("'", "''");
	}
}
