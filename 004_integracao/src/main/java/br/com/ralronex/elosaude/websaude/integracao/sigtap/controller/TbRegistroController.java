/*
 * Reloads tb_registro from fixed-width lines: executeMain truncates the table, then
 * preencherEntidade reads the competence date from column 52, the name from column 2 and what
 * remains as the code, inserting each row through inserir. A SQLException halts the load, and its
 * message is stored in sigtap_historico for the version in SigtapFtp.VERSAO.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.controller;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.ftp.SigtapFtp;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.interfaces.ExecuteMainInterface;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.TbRegistro;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;
import br.com.ralronex.elosaude.websaude.integracao.util.Texto;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TbRegistroController implements ExecuteMainInterface {

    /**
     * Accumulates parsed rows for the life of the instance.
     */
    List<TbRegistro> list = new ArrayList<>();
    TbRegistro obj;

    @Override
    public String executeMain(List<String> readAllLines) {
        if (readAllLines != null && readAllLines.size() > 0) {
            try {
                // Order matters here: the old rows are gone before the first new one is parsed,
                // and nothing here restores them on failure.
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
        try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("TRUNCATE TABLE tb_registro")) {
            pstmt.executeUpdate();
        }
    }

    private void preencherEntidade(List<String> readAllLines) throws SQLException {
        for (String linha : readAllLines) {
            linha = linha.trim();
            obj = new TbRegistro();
            // Offsets fall from 52 to 2, so fields come off the right end first; with a
            // 60-character trimmed line, the date is the last 8 characters. A line under 52
            // characters makes substring throw an uncaught StringIndexOutOfBoundsException.
            obj.setDtCompetencia(linha.substring(52));
            linha = Texto.removeLastChars(linha, 52);
            obj.setNoRegistro(linha.substring(2));
            linha = Texto.removeLastChars(linha, 2);
            obj.setCoRegistro(linha);
            list.add(obj);
            obj.inserir();
        }
    }
}
