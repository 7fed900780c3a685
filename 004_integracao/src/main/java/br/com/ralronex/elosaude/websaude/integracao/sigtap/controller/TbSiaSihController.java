/*
 * Reloads tb_sia_sih from fixed-width lines: the table is truncated, then each line becomes a
 * TbSiaSih with four fields and is saved with inserir. SQL failures are printed and recorded as
 * sig_erro on the sigtap_historico row of SigtapFtp.VERSAO, and the method always returns an empty
 * string.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.controller;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.ftp.SigtapFtp;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.interfaces.ExecuteMainInterface;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.TbSiaSih;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;
import br.com.ralronex.elosaude.websaude.integracao.util.Texto;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TbSiaSihController implements ExecuteMainInterface {
    
    /**
     * Holds every row parsed by this instance and is never cleared here.
     */
    List<TbSiaSih> list = new ArrayList<>();
    TbSiaSih obj;
    
    @Override
    public String executeMain(List<String> readAllLines) {
        if(readAllLines !=null && readAllLines.size()>0){
            try {
                apagarRegistros();
                preencherEntidade(readAllLines);                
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
        try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("TRUNCATE TABLE tb_sia_sih")) {
            pstmt.executeUpdate();
        }
    }
    
    private void preencherEntidade(List<String> readAllLines) throws SQLException {
        
        for(String linha:readAllLines){
            linha = linha.trim();
            obj = new TbSiaSih();
            // Positions are read right to left, and each later field is taken from the string that
            // Texto.removeLastChars returns for the previous offset: the date from index 111, the
            // type from 110, the name from 10, and the code as what is left. Leading spaces
            // removed by trim shift all these positions.
            obj.setDtCompetencia(linha.substring(111));
            linha = Texto.removeLastChars(linha, 111);
            obj.setTpProcedimento(linha.substring(110));
            linha = Texto.removeLastChars(linha, 110);
            obj.setNoProcedimentoSiaSih(linha.substring(10));
            linha = Texto.removeLastChars(linha, 10);
            obj.setCoProcedimentoSiaSih(linha);
            list.add(obj);
            obj.inserir();
        }
    }
    
}
