/*
 * Reloads tb_procedimento from fixed-width lines, after first snapshotting and deactivating the
 * procedimento rows that carry a SUS code. executeMain truncates the table. preencherEntidade then
 * copies every non-null proc_codigo_sus into the static PROCEDIMENTOSEXISTENTES, sets proc_ativo
 * to 'I' for those rows, and parses each line into sixteen fields before inserting it. A
 * SQLException at any step stops the load, and its message goes to the sigtap_historico row for
 * SigtapFtp.VERSAO.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.controller;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.ftp.SigtapFtp;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.interfaces.ExecuteMainInterface;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.TbProcedimento;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;
import br.com.ralronex.elosaude.websaude.integracao.util.Texto;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TbProcedimentoController implements ExecuteMainInterface {

    List<TbProcedimento> list = new ArrayList<>();
    TbProcedimento obj;
    /**
     * This list is public and static, so every instance shares it and other classes can read it.
     * It is only ever appended to, so each run adds the current codes again after those of earlier
     * runs, duplicates included.
     */
    public static List<String> PROCEDIMENTOSEXISTENTES = new ArrayList<>();

    @Override
    public String executeMain(List<String> readAllLines) {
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
        return "";
    }

    private void apagarRegistros() throws SQLException {
        try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("TRUNCATE TABLE tb_procedimento")) {
            pstmt.executeUpdate();
        }
    }

    private void preencherEntidade(List<String> readAllLines) throws SQLException{
        // The codes are captured before the UPDATE below, so the list reflects the rows as they
        // stood before deactivation.
        try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("SELECT proc_codigo_sus FROM procedimento WHERE proc_codigo_sus is not null");
                ResultSet rs = pstmt.executeQuery()) {
            while(rs.next()){
                PROCEDIMENTOSEXISTENTES.add(rs.getString("proc_codigo_sus"));
            }
        }
        // Every procedimento row with a SUS code becomes inactive before any line is read. This
        // change is not reverted here if parsing or inserting fails later.
        try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("UPDATE procedimento SET proc_ativo='I' WHERE proc_codigo_sus is not null")) {
            pstmt.executeUpdate();
        }
        for (String linha : readAllLines) {
            linha = linha.trim();
            obj = new TbProcedimento();
            // Fields are cut from the right at offsets 324, 320, 314, 312, 302, 292, 282, 278,
            // 274, 270, 266, 262, 261, 260 and 10, with Texto.removeLastChars applied between
            // cuts; whatever is left at the end is the code. A trimmed line under 324 characters
            // throws StringIndexOutOfBoundsException, which is not caught.
            obj.setDtCompetencia(linha.substring(324));
            linha = Texto.removeLastChars(linha, 324);
            // Integer.valueOf accepts leading zeros, so "0012" gives 12. A blank field, or one
            // containing spaces, throws NumberFormatException, which also escapes executeMain.
            obj.setQtTempoPermanencia(Integer.valueOf(linha.substring(320)));
            linha = Texto.removeLastChars(linha, 320);
            obj.setCoRubrica(linha.substring(314));
            linha = Texto.removeLastChars(linha, 314);
            obj.setCoFinanciamento(linha.substring(312));
            linha = Texto.removeLastChars(linha, 312);
            obj.setVlSp(Integer.valueOf(linha.substring(302)));
            linha = Texto.removeLastChars(linha, 302);
            obj.setVlSa(Integer.valueOf(linha.substring(292)));
            linha = Texto.removeLastChars(linha, 292);
            obj.setVlSh(Integer.valueOf(linha.substring(282)));
            linha = Texto.removeLastChars(linha, 282);
            obj.setVlIdadeMaxima(Integer.valueOf(linha.substring(278)));
            linha = Texto.removeLastChars(linha, 278);
            obj.setVlIdadeMinima(Integer.valueOf(linha.substring(274)));
            linha = Texto.removeLastChars(linha, 274);
            obj.setQtPontos(Integer.valueOf(linha.substring(270)));
            linha = Texto.removeLastChars(linha, 270);
            obj.setQtDiasPermanencia(Integer.valueOf(linha.substring(266)));
            linha = Texto.removeLastChars(linha, 266);
            obj.setQtMaximaExecucao(Integer.valueOf(linha.substring(262)));
            linha = Texto.removeLastChars(linha, 262);
            obj.setTpSexo(linha.substring(261));
            linha = Texto.removeLastChars(linha, 261);
            obj.setTpComplexidade(linha.substring(260));
            linha = Texto.removeLastChars(linha, 260);
            obj.setNoProcedimento(linha.substring(10));
            linha = Texto.removeLastChars(linha, 10);
            obj.setCoProcedimento(linha);
            list.add(obj);
            obj.inserir();
        }
    }
}
