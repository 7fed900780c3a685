/*
 * Loads the rl_excecao_compatibilidade table from a list of text lines by emptying it and then
 * inserting one RlExcecaoCompatibilidade per line. executeMain runs apagarRegistros first and then
 * preencherEntidade, which cuts each line into fields and calls inserir on the record. Both steps
 * use the shared Conexao.CONN connection. Any SQLException is logged, and its message is stored in
 * sigtap_historico for the current SigtapFtp.VERSAO.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.controller;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.ftp.SigtapFtp;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.interfaces.ExecuteMainInterface;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.RlExcecaoCompatibilidade;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;
import br.com.ralronex.elosaude.websaude.integracao.util.Texto;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RlExcecaoCompatibilidadeController implements ExecuteMainInterface{

	/**
	 * Holds every record this instance parses, across calls. obj refers to the most recent one.
	 */
	List<RlExcecaoCompatibilidade> list = new ArrayList<RlExcecaoCompatibilidade>();
	RlExcecaoCompatibilidade obj;

	@Override
	public String executeMain(List<String> readAllLines) {
		// A null or empty list skips the whole run, so the table is not truncated, and the method
		// still returns "".
		if (readAllLines != null && readAllLines.size() > 0)
			try {
				// The table is truncated before parsing starts, so a failure partway through
				// leaves only the rows inserted before it.
				apagarRegistros();
				preencherEntidade(readAllLines);
			} catch (SQLException ex) {
				Logger.getLogger(RlExcecaoCompatibilidadeController.class.getName()).log(Level.SEVERE, null, ex);
				try {
					// Writes the failure text onto the history row of the version being imported.
					// If this update fails too, the error is only logged.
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
		PreparedStatement pstmt = Conexao.CONN.prepareStatement("TRUNCATE TABLE rl_excecao_compatibilidade");
		try {
			pstmt.executeUpdate();
		} finally {
			pstmt.close();
		}
	}

	private void preencherEntidade(List<String> readAllLines) throws SQLException {
		// Offsets count from the start of the trimmed line, so the fields begin at 0, 10, 20, 22,
		// 32, 34 and 35. A trimmed line shorter than 35 characters makes substring throw
		// StringIndexOutOfBoundsException, and executeMain does not catch it.
		for (String linha : readAllLines) {
			obj = new RlExcecaoCompatibilidade();
			linha = linha.trim();
			obj.setDtCompetencia(linha.substring(35));
			linha = Texto.removeLastChars(linha, 35);
			obj.setTpCompatibilidade(linha.substring(34));
			linha = Texto.removeLastChars(linha, 34);
			obj.setCoRegistroCompativel(linha.substring(32));
			linha = Texto.removeLastChars(linha, 32);
			obj.setCoProcedimentoCompativel(linha.substring(22));
			linha = Texto.removeLastChars(linha, 22);
			obj.setCoRegistroPrincipal(linha.substring(20));
			linha = Texto.removeLastChars(linha, 20);
			obj.setCoProcedimentoPrincipal(linha.substring(10));
			linha = Texto.removeLastChars(linha, 10);
			obj.setCoProcedimentoRestricao(linha);
			
			list.add(obj);
			obj.inserir();
		}
	}
}
