/*
 * Synchronises local unit records with establishments read from CNES, and sorts establishments
 * into units and providers for display. dadosGeraisEstabelecimentos first marks teams, unit
 * complexity, microareas and units inactive and clears CNES user-team links. It then inserts or
 * updates, by CNES code, each establishment that is not in the provider list and reactivates it,
 * registers teams for every establishment, and hands the providers to MedicoController.
 * dadosEstabelecimentoXML and dadosPrestadoresExistentes only read the unidade and medico tables
 * to decide which establishments already exist locally or as imported providers. All database
 * access goes through the shared Conexao.CONN connection.
 */
package br.com.ralronex.websaude.integracao.cnes.backend.controller;

import br.com.ralronex.websaude.integracao.cnes.backend.model.Estabelecimento;
import br.com.ralronex.websaude.integracao.cnes.backend.model.dao.Conexao;
import br.com.ralronex.websaude.integracao.cnes.backend.util.Ibge;
import br.com.ralronex.websaude.integracao.cnes.ui.EstabelecimentoXML;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnidadeController 
{
    /**
     * Shared statement slot reassigned by the upsert loop and both query methods. getUnidadeByCnes
     * declares a local of the same name, so calling it in the middle of the loop does not replace
     * this field.
     */
    PreparedStatement pstmt;
    
    /**
     * Gravar todos dados gerais do Estabelecimento
     */

    public List<Estabelecimento> dadosGeraisEstabelecimentos(List<Estabelecimento> estabelecimentos, List<Estabelecimento> listaPrestadores) throws SQLException{
        
        Map<Estabelecimento,Integer> totalEquipesMap = new HashMap<>();
        TbEquipeController equipes = new TbEquipeController();
        // The reset steps run before the loop so that anything missing from this import stays
        // inactive; the UPDATE below sets cnes_ativo back to 'A' only for units present in the
        // list.
        equipes.inativarEquipes();
        
        UnidadeComplexidadeController unidadeComplexidade = new UnidadeComplexidadeController();
        unidadeComplexidade.inativaUnidadeComplexidade();
        
        UsuariosEquipeController usuariosEquipeController = new UsuariosEquipeController();
        usuariosEquipeController.excluirTodosCnes();
        
        MicroareaController microareaController = new MicroareaController();
        microareaController.inativarTodos();
        
        // Only units not flagged to be ignored by the importer and not marked uni_as are set to
        // 'I'; the others keep their status.
        inativarUnidades();
        
        for (Estabelecimento e : estabelecimentos)
        {
            // Membership is decided by Estabelecimento.equals. Establishments found in the
            // provider list skip the unidade upsert.
            if (!listaPrestadores.contains(e))
            {
                // The lookup skips units flagged uni_cnes_importador_ignorar, so a CNES held only
                // by an ignored unit goes to the INSERT branch and gets a new row.
                int uniCodigo = getUnidadeByCnes(e.cnes.trim());
                String sql = "";
                if (uniCodigo>0)
                {
                    // uniCodigo is an int returned by the lookup, so it is concatenated directly.
                    // This branch leaves uni_tipo unchanged and resets uni_as to false.
                    sql = "UPDATE unidade SET cnes_unidade_id=?, uni_cnes=?, cnes_cnpj_mant=?, cnes_pfpj_ind=?, cnes_nivel_dep=?, cnes_r_social=?, uni_desc=?, uni_endereco=?, uni_numero=?, "
                            + "cnes_complement=?, cnes_bairro=?, uni_cep=?, cnes_reg_saude=?, cnes_micro_reg=?, cnes_dist_sanit=?, cnes_dist_admin=?, cnes_telefone=?, cnes_fax=?, cnes_e_mail=?, "
                            + "cnes_cpf=?, uni_cnpj=?, cnes_cod_ativ=?, cnes_cod_client=?, cnes_num_alvara=?, cnes_data_exped=?, cnes_ind_orgexp=?, cnes_tp_unid_id=?, "
                            + "cnes_cod_turnat=?, cnes_sigestgest=?, cnes_codmungest=?, cnes_statusmov=?, cnes_data_atu=?, cnes_usuario=?, cnes_d_tercsih=?, uni_cnes_importacao=true,"
                            + "cnes_ativo='A',uni_codigo_ibge=?,uni_as='false' WHERE uni_codigo="+uniCodigo;
                }
                else
                {
                    // Same 35 placeholders in the same order as the UPDATE, with the IBGE code
                    // last, so one binding sequence serves both branches. New rows also get
                    // uni_tipo 'U'.
                    sql ="INSERT INTO unidade(cnes_unidade_id, uni_cnes, "
                            + "cnes_cnpj_mant, cnes_pfpj_ind, cnes_nivel_dep, cnes_r_social, "
                            + "uni_desc, uni_endereco, uni_numero, "
                            + "cnes_complement, cnes_bairro, uni_cep, cnes_reg_saude, "
                            + "cnes_micro_reg, cnes_dist_sanit, cnes_dist_admin, cnes_telefone, "
                            + "cnes_fax, cnes_e_mail, cnes_cpf, uni_cnpj, cnes_cod_ativ, "
                            + "cnes_cod_client, cnes_num_alvara, cnes_data_exped, cnes_ind_orgexp, "
                            + "cnes_tp_unid_id, cnes_cod_turnat, cnes_sigestgest, cnes_codmungest, "
                            + "cnes_statusmov, cnes_data_atu, cnes_usuario, cnes_d_tercsih,"
                            + "uni_cnes_importacao,cnes_ativo,uni_tipo,uni_codigo_ibge,uni_as) "
                            + "VALUES( ?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,true,'A','U',?,'false')";
                }
                
                pstmt = Conexao.CONN.prepareStatement(sql);
                // The second argument to Conexao.tratar differs per column. Logradouro at index 8
                // is the only string bound without tratar.
                pstmt.setString(1, Conexao.tratar(e.unidadeId,31));
                pstmt.setInt(2, Conexao.tratarInt(e.cnes));
                pstmt.setString(3, Conexao.tratar(e.cnpjMant,14));
                pstmt.setString(4, Conexao.tratar(e.pfpjInd,1));
                pstmt.setString(5, Conexao.tratar(e.nivelDep,1));
                pstmt.setString(6, Conexao.tratar(e.rSocial,60));
                pstmt.setString(7, Conexao.tratar(e.nomeFanta,60));
                pstmt.setString(8, (e.logradouro));
                pstmt.setString(9, Conexao.tratar(e.numero,5));
                pstmt.setString(10, Conexao.tratar(e.complement,60));
                pstmt.setString(11, Conexao.tratar(e.bairro,60));
                pstmt.setString(12, Conexao.tratar(e.codCep,9));
                pstmt.setString(13, Conexao.tratar(e.regSaude,4));
                pstmt.setString(14, Conexao.tratar(e.microReg,6));
                pstmt.setString(15, Conexao.tratar(e.distSanit,4));
                pstmt.setString(16, Conexao.tratar(e.distAdmin,4));
                pstmt.setString(17, Conexao.tratar(e.telefone,40));
                pstmt.setString(18, Conexao.tratar(e.fax,60));
                pstmt.setString(19, Conexao.tratar(e.eMail,60));
                pstmt.setString(20, Conexao.tratar(e.cpf,11));
                pstmt.setString(21, Conexao.tratar(e.cnpj,25));
                pstmt.setString(22, Conexao.tratar(e.codAtiv,2));
                pstmt.setString(23, Conexao.tratar(e.codClient,2));
                pstmt.setString(24, Conexao.tratar(e.numAlvara,60));
                pstmt.setDate(25, Conexao.tratarDate(e.dataExped));
                pstmt.setString(26, Conexao.tratar(e.indOrgexp,2));
                pstmt.setString(27, Conexao.tratar(e.tpUnidId,2));
                pstmt.setString(28, Conexao.tratar(e.codTurnat,2));
                pstmt.setString(29, Conexao.tratar(e.sigestgest,2));
                pstmt.setString(30, Conexao.tratar(e.codmungest,7));
                pstmt.setString(31, Conexao.tratar(e.statusmov,1));
                pstmt.setDate(32, Conexao.tratarDate(e.dataAtu));
                pstmt.setString(33, Conexao.tratar(e.usuario,12));
                pstmt.setString(34, Conexao.tratar(e.dTercsih,1));
                // Index 35 stores the municipality code after Ibge.valida, separately from the
                // cnes_codmungest value bound at index 30.
                pstmt.setString(35, Ibge.valida(Conexao.tratar(e.codmungest,7)));
                pstmt.executeUpdate();
                pstmt.close();
                // Each establishment is committed on its own, so a failure later in the list
                // leaves the earlier units already saved.
                Conexao.CONN.commit();
                
            }
            
            // Looked up again for every establishment, providers included, so newly inserted units
            // pass their generated code; a provider with no unit row gets 0.
            int uni_codigo = getUnidadeByCnes(e.cnes.trim());
            equipes.cadastraEquipe(e, uni_codigo);
        }
        MedicoController mc = new MedicoController();
        mc.prestadorDeServico(listaPrestadores);
        return listaPrestadores;
    }

    private void inativarUnidades() throws SQLException
    {
        try (PreparedStatement ps = Conexao.CONN.prepareStatement("UPDATE unidade SET cnes_ativo = 'I' "
                + "WHERE uni_cnes_importador_ignorar=false AND uni_as <> true")) {
            ps.executeUpdate();
        }
    }

    /**
     * Returns the highest uni_codigo among non-ignored units with this CNES, or 0 when there is
     * none. The code is trimmed and then parsed, so a non-numeric value throws
     * NumberFormatException.
     */
    public int getUnidadeByCnes(String cnes) throws SQLException
    {
        int result = 0;
        try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("SELECT uni_codigo FROM unidade WHERE uni_cnes=? AND uni_cnes_importador_ignorar=false ORDER BY uni_codigo DESC LIMIT 1"))
        {
            pstmt.setInt(1, Integer.parseInt(cnes.trim()));
            ResultSet rs = pstmt.executeQuery();
            if (rs.next()) 
            {
                return rs.getInt("uni_codigo");
            }
        }
        return result;
    }
    
    /**
     * Checks run in order and the first match decides the entry: a non-imported unit (ehPrestador
     * false), then a medico whose import flag is false or null (ehPrestador true). The medico
     * fallbacks run only when no imported unit exists for the CNES. An establishment with an
     * imported unit and no earlier match is left out.
     */
    public List<EstabelecimentoXML> dadosEstabelecimentoXML(List<Estabelecimento> estabelecimentos) throws SQLException{
        
        List<EstabelecimentoXML> lista=new ArrayList<EstabelecimentoXML>();
        for (Estabelecimento e : estabelecimentos)
        {
            
            // Only whether a row exists matters here; the selected uni_codigo and the ordering are
            // never read.
            pstmt = Conexao.CONN.prepareStatement("SELECT uni_codigo FROM unidade WHERE uni_cnes=? AND uni_cnes_importador_ignorar=false"
                    + " AND uni_cnes_importacao=false AND cnes_ativo is not null ORDER BY cnes_ativo,uni_codigo DESC LIMIT 1");
            // Integer.valueOf gets the CNES untrimmed, so it must already be a plain integer
            // string.
            pstmt.setInt(1, Integer.valueOf(e.cnes));
            ResultSet rs = pstmt.executeQuery();
            if(rs.next()){
                EstabelecimentoXML exml = new EstabelecimentoXML();
                exml.setE(e);
                exml.setNomeFantasia(e.nomeFanta);
                exml.setRazaoSocial(e.rSocial);
                exml.setCnes(e.cnes);
                exml.setCnpj(e.cnpj);
                exml.setEhPrestador(false);
                lista.add(exml);
            }
            else 
            {
                pstmt.close();
                pstmt = Conexao.CONN.prepareStatement("SELECT med_codigo FROM medico WHERE cnes=? AND (med_cnes_importacao = false OR med_cnes_importacao is null)");
                pstmt.setInt(1, Integer.valueOf(e.cnes));
                rs = pstmt.executeQuery();
                if (rs.next())
                {
                    EstabelecimentoXML exml = new EstabelecimentoXML();
                    exml.setE(e);
                    exml.setNomeFantasia(e.nomeFanta);
                    exml.setRazaoSocial(e.rSocial);
                    exml.setCnpj(e.cnpj);
                    exml.setCnes(e.cnes);
                    exml.setEhPrestador(true);
                    lista.add(exml);
                }
                else
                {

                    pstmt.close();
                    pstmt = Conexao.CONN.prepareStatement("SELECT uni_codigo FROM unidade WHERE uni_cnes=? AND uni_cnes_importador_ignorar=false AND uni_cnes_importacao=true");
                    pstmt.setInt(1, Integer.valueOf(e.cnes));
                    ResultSet rs2 = pstmt.executeQuery();

                    if (!rs2.next()){

                        // Sem unidade importada para o CNES: verifica o cadastro de médicos
                        pstmt.close();
                        // getBoolean reads SQL NULL as false, and only the first row returned is
                        // checked.
                        pstmt = Conexao.CONN.prepareStatement("SELECT med_codigo,med_cnes_importacao FROM medico WHERE cnes=?");
                        pstmt.setInt(1, Integer.valueOf(e.cnes));
                        ResultSet rs3 = pstmt.executeQuery();
                        if (rs3.next()){

                            if(!rs3.getBoolean("med_cnes_importacao")){

                                EstabelecimentoXML exml = new EstabelecimentoXML();
                                exml.setE(e);
                                exml.setNomeFantasia(e.nomeFanta);
                                exml.setRazaoSocial(e.rSocial);
                                exml.setCnpj(e.cnpj);
                                exml.setCnes(e.cnes);
                                exml.setEhPrestador(true);
                                lista.add(exml);
                            }

                        }else{
                            pstmt.close();
                            // Reached only when the CNES has no medico row at all. count(*) always
                            // returns exactly one row, so rs3.next() is true and the establishment
                            // is added as a provider even with a count of 0.
                            pstmt = Conexao.CONN.prepareStatement("SELECT count(*) FROM medico WHERE cnes=? AND med_cnes_importacao<>true");
                            pstmt.setInt(1, Integer.valueOf(e.cnes));
                            rs3 = pstmt.executeQuery();
                             if (rs3.next()){
                                 EstabelecimentoXML exml = new EstabelecimentoXML();
                                exml.setE(e);
                                exml.setNomeFantasia(e.nomeFanta);
                                exml.setRazaoSocial(e.rSocial);
                                exml.setCnpj(e.cnpj);
                                exml.setCnes(e.cnes.trim());
                                exml.setEhPrestador(true);
                                lista.add(exml);
                             }
                            
                        }

                    }
                }
            }
            // Closes whichever statement the branches prepared last; each earlier one was closed
            // before pstmt was reassigned.
            pstmt.close();
        }
        return lista;
        
    }

    /**
     * Returns, in input order, the same Estabelecimento instances whose CNES has a medico row
     * imported from CNES with a positive med_codigo. Only the first matching row is checked.
     */
    public List<Estabelecimento> dadosPrestadoresExistentes(List<Estabelecimento> estabelecimentos) throws SQLException {
    
        List<Estabelecimento> est=new ArrayList<Estabelecimento>();
        for (Estabelecimento e : estabelecimentos)
        {
            pstmt = Conexao.CONN.prepareStatement("SELECT med.med_codigo FROM medico med WHERE med.cnes=? AND med.med_cnes_importacao=true");
            pstmt.setInt(1, Integer.valueOf(e.cnes));
            ResultSet rs = pstmt.executeQuery();
            if (rs.next())
            {
                if(rs.getInt("med_codigo")>0){
                    est.add(e);
                }
            }
            pstmt.close();
        }
            return est;
    }

}
