/*
 * Keeps a conditioned rule's code, name and description and inserts them as one
 * tb_regra_condicionada row via Conexao.CONN, which must already be open. The INSERT's column list
 * comes from toColumns, and toValues lists the same three fields as quoted literals.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * One row of tb_regra_condicionada: rule code, name and description.
 */
public class TbRegraCondicionada {
	String coRegraCondicionada;
	String noRegraCondicionada;
	String dsRegraCondicionada;

	public String getCoRegraCondicionada() {
		return coRegraCondicionada;
	}

	public void setCoRegraCondicionada(String coRegraCondicionada) {
		this.coRegraCondicionada = coRegraCondicionada;
	}

	public String getNoRegraCondicionada() {
		return noRegraCondicionada;
	}

	public void setNoRegraCondicionada(String noRegraCondicionada) {
		this.noRegraCondicionada = noRegraCondicionada;
	}

	public String getDsRegraCondicionada() {
		return dsRegraCondicionada;
	}

	public void setDsRegraCondicionada(String dsRegraCondicionada) {
		this.dsRegraCondicionada = dsRegraCondicionada;
	}

	public void inserir() throws SQLException{
		// prepareStatement runs before the try: if Conexao.CONN is still null it throws
		// NullPointerException here, with no statement to close.
		PreparedStatement pstmt = Conexao.CONN.prepareStatement("INSERT INTO tb_regra_condicionada("+toColumns()+") VALUES(?,?,?)");
		try {
			pstmt.setString(1, coRegraCondicionada);
			pstmt.setString(2, noRegraCondicionada);
			pstmt.setString(3, dsRegraCondicionada);
			pstmt.executeUpdate();
		} finally {
			pstmt.close();
		}
	}
	public String toValues(){
		// Each field is wrapped in single quotes by plain concatenation, so a null field appears
		// as 'null'.
		return "'"+coRegraCondicionada+"','"+noRegraCondicionada+"','"+dsRegraCondicionada+"'";
	}
	public String toColumns(){
		return "co_regra_condicionada,no_regra_condicionada,ds_regra_condicionada";
	}
}
