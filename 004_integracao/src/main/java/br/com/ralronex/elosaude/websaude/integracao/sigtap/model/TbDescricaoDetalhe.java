/*
 * Holds one detail description with its competence value and inserts it into tb_descricao_detalhe
 * over the shared Conexao.CONN connection. The description is stored unchanged, and parameters
 * follow toColumns order.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class TbDescricaoDetalhe {
	String coDetalhe; 	 		
	String dsDetalhe; 			
	String dtCompetencia;
	public String getCoDetalhe() {
		return coDetalhe;
	}
	public void setCoDetalhe(String coDetalhe) {
		this.coDetalhe = coDetalhe;
	}
	public String getDsDetalhe() {
		return dsDetalhe;
	}
	public void setDsDetalhe(String dsDetalhe) {
		this.dsDetalhe = dsDetalhe;
	}
	public String getDtCompetencia() {
		return dtCompetencia;
	}
	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}
	
	public void inserir() throws SQLException{
		// One single-row insert per call; the statement is closed in finally.
		PreparedStatement pstmt = Conexao.CONN.prepareStatement("INSERT INTO tb_descricao_detalhe("+toColumns()+") VALUES(?,?,?)");
		try {
			pstmt.setString(1, coDetalhe);
			pstmt.setString(2, dsDetalhe);
			pstmt.setString(3, dtCompetencia);
			pstmt.executeUpdate();
		} finally {
			pstmt.close();
		}
	}
	public String toValues(){
		return "'"+coDetalhe+"','"+dsDetalhe+"','"+dtCompetencia+"'";
	}
	public String toColumns(){
		// The spaces around the commas do not affect the column list spliced into the INSERT.
		return "co_detalhe , ds_detalhe , dt_competencia"; 
	} 
}
