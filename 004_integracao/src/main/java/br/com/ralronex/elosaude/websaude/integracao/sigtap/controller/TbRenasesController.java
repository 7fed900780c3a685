/*
 * Reloads tb_renases from text lines: the table is truncated, then each trimmed line is split at
 * column 10 into name and code and inserted through inserir. A SQLException ends the load, and its
 * message is saved to the sigtap_historico row matching SigtapFtp.VERSAO through a statement
 * closed by try-with-resources.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.controller;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.ftp.SigtapFtp;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.interfaces.ExecuteMainInterface;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.TbRenases;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;
import br.com.ralronex.elosaude.websaude.integracao.util.Texto;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TbRenasesController implements ExecuteMainInterface {

    /**
     * Grows with each parsed row and is never cleared.
     */
    List<TbRenases> list = new ArrayList<>();
    TbRenases obj;

    @Override
    public String executeMain(List<String> readAllLines) {
        // Null or empty input leaves the table as it is.
        if (readAllLines != null && readAllLines.size() > 0) {
            try {
                // Truncation precedes parsing and is not undone here if a later step fails.
                this.apagarRegistros();
                this.preencherEntidade(readAllLines);
            } catch (SQLException ex) {
                ex.printStackTrace();
                try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("UPDATE sigtap_historico SET sig_erro=? WHERE sig_versao=?")) {
                    pstmt.setString(1, ex.getMessage());
                    pstmt.setString(2, SigtapFtp.VERSAO);
                    pstmt.executeUpdate();
                } catch (SQLException ex1) {
                    Logger.getLogger(RlExcecaoCompatibilidadeController.class.getName()).log(Level.SEVERE, null, ex1);
                }
            }
        }
        return "";
    }

    private void apagarRegistros() throws SQLException {
        try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("TRUNCATE TABLE tb_renases")) {
            pstmt.executeUpdate();
        }
    }

    private void preencherEntidade(List<String> readAllLines) throws SQLException {
        for (String linha : readAllLines) {
            linha = linha.trim();
            obj = new TbRenases();
            // For a 50-character trimmed line, the name is its last 40 characters. A line under 10
            // characters throws StringIndexOutOfBoundsException, which escapes executeMain.
            obj.setNoRenases(linha.substring(10));
            linha = Texto.removeLastChars(linha, 10);
            obj.setCoRenases(linha);
            list.add(obj);
            obj.inserir();
        }
    }
}
