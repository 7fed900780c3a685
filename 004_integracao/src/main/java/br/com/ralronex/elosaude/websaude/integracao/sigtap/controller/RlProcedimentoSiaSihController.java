package br.com.ralronex.elosaude.websaude.integracao.sigtap.controller;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.ftp.SigtapFtp;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.interfaces.ExecuteMainInterface;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.RlProcedimentoSiaSih;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;
import br.com.ralronex.elosaude.websaude.integracao.util.Texto;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reloads rl_procedimento_sia_sih: truncate, then one insert per line. Parsed rows also accumulate
 * in list.
 */
public class RlProcedimentoSiaSihController implements ExecuteMainInterface {

	List<RlProcedimentoSiaSih> list = new ArrayList<RlProcedimentoSiaSih>();
	RlProcedimentoSiaSih obj;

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
				try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("UPDATE sigtap_historico SET sig_erro=? WHERE sig_versao=?")) {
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
		try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("TRUNCATE TABLE rl_procedimento_sia_sih")) {
			pstmt.executeUpdate();
		}
	}

	private void preencherEntidade(List<String> readAllLines) throws SQLException {
		for (String linha : readAllLines) {
			// The layout after trim is procedure 0-10, SIA/SIH procedure 10-20, type 20-21, and date
			// from 21 to the end.
			linha = linha.trim();

			obj = new RlProcedimentoSiaSih();
			obj.setDtCompetencia(linha.substring(21));
			linha = Texto.removeLastChars(linha, 21);
			obj.setTpProcedimento(linha.substring(20));
			linha = Texto.removeLastChars(linha, 20);
			obj.setCoProcedimentoSiaSih(linha.substring(10));
			linha = Texto.removeLastChars(linha, 10);
			obj.setCoProcedimento(linha);
			
			list.add(obj);
			obj.inserir();
		}
	}
}
