/*
 * Synchronises the usuarios table with professionals read from CNES establishments, and links each
 * user to units, specialties and council data through the other controllers. dadosProfissionais
 * drives the work. It first deactivates all doctor-specialty rows. Then, for every establishment
 * outside listaPrestadores, it inserts or updates one user per professional, commits, re-reads the
 * user's code by CPF and passes that code to the unit, specialty and council steps.
 * getUsuariosByCpf and getUsuariosByProfId turn a CPF or a CNES professional id into usr_codigo,
 * with 0 meaning no match.
 */
package br.com.ralronex.websaude.integracao.cnes.backend.controller;

import br.com.ralronex.websaude.integracao.cnes.backend.model.Estabelecimento;
import br.com.ralronex.websaude.integracao.cnes.backend.model.Profissional;
import br.com.ralronex.websaude.integracao.cnes.backend.model.VinculoProfissional;
import br.com.ralronex.websaude.integracao.cnes.backend.model.dao.Conexao;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.UUID;

public class UsuariosController {
    /**
     * Shared by dadosProfissionais and both lookup methods; each lookup reassigns it, so a lookup
     * must not run between preparing and executing the insert/update statement below.
     */
    PreparedStatement pstmt;
    
    /**
     * Sets usr_ativo and cnes_ativo to 'N' for each non-master user (usr_mestre 'N' or null) that
     * has at least one logon row, matched on id_login, whose dt_entrada is more than 60 days
     * before the database's current date; users with usr_mestre 'S' are left as they are.
     */
    public void inativarUsuarios() throws SQLException {
        try (PreparedStatement stmt = Conexao.CONN.prepareStatement(
                "UPDATE usuarios SET usr_ativo='N',cnes_ativo='N' WHERE (usr_mestre = 'N' OR usr_mestre is null)"
                        + " AND EXISTS(SELECT true FROM logon WHERE usr_codigo=id_login AND dt_entrada < (SELECT current_date - integer '60'))")) {
            stmt.executeUpdate();
        }
    }
    
