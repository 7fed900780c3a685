/*
 * Reloads tb_sub_grupo from fixed-width lines: after a truncate, each line is split into
 * competence date, subgroup name, subgroup code and group code, then stored through
 * TbSubGrupo.inserir. If any SQL step fails, the exception message is saved in sigtap_historico
 * for the version in SigtapFtp.VERSAO.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.controller;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.ftp.SigtapFtp;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.interfaces.ExecuteMainInterface;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.TbSubGrupo;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;
import br.com.ralronex.elosaude.websaude.integracao.util.Texto;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TbSubGrupoController implements ExecuteMainInterface{
    
    List<TbSubGrupo> list = new ArrayList<>();
    TbSubGrupo obj;
    
    @Override
    public String executeMain(List<String> readAllLines) {
        if(readAllLines !=null && readAllLines.size()>0){
            try {
                apagarRegistros();
                preencherEntidade(readAllLines);                
            } catch (SQLException ex) {
                ex.printStackTrace();
                // Try-with-resources closes the error-recording statement. A failure while
                // recording is only logged, so executeMain still returns normally.
                try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("UPDATE sigtap_historico SET sig_erro=? WHERE sig_versao=?")) {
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
        try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("TRUNCATE TABLE tb_sub_grupo")) {
            pstmt.executeUpdate();
        }
    }
    
    private void preencherEntidade(List<String> readAllLines) throws SQLException {
        for(String linha:readAllLines){
            linha = linha.trim();
            obj = new TbSubGrupo();
            // There are three cuts from the right, at 104, 4 and 2, each made on the string
            // returned by the previous removeLastChars call, and the final remainder is the group
            // code. A trimmed line of exactly 104 characters gives an empty date, and a shorter
            // one throws StringIndexOutOfBoundsException.
            obj.setDtCompetencia(linha.substring(104));
            linha = Texto.removeLastChars(linha, 104);
            obj.setNoSubGrupo(linha.substring(4));
            linha = Texto.removeLastChars(linha, 4);
            obj.setCoSubGrupo(linha.substring(2));
            linha = Texto.removeLastChars(linha, 2);
            obj.setCoGrupo(linha);
            list.add(obj);
            obj.inserir();
        }
    }
    
}
