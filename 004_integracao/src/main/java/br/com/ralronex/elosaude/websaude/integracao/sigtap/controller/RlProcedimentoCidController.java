/*
 * Replaces the contents of rl_procedimento_cid with records parsed from the given lines.
 * executeMain truncates the table, and then preencherEntidade builds an RlProcedimentoCid for each
 * line and inserts it at once through inserir. Both steps use the shared Conexao.CONN. An
 * SQLException from either step is logged, and its message is written to sigtap_historico for
 * SigtapFtp.VERSAO.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.controller;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.ftp.SigtapFtp;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.interfaces.ExecuteMainInterface;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.RlProcedimentoCid;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;
import br.com.ralronex.elosaude.websaude.integracao.util.Texto;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RlProcedimentoCidController implements ExecuteMainInterface{

	List<RlProcedimentoCid> list = new ArrayList<RlProcedimentoCid>();
	RlProcedimentoCid obj;

	@Override
	public String executeMain(List<String> readAllLines) {
		// Null or empty input leaves the table untouched, and "" is returned either way.
		if (readAllLines != null && readAllLines.size() > 0)
			try {
				// Runs before parsing so that the inserts go into an empty table. An error midway
				// leaves a partial load.
				apagarRegistros();
				preencherEntidade(readAllLines);
			} catch (SQLException ex) {
				Logger.getLogger(RlProcedimentoCidController.class.getName()).log(Level.SEVERE, null, ex);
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
		PreparedStatement pstmt = Conexao.CONN.prepareStatement("TRUNCATE TABLE rl_procedimento_cid");
		try {
			pstmt.executeUpdate();
		} finally {
			pstmt.close();
		}
	}

	private void preencherEntidade(List<String> readAllLines) throws SQLException {
		// Fields are read from the right of the trimmed line: the competence from index 15, the
		// flag from 14, the CID code from 10, and the procedure code is whatever remains. A line
		// under 15 characters throws StringIndexOutOfBoundsException, which escapes executeMain
		// because only SQLException is caught.
		for (String linha : readAllLines) {
			linha = linha.trim();

			obj = new RlProcedimentoCid();

			obj.setDtCompetencia(linha.substring(15));
			linha = Texto.removeLastChars(linha, 15);
			obj.setStPrincipal(linha.substring(14));
			linha = Texto.removeLastChars(linha, 14);
			obj.setCoCid(linha.substring(10));
			linha = Texto.removeLastChars(linha, 10);
			obj.setCoProcedimento(linha);
			
			list.add(obj);
			// Each record is written as soon as it is parsed, so rows from earlier lines stay in
			// the table if a later line fails.
			obj.inserir();
		}
	}
}
