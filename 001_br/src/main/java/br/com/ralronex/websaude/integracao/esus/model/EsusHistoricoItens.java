/*
 * Inserts one item row into esus_exportacao_historico_itens, linking a uuid_ficha and tfe_codigo
 * to a run id and stamping the database's current time.
 */
package br.com.ralronex.websaude.integracao.esus.model;

import br.com.ralronex.websaude.integracao.esus.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class EsusHistoricoItens {

    protected static String sql = "";
    protected static PreparedStatement pstmt;

    public boolean registratHistoricoItens(int eeh_codigo, String uuid_ficha, int tfe_codigo) throws SQLException {
        sql = "INSERT INTO esus_exportacao_historico_itens (tfe_codigo,uuid_ficha,eehi_data_exportacao,eeh_codigo) VALUES (?,?,NOW(),?)";
        pstmt = Conexao.CONN.prepareStatement(sql);
        try {
            pstmt.setInt(1, tfe_codigo);
            pstmt.setString(2, uuid_ficha);
            pstmt.setInt(3, eeh_codigo);

            pstmt.executeUpdate();
        } finally {
            pstmt.close();
        }
        return true;
    }
}
