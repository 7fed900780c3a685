/*
 * Refills rl_procedimento_detalhe with one RlProcedimentoDetalhe per text line. executeMain calls
 * apagarRegistros to truncate the table and then preencherEntidade to parse and insert each line
 * through inserir. Both use the shared Conexao.CONN. An SQLException is printed, and its message
 * is stored in sigtap_historico for SigtapFtp.VERSAO.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.controller;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.ftp.SigtapFtp;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.interfaces.ExecuteMainInterface;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.RlProcedimentoDetalhe;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;
import br.com.ralronex.elosaude.websaude.integracao.util.Texto;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RlProcedimentoDetalheController implements ExecuteMainInterface {

	List<RlProcedimentoDetalhe> list = new ArrayList<RlProcedimentoDetalhe>();
	RlProcedimentoDetalhe obj;

	@Override
	public String executeMain(List<String> readAllLines) {
		// Null or empty input means no truncation and no inserts.
		if (readAllLines != null && readAllLines.size() > 0)
			try {
				// Running the truncate first means a failure later in the file leaves a partial
				// table.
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
		// The finally block closes the statement whether or not the truncate succeeds.
		PreparedStatement pstmt = Conexao.CONN.prepareStatement("TRUNCATE TABLE rl_procedimento_detalhe");
		try {
			pstmt.executeUpdate();
		} finally {
			pstmt.close();
		}
	}

	private void preencherEntidade(List<String> readAllLines) throws SQLException {
		for (String linha : readAllLines) {
			// On the trimmed line the competence starts at index 13, the detail code at 10, and
			// the procedure code at 0. A line under 13 characters throws
			// StringIndexOutOfBoundsException, which escapes because only SQLException is caught.
			linha = linha.trim();

			obj = new RlProcedimentoDetalhe();
			obj.setDtCompetencia(linha.substring(13));
			linha = Texto.removeLastChars(linha, 13);
			obj.setCoDetalhe(linha.substring(10));
			linha = Texto.removeLastChars(linha, 10);
			obj.setCoProcedimento(linha);
			
			list.add(obj);
			obj.inserir();
		}
	}
}
