/*
 * Holds one procedure-and-habilitacao row with three integer percentage values and a competence
 * value, and inserts it into rl_procedimento_incremento over the shared Conexao.CONN connection.
 * toColumns lists the six columns in the same order as the six placeholders bound in inserir.
 * toValues renders the same fields as a literal list in that order.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class RlProcedimentoIncremento {
	String coProcedimento;
	
	String coHabilitacao;
	
	/**
	 * The three percentage fields are primitive ints, so an unset one is inserted as 0 rather than
	 * NULL.
	 */
	int vlPercentualSh;
	
	int vlPercentualSa;
	
	int vlPercentualSp;
	
	String dtCompetencia;

	public String getCoProcedimento() {
		return coProcedimento;
	}

	public void setCoProcedimento(String coProcedimento) {
		this.coProcedimento = coProcedimento;
	}

	public String getCoHabilitacao() {
		return coHabilitacao;
	}

	public void setCoHabilitacao(String coHabilitacao) {
		this.coHabilitacao = coHabilitacao;
	}

	public int getVlPercentualSh() {
		return vlPercentualSh;
	}

	public void setVlPercentualSh(int vlPercentualSh) {
		this.vlPercentualSh = vlPercentualSh;
	}

	public int getVlPercentualSa() {
		return vlPercentualSa;
	}

	public void setVlPercentualSa(int vlPercentualSa) {
		this.vlPercentualSa = vlPercentualSa;
	}

	public int getVlPercentualSp() {
		return vlPercentualSp;
	}

	public void setVlPercentualSp(int vlPercentualSp) {
		this.vlPercentualSp = vlPercentualSp;
	}

	public String getDtCompetencia() {
		return dtCompetencia;
	}

	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}

	
	public void inserir() throws SQLException{
		// Six placeholders match the six columns; positions 3 to 5 are bound with setInt, the rest
		// with setString.
		PreparedStatement pstmt = Conexao.CONN.prepareStatement("INSERT INTO rl_procedimento_incremento("+toColumns()+") VALUES(?,?,?,?,?,?)");
		try {
		pstmt.setString(1, coProcedimento);
		pstmt.setString(2, coHabilitacao);
		pstmt.setInt(3, vlPercentualSh);
		pstmt.setInt(4, vlPercentualSa);
		pstmt.setInt(5, vlPercentualSp);
		pstmt.setString(6, dtCompetencia);
		pstmt.executeUpdate();
		} finally {
			pstmt.close();
		}
	}
	/**
	 * Strings are quoted and the integers are not; for example codes A and B, percentages 10, 0
	 * and 5, and competence C give 'A','B',10, 0,5,'C', with a space after the third comma.
	 */
	public String toValues(){
		return "'"+coProcedimento+"','"+coHabilitacao+"',"+vlPercentualSh+", "+vlPercentualSa+","+vlPercentualSp+",'"+dtCompetencia+"'";
	}
	public String toColumns(){
		return "co_procedimento,co_habilitacao,vl_percentual_sh,vl_percentual_sa,vl_percentual_sp,dt_competencia";
	} 
}
