/*
 * Maintains user-to-unit links in unidade_usuarios. dadosUnidadeUsuarios looks up an existing link
 * through getCodigoPorUsuariosComUnidades, then updates that link or inserts a new one. apagaTudo
 * prunes stale links of one unit and commits. All three methods reuse the pstmt field.
 */
package br.com.ralronex.websaude.integracao.cnes.backend.controller;

import br.com.ralronex.websaude.integracao.cnes.backend.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class UnidadeUsuariosController 
{
    PreparedStatement pstmt;

    public void dadosUnidadeUsuarios(int usrCodigo, int uniCodigo) throws SQLException
    {
        int unuCodigo = getCodigoPorUsuariosComUnidades(usrCodigo, uniCodigo);
        String sql = "";
            if (unuCodigo != 0)
            {
                sql = "UPDATE unidade_usuarios SET usr_codigo="+usrCodigo+" WHERE unu_codigo="+unuCodigo;
                pstmt = Conexao.CONN.prepareStatement(sql);
            }
            else
            {
                sql = "INSERT INTO unidade_usuarios(uni_codigo"+(usrCodigo!=0?",usr_codigo":"")+") "
                        + "VALUES("+uniCodigo+(usrCodigo!=0?","+usrCodigo:"")+")";
                pstmt = Conexao.CONN.prepareStatement(sql);
            }

        // The INSERT runs only when both codes are non-zero and no link was found. For example,
        // usr 5, uni 12 and no link runs VALUES(12,5). Nothing is committed here.
        if(usrCodigo!=0 && (uniCodigo!=0 || unuCodigo!=0)){
            pstmt.executeUpdate();
        }
        pstmt.close();
    }

    public int getCodigoPorUsuariosComUnidades(int usrCodigo, int uniCodigo) throws SQLException
    {
        // With a unit, a link counts only if that unit is active, so a link to an inactive unit
        // returns 0 and leads to a new insert.
        if (uniCodigo != 0)
        {
            pstmt = Conexao.CONN.prepareStatement("SELECT unu_codigo FROM unidade_usuarios unu "
                + "INNER JOIN unidade uni ON uni.uni_codigo=unu.uni_codigo "
                + "WHERE unu.usr_codigo=? AND unu.uni_codigo=? AND uni.cnes_ativo='A' ");
            pstmt.setInt(2, uniCodigo);
        }
        else
        {
            pstmt = Conexao.CONN.prepareStatement("SELECT unu_codigo FROM unidade_usuarios unu "
                + "WHERE unu.usr_codigo=?");
        }
        try {
            pstmt.setInt(1, usrCodigo);
            ResultSet rs = pstmt.executeQuery();
            if (rs.next())
            {
                return rs.getInt("unu_codigo");    
            }
            return  0;
        } finally {
            pstmt.close();
        }
    }
    
    public void apagaTudo(int uniCodigo) throws SQLException
    {
        // Remove os vínculos de usuários não mestres com entrada na unidade anterior a 60 dias
        pstmt = Conexao.CONN.prepareStatement("DELETE FROM unidade_usuarios "
                + "WHERE uni_codigo=? "
                + "AND not exists (select true from usuarios where usr_mestre='S' AND usr_codigo=unidade_usuarios.usr_codigo) "
                + "AND EXISTS(SELECT true FROM logon WHERE usr_codigo=id_login AND dt_entrada < (SELECT current_date - integer '60') AND uni_codigo=?)");
        // The same code filters both the links and the logon check; one old logon entry at the
        // unit is enough, even if newer ones exist.
        pstmt.setInt(1, uniCodigo);
        pstmt.setInt(2, uniCodigo);
        pstmt.executeUpdate();
        pstmt.close();
        Conexao.CONN.commit();
    }

}
