package br.com.ralronex.elosaude.websaude.integracao.sigtap.controller;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.ftp.SigtapFtp;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.interfaces.ExecuteMainInterface;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.RlProcedimentoTuss;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;
import br.com.ralronex.elosaude.websaude.integracao.util.Texto;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reloads rl_procedimento_tuss: truncate, then one insert per line. Parsed rows also accumulate
 * in list.
 */
public class RlProcedimentoTussController implements ExecuteMainInterface {

	List<RlProcedimentoTuss> list = new ArrayList<RlProcedimentoTuss>();
	RlProcedimentoTuss obj;

	@Override
	public String executeMain(List<String> readAllLines) {
		// A null or empty list keeps the current table contents.
		if (readAllLines != null && readAllLines.size() > 0)
			try {
				apagarRegistros();
				preencherEntidade(readAllLines);
			} catch (SQLException ex) {
				ex.printStackTrace();
				// The error message is stored in sigtap_historico for the current version. Earlier
				// inserts remain.
				try {
					PreparedStatement pstmt = Conexao.CONN.prepareStatement("UPDATE sigtap_historico SET sig_erro=? WHERE sig_versao=?");
					try {
						pstmt.setString(1, ex.getMessage());
						pstmt.setString(2, SigtapFtp.VERSAO);
						pstmt.executeUpdate();
					} finally {
						pstmt.close();
					}
				} catch (SQLException ex1) {
					Logger.getLogger(RlExcecaoCompatibilidadeController.class.getName()).log(Level.SEVERE, null, ex1);
				}
			}

		return "";
	}

	private void apagarRegistros() throws SQLException {
		PreparedStatement pstmt = Conexao.CONN.prepareStatement("TRUNCATE TABLE rl_procedimento_tuss");
		try {
			pstmt.executeUpdate();
		} finally {
			pstmt.close();
		}
	}

	private void preencherEntidade(List<String> readAllLines) throws SQLException {
		for (String linha : readAllLines) {
			// The layout after trim is procedure 0-10 and TUSS code from 10 to the end.
			linha = linha.trim();

			obj = new RlProcedimentoTuss();
			obj.setCoTuss(linha.substring(10));
			linha = Texto.removeLastChars(linha, 10);
			obj.setCoProcedimento(linha);
			
			list.add(obj);
			obj.inserir();
		}
	}
}
