/*
 * Imports establishment records from the CNES data into the medico table, one row per CNES number.
 * For each record, getMedicoByCnes looks up an existing med_codigo; a positive code selects an
 * UPDATE of that row, and zero selects an INSERT. Both statements list their 39 placeholders in
 * the same column order, so one block of bindings serves either path. After the medico write is
 * committed, the unidade row with the same CNES number is flagged with
 * uni_cnes_importador_ignorar=true and committed too. All work runs on the shared Conexao.CONN
 * connection.
 */
package br.com.ralronex.websaude.integracao.cnes.backend.controller;

import br.com.ralronex.websaude.integracao.cnes.backend.model.Estabelecimento;
import br.com.ralronex.websaude.integracao.cnes.backend.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

public class MedicoController {
    /**
     * Holds the statement for the record being processed; it is reassigned on each loop pass and
     * closed right after it runs.
     */
    PreparedStatement pstmt;
    
    public void prestadorDeServico(List<Estabelecimento> estabelecimentos) throws SQLException
    {
        for(Estabelecimento e : estabelecimentos)
        {
            // Zero means the CNES number was empty or matched no medico row, and that sends the
            // record to the INSERT branch.
            int medCodigo = getMedicoByCnes(e.cnes);
            String sql = "";
            if(medCodigo > 0)
            {
                // The row key is an int read from the database and is joined into the text; every
                // other value is bound. cid_codigo comes from a subquery that prefix-matches the
                // municipality's IBGE code, guarded by ?<>'null', so a missing code leaves no
                // matching row.
                sql = "UPDATE medico SET cnes_unidade_id=?, med_crm=?,uf_codigo_crm=?,cnes=?,cnes_cnpj_mant=?,cnes_pfpj_ind=?,cnes_nivel_dep=?,cnes_r_social=?,med_nome=?,med_endereco=?,med_end_numero=?,med_end_complemento=?,med_end_bairro=?,med_end_cep=?,cnes_reg_saude=?,cnes_micro_reg=?,cnes_dist_sanit=?,cnes_dist_admin=?,med_end_telefone=?,cnes_fax=?,med_email=?,med_cpf=?,med_cnpj=?,cnes_cod_ativ=?,cnes_cod_client=?,cnes_num_alvara=?,cnes_data_exped=?,cnes_ind_orgexp=?,cnes_tp_unid_id=?,cnes_cod_turnat=?,cnes_d_tercsih=?,cnes_sigestgest=?,cnes_codmungest=?,cnes_statusmov=?,cnes_data_atu=?,cnes_usuario=?,med_cnes_importacao=true,med_nome_fantasia=?,prestador_servico='O',cid_codigo=(select cid_codigo FROM cidade WHERE cid_codigo_ibge like ? AND ?<>'null') WHERE med_codigo="+medCodigo;
            }else
            {
                // Only the 37 placeholders before med_cnes_importacao carry data bindings;
                // med_cnes_importacao and prestador_servico are fixed literals, and the last two
                // placeholders feed the cidade subquery.
                sql = "INSERT INTO medico("
                        + "cnes_unidade_id, "
                        + "med_crm,"
                        + "uf_codigo_crm,"
                        + "cnes,"
                        + "cnes_cnpj_mant,"
                        + "cnes_pfpj_ind,"
                        + "cnes_nivel_dep,"
                        + "cnes_r_social,"
                        + "med_nome,"
                        + "med_endereco,"
                        + "med_end_numero,"
                        + "med_end_complemento,"
                        + "med_end_bairro,"
                        + "med_end_cep,"
                        + "cnes_reg_saude,"
                        + "cnes_micro_reg,"
                        + "cnes_dist_sanit,"
                        + "cnes_dist_admin,"
                        + "med_end_telefone,"
                        + "cnes_fax,"
                        + "med_email,"
                        + "med_cpf,"
                        + "med_cnpj,"
                        + "cnes_cod_ativ,"
                        + "cnes_cod_client,"
                        + "cnes_num_alvara,"
                        + "cnes_data_exped,"
                        + "cnes_ind_orgexp,"
                        + "cnes_tp_unid_id,"
                        + "cnes_cod_turnat,"
                        + "cnes_d_tercsih,"
                        + "cnes_sigestgest,"
                        + "cnes_codmungest,"
                        + "cnes_statusmov,"
                        + "cnes_data_atu,"
                        + "cnes_usuario,"
                        + "med_cnes_importacao,"
                        + "med_nome_fantasia,"
                        + "prestador_servico,"
                        + "cid_codigo) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,true,?,'O',(select cid_codigo FROM cidade WHERE cid_codigo_ibge like ? AND ?<>'null') )";
            }
            pstmt = Conexao.CONN.prepareStatement(sql);
            // Positions 2 and 3 are constants for every record, "NAOTEM" and 18. Positions 10, 29
            // and 30 are bound straight from the record, without passing through Conexao.tratar.
            pstmt.setString(1,Conexao.tratar(e.unidadeId, 31));
            pstmt.setString(2, "NAOTEM");
            pstmt.setInt(3, 18);
            pstmt.setInt(4, Conexao.tratarInt(e.cnes));
            pstmt.setString(5, Conexao.tratar(e.cnpjMant, 14));
            pstmt.setString(6, Conexao.tratar(e.pfpjInd, 1));
            pstmt.setString(7, Conexao.tratar(e.nivelDep, 1));
            pstmt.setString(8, Conexao.tratar(e.rSocial, 60));
            // med_nome gets the same rSocial value as cnes_r_social at position 8.
            pstmt.setString(9, Conexao.tratar(e.rSocial, 60));
            pstmt.setString(10,e.logradouro);
            pstmt.setString(11, Conexao.tratar(e.numero, 5));
            pstmt.setString(12, Conexao.tratar(e.complement, 60));
            pstmt.setString(13, Conexao.tratar(e.bairro, 60));
            pstmt.setString(14, Conexao.tratar(e.codCep, 9));
            pstmt.setString(15, Conexao.tratar(e.regSaude, 4));
            pstmt.setString(16, Conexao.tratar(e.microReg, 6));
            pstmt.setString(17, Conexao.tratar(e.distSanit, 4));
            pstmt.setString(18, Conexao.tratar(e.distAdmin, 4));
            pstmt.setString(19, Conexao.tratar(e.telefone, 40));
            pstmt.setString(20, Conexao.tratar(e.fax, 60));
            pstmt.setString(21, Conexao.tratar(e.eMail, 60));
            pstmt.setString(22, Conexao.tratar(e.cpf, 11));
            pstmt.setString(23, Conexao.tratar(e.cnpj, 25));
            pstmt.setString(24, Conexao.tratar(e.codAtiv, 2));
            pstmt.setString(25, Conexao.tratar(e.codClient, 2));
            pstmt.setString(26, Conexao.tratar(e.numAlvara, 60));
            pstmt.setDate(27, Conexao.tratarDate(e.dataExped));
            pstmt.setString(28, Conexao.tratar(e.indOrgexp, 2));
            pstmt.setString(29,e.tpUnidId);
            pstmt.setString(30, e.codTurnat);
            pstmt.setString(31, Conexao.tratar(e.dTercsih, 1));
            pstmt.setString(32, Conexao.tratar(e.sigestgest, 2));
            pstmt.setString(33, Conexao.tratar(e.codmungest, 7));
            pstmt.setString(34, Conexao.tratar(e.statusmov, 1));
            pstmt.setDate(35, Conexao.tratarDate(e.dataAtu));
            pstmt.setString(36, Conexao.tratar(e.usuario, 12));
            pstmt.setString(37, Conexao.tratar(e.nomeFanta, 60));
            // código IBGE do município para a subconsulta de cid_codigo
            String codMun = String.valueOf(Conexao.tratar(e.codmungest, 7));
            // The trailing % makes the LIKE a prefix match on cid_codigo_ibge. If tratar yields
            // null, String.valueOf gives the text "null", position 39 then fails the ?<>'null'
            // test, and cid_codigo is set to null.
            pstmt.setString(38, codMun + "%");
            pstmt.setString(39, codMun);
            pstmt.executeUpdate();
            pstmt.close();
            // Each record is committed before the unidade update and before the next record, so an
            // exception on a later record leaves earlier records written.
            Conexao.CONN.commit();
            
            // The unidade row is matched on the same integer CNES value that was written to
            // medico.cnes.
            PreparedStatement pstmtUnidade = Conexao.CONN.prepareStatement("UPDATE unidade SET uni_cnes_importador_ignorar=true WHERE uni_cnes=?");
            pstmtUnidade.setInt(1, Conexao.tratarInt(e.cnes));
            pstmtUnidade.executeUpdate();
            pstmtUnidade.close();
            Conexao.CONN.commit();
        }
    }
    
    
    /**
     * Returns the med_codigo of the first row whose cnes equals the number, or 0 when cnes is
     * null, empty or unmatched. The query has no ORDER BY, so if several rows share the number,
     * which one is returned is unspecified. A non-numeric string makes Integer.valueOf throw
     * NumberFormatException.
     */
    public int getMedicoByCnes(String cnes) throws SQLException
    {
        int result = 0;
        if(cnes != null && cnes.length() > 0)
        {
            int cnesInt = Integer.valueOf(cnes);
            PreparedStatement pstmt = Conexao.CONN.prepareStatement("SELECT med_codigo FROM medico WHERE cnes=?");
            pstmt.setInt(1, cnesInt);
            ResultSet rs = pstmt.executeQuery();
            if(rs.next())
                result = rs.getInt("med_codigo");
            rs.close();
            pstmt.close();
        }
        return result;
    }
}
