/*
 * Holds one procedure-compatibility row and inserts it through the shared Conexao.CONN connection.
 * Six fields are strings and the permitted quantity is an int, which changes how inserir binds it
 * and how toValues writes it; toColumns fixes the column order both follow.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * One row of rl_procedimento_compativel. The permitted quantity is an int, so an unset one is 0.
 */
public class RlProcedimentoCompativel {
	String coProcedimentoPrincipal;
	String coRegistroPrincipal;
	String coProcedimentoCompativel;
	String coRegistroCompativel;
	String tpCompatibilidade;
	int qtPermitida;
	String dtCompetencia;

	public String getCoProcedimentoPrincipal() {
		return coProcedimentoPrincipal;
	}

	public void setCoProcedimentoPrincipal(String coProcedimentoPrincipal) {
		this.coProcedimentoPrincipal = coProcedimentoPrincipal;
	}

	public String getCoRegistroPrincipal() {
		return coRegistroPrincipal;
	}

	public void setCoRegistroPrincipal(String coRegistroPrincipal) {
		this.coRegistroPrincipal = coRegistroPrincipal;
	}

	public String getCoProcedimentoCompativel() {
		return coProcedimentoCompativel;
	}

	public void setCoProcedimentoCompativel(String coProcedimentoCompativel) {
		this.coProcedimentoCompativel = coProcedimentoCompativel;
	}

	public String getCoRegistroCompativel() {
		return coRegistroCompativel;
	}

	public void setCoRegistroCompativel(String coRegistroCompativel) {
		this.coRegistroCompativel = coRegistroCompativel;
	}

	public String getTpCompatibilidade() {
		return tpCompatibilidade;
	}

	public void setTpCompatibilidade(String tpCompatibilidade) {
		this.tpCompatibilidade = tpCompatibilidade;
	}

	public int getQtPermitida() {
		return qtPermitida;
	}

	public void setQtPermitida(int qtPermitida) {
		this.qtPermitida = qtPermitida;
	}

	public String getDtCompetencia() {
		return dtCompetencia;
	}

	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}

	/**
	 * The try-with-resources closes the statement whether executeUpdate succeeds or throws; the
	 * SQLException then goes to the caller.
	 */
	public void inserir() throws SQLException{
		// Seven placeholders, one per name in toColumns; the sixth is qt_permitida.
		try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("INSERT INTO rl_procedimento_compativel("+toColumns()+") VALUES(?,?,?,?,?,?,?)")) {
			pstmt.setString(1, coProcedimentoPrincipal);
			pstmt.setString(2, coRegistroPrincipal);
			pstmt.setString(3, coProcedimentoCompativel);
			pstmt.setString(4, coRegistroCompativel);
			pstmt.setString(5, tpCompatibilidade);
			// setInt sends the quantity as a number, matching its position as the sixth column.
			pstmt.setInt(6, qtPermitida);
			pstmt.setString(7, dtCompetencia);
			pstmt.executeUpdate();
		}
	}
	/**
	 * Quotes every field except qtPermitida, which is written bare: with tpCompatibilidade "T",
	 * quantity 2 and competence "C" the tail reads 'T',2,'C'. A null string field appears as
	 * 'null'.
	 */
	public String toValues(){
		return "'"+coProcedimentoPrincipal+"','"+coRegistroPrincipal+"','"+coProcedimentoCompativel+"','"+coRegistroCompativel+"','"+tpCompatibilidade+"',"+qtPermitida+",'"+dtCompetencia+"'";
	}
	public String toColumns(){
		// Names qt_permitida sixth, the position both inserir and toValues assume.
		return "co_procedimento_principal,co_registro_principal,co_procedimento_compativel,co_registro_compativel,tp_compatibilidade,qt_permitida,dt_competencia";
	}
}
