/*
 * Reloads tb_tipo_leito: executeMain truncates the table, parses each fixed-width line into a
 * TbTipoLeito (date, name, code) and persists it with inserir. An SQL error ends the load, is
 * printed, and its message is stored against SigtapFtp.VERSAO in sigtap_historico.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.controller;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.ftp.SigtapFtp;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.interfaces.ExecuteMainInterface;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.TbTipoLeito;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;
import br.com.ralronex.elosaude.websaude.integracao.util.Texto;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TbTipoLeitoController implements ExecuteMainInterface{
    
    /**
     * Keeps every parsed row and is never cleared in this class.
     */
    List<TbTipoLeito> list = new ArrayList<>();
    TbTipoLeito obj;
    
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
        // The truncate runs first so rows from the previous load are removed before the new ones
        // are inserted. If it throws, no line is parsed.
        Conexao.CONN.prepareStatement("TRUNCATE TABLE tb_tipo_leito").executeUpdate();
    }
    
    private void preencherEntidade(List<String> readAllLines) throws SQLException {
        for(String linha:readAllLines){
            linha = linha.trim();
            obj = new TbTipoLeito();
            // The date is the text from index 62 of the trimmed line, the name is taken from index
            // 2 of what removeLastChars returns, and the leftover is the code.
            obj.setDtCompetencia(linha.substring(62));
            linha = Texto.removeLastChars(linha, 62);
            obj.setNoTipoLeito(linha.substring(2));
            linha = Texto.removeLastChars(linha, 2);
            obj.setCoTipoLeito(linha);
            list.add(obj);
            obj.inserir();
        }
    }
    
}
