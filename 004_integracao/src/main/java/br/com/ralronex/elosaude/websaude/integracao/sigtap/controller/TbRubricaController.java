/*
 * Reloads tb_rubrica from fixed-width lines: executeMain truncates the table, then
 * preencherEntidade takes the competence date from column 106, the name from column 6 and what
 * remains as the code, inserting each row through inserir. A SQLException stops the load, and its
 * message is recorded in the sigtap_historico row for SigtapFtp.VERSAO.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.controller;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.ftp.SigtapFtp;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.interfaces.ExecuteMainInterface;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.TbRubrica;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;
import br.com.ralronex.elosaude.websaude.integracao.util.Texto;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TbRubricaController implements ExecuteMainInterface {

    /**
     * Accumulates every parsed row; nothing here clears it.
     */
    List<TbRubrica> list = new ArrayList<>();
    TbRubrica obj;

    @Override
    public String executeMain(List<String> readAllLines) {
        // Empty or null input skips the truncate.
        if (readAllLines != null && readAllLines.size() > 0) {
            try {
                this.apagarRegistros();
                this.preencherEntidade(readAllLines);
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
        }
        // Always the empty string, on success or failure.
        return "";
    }

    private void apagarRegistros() throws SQLException {
        try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("TRUNCATE TABLE tb_rubrica")) {
            pstmt.executeUpdate();
        }
    }

    private void preencherEntidade(List<String> readAllLines) throws SQLException {
        for (String linha : readAllLines) {
            linha = linha.trim();
            obj = new TbRubrica();
            // With a 112-character trimmed line, the date is the final 6 characters. At exactly
            // 106 characters it is empty, and below 106 substring throws an uncaught
            // StringIndexOutOfBoundsException.
            obj.setDtCompetencia(linha.substring(106));
            linha = Texto.removeLastChars(linha, 106);
            obj.setNoRubrica(linha.substring(6));
            linha = Texto.removeLastChars(linha, 6);
            obj.setCoRubrica(linha);
            list.add(obj);
            obj.inserir();
        }
    }
}
