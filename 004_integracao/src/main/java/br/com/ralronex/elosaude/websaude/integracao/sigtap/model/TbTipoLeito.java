/*
 * Holds one bed-type row (code, name and competence) and inserts it into tb_tipo_leito through the
 * shared Conexao.CONN connection. inserir joins toColumns and toValues into a single INSERT, so
 * the three values must stay in the same order as the three column names.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.model;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class TbTipoLeito {

	String coTipoLeito;
	String noTipoLeito;
	String dtCompetencia;

	public String getCoTipoLeito() {
		return coTipoLeito;
	}

	public void setCoTipoLeito(String coTipoLeito) {
		this.coTipoLeito = coTipoLeito;
	}

	public String getNoTipoLeito() {
		return noTipoLeito;
	}

	public void setNoTipoLeito(String noTipoLeito) {
		this.noTipoLeito = noTipoLeito;
	}

	public String getDtCompetencia() {
		return dtCompetencia;
	}

	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}

	/**
	 * Each call adds one row and closes its statement, but leaves the shared connection open.
	 */
	public void inserir() throws SQLException {
		try (PreparedStatement ps = Conexao.CONN.prepareStatement("INSERT INTO tb_tipo_leito("+ 
				toColumns() +") VALUES("+
				toValues() +")")) {
			ps.executeUpdate();
		}
	}

	/**
	 * Each value is passed through escapar and then wrapped in single quotes, so code 01 becomes
	 * '01'.
	 */
	public String toValues() {
		return "'" + escapar(this.coTipoLeito) + "','" + escapar(this.noTipoLeito) + "','" + escapar(this.dtCompetencia) + "'";
	}

	public String toColumns() {
		return "co_tipo_leito,no_tipo_leito,dt_competencia";
	}

	// Doubles single quotes so the value stays inside its SQL literal
	private static String escapar(String valor) {
		return valor == null ? null : valor.replace("'", "''");
	}
}
