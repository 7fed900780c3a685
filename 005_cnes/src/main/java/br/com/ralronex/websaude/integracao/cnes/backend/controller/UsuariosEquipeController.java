/*
 * Rebuilds team membership rows in usuarios_equipe from CNES team data. excluirTodosCnes clears
 * the table except rows of master users. cadastrarEquipe then inserts one row per team
 * professional, resolving the user by CNES professional id and the team code by team number and
 * unit.
 */
package br.com.ralronex.websaude.integracao.cnes.backend.controller;

import br.com.ralronex.websaude.integracao.cnes.backend.model.Equipe;
import br.com.ralronex.websaude.integracao.cnes.backend.model.ProfissionalEquipe;
import br.com.ralronex.websaude.integracao.cnes.backend.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

public class UsuariosEquipeController {
    PreparedStatement pstmt;
    UsuariosController usuariosController = new UsuariosController();
    TbEquipeController tbEquipeController = new TbEquipeController();
    MicroareaController microareaController = new MicroareaController(); 
    
    /**
     * Keeps rows of users with usr_mestre 'S'; rows for any other user, or for no existing user,
     * are deleted.
     */
    public void excluirTodosCnes() throws SQLException {
        try (PreparedStatement stmt = Conexao.CONN.prepareStatement(
                "DELETE FROM usuarios_equipe WHERE not exists (select true from usuarios where usr_mestre='S' AND usr_codigo=usuarios_equipe.usr_codigo)")) {
            stmt.executeUpdate();
        }
    }
    public void cadastrarEquipe(Equipe equipe, int uni_codigo, int co_seq_equipe) throws SQLException {
        List<ProfissionalEquipe> profissionais = equipe.profissionaisEquipe;
           
        for (ProfissionalEquipe pe: profissionais){
            System.out.println("pe.profId = "+pe.profId);

            // 0 when no user has this CNES professional id; the row is still inserted with
            // usr_codigo 0.
            int usr_codigo = usuariosController.getUsuariosByProfId(pe.profId);
 
            String sql = "INSERT INTO usuarios_equipe(co_equipe,usr_codigo) VALUES(?,?)";

            int tbEquipeCodigo = tbEquipeController.verificaSeExiste(equipe.coEquipe, uni_codigo);

            pstmt = Conexao.CONN.prepareStatement(sql);

            pstmt.setInt(1, tbEquipeCodigo);
            pstmt.setInt(2, usr_codigo);  
            System.out.println(pstmt);
            pstmt.executeUpdate();
            pstmt.close();
            Conexao.CONN.commit();
            
            if (co_seq_equipe > 0 && pe.microarea!= null && pe.microarea.length()>0){
                // The last flag is true only when dtDesligamento is non-null and empty; null or
                // any non-empty text gives false.
                microareaController.cadastrarMicroarea(co_seq_equipe, pe.microarea, usr_codigo, pe.dtDesligamento!=null && pe.dtDesligamento.length()<=0 );
            }       
        }
    }
}
