/*
 * Maintains medico_especialidade links between a professional code, a specialty and a unit.
 * confereCadEspecialidadePorMedico finds the newest link for a triple. salvar inserts a new link
 * when given 0, or else reactivates the given link. The two inactivation methods mark links 'I'
 * with an end date, skipping master users and requiring a logon entry older than 60 days. Each
 * write is committed on Conexao.CONN.
 */
package br.com.ralronex.websaude.integracao.cnes.backend.controller;

import br.com.ralronex.websaude.integracao.cnes.backend.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class MedicoEspecialidadeController {
    UnidadeController unidadeController = new UnidadeController();
    PreparedStatement pstmt;
    MedicoController medicoController = new MedicoController();
    
    /**
     * Returns the highest mes_codigo for the triple, or 0 if there is none. That matches the
     * mesCodigo argument of salvar, where 0 means insert.
     */
    public int confereCadEspecialidadePorMedico(int usrCodigo, int espCodigo, int uniCodigo) throws SQLException
    {
        pstmt = Conexao.CONN.prepareStatement("SELECT mes_codigo FROM medico_especialidade WHERE med_codigo=? AND esp_codigo=? AND uni_codigo=? order by mes_codigo desc limit 1");
        try {
            pstmt.setInt(1, usrCodigo);
            pstmt.setInt(2, espCodigo);   
            pstmt.setInt(3, uniCodigo);   
            System.out.println(pstmt);
            ResultSet rs = pstmt.executeQuery();
            if(rs.next())
                return rs.getInt("mes_codigo");
            else
                return 0;
        } finally {
            pstmt.close();
        }
    }
    
    public void salvar(int usrCodigo, int espCodigo, String cbo, int mesCodigo, int uniCodigo, String cnes) throws SQLException
    {
        String sql = "";
        // When usrCodigo is 0, the med_codigo column and its placeholder are left out, so the
        // counter-based bindings shift. For example, with usrCodigo=0 and mesCodigo=5, espCodigo
        // binds at 1, uniCodigo at 2 and mes_codigo at 3.
        if(mesCodigo == 0)
            sql = "INSERT INTO medico_especialidade("+(usrCodigo!=0?"med_codigo,":"")+"esp_codigo,uni_codigo,mes_data,mes_ativo) VALUES("+(usrCodigo!=0?"?,":"")+"?,?,CURRENT_DATE ,'A')"; 
        else
            sql = "UPDATE medico_especialidade SET "+(usrCodigo!=0?"med_codigo=?,":"")+"esp_codigo=?,uni_codigo=?,mes_ativo='A' WHERE mes_codigo = ?";
        pstmt = Conexao.CONN.prepareStatement(sql);
        int count=1;
        if(usrCodigo!=0)
            pstmt.setInt(count++, usrCodigo);
        pstmt.setInt(count++, espCodigo); 
        pstmt.setInt(count++, uniCodigo); 
        if(mesCodigo != 0)
            pstmt.setInt(count++, mesCodigo); 
        System.out.println(pstmt);
        pstmt.executeUpdate();
        pstmt.close();
        Conexao.CONN.commit();
   }
    
    /**
     * Returns the unit code from getUnidadeByCnes whether or not anything was inactivated.
     */
    public int inativarEspecialidades(int usrCodigo, String cnes) throws SQLException
    {
        int uniCodigo = unidadeController.getUnidadeByCnes(cnes);
        //UNIDADE AS = true somente UPDATE
        String SQL = "SELECT uni_codigo from unidade where uni_codigo = ? AND uni_as <> true";
        pstmt = Conexao.CONN.prepareStatement(SQL);
        pstmt.setInt(1, uniCodigo);
        ResultSet rs = pstmt.executeQuery();
        if(rs.next())
        {// unidade não é AS
            // não inativa especialidades de usuários mestre
            pstmt.close();
            // The logon subquery needs an entry for this professional at this unit dated more than
            // 60 days before today. Links of users with usr_mestre='S' are never touched.
            pstmt = Conexao.CONN.prepareStatement("UPDATE medico_especialidade SET mes_ativo='I', mes_data_termino = CURRENT_DATE WHERE uni_codigo=? AND med_codigo=? AND not exists (select true from usuarios where usr_mestre='S' AND usr_codigo=medico_especialidade.med_codigo) AND EXISTS(SELECT true FROM logon WHERE med_codigo=id_login AND dt_entrada < (SELECT current_date - integer '60') AND uni_codigo=?)");
            pstmt.setInt(1, uniCodigo);
            pstmt.setInt(2, usrCodigo);
            pstmt.setInt(3, uniCodigo);
            // The statement is prepared and bound either way, but it only runs when both codes are
            // non-zero.
            if(uniCodigo != 0 && usrCodigo != 0)
            {    
                pstmt.executeUpdate();
                Conexao.CONN.commit();
            }
        }
        pstmt.close();
        return uniCodigo;
   }
    
   /**
    * Applies the same master-user and 60-day logon rule as inativarEspecialidades, but across
    * every unit and professional, with no unit filter on the logon entry.
    */
   public void  inativaTodos() throws SQLException
   {
       try (PreparedStatement ps = Conexao.CONN.prepareStatement("UPDATE medico_especialidade SET mes_ativo='I', mes_data_termino = CURRENT_DATE WHERE not exists (select true from usuarios where usr_mestre='S' AND usr_codigo=medico_especialidade.med_codigo) AND EXISTS(SELECT true FROM logon WHERE (select usr_codigo from usuarios where usr_codigo=medico_especialidade.med_codigo limit 1)=id_login AND dt_entrada < (SELECT current_date - integer '60'))")) {
           ps.executeUpdate();
       }
       Conexao.CONN.commit();
   }
}
