/*
 * Marks every unidade_complexidade row inactive by setting unc_ativo to 'I'. The update is not
 * committed inside this class.
 */
package br.com.ralronex.websaude.integracao.cnes.backend.controller;

import br.com.ralronex.websaude.integracao.cnes.backend.model.Estabelecimento;
import br.com.ralronex.websaude.integracao.cnes.backend.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class UnidadeComplexidadeController {
    PreparedStatement pstmt;
    
    public void inativaUnidadeComplexidade() throws SQLException
    {
        try (PreparedStatement ps = Conexao.CONN.prepareStatement("UPDATE unidade_complexidade  SET unc_ativo='I'")) {
            ps.executeUpdate();
        }
    }
    
    public void cadastrarUnidadeComplexidade(Estabelecimento e, int uni_codigo)
    {
    }
    
    public int verificaSeExiste(String nu_ine, int uni_codigo)
    {
        return 0;
    }
    /**
     * Returns true only for a non-null, non-empty string; both null and "" return false.
     */
    private boolean desativado(String data)
    {
        if(data == null)
            return false;
        if(data.length() > 0)
            return true;
        return false;
    }
}
