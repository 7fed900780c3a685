/*
 * Refills tb_forma_organizacao from fixed-width lines. executeMain truncates the table and then
 * hands the lines to preencherEntidade, which trims each line and peels five fields into a
 * TbFormaOrganizacao before inserting it. The first SQLException ends the load, and its message is
 * saved in sigtap_historico for SigtapFtp.VERSAO.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.controller;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.ftp.SigtapFtp;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.interfaces.ExecuteMainInterface;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.TbFormaOrganizacao;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;
import br.com.ralronex.elosaude.websaude.integracao.util.Texto;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TbFormaOrganizacaoController implements ExecuteMainInterface {

    List<TbFormaOrganizacao> list = new ArrayList();
    TbFormaOrganizacao obj;

    @Override
    public String executeMain(List<String> readAllLines) {

        // Empty or null input leaves the table untouched and returns an empty string.
        if ((readAllLines != null) && (readAllLines.size() > 0)) {
            try {
                apagarRegistros();
                preencherEntidade(readAllLines);
            } catch (SQLException ex) {
                ex.printStackTrace();
                PreparedStatement pstmt;

                try {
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
        // The statement is closed in finally; a truncate error propagates to executeMain before
        // any insert.
        PreparedStatement pstmt = Conexao.CONN.prepareStatement("TRUNCATE TABLE tb_forma_organizacao");
        try {
            pstmt.executeUpdate();
        } finally {
            pstmt.close();
        }
    }

    private void preencherEntidade(List<String> readAllLines) throws SQLException {

        // fixed-width line, columns read from the last one back
        for (String linha : readAllLines) {
            linha = linha.trim();
            obj = new TbFormaOrganizacao();
            // Takes index 106 to the end: a 114-character trimmed line gives 8 characters; a line
            // under 106 characters throws an unchecked exception.
            obj.setDtCompetencia(linha.substring(106));
            linha = Texto.removeLastChars(linha, 106);
            // Each later step reads from a fixed index of the string that removeLastChars
            // returned, here index 6.
            obj.setNoFormaOrganizacao(linha.substring(6));
            linha = Texto.removeLastChars(linha, 6);
            // Same pattern with index 4, so a 6-character string here gives 2 characters.
            obj.setCoFormaOrganizacao(linha.substring(4));
            linha = Texto.removeLastChars(linha, 4);
            // Index 2 of the current remainder: a 4-character remainder gives its last 2
            // characters.
            obj.setCoSubGrupo(linha.substring(2));
            linha = Texto.removeLastChars(linha, 2);
            // Whatever is left after the last removeLastChars call becomes the group code.
            obj.setCoGrupo(linha);
            list.add(obj);

            obj.inserir();
        }
    }

}