    /**
     * For each establishment not found in listaPrestadores (matched by equals through contains),
     * rebuilds its unit-user links and writes every professional as a user. Example: a
     * professional whose CPF has no user gets an INSERT with 52 parameters; one whose CPF maps to
     * usr_codigo 42 gets an UPDATE of the same first 49 columns WHERE usr_codigo=42, which leaves
     * login, password and cnes_sigla_est unchanged.
     */
    public void dadosProfissionais(List<Estabelecimento> estabelecimentos, 
                                    List<Estabelecimento> listaPrestadores, int uniCodigo ) throws SQLException {
        
        UnidadeUsuariosController unidadeUsuariosController = new UnidadeUsuariosController();
        MedicoEspecialidadeController medicoEspecialidadeController = new MedicoEspecialidadeController();
        EspecialidadeController especialidadeController = new EspecialidadeController();
        
        // Runs once before the loop, so a specialty that no vínculo below saves again stays
        // inactive.
        medicoEspecialidadeController.inativaTodos();
        
        
        UnidadeController uc = new UnidadeController();
                                    
        String sql = "";
        
        for(Estabelecimento e: estabelecimentos) {
            if (!listaPrestadores.contains(e)) {
             
                // Removes all user links of this establishment's unit; they are re-created per
                // professional further down through dadosUnidadeUsuarios.
                unidadeUsuariosController.apagaTudo(uc.getUnidadeByCnes(e.cnes));
                
                for (Profissional p: e.profissionais) {
                    // 0 means no user has this CPF as usr_cpf or usr_login, which selects the
                    // INSERT branch.
                    int usr_codigo = getUsuariosByCpf(p.cpfProf);
                    if (usr_codigo == 0) {
                        // New users get usr_login set to the CPF and a password of md5 over a
                        // random UUID, so the stored password is not derived from any profile
                        // data.
                        sql = "INSERT INTO usuarios(cnes_prof_id,cnes_ativo,usr_ativo,usr_cpf,cnes_pispasep,"             //5
                                +"usr_nome,cnes_nome_mae,cnes_data_nasc,cnes_cod_mun,cnes_sexo,"                        //10
                                +"cnes_num_livro,cnes_num_folha,cnes_num_termo,cnes_codorgemis,cnes_data_emiss,"        //15
                                +"cnes_num_ident,cnes_dtemiident,cnes_data_entra,cnes_ctps_numer,cnes_serie,"           //20
                                +"cnes_sigestctps,cnes_dtemisctps,cnes_logradouro,cnes_numero,cnes_complement,"         //25
                                +"cnes_bairrodist,cnes_cod_cep,cnes_sigla_uf,cnes_codescolar,cnes_cod_certid,"          //30
                                +"cnes_ind_nacio,cnes_nome_carto,cnes_cod_banco,cnes_nome_pais,cnes_num_agenc,"         //35
                                +"cnes_conta_cc,cnes_cod_cns,cnes_d_tercsih,cnes_status,cnes_statusmov,"                //40
                                +"cnes_data_atu,cnes_usuario,cnes_cd_raca,cnes_telefone,cnes_nome_pai,"                 //45
                                +"cnes_cd_tp_logr,cnes_portaria,cnes_dt_natur,cnes_cd_pais,usr_login,"                 //50
                                +"usr_senha,cnes_sigla_est)"                                                            //52
                                +" VALUES(?,?,?,?,?,"
                                +"?,?,?,?,?,"
                                +"?,?,?,?,?,"
                                +"?,?,?,?,?,"
                                +"?,?,?,?,?,"
                                +"?,?,?,?,?,"
                                +"?,?,?,?,?,"
                                +"?,?,?,?,?,"
                                +"?,?,?,?,?,"
                                +"?,?,?,?,?,md5(?),?)";
                    } else { 
                        // The user code is concatenated into the SQL; it is always an int returned
                        // by getUsuariosByCpf.
                        sql = "UPDATE usuarios SET cnes_prof_id=?,cnes_ativo=?,usr_ativo=?,usr_cpf=?,cnes_pispasep=?,"             //5
                                +"usr_nome=?,cnes_nome_mae=?,cnes_data_nasc=?,cnes_cod_mun=?,cnes_sexo=?,"                        //10
                                +"cnes_num_livro=?,cnes_num_folha=?,cnes_num_termo=?,cnes_codorgemis=?,cnes_data_emiss=?,"        //15
                                +"cnes_num_ident=?,cnes_dtemiident=?,cnes_data_entra=?,cnes_ctps_numer=?,cnes_serie=?,"           //20
                                +"cnes_sigestctps=?,cnes_dtemisctps=?,cnes_logradouro=?,cnes_numero=?,cnes_complement=?,"         //25
                                +"cnes_bairrodist=?,cnes_cod_cep=?,cnes_sigla_uf=?,cnes_codescolar=?,cnes_cod_certid=?,"          //30
                                +"cnes_ind_nacio=?,cnes_nome_carto=?,cnes_cod_banco=?,cnes_nome_pais=?,cnes_num_agenc=?,"         //35
                                +"cnes_conta_cc=?,cnes_cod_cns=?,cnes_d_tercsih=?,cnes_status=?,cnes_statusmov=?,"                //40
                                +"cnes_data_atu=?,cnes_usuario=?,cnes_cd_raca=?,cnes_telefone=?,cnes_nome_pai=?,"                 //45
                                +"cnes_cd_tp_logr=?,cnes_portaria=?,cnes_dt_natur=?,cnes_cd_pais=? WHERE usr_codigo="+usr_codigo; //49
                        
                    }
                    pstmt = Conexao.CONN.prepareStatement(sql);
                    // Binding order must match the column order of both statements: positions 1 to
                    // 49 are shared, and 50 to 52 exist only in the INSERT.
                    int count = 1;
                    pstmt.setString(count++, Conexao.tratar(p.profId,16));
                    // cnes_ativo and usr_ativo are written as 'S' every time, so a user set to 'N'
                    // by inativarUsuarios becomes active again when it reappears in a CNES load.
                    pstmt.setString(count++,"S");
                    pstmt.setString(count++,"S");
                    pstmt.setString(count++, Conexao.tratar(p.cpfProf,15));
                    pstmt.setString(count++, Conexao.tratar(p.pispasep,11));                 //5

                    pstmt.setString(count++, Conexao.tratar(p.nomeProf,60));
                    pstmt.setString(count++, Conexao.tratar(p.nomeMae,60));
                    pstmt.setDate(count++, Conexao.tratarDate(p.dataNasc));
                    pstmt.setString(count++, Conexao.tratar(p.codMun,7));
                    pstmt.setString(count++, Conexao.tratar(p.sexo,1));                      //10

                    pstmt.setString(count++, Conexao.tratar(p.numLivro,8));
                    pstmt.setString(count++, Conexao.tratar(p.numFolha,4));
                    pstmt.setString(count++, Conexao.tratar(p.numTermo,8)); 
                    pstmt.setString(count++, Conexao.tratar(p.codorgemis,2));
                    pstmt.setDate(count++, Conexao.tratarDate(p.dataEmiss));                  //15

                    pstmt.setString(count++, Conexao.tratar(p.numIdent,14));
                    pstmt.setDate(count++, Conexao.tratarDate(p.dtemiident));
                    pstmt.setDate(count++, Conexao.tratarDate(p.dataEntra));
                    pstmt.setString(count++, Conexao.tratar(p.ctpsNumer,7));
                    pstmt.setString(count++, Conexao.tratar(p.serie,5));                  //20

                    pstmt.setString(count++, Conexao.tratar(p.sigestctps,2));
                    pstmt.setDate(count++, Conexao.tratarDate(p.dtemisctps));                  
                    pstmt.setString(count++, Conexao.tratar(p.logradouro,60));
                    pstmt.setString(count++, Conexao.tratar(p.numero,10));
                    pstmt.setString(count++, Conexao.tratar(p.complement,60));             //25

                    pstmt.setString(count++, Conexao.tratar(p.bairrodist,60));   
                    pstmt.setString(count++, Conexao.tratar(p.codCep,8));
                    pstmt.setString(count++, Conexao.tratar(p.sigleUf,2));
                    pstmt.setString(count++, Conexao.tratar(p.codescolar,2));
                    pstmt.setString(count++, Conexao.tratar(p.codCertid,2));               //30

                    pstmt.setString(count++, Conexao.tratar(p.indNacio,1));
                    pstmt.setString(count++, Conexao.tratar(p.nomeCarto,60));
                    pstmt.setString(count++, Conexao.tratar(p.codBanco,3));
                    pstmt.setString(count++, Conexao.tratar(p.nomePais,60));
                    pstmt.setString(count++, Conexao.tratar(p.numAgenc,5));                  //35

                    pstmt.setString(count++, Conexao.tratar(p.contaCc,14));   
                    pstmt.setString(count++, Conexao.tratar(p.codCns,60));
                    pstmt.setString(count++, Conexao.tratar(p.dTercsih,1));
                    pstmt.setString(count++, Conexao.tratar(p.status,1));
                    pstmt.setString(count++, Conexao.tratar(p.statusmov,1));                  //40

                    pstmt.setDate(count++, Conexao.tratarDate(p.dataAtu));
                    pstmt.setString(count++, Conexao.tratar(p.usuario,60));
                    pstmt.setString(count++, Conexao.tratar(p.cdRaca,2));
                    pstmt.setString(count++, Conexao.tratar(p.telefone,40));
                    pstmt.setString(count++, Conexao.tratar(p.nomePai,60));                 //45

                    pstmt.setString(count++, Conexao.tratar(p.cdTpLogr,3));
                    pstmt.setString(count++, Conexao.tratar(p.portaria,16));
                    pstmt.setDate(count++, Conexao.tratarDate(p.dtNatur));
                    pstmt.setString(count++, Conexao.tratar(p.cdPais,3));                  //49
                    // Only the INSERT has these extra placeholders; binding them on the UPDATE
                    // would exceed its 49 parameters.
                    if (usr_codigo == 0) {
                        pstmt.setString(count++, Conexao.tratar(p.cpfProf,225));
                        pstmt.setString(count++, UUID.randomUUID().toString());
                        pstmt.setString(count++, Conexao.tratar(p.siglaEst,2));            //52
                    }
                    
                    pstmt.executeUpdate();
                    pstmt.close();
                        // Each professional is committed on its own, so an exception for a later
                        // professional leaves the earlier ones stored.
                        Conexao.CONN.commit();
                    // Re-read after the commit because the code of a newly inserted row is only
                    // known from the database; for an update it returns the same code as before.
                    usr_codigo = getUsuariosByCpf(p.cpfProf);
                    unidadeUsuariosController.dadosUnidadeUsuarios(usr_codigo, uc.getUnidadeByCnes(e.cnes));
                    
                    // Returns the unit code used for the specialty rows saved below.
                    int uni_codigo = medicoEspecialidadeController.inativarEspecialidades(usr_codigo, e.cnes);
                    
                    if (!listaPrestadores.contains(e)) {
                        
                        // Each vínculo runs the same user UPDATE, so for a professional with
                        // several, the council type, number and con_codigo of the last one remain.
                        for (VinculoProfissional vp:p.vinculosProfissionais) {
                            int esp_codigo = especialidadeController.getEspecialidadePorCbo(vp.codCbo);
                            // Looked up before salvar and passed to it, together with the CBO,
                            // unit code and CNES.
                            int mes_codigo = medicoEspecialidadeController.confereCadEspecialidadePorMedico(usr_codigo, esp_codigo, uni_codigo);
                            
                            System.out.println("ESP_CODIGO="+esp_codigo);
                            System.out.println("MES_CODIGO="+mes_codigo);
                            
                            
                            medicoEspecialidadeController.salvar(usr_codigo, esp_codigo, vp.codCbo, mes_codigo, uni_codigo, e.cnes);
                            
                            String conselho="";
                            BigDecimal conselhoValor = null;
                            // Chooses the con_codigo clause: a non-empty conselhoid adds a second
                            // placeholder bound below, while null or "" writes SQL null. Example:
                            // "66" gives ",con_codigo=?" bound to 66; "" gives ",con_codigo=null".
                            if (vp.conselhoid!=null){
                                if (vp.conselhoid.length()>0){
                                    conselhoValor = parseConselho(vp.conselhoid);
                                    conselho=",con_codigo=?";
                                } else {
                                    conselho=",con_codigo=null";
                                }
                            }else{
                                conselho=",con_codigo=null";
                            }
                            
                            System.out.println("CONSELHO = "+vp.conselhoid);
                            
                            // The type letter comes from getTipoPorConselho, which only returns
                            // fixed one-letter values, so concatenating it keeps the statement
                            // well formed.
                            sql="UPDATE usuarios SET  usr_tipo_medico ='"+getTipoPorConselho(vp.conselhoid)+"', usr_num_conselho=?"+conselho+" WHERE usr_codigo="+usr_codigo;
                            System.out.println(sql);
                            PreparedStatement conselhoStmt = Conexao.CONN.prepareStatement(sql);
                            conselhoStmt.setString(1, String.valueOf(vp.nRegistro));
                            // Parameter 2 exists only when the clause chosen above added
                            // con_codigo=?.
                            if (conselhoValor != null) {
                                conselhoStmt.setBigDecimal(2, conselhoValor);
                            }
                            conselhoStmt.executeUpdate();
                            conselhoStmt.close();
                            Conexao.CONN.commit();
                            
                        }
                    }
                }
            }
        }
        
        
    }

