/*
 * Looks up a specialty code by CBO through the shared Conexao.CONN, returning the lowest matching
 * esp_codigo or 0.
 */
package br.com.ralronex.websaude.integracao.cnes.backend.controller;

import br.com.ralronex.websaude.integracao.cnes.backend.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class EspecialidadeController {
    /**
     * Replaced by each call and closed before the call returns.
     */
    PreparedStatement pstmt;

    /**
     * Returns the esp_codigo of the specialty with this CBO, or 0 when there is none.
     */
    public int getEspecialidadePorCbo(String cbo) throws SQLException
    {
        // When several rows share a CBO, ordering plus LIMIT 1 picks the lowest esp_codigo.
        pstmt = Conexao.CONN.prepareStatement("SELECT esp_codigo FROM especialidade WHERE cod_cbo=? ORDER BY esp_codigo LIMIT 1");
        try
        {
            pstmt.setString(1, cbo);
            ResultSet rs = pstmt.executeQuery();
            if(rs.next())
                return rs.getInt("esp_codigo");
            else
                return 0;
        }
        finally
        {
            // Closing the statement also closes its ResultSet, as JDBC requires.
            pstmt.close();
        }
    }
}
