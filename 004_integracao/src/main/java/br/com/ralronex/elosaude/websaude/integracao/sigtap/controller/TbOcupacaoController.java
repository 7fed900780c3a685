/*
 * Reloads tb_ocupacao from text lines: the table is truncated, then each line is split at column 6
 * into name and code and inserted through inserir. A SQLException ends the load, and its message
 * is saved to the sigtap_historico row for SigtapFtp.VERSAO through a statement closed by
 * try-with-resources.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.controller;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.ftp.SigtapFtp;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.interfaces.ExecuteMainInterface;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.TbOcupacao;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;
import br.com.ralronex.elosaude.websaude.integracao.util.Texto;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TbOcupacaoController implements ExecuteMainInterface {

    /**
     * Collects every parsed row across calls; nothing in this class reads or clears it.
     */
    List<TbOcupacao> list = new ArrayList<>();
    TbOcupacao obj;

    @Override
    public String executeMain(List<String> readAllLines) {
        // An empty or null list returns at once without truncating.
        if (readAllLines != null && readAllLines.size() > 0) {
            try {
                this.apagarRegistros();
                this.preencherEntidade(readAllLines);
            } catch (SQLException ex) {
                ex.printStackTrace();
                try {
                    try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("UPDATE sigtap_historico SET sig_erro=? WHERE sig_versao=?")) {
                        pstmt.setString(1, ex.getMessage());
                        pstmt.setString(2, SigtapFtp.VERSAO);
                        pstmt.executeUpdate();
                    }
                } catch (SQLException ex1) {
                    Logger.getLogger(RlExcecaoCompatibilidadeController.class.getName()).log(Level.SEVERE, null, ex1);
                }
            }
        }
        return "";
    }

    private void apagarRegistros() throws SQLException {
        try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("TRUNCATE TABLE tb_ocupacao")) {
            pstmt.executeUpdate();
        }
    }

    private void preencherEntidade(List<String> readAllLines) throws SQLException{
        for (String linha : readAllLines) {
            linha = linha.trim();
            obj = new TbOcupacao();
            // The name is everything from column 6 of the trimmed line, so a 40-character line
            // gives 34 characters. The line then goes through Texto.removeLastChars with the same
            // 6, and what remains becomes the code.
            obj.setNoOcupacao(linha.substring(6));
            linha = Texto.removeLastChars(linha, 6);
            obj.setCoOcupacao(linha);
            list.add(obj);
            obj.inserir();
        }
    }
}
