/*
 * Holds a code and name pair and inserts it into tb_tuss via Conexao.CONN. The VALUES list comes
 * from toValues, in the column order given by toColumns.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class TbTuss {
	
	String coTuss;
	String noTuss;
	
	public String getCoTuss() {
		return coTuss;
	}
	public void setCoTuss(String coTuss) {
		this.coTuss = coTuss;
	}
	public String getNoTuss() {
		return noTuss;
	}
	public void setNoTuss(String noTuss) {
		this.noTuss = noTuss;
	}
	
	public void inserir() throws SQLException {
		try (PreparedStatement ps = Conexao.CONN.prepareStatement("INSERT INTO tb_tuss("+ 
	toColumns() +") VALUES("+
	toValues() +")")) {
			ps.executeUpdate();
		}
	}

	/**
	 * Single quotes in the code are doubled, but every single quote in the name is dropped, so
	 * d'água is stored as dágua.
	 */
	public String toValues() {
		return "'" + (this.coTuss == null ? null : this.coTuss.replace("'", "''")) + "','" + this.noTuss.replaceAll("'", "") + "'";
	}

	public String toColumns() {
		return "co_tuss,no_tuss";
	}
}
