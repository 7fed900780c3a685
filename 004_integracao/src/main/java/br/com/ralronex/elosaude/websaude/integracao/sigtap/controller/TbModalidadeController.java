/*
 * Reloads tb_modalidade from fixed-width text lines: executeMain empties the table, then
 * preencherEntidade splits each line into competence date, name and code and inserts it through
 * inserir. Any SQLException stops the load, and its message is stored in the sigtap_historico row
 * whose sig_versao matches SigtapFtp.VERSAO.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.controller;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.ftp.SigtapFtp;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.interfaces.ExecuteMainInterface;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.TbModalidade;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;
import br.com.ralronex.elosaude.websaude.integracao.util.Texto;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TbModalidadeController implements ExecuteMainInterface {

    /**
     * Gains one entry per parsed line and is never cleared, so a reused instance keeps rows from
     * earlier loads.
     */
    List<TbModalidade> list = new ArrayList<>();
    TbModalidade obj;

    @Override
    public String executeMain(List<String> readAllLines) {
        // Null or empty input also skips the truncate, so the table is left untouched.
        if (readAllLines != null && readAllLines.size() > 0) {
            try {
                // The truncate comes first, and nothing here restores the removed rows if a later
                // line fails.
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
        return "";
    }

    private void apagarRegistros() throws SQLException {
        try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("TRUNCATE TABLE tb_modalidade")) {
            pstmt.executeUpdate();
        }
    }

    private void preencherEntidade(List<String> readAllLines) throws SQLException{
        for (String linha : readAllLines) {
            linha = linha.trim();
            obj = new TbModalidade();
            // Columns are counted after trim(). A trimmed line of exactly 102 characters yields an
            // empty date. A shorter one throws StringIndexOutOfBoundsException, which this catch
            // does not handle.
            obj.setDtCompetencia(linha.substring(102));
            linha = Texto.removeLastChars(linha, 102);
            obj.setNoModalidade(linha.substring(2));
            linha = Texto.removeLastChars(linha, 2);
            obj.setCoModalidade(linha);
            list.add(obj);
            obj.inserir();
        }
    }
}
