/*
 * Carries an occupation's code and name and inserts them as one tb_ocupacao row through
 * Conexao.CONN, taking the column list from toColumns. toValues gives the same two fields as
 * quoted literals in that order.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * One row of tb_ocupacao: occupation code and name.
 */
public class TbOcupacao {
	String coOcupacao;
	String noOcupacao;

	public String getCoOcupacao() {
		return coOcupacao;
	}

	public void setCoOcupacao(String coOcupacao) {
		this.coOcupacao = coOcupacao;
	}

	public String getNoOcupacao() {
		return noOcupacao;
	}

	public void setNoOcupacao(String noOcupacao) {
		this.noOcupacao = noOcupacao;
	}

	public void inserir() throws SQLException{
		// try-with-resources closes the statement even if the insert throws. The two placeholders
		// match the code, name order of toColumns.
		try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("INSERT INTO tb_ocupacao("+toColumns()+") VALUES(?,?)")) {
			pstmt.setString(1, coOcupacao);
			pstmt.setString(2, noOcupacao);
			pstmt.executeUpdate();
		}
	}
	public String toValues(){
		return "'"+coOcupacao+"','"+noOcupacao+"'";
	}
	public String toColumns(){
		return "co_ocupacao,no_ocupacao";
	}
}
