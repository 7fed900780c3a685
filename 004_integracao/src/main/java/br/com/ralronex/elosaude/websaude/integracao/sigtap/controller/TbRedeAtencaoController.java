/*
 * Reloads tb_rede_atencao from text lines: the table is truncated, then each trimmed line is split
 * at column 3 into name and code and inserted through inserir. On SQLException the load stops, and
 * the message is written to the sigtap_historico row whose sig_versao is SigtapFtp.VERSAO.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.controller;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.ftp.SigtapFtp;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.interfaces.ExecuteMainInterface;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.TbRedeAtencao;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;
import br.com.ralronex.elosaude.websaude.integracao.util.Texto;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TbRedeAtencaoController implements ExecuteMainInterface {

    /**
     * Holds every row parsed by this instance and is never cleared.
     */
    List<TbRedeAtencao> list = new ArrayList<>();
    TbRedeAtencao obj;

    @Override
    public String executeMain(List<String> readAllLines) {
        // Without lines the table is not truncated.
        if (readAllLines != null && readAllLines.size() > 0) {
            try {
                this.apagarRegistros();
                this.preencherEntidade(readAllLines);
            } catch (SQLException ex) {
                ex.printStackTrace();
                try {
                    // Records the failure against the current version in the import history.
                    PreparedStatement pstmt = Conexao.CONN.prepareStatement("UPDATE sigtap_historico SET sig_erro=? WHERE sig_versao=?");
                    pstmt.setString(1, ex.getMessage());
                    pstmt.setString(2, SigtapFtp.VERSAO);
                    pstmt.executeUpdate();
                } catch (SQLException ex1) {
                    Logger.getLogger(RlExcecaoCompatibilidadeController.class.getName()).log(Level.SEVERE, null, ex1);
                }
            }
        }
        // Every path returns the empty string, so callers cannot tell success from failure by the
        // result.
        return "";
    }

    private void apagarRegistros() throws SQLException {
        try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("TRUNCATE TABLE tb_rede_atencao")) {
            pstmt.executeUpdate();
        }
    }

    private void preencherEntidade(List<String> readAllLines) throws SQLException {
        for (String linha : readAllLines) {
            linha = linha.trim();
            obj = new TbRedeAtencao();
            // A trimmed line of exactly 3 characters yields an empty name. A shorter one throws
            // StringIndexOutOfBoundsException, which is not caught.
            obj.setNoRedeAtencao(linha.substring(3));
            linha = Texto.removeLastChars(linha, 3);
            obj.setCoRedeAtencao(linha);
            list.add(obj);
            obj.inserir();
        }
    }
}
