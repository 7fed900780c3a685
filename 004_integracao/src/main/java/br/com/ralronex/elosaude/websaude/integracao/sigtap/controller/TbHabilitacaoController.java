/*
 * Reloads tb_habilitacao from fixed-width lines. executeMain truncates the table, then each
 * trimmed line is split into three TbHabilitacao fields, added to the list and inserted. The first
 * SQLException stops the run, and its message is stored in sigtap_historico against
 * SigtapFtp.VERSAO.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.controller;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.ftp.SigtapFtp;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.interfaces.ExecuteMainInterface;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.TbHabilitacao;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;
import br.com.ralronex.elosaude.websaude.integracao.util.Texto;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TbHabilitacaoController implements ExecuteMainInterface {

    List<TbHabilitacao> list = new ArrayList();
    TbHabilitacao obj;

    @Override
    public String executeMain(List<String> readAllLines) {

        // With a null or empty list nothing runs and the table keeps its rows.
        if ((readAllLines != null) && (readAllLines.size() > 0)) {
            try {
                apagarRegistros();
                preencherEntidade(readAllLines);
            } catch (SQLException ex) {
                ex.printStackTrace();
                PreparedStatement pstmt;

                try {
                    // Writes the failure message to the history row of the version being loaded;
                    // if this update fails, the error is only logged.
                    pstmt = Conexao.CONN.prepareStatement("UPDATE sigtap_historico SET sig_erro=? WHERE sig_versao=?");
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
        try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("TRUNCATE TABLE tb_habilitacao")) {
            pstmt.executeUpdate();
        }
    }

    private void preencherEntidade(List<String> readAllLines) throws SQLException {

        // fixed-width line, columns read from the last one back
        for (String linha : readAllLines) {
            linha = linha.trim();
            obj = new TbHabilitacao();
            // From index 154 to the end: a 162-character trimmed line gives 8 characters, and a
            // line under 154 throws an unchecked exception that leaves executeMain.
            obj.setDtCompetencia(linha.substring(154));
            linha = Texto.removeLastChars(linha, 154);
            // Reads from index 4 of the string that removeLastChars returned.
            obj.setNoHabilitacao(linha.substring(4));
            linha = Texto.removeLastChars(linha, 4);
            obj.setCoHabilitacao(linha);
            list.add(obj);

            // An SQLException from an insert skips the remaining lines.
            obj.inserir();
        }
    }

}
