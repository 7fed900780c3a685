/*
 * Copies an establishment's teams into tb_equipe, matching them by INE code and unit. Each team is
 * inserted or updated, then committed, and then looked up again to get its co_seq_equipe. That key
 * and the team go to UsuariosEquipeController.cadastrarEquipe. inativarEquipes marks every team
 * 'I' without its own commit.
 */
package br.com.ralronex.websaude.integracao.cnes.backend.controller;

import br.com.ralronex.websaude.integracao.cnes.backend.model.Equipe;
import br.com.ralronex.websaude.integracao.cnes.backend.model.Estabelecimento;
import br.com.ralronex.websaude.integracao.cnes.backend.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class TbEquipeController {
    PreparedStatement pstmt;
    
    public void inativarEquipes() throws SQLException
    {
        try (PreparedStatement ps = Conexao.CONN.prepareStatement("UPDATE tb_equipe SET st_ativo='I'")) {
            ps.executeUpdate();
        }
    }
    
    public void cadastraEquipe(Estabelecimento e, int uni_codigo) throws SQLException
    {
        // A null team list is treated as empty, so the loop does nothing.
        List<Equipe> equipes = e.equipe != null ? e.equipe : new ArrayList<Equipe>();
        
        UsuariosEquipeController usuariosEquipeController = new UsuariosEquipeController();
        for(Equipe eq : equipes)
        {
            String sql = "";
            int co_equipe = verificaSeExiste(eq.coEquipe, uni_codigo);
            if(co_equipe > 0)
            {
                sql = "UPDATE tb_equipe SET tp_equipe=?,no_equipe=?,nu_ine=?,ds_area=?,st_ativo=?,uni_codigo=? WHERE co_seq_equipe=?";
                pstmt = Conexao.CONN.prepareStatement(sql);
                pstmt.setInt(7, co_equipe);
            }else
            {
                sql = "INSERT INTO tb_equipe(tp_equipe,no_equipe,nu_ine,ds_area,st_ativo,uni_codigo) VALUES (?,?,?,?,?,?)";
                pstmt = Conexao.CONN.prepareStatement(sql);
            }
            // Columns map in an unusual way: no_equipe gets dsArea, nu_ine gets coEquipe and
            // ds_area gets codArea. Integer.valueOf throws if tpEquipe is null or not numeric.
            pstmt.setString(5, desativado(eq.dtDesativacao) ? "I" : "A");
            pstmt.setInt(6, uni_codigo);
            pstmt.setInt(1, Integer.valueOf(eq.tpEquipe));
            pstmt.setString(2, eq.dsArea);
            pstmt.setString(3, eq.coEquipe);
            pstmt.setString(4, eq.codArea);
            pstmt.executeUpdate();
            pstmt.close();
            Conexao.CONN.commit();

            // The INSERT does not return the generated key, so the row is looked up again. The
            // descending order picks the newest row for this INE code and unit.
            int co_seq_equipe = verificaSeExiste(eq.coEquipe, uni_codigo);
            System.out.println("co_seq_equipe = "+co_seq_equipe);
            usuariosEquipeController.cadastrarEquipe(eq, uni_codigo, co_seq_equipe);
            
        }
    }
    
    /**
     * Returns the highest co_seq_equipe for the INE code and unit, or 0 when none exists.
     */
    public int verificaSeExiste(String nu_ine, int uni_codigo) throws SQLException
    {
        pstmt = Conexao.CONN.prepareStatement("SELECT co_seq_equipe FROM tb_equipe WHERE nu_ine=? AND uni_codigo=? order by co_seq_equipe desc limit 1");
        try {
            pstmt.setString(1, nu_ine);
            pstmt.setInt(2, uni_codigo);
            System.out.println(pstmt);
            ResultSet rs = pstmt.executeQuery();
            if(rs.next())
                return rs.getInt("co_seq_equipe");
            else
                return 0;
        } finally {
            pstmt.close();
        }
    }
    /**
     * Any non-empty deactivation date counts as deactivated, for example "x" gives true. Both null
     * and "" give false.
     */
    private boolean desativado(String data)
    {
        return data != null && data.length() > 0;
    }
    
}
