/*
 * Pairs a RENASES code with its name and inserts them as one tb_renases row through Conexao.CONN,
 * with columns from toColumns. toValues renders both fields as quoted literals.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * One row of tb_renases: RENASES code and name.
 */
public class TbRenases {
	String coRenases;
	String noRenases;

	public String getCoRenases() {
		return coRenases;
	}

	public void setCoRenases(String coRenases) {
		this.coRenases = coRenases;
	}

	public String getNoRenases() {
		return noRenases;
	}

	public void setNoRenases(String noRenases) {
		this.noRenases = noRenases;
	}

	public void inserir() throws SQLException{
		// The statement is closed automatically even on failure. The binding order must stay code
		// then name, matching toColumns.
		try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("INSERT INTO tb_renases("+toColumns()+") VALUES(?,?)")) {
			pstmt.setString(1, coRenases);
			pstmt.setString(2, noRenases);
			pstmt.executeUpdate();
		}
	}
	public String toValues(){
		return "'"+coRenases+"','"+noRenases+"'";
	}
	public String toColumns(){
		return "co_renases,no_renases";
	}
}
