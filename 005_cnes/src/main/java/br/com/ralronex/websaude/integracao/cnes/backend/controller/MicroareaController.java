/*
 * Stores microareas as rows keyed by team, responsible user and description. cadastrarMicroarea
 * calls verificaSeExiste first; if it finds a match it updates that row, otherwise it inserts one,
 * and then it commits. inativarTodos sets every microarea to inactive and does not call commit
 * itself.
 */
package br.com.ralronex.websaude.integracao.cnes.backend.controller;

import br.com.ralronex.websaude.integracao.cnes.backend.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class MicroareaController {
    PreparedStatement pstmt;
    
    public void inativarTodos() throws SQLException
    {
        try (PreparedStatement ps = Conexao.CONN.prepareStatement("UPDATE microarea SET ativo = false")) {
            ps.executeUpdate();
        }
    }
    
    public void cadastrarMicroarea(int co_seq_equipe,String microarea,int usr_codigo, boolean ativo) throws SQLException
    {
        // This must run before pstmt is prepared below, because verificaSeExiste also uses the
        // pstmt field and closes it in its finally block.
        int mic_codigo = verificaSeExiste(co_seq_equipe, microarea, usr_codigo);
        
        String sql = "INSERT INTO microarea(mic_descricao,co_seq_equipe,mic_responsavel,ativo) VALUES(?,?,?,?)";
        if(mic_codigo == 0)
            pstmt = Conexao.CONN.prepareStatement(sql);
        else
        {
            sql = "UPDATE microarea SET mic_descricao=?,co_seq_equipe=?,mic_responsavel=?,ativo=? WHERE mic_codigo=?";
            pstmt = Conexao.CONN.prepareStatement(sql);
            // Binding position 5 before 1–4 is fine; the order of the set calls does not matter in
            // JDBC.
            pstmt.setInt(5, mic_codigo);
        }
        pstmt.setString(1, microarea);
        pstmt.setInt(2, co_seq_equipe);
        pstmt.setInt(3, usr_codigo);
        pstmt.setBoolean(4, ativo);
        pstmt.executeUpdate();
        pstmt.close();
        Conexao.CONN.commit();  
        
    }
    
    /**
     * Returns the mic_codigo of the first row matching all three values, or 0. A change in
     * description counts as a different microarea.
     */
    private int verificaSeExiste(int co_seq_equipe, String microarea,int usr_codigo) throws SQLException
    {
        pstmt = Conexao.CONN.prepareStatement("SELECT mic_codigo FROM microarea WHERE co_seq_equipe=? AND mic_responsavel=? AND mic_descricao=?");
        try {
            pstmt.setInt(1, co_seq_equipe);
            pstmt.setInt(2, usr_codigo);
            pstmt.setString(3, microarea);
            ResultSet rs = pstmt.executeQuery();
            if(rs.next())
                return rs.getInt("mic_codigo");
            else
                return 0;
        } finally {
            pstmt.close();
        }
    }
}
