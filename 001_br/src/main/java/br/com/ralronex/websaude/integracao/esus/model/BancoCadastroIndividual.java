/*
 * Reads individual registration records that have no form uuid yet, plus the lists of detail codes
 * each citizen has in several child tables, and records the uuids assigned to a record. getDados
 * returns the pending records, and the caller typically uses each record's usu_codigo with the
 * per-table methods. atualizaStatus then stores uuid_ficha, which removes the record from the uuid
 * filter used by getDados and getQtdRegistros. Every query runs through the static sql and pstmt
 * fields, so each call replaces the statement left by the one before it. The read methods return
 * ResultSets that the caller iterates.
 */
package br.com.ralronex.websaude.integracao.esus.model;

import br.com.ralronex.websaude.integracao.esus.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class BancoCadastroIndividual {
    /**
     * Static and shared by all instances; overwritten by every method before it prepares a query.
     */
    protected static String sql = "";
    /**
     * Statement from the latest call; read methods leave it open because the returned ResultSet
     * depends on it.
     */
    protected static PreparedStatement pstmt;

    /**
     * Returns pending records that have a microarea (or the microarea_fa flag 't') and a CBO. The
     * professional is matched by CNS through usuarios, and the citizen through usuario by
     * usu_codigo. Several usuario columns are aliased with the eci_ prefix so they sit beside the
     * registration columns. A registration whose CNS matches no user, or whose citizen is missing,
     * is left out by the inner joins.
     */
    public ResultSet getDados() throws SQLException {
        sql = "SELECT "
                + "eci_codigo,eci.usu_codigo, "
                + "eci_usr_cnes, "
                + "eci_usr_profissional_cns, "
                + "eci_usr_codigo_ibge, "
                + "eci_usr_dtatendimento, "
                + "eci_usu_codigo_ibge,"
                + "eci_usu_dtnascimento,"
                + "eci_usu_nacionalidade,"
                + "usu.usu_plano_saude as eci_usu_plano_saude,"
                + "usu.usu_obito as eci_usu_obito,"
                + "usu.usu_mudanca_territorio as eci_usu_mudanca_territorio,"
                + "usu.usu_numero_do as eci_usu_numero_do,"
                + "usu.usu_dt_obito as eci_usu_dt_obito,"
                + "usu_recusa as eci_usu_recusa,"
                + "retira_acentuacao(eci_usu_nome) as eci_usu_nome, "
                + "eci_usu_nome_social as eci_usu_nome_social,"
                + "retira_acentuacao(eci_usu_mae) as eci_usu_mae,"
                + "retira_acentuacao(eci_usu_pai) as eci_usu_pai,"
                + "eci_usu_pis_pasep,"
                + "eci_usu_email,"
                + "eci_usu_celular,"
                + "eci_usu_ocupacao,"
                + "eci_usu_st_responsavel_familiar,"
                + "eci_usu_raca, "
                + "eci_usu_sexo, "
                + "eci_usu_escola, "
                + "eci_usu_sit_rua, "
                + "eci_usu_deficiencia, "
                + "eci_usu_cns, "
                + "eci_tipo_dado_serializado, "
                + "usu.usu_cartao_sus, "
                + "usu.usu_tem_diabete,"
                + "usu.usu_esta_gestante,"
                + "usu.usu_tem_hipertensao,"
                + "uuid_ficha,"
                + "usr.usr_codigo,"
                + "uuid_ficha_ori,"
                + "usu.etn_codigo,"
                + "usu.epa_codigo,"
                + "usu.nr_portaria_naturalizacao,"
                + "usu.dt_naturalizacao,"
                + "usu.usu_dt_entrada_pais,"
                + "usu.usu_sexo, "
                + "eci_usu_parentesco_resp, "
                + "eci_usu_numero_do,"
                + "eci_usr_cbo, "
                + "eci_usr_ine, "
                + "eci_usu_microarea, "
                + "eci_usu_microarea_fa, "
                + "eci_usu_maternidade_ref, "
                + "eci_usu_mudanca_territorio,"
                + "eci_usu_curso_mais_elevado,"
                + "eci_usu_mercado_trabalho,"
                + "eci_usu_freq_cuidador_trad,"
                + "eci_usu_grupo_comunitario,"
                + "eci_usu_povo_comunidade_trad,"
                + "eci_usu_povo_comunidade_trad_nome,"
                + "eci_usu_orientacao_sexual,"
                + "eci_usu_orientacao_sexual_nome,"
                + "eci_usu_identidade_genero,"
                + "eci_usu_identidade_genero_nome,"
                    +"eci_usu_peso,"
                    + "eci_usu_fumante,"
                    + "eci_usu_alcool,"
                    + "eci_usu_drogas,"
                    + "eci_usu_avc_derrame,"
                    + "eci_usu_infarto,"
                    + "eci_usu_doenca_cardiaca,"
                    + "eci_usu_problema_rins,"
                    + "eci_usu_doenca_respiratoria,"
                    + "eci_usu_hanseniase,"
                    + "eci_usu_tuberculose,"
                    + "eci_usu_cancer,"
                    + "eci_usu_internacao_dose_meses,"
                    + "eci_usu_internacao_dose_meses_causa,"
                    + "eci_usu_problema_saude_mental,"
                    + "eci_usu_acamado,"
                    + "eci_usu_domiciliado,"
                    + "eci_usu_plantas_medicinais,"
                    + "eci_usu_plantas_medicinais_nome,"
                    + "eci_usu_praticas_integrat_complem,"
                    + "eci_usu_condicao_saude1,"
                    + "eci_usu_condicao_saude2,"
                    + "eci_usu_condicao_saude3,"

                    + "eci_usu_situacao_rua_tempo,"
                    + "eci_usu_recebe_beneficio,"
                    + "eci_usu_referencia_familiar,"
                    + "eci_usu_vezes_alimenta_dia,"
                    + "eci_usu_acompanhado_intituicao,"
                    + "eci_usu_acompanhado_intituicao_nome,"
                    + "eci_usu_vista_familiar_frequencia,"
                    + "eci_usu_vista_familiar_grau,"
                    + "eci_usu_acesso_higiene_pessoal "
                + "FROM "
                + "esus_cadastro_individual AS eci JOIN usuarios AS usr "
                + "ON eci.eci_usr_profissional_cns = usr.cnes_cod_cns "
                + "JOIN usuario AS usu "
                + "ON eci.usu_codigo = usu.usu_codigo "
                + "WHERE (uuid_ficha IS NULL OR uuid_ficha = '') "
                + "AND (eci.eci_usu_microarea IS NOT NULL OR eci.eci_usu_microarea_fa = 't') AND eci_usr_cbo IS NOT NULL ";
        pstmt = Conexao.CONN.prepareStatement(sql);
        ResultSet rs = pstmt.executeQuery();
        // The ResultSet is returned open; its statement remains in pstmt.
        return rs;
    }
    
    /**
     * Each of these child-table lookups returns the detail codes for one citizen under the common
     * label eci_pergunta_detalhe, so one reader can handle any of them. They return zero rows when
     * nothing was recorded.
     */
    public ResultSet getResponsavelPorCrianca(int usu_codigo) throws SQLException{
        sql = "select co_pergunta_detalhe as eci_pergunta_detalhe from usuario_crianca_responsavel where usu_codigo = ? ";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setInt(1, usu_codigo);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }
    /**
     * Same shape as getResponsavelPorCrianca, reading usuario_deficiencias.
     */
    public ResultSet getDeficienciasCidadao(int usu_codigo) throws SQLException{
        sql = "select co_pergunta_detalhe as eci_pergunta_detalhe from usuario_deficiencias where usu_codigo = ? ";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setInt(1, usu_codigo);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }
    /**
     * Same shape, reading usuario_doenca_cardiaca.
     */
    public ResultSet getDoencaCardiaca(int usu_codigo) throws SQLException{
        sql = "select co_pergunta_detalhe as eci_pergunta_detalhe from usuario_doenca_cardiaca where usu_codigo = ? ";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setInt(1, usu_codigo);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }
    /**
     * Same shape, reading usuario_doenca_rins.
     */
    public ResultSet getDoencaRins(int usu_codigo) throws SQLException{
        sql = "select co_pergunta_detalhe as eci_pergunta_detalhe from usuario_doenca_rins where usu_codigo = ? ";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setInt(1, usu_codigo);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }
    /**
     * Same shape, reading usuario_doenca_pulmonar.
     */
    public ResultSet getDoencaRespiratoria(int usu_codigo) throws SQLException{
        sql = "select co_pergunta_detalhe as eci_pergunta_detalhe from usuario_doenca_pulmonar where usu_codigo = ? ";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setInt(1, usu_codigo);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }
    /**
     * Same shape, reading usuario_origem_alimentacao.
     */
    public ResultSet getOrigemAlimentoSituacaoRua(int usu_codigo) throws SQLException{
        sql = "select co_pergunta_detalhe as eci_pergunta_detalhe from usuario_origem_alimentacao where usu_codigo = ? ";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setInt(1, usu_codigo);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }
    /**
     * Same shape, reading usuario_higiene.
     */
    public ResultSet getHigienePessoalSituacaoRua(int usu_codigo) throws SQLException{
        sql = "select co_pergunta_detalhe as eci_pergunta_detalhe from usuario_higiene where usu_codigo = ? ";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setInt(1, usu_codigo);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }
    
    /**
     * Returns every pending row of esus_cadastro_individual, using only the uuid filter. It has no
     * joins and no microarea or CBO condition, so its rows can outnumber those from getDados.
     */
    public ResultSet getQtdRegistros() throws SQLException {
        sql = "SELECT * FROM esus_cadastro_individual WHERE uuid_ficha IS NULL OR uuid_ficha = ''";
        pstmt = Conexao.CONN.prepareStatement(sql);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }
    
    /**
     * Sets both uuids on the one record given by eci_codigo. A null uuid argument is bound as SQL
     * NULL, and null keeps the record pending.
     */
    public boolean atualizaStatus(String uuid, int codigo, String uuid_ficha_ori) throws SQLException{
        sql = "UPDATE esus_cadastro_individual "
                + "SET uuid_ficha = ?, uuid_ficha_ori = ? "
                + "WHERE eci_codigo = ?";
        pstmt = Conexao.CONN.prepareStatement(sql);
        // The try/finally closes the statement whether binding or execution throws, and any
        // SQLException still reaches the caller.
        try {
            pstmt.setString(1, uuid);
            pstmt.setString(2, uuid_ficha_ori);
            pstmt.setInt(3, codigo);
            pstmt.executeUpdate();
        } finally {
            pstmt.close();
        }
        
        // True is returned whenever no exception occurs, including when no row matched codigo.
        return true;
    }
}
