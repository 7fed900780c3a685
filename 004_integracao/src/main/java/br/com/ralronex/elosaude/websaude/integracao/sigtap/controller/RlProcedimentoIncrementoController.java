/*
 * Rebuilds rl_procedimento_incremento from text lines, one RlProcedimentoIncremento per line.
 * executeMain empties the table through the shared Conexao.CONN and then preencherEntidade parses
 * and inserts each record. Any SQLException is printed, and its message is recorded in
 * sigtap_historico against SigtapFtp.VERSAO.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.controller;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.ftp.SigtapFtp;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.interfaces.ExecuteMainInterface;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.RlProcedimentoIncremento;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;
import br.com.ralronex.elosaude.websaude.integracao.util.Texto;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RlProcedimentoIncrementoController implements ExecuteMainInterface {

	List<RlProcedimentoIncremento> list = new ArrayList<RlProcedimentoIncremento>();
	RlProcedimentoIncremento obj;

	@Override
	public String executeMain(List<String> readAllLines) {
		// Null or empty input changes nothing in the table.
		if (readAllLines != null && readAllLines.size() > 0)
			try {
				// The truncate must come first, since the inserts assume an empty table. A failure
				// midway leaves only the earlier rows.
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
		try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("TRUNCATE TABLE rl_procedimento_incremento")) {
			pstmt.executeUpdate();
		}
	}

	private void preencherEntidade(List<String> readAllLines) throws SQLException {
		// Fields start at 0, 10, 14, 21, 28 and 35 of the trimmed line. The three percentage
		// fields at 14, 21 and 28 are read as integers, so a blank or non-numeric field throws
		// NumberFormatException. A line under 35 characters throws
		// StringIndexOutOfBoundsException. Neither exception is caught by executeMain.
		for (String linha : readAllLines) {
			linha = linha.trim();

			obj = new RlProcedimentoIncremento();
			obj.setDtCompetencia(linha.substring(35));
			linha = Texto.removeLastChars(linha, 35);
			obj.setVlPercentualSp(Integer.valueOf(linha.substring(28)));
			linha = Texto.removeLastChars(linha, 28);
			obj.setVlPercentualSa(Integer.valueOf(linha.substring(21)));
			linha = Texto.removeLastChars(linha, 21);
			obj.setVlPercentualSh(Integer.valueOf(linha.substring(14)));
			linha = Texto.removeLastChars(linha, 14);
			obj.setCoHabilitacao(linha.substring(10));
			linha = Texto.removeLastChars(linha, 10);
			obj.setCoProcedimento(linha);
			
			list.add(obj);
			obj.inserir();
		}
	}
}
