/*
 * Reloads rl_procedimento_habilitacao from text lines. executeMain truncates the table and then
 * hands the lines to preencherEntidade, which builds an RlProcedimentoHabilitacao per line and
 * inserts it at once. All SQL goes through the shared Conexao.CONN. An SQLException is printed and
 * its message written to sigtap_historico for SigtapFtp.VERSAO.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.controller;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.ftp.SigtapFtp;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.interfaces.ExecuteMainInterface;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.RlProcedimentoHabilitacao;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;
import br.com.ralronex.elosaude.websaude.integracao.util.Texto;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RlProcedimentoHabilitacaoController implements ExecuteMainInterface {

	List<RlProcedimentoHabilitacao> list = new ArrayList<RlProcedimentoHabilitacao>();
	RlProcedimentoHabilitacao obj;

	@Override
	public String executeMain(List<String> readAllLines) {
		// A null or empty list leaves the existing rows in place.
		if (readAllLines != null && readAllLines.size() > 0)
			try {
				apagarRegistros();
				preencherEntidade(readAllLines);
			} catch (SQLException ex) {
				ex.printStackTrace();
				// try-with-resources closes the update statement even if the update itself fails.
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
		try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("TRUNCATE TABLE rl_procedimento_habilitacao")) {
			pstmt.executeUpdate();
		}
	}

	private void preencherEntidade(List<String> readAllLines) throws SQLException {
		// Fields start at 0, 10, 14 and 18 of the trimmed line: the procedure code, the
		// habilitacao code, the group number and the competence. A line under 18 characters throws
		// StringIndexOutOfBoundsException, which executeMain does not catch.
		for (String linha : readAllLines) {
			linha = linha.trim();

			obj = new RlProcedimentoHabilitacao();
			obj.setDtCompetencia(linha.substring(18));
			linha = Texto.removeLastChars(linha, 18);
			obj.setNuGrupoHabilitacao(linha.substring(14));
			linha = Texto.removeLastChars(linha, 14);
			obj.setCoHabilitacao(linha.substring(10));
			linha = Texto.removeLastChars(linha, 10);
			obj.setCoProcedimento(linha);
			
			list.add(obj);
			// Inserts go one row per line, so rows before a failing line remain.
			obj.inserir();
		}
	}
}
