/*
 * Holds one procedure description with its competence value and inserts it into tb_descricao over
 * the shared Conexao.CONN connection. The description has single quotes stripped both when it is
 * bound and when it is rendered by toValues.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class TbDescricao {
	String coProcedimento;	 			
	String dsProcedimento;					
	String dtCompetencia;
	
	public String getCoProcedimento() {
		return coProcedimento;
	}
	public void setCoProcedimento(String coProcedimento) {
		this.coProcedimento = coProcedimento;
	}
	public String getDsProcedimento() {
		return dsProcedimento;
	}
	public void setDsProcedimento(String dsProcedimento) {
		this.dsProcedimento = dsProcedimento;
	}
	public String getDtCompetencia() {
		return dtCompetencia;
	}
	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}
	
	public void inserir() throws SQLException{
		PreparedStatement pstmt = Conexao.CONN.prepareStatement("INSERT INTO tb_descricao("+toColumns()+") VALUES(?,?,?)");
		try {
		pstmt.setString(1, coProcedimento);
		// Removes every single quote, so D'AGUA is stored as DAGUA; a null description throws
		// here, before the update runs, and finally still closes the statement.
		pstmt.setString(2, dsProcedimento.replaceAll("'",""));
		pstmt.setString(3, dtCompetencia);
		pstmt.executeUpdate();
		} finally {
			pstmt.close();
		}
	}
	public String toValues(){
		// Same stripping as inserir, so both paths yield the same description text.
		return "'"+coProcedimento+"','"+dsProcedimento.replaceAll("'","")+"','"+dtCompetencia+"'";
	}
	public String toColumns(){
		return "co_procedimento,ds_procedimento,dt_competencia"; 
	} 
}
