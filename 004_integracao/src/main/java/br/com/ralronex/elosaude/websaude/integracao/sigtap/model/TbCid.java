/*
 * Holds one CID record and writes it twice: a plain insert into tb_cid, then an update-or-insert
 * into cid10. The choice between update and insert depends on the shared set
 * TbCidController.CIDSEXISTENTES, which records the codes already present. That set is updated
 * here, so calls for the same code must go through it in sequence. toValues and toColumns describe
 * the tb_cid row only.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.TbCidController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public class TbCid {
	String coCid;
	String noCid;
	String tpAgravo;
	String tpSexo;
	String tpEstadio;
	String vlCamposIrradiados;
	
	
	public String getCoCid() {
		return coCid;
	}
	public void setCoCid(String coCid) {
		this.coCid = coCid;
	}
	public String getNoCid() {
		return noCid;
	}
	public void setNoCid(String noCid) {
		this.noCid = noCid;
	}
	public String getTpAgravo() {
		return tpAgravo;
	}
	public void setTpAgravo(String tpAgravo) {
		this.tpAgravo = tpAgravo;
	}
	public String getTpSexo() {
		return tpSexo;
	}
	public void setTpSexo(String tpSexo) {
		this.tpSexo = tpSexo;
	}
	public String getTpEstadio() {
		return tpEstadio;
	}
	public void setTpEstadio(String tpEstadio) {
		this.tpEstadio = tpEstadio;
	}
	public String getVlCamposIrradiados() {
		return vlCamposIrradiados;
	}
	public void setVlCamposIrradiados(String vlCamposIrradiados) {
		this.vlCamposIrradiados = vlCamposIrradiados;
	}
	
	
	public void inserir() throws SQLException{
		PreparedStatement insertCid = Conexao.CONN.prepareStatement("INSERT INTO tb_cid("+toColumns()+") VALUES(?,?,?,?,?,?)");
		insertCid.setString(1, coCid);
		insertCid.setString(2, noCid);
		insertCid.setString(3, tpAgravo);
		insertCid.setString(4, tpSexo);
		insertCid.setString(5, tpEstadio);
		// The field is trimmed and sent as NUMERIC, so " 3 " goes in as 3; null is passed through
		// as SQL NULL.
		insertCid.setObject(6, vlCamposIrradiados == null ? null : vlCamposIrradiados.trim(), Types.NUMERIC);
		insertCid.executeUpdate();
		insertCid.close();
		
		// also keeps the cid10 table in sync: update known codes, insert new ones
		String sql = "";
		  PreparedStatement pstmt;
		// Known codes get an UPDATE with three placeholders; new codes get an INSERT with two that
		// sets the active flag to A.
		if(TbCidController.CIDSEXISTENTES.contains(coCid)){
			sql = "UPDATE cid10 SET cd10_codigo_cid=?,cd10_descricao=?,cd10_ativo='A' WHERE cd10_codigo_cid= ?";
			    pstmt = Conexao.CONN.prepareStatement(sql);
		}else {
			sql = "INSERT INTO cid10(cd10_codigo_cid,cd10_descricao,cd10_ativo) VALUES(?,?,'A')";
				pstmt = Conexao.CONN.prepareStatement(sql);
		} 
			// i tracks the placeholder position: code fills 1, description fills 2, and in the
			// UPDATE case the code fills 3 again for the WHERE clause.
			int i = 1;
			pstmt.setString(i++,coCid);
			pstmt.setString(i++, noCid);
			// This check gives the same answer as the one above because the code is only added to
			// the set afterwards, in the else branch.
			if(TbCidController.CIDSEXISTENTES.contains(coCid)) {
				pstmt.setString(i++,coCid);
			}else {
				// Recording the code here makes later rows with the same code take the UPDATE
				// path.
				TbCidController.CIDSEXISTENTES.add(coCid);
			}
			pstmt.executeUpdate();
			pstmt.close();
	}
	
	public String toValues(){
		// The numeric field is left unquoted, matching its NUMERIC binding in inserir.
		return "'"+coCid+"','"+noCid+"','"+tpAgravo+"','"+tpSexo+"','"+tpEstadio+"',"+vlCamposIrradiados;
	}
	public String toColumns(){
		return "co_cid,no_cid,tp_agravo,tp_sexo,tp_estadio,vl_campos_irradiados"; 
	} 

}
