/*
 * Refills rl_procedimento_modalidade from text lines, each holding a procedure code, a modality
 * code and a competence. executeMain truncates the table, and then preencherEntidade builds and
 * inserts one RlProcedimentoModalidade per line over the shared Conexao.CONN. An SQLException is
 * printed, and its message is written to sigtap_historico for SigtapFtp.VERSAO.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.controller;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.ftp.SigtapFtp;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.interfaces.ExecuteMainInterface;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.RlProcedimentoModalidade;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;
import br.com.ralronex.elosaude.websaude.integracao.util.Texto;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RlProcedimentoModalidadeController implements ExecuteMainInterface {

	List<RlProcedimentoModalidade> list = new ArrayList<RlProcedimentoModalidade>();
	RlProcedimentoModalidade obj;

	@Override
	public String executeMain(List<String> readAllLines) {
		// With null or empty input the table is left as it was.
		if (readAllLines != null && readAllLines.size() > 0)
			try {
				// Truncation comes before parsing, so a failure partway through leaves only the
				// earlier rows.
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
		PreparedStatement pstmt = Conexao.CONN.prepareStatement("TRUNCATE TABLE rl_procedimento_modalidade");
		try {
			pstmt.executeUpdate();
		} finally {
			pstmt.close();
		}
	}

	private void preencherEntidade(List<String> readAllLines) throws SQLException {
		for (String linha : readAllLines) {
			// On the trimmed line the competence begins at index 12, the modality at 10 and the
			// procedure code at 0. A line under 12 characters throws
			// StringIndexOutOfBoundsException, which is not an SQLException and so is not caught
			// here.
			linha = linha.trim();

			obj = new RlProcedimentoModalidade();
			obj.setDtCompetencia(linha.substring(12));
			linha = Texto.removeLastChars(linha, 12);
			obj.setCoModalidade(linha.substring(10));
			linha = Texto.removeLastChars(linha, 10);
			obj.setCoProcedimento(linha);
			
			list.add(obj);
			obj.inserir();
		}
	}
}