        /**
         * Maps a council id to a one-letter type by exact string comparison; null, empty and
         * unknown ids give "C". Example: "70" gives "M" and "18" gives "B", but " 66" with a
         * leading space gives "C", because no trimming happens here, unlike in parseConselho.
         */
        public String getTipoPorConselho(String id_conselho){
// Médicos	
// 17 ,70,71,74,83
// Enfermeiros: 	
// 66
// Fisioterapeuta: 	
// 69
// Psicologo	
// 77
// Dentistas: 	
// 75	
// Bucomaxilofacial	
// 15 , 18, 78
// outros = 'C'
                    
                    
                    String usr_tipo_medico;
                    if (id_conselho==null){
                        return "C";
                    }
                    
                    if (id_conselho.equals("17") || id_conselho.equals("70") || id_conselho.equals("71") 
                                || id_conselho.equals("74") || id_conselho.equals("83")){
                        usr_tipo_medico = "M";
                    } else if (id_conselho.equals("66")) {
                        usr_tipo_medico = "E";
                    } else if (id_conselho.equals("69")) {
                        usr_tipo_medico = "F";
                    } else if (id_conselho.equals("77")) {
                        usr_tipo_medico = "P";
                    } else if (id_conselho.equals("75")) {
                        usr_tipo_medico = "D";
                    } else if (id_conselho.equals("15") || id_conselho.equals("18") || id_conselho.equals("78")) {
                         usr_tipo_medico = "B";
                    } else {
                         usr_tipo_medico = "C";
                    }
                        return usr_tipo_medico;
          }
        

