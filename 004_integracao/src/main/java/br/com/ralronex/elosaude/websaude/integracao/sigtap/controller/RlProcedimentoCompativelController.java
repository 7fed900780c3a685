/*
 * Reloads rl_procedimento_compativel from text lines. The table is emptied first, and then each
 * line becomes an RlProcedimentoCompativel that is inserted on its own. executeMain drives the two
 * steps over the shared Conexao.CONN. A SQLException stops the run, is printed, and has its
 * message recorded in sigtap_historico for SigtapFtp.VERSAO.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.controller;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.ftp.SigtapFtp;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.interfaces.ExecuteMainInterface;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.RlProcedimentoCompativel;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;
import br.com.ralronex.elosaude.websaude.integracao.util.Texto;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RlProcedimentoCompativelController implements ExecuteMainInterface {

	List<RlProcedimentoCompativel> list = new ArrayList<RlProcedimentoCompativel>();
	RlProcedimentoCompativel obj;

	@Override
	public String executeMain(List<String> readAllLines) {
		// With null or empty input the table is left as it was.
		if (readAllLines != null && readAllLines.size() > 0)
			try {
				// Truncating before parsing means an error in a later line leaves only the earlier
				// rows loaded.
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
		try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("TRUNCATE TABLE rl_procedimento_compativel")) {
			pstmt.executeUpdate();
		}
	}

	private void preencherEntidade(List<String> readAllLines) throws SQLException {
		// Fields start at 0, 10, 12, 22, 24, 25 and 29 of the trimmed line and are read from the
		// right. Any leading spaces are removed by trim and so shift every offset. A line under 29
		// characters throws StringIndexOutOfBoundsException.
		for (String linha : readAllLines) {
			linha = linha.trim();

			obj = new RlProcedimentoCompativel();
			obj.setDtCompetencia(linha.substring(29));
			linha = Texto.removeLastChars(linha, 29);
			// Integer.valueOf rejects anything other than an optionally signed run of digits,
			// including blanks. The resulting NumberFormatException is not an SQLException, so it
			// escapes executeMain without being logged to sigtap_historico.
			obj.setQtPermitida(Integer.valueOf(linha.substring(25)));
			linha = Texto.removeLastChars(linha, 25);
			obj.setTpCompatibilidade(linha.substring(24));
			linha = Texto.removeLastChars(linha, 24);
			obj.setCoRegistroCompativel(linha.substring(22));
			linha = Texto.removeLastChars(linha, 22);
			obj.setCoProcedimentoCompativel(linha.substring(12));
			linha = Texto.removeLastChars(linha, 12);
			obj.setCoRegistroPrincipal(linha.substring(10));
			linha = Texto.removeLastChars(linha, 10);
			obj.setCoProcedimentoPrincipal(linha);
			
			list.add(obj);
			obj.inserir();
		}
	}
}
