/*
 * Reloads tb_servico_classificacao from fixed-width lines: executeMain truncates the table, then
 * preencherEntidade cuts each trimmed line at columns 156, 6 and 3. These cuts give the competence
 * date, the classification name, the classification code and the service code, and each row is
 * inserted through inserir. A SQLException ends the load, and its message is stored in the
 * sigtap_historico row for SigtapFtp.VERSAO.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.controller;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.ftp.SigtapFtp;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.interfaces.ExecuteMainInterface;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.TbServicoClassificacao;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;
import br.com.ralronex.elosaude.websaude.integracao.util.Texto;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TbServicoClassificacaoController implements ExecuteMainInterface {

    /**
     * Holds every parsed row for the life of the instance.
     */
    List<TbServicoClassificacao> list = new ArrayList<>();
    TbServicoClassificacao obj;

    @Override
    public String executeMain(List<String> readAllLines) {
        // No lines means no truncate.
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
        // Returns the empty string on every path.
        return "";
    }

    private void apagarRegistros() throws SQLException {
        try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("TRUNCATE TABLE tb_servico_classificacao")) {
            pstmt.executeUpdate();
        }
    }

    private void preencherEntidade(List<String> readAllLines) throws SQLException {
        for (String linha : readAllLines) {
            linha = linha.trim();
            obj = new TbServicoClassificacao();
            // Offsets shrink from 156 to 6 to 3, so fields come off the right end, with
            // Texto.removeLastChars run between cuts; what is left last is the service code. A
            // trimmed line under 156 characters throws StringIndexOutOfBoundsException, which is
            // not caught here.
            obj.setDtCompetencia(linha.substring(156));
            linha = Texto.removeLastChars(linha, 156);
            obj.setNoClassificacao(linha.substring(6));
            linha = Texto.removeLastChars(linha, 6);
            obj.setCoClassificacao(linha.substring(3));
            linha = Texto.removeLastChars(linha, 3);
            obj.setCoServico(linha);
            list.add(obj);
            obj.inserir();
        }
    }
}