    /**
     * Trims the id and parses it as a decimal. A non-numeric value such as "12a" becomes an
     * SQLException with message "con_codigo invalido: 12a", which ends dadosProfissionais at that
     * vínculo after the earlier commits.
     */
    private BigDecimal parseConselho(String conselhoid) throws SQLException {
        try {
            return new BigDecimal(conselhoid.trim());
        } catch (NumberFormatException ex) {
            throw new SQLException("con_codigo invalido: " + conselhoid, ex);
        }
    }

    /**
     * Returns the usr_codigo of the first row whose usr_cpf or usr_login equals the argument, or 0
     * for null, empty or no match. Matching on login as well finds users created by the INSERT
     * above, whose login is the CPF. Closing the statement also closes its ResultSet.
     */
    public int getUsuariosByCpf(String cpf) throws SQLException { 
        int result = 0;
        if (cpf != null && cpf.length() > 0) {
            pstmt = Conexao.CONN.prepareStatement("SELECT usr_codigo FROM usuarios WHERE usr_cpf=? OR usr_login=?");
            pstmt.setString(1, cpf);
            pstmt.setString(2,cpf);
            
            ResultSet rs = pstmt.executeQuery();
            if (rs.next()) {
                result = rs.getInt("usr_codigo");
            }
            pstmt.close();
        }
        return result ;
    }
    
    /**
     * Same contract as getUsuariosByCpf, but matches cnes_prof_id only: the first matching row's
     * code, else 0.
     */
    public int getUsuariosByProfId(String prof_id) throws SQLException { 
        int result = 0;
        if (prof_id != null && prof_id.length() > 0) {
            pstmt = Conexao.CONN.prepareStatement("SELECT usr_codigo FROM usuarios WHERE cnes_prof_id=?");
            pstmt.setString(1, prof_id);
            System.out.println(pstmt);
            ResultSet rs = pstmt.executeQuery();
            if (rs.next()) {
                result = rs.getInt("usr_codigo");
            }
            pstmt.close();
        }
        return result ;
    }
}
