/*
 * Reloads tb_regra_condicionada from fixed-width lines: executeMain truncates the table, then
 * preencherEntidade skips blank lines, pads short ones and splits each into description, name and
 * code before inserting it through inserir. A SQLException stops the load, and its message is
 * written to the sigtap_historico row for SigtapFtp.VERSAO through a statement closed by
 * try-with-resources.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.controller;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.ftp.SigtapFtp;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.interfaces.ExecuteMainInterface;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.TbRegraCondicionada;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;
import br.com.ralronex.elosaude.websaude.integracao.util.Texto;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TbRegraCondicionadaController implements ExecuteMainInterface {

    /**
     * Keeps every parsed row across calls and is not cleared.
     */
    List<TbRegraCondicionada> list = new ArrayList<>();
    TbRegraCondicionada obj;

    @Override
    public String executeMain(List<String> readAllLines) {
        // Null or empty input returns without truncating.
        if (readAllLines != null && readAllLines.size() > 0) {
            try {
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
        // Returns the empty string whatever happened.
        return "";
    }

    private void apagarRegistros() throws SQLException {
        try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("TRUNCATE TABLE tb_regra_condicionada")) {
            pstmt.executeUpdate();
        }
    }

    private void preencherEntidade(List<String> readAllLines) throws SQLException {
        for (String linha : readAllLines) {
            linha = linha.trim();
            // Blank lines, including all-space lines that trim() empties, produce no row.
            if (linha.isEmpty()) {
                continue;
            }
            obj = new TbRegraCondicionada();
            // The description is the last field, starting at column 154. A line under 154
            // characters after trim is padded with spaces, so its description is empty.
            if (linha.length() < 154) {
                // The padding is left-justified, so a 120-character line becomes 154 characters
                // with 34 trailing spaces.
                linha = String.format("%-154s", linha);
            }
            obj.setDsRegraCondicionada(linha.substring(154));
            linha = Texto.removeLastChars(linha, 154);
            // Offsets shrink from 154 to 4, so the name is read next. What is left after the
            // second removeLastChars becomes the code.
            obj.setNoRegraCondicionada(linha.substring(4));
            linha = Texto.removeLastChars(linha, 4);
            obj.setCoRegraCondicionada(linha);
            list.add(obj);
            obj.inserir();
        }
    }
}
