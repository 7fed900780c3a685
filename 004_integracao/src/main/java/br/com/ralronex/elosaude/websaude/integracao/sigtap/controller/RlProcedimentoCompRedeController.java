/*
 * Rebuilds rl_procedimento_comp_rede from a list of text lines, with each line giving a procedure
 * code and a network component code. executeMain truncates the table through the shared
 * Conexao.CONN, and then preencherEntidade builds and inserts one RlProcedimentoCompRede per line.
 * If either step raises SQLException, it is printed and its message is saved in sigtap_historico
 * under SigtapFtp.VERSAO.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.controller;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.ftp.SigtapFtp;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.interfaces.ExecuteMainInterface;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.RlProcedimentoCompRede;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;
import br.com.ralronex.elosaude.websaude.integracao.util.Texto;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RlProcedimentoCompRedeController implements ExecuteMainInterface {

	List<RlProcedimentoCompRede> list = new ArrayList<RlProcedimentoCompRede>();
	RlProcedimentoCompRede obj;

	@Override
	public String executeMain(List<String> readAllLines) {
		// Nothing happens for null or empty input, so the existing rows are kept.
		if (readAllLines != null && readAllLines.size() > 0)
			try {
				// Truncation precedes every insert, so a failure partway through leaves the table
				// partly filled.
				apagarRegistros();
				preencherEntidade(readAllLines);
			} catch (SQLException ex) {
				ex.printStackTrace();
				try {
					PreparedStatement pstmt = Conexao.CONN.prepareStatement("UPDATE sigtap_historico SET sig_erro=? WHERE sig_versao=?");
					pstmt.setString(1, ex.getMessage());
					pstmt.setString(2, SigtapFtp.VERSAO);
					pstmt.executeUpdate();					
				} catch (SQLException ex1) {
					Logger.getLogger(RlExcecaoCompatibilidadeController.class.getName()).log(Level.SEVERE, null, ex1);
				}
			}

		return "";
	}

	private void apagarRegistros() throws SQLException {
		// try-with-resources closes the statement even when the truncate fails.
		try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("TRUNCATE TABLE rl_procedimento_comp_rede")) {
			pstmt.executeUpdate();
		}
	}

	private void preencherEntidade(List<String> readAllLines) throws SQLException {
		for (String linha : readAllLines) {
			// This layout has no competence field. Everything from index 10 of the trimmed line
			// becomes the component code, and the first part becomes the procedure code. A line
			// under 10 characters throws StringIndexOutOfBoundsException, which is not caught
			// here.
			linha = linha.trim();

			obj = new RlProcedimentoCompRede();
			obj.setCoComponenteRede(linha.substring(10));
			linha = Texto.removeLastChars(linha, 10);
			obj.setCoProcedimento(linha);

			list.add(obj);
			obj.inserir();
		}
	}
}
