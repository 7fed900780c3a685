/*
 * Holds one procedure-to-bed-type link with its competence value and inserts it into
 * rl_procedimento_leito over the shared Conexao.CONN connection, binding values in toColumns
 * order.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class RlProcedimentoLeito {
	String coProcedimento;
	String coTipoLeito;
	String dtCompetencia;

	public String getCoProcedimento() {
		return coProcedimento;
	}

	public void setCoProcedimento(String coProcedimento) {
		this.coProcedimento = coProcedimento;
	}

	public String getCoTipoLeito() {
		return coTipoLeito;
	}

	public void setCoTipoLeito(String coTipoLeito) {
		this.coTipoLeito = coTipoLeito;
	}

	public String getDtCompetencia() {
		return dtCompetencia;
	}

	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}

	
	public void inserir() throws SQLException{
		// try-with-resources closes the statement on both normal exit and exception, matching the
		// finally blocks used elsewhere.
		try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("INSERT INTO rl_procedimento_leito("+toColumns()+") VALUES(?,?,?)")) {
			pstmt.setString(1, coProcedimento);
			pstmt.setString(2, coTipoLeito);
			pstmt.setString(3, dtCompetencia);
			pstmt.executeUpdate();
		}
	}
	/**
	 * Quotes every field; a null one becomes the quoted word null.
	 */
	public String toValues(){
		return "'"+coProcedimento+"','"+coTipoLeito+"','"+dtCompetencia+"'";
	}
	public String toColumns(){
		return "co_procedimento,co_tipo_leito,dt_competencia";
	} 
}
