/*
 * Holds one network-component record with its name and parent network code, and inserts it into
 * tb_componente_rede over the shared Conexao.CONN connection. inserir binds the three values in
 * the order toColumns lists them.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class TbComponenteRede {
	String coComponenteRede;
	String noComponenteRede;
	String coRedeAtencao;
	public String getCoComponenteRede() {
		return coComponenteRede;
	}
	public void setCoComponenteRede(String coComponenteRede) {
		this.coComponenteRede = coComponenteRede;
	}
	public String getNoComponenteRede() {
		return noComponenteRede;
	}
	public void setNoComponenteRede(String noComponenteRede) {
		this.noComponenteRede = noComponenteRede;
	}
	public String getCoRedeAtencao() {
		return coRedeAtencao;
	}
	public void setCoRedeAtencao(String coRedeAtencao) {
		this.coRedeAtencao = coRedeAtencao;
	}
	
	public void inserir() throws SQLException{
		// Each call inserts exactly one row; the statement is closed in finally so a failed insert
		// does not leave it open.
		PreparedStatement pstmt = Conexao.CONN.prepareStatement("INSERT INTO tb_componente_rede("+toColumns()+") VALUES(?,?,?)");
		try {
			pstmt.setString(1, coComponenteRede);
			pstmt.setString(2, noComponenteRede);
			pstmt.setString(3, coRedeAtencao);
			pstmt.executeUpdate();
		} finally {
			pstmt.close();
		}
	}
	/**
	 * Renders the three fields as single-quoted literals in column order.
	 */
	public String toValues(){
		return "'"+coComponenteRede+"','"+noComponenteRede+"','"+coRedeAtencao+"'";
	}
	public String toColumns(){
		return "co_componente_rede,no_componente_rede,co_rede_atencao"; 
	}
}
