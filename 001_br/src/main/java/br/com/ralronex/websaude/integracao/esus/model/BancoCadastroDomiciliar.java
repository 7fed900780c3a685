/*
 * Reads household registration records that have no form uuid yet, and stores the uuid once one is
 * assigned. getDadosCadastroDomiciliar runs one query for the base row of each pending household.
 * It then runs a second query per row that adds that household's questionnaire answers, and
 * reports progress as it goes. The other read methods return open ResultSets: a count of pending
 * households, one household's answers to a single question, its responsible person, or a
 * professional's CBO. atualizaStatus writes the uuid, which takes the household out of every
 * pending filter here. All methods share the static sql and pstmt fields, and each call replaces
 * what the previous call left in them.
 */
package br.com.ralronex.websaude.integracao.esus.model;

import br.com.ralronex.websaude.integracao.esus.model.dao.Conexao;
import br.com.ralronex.websaude.integracao.esus.util.Util;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BancoCadastroDomiciliar {

    /**
     * Static, so it is shared by every instance and every method; each method assigns its own
     * query text before preparing it.
     */
    protected static String sql = "";
    /**
     * Holds the statement from the latest call; the methods that return a ResultSet leave it open
     * here because their result depends on it, while the others close it before returning.
     */
    protected static PreparedStatement pstmt;
    
    /**
     * Builds one map per pending household: the base columns from the main query, plus the answer
     * columns added by getSubDadosCadastroDomiciliar. An empty list means no household passed the
     * filters.
     */
    public List<HashMap> getDadosCadastroDomiciliar() throws SQLException {
        // Only households whose answer rows have a null or empty uuid_ficha, a tipo_imovel and a
        // responsible person are selected. The inner join on tb_ms_tipo_logradouro also drops
        // streets without a street type. The city is matched either directly through the
        // neighbourhood or through its district. Team, microarea and institution come from left
        // joins, so their columns are null when absent. data_atendimento falls back to
        // dom_data_cadastro when the answer has no date. REPLACE turns a cep like 12345-678 into
        // 12345678. DISTINCT merges the per-question answer rows of a household wherever the
        // selected values are equal.
        sql = "SELECT DISTINCT co_cds_cad_domiciliar,"
            + " usr.cnes_cod_cns AS cns_profissional,"
            + "usr.usr_codigo,"
            + " uni.uni_cnes AS cnes_unidade,"
            + " uni.uni_codigo_ibge AS codigo_ibge_municipio,"
            + "tbe.nu_ine,"
              + " CASE WHEN tdcdr.co_data_atendimento is not null THEN tdcdr.co_data_atendimento ELSE dom.dom_data_cadastro END AS data_atendimento,"
              + " bai.bai_nome AS bairro,"
              + " REPLACE(rua.rua_cep,'-','') AS cep,"
              + " cid.cid_codigo_ibge,"
              + " dom.dom_complemento AS complemento,"
              + " rua.rua_nome AS nome_logradouro, "
              + " UPPER(dom.dom_ponto_referencia) AS dom_ponto_referencia, "
              + " dom.dom_telefone AS dom_telefone, "
              + " tpl.co_tipo_logradouro AS tipo_logradouro_numero_dne, "
              + " dom.dom_numero AS numero, "
              + " dom.tipo_imovel,"
              + "uf.uf_cod_esus AS estado,"
              + " mic.mic_descricao AS dom_microarea, "
              + " dom.dom_microarea_fa AS dom_microarea_fa, "
              + " upper(ipe_nome) AS ipe_nome, "
              + " ipe_st_outros AS ipe_st_outros, "
              + " ipe_resp_nome AS ipe_resp_nome, "
              + " ipe_resp_cns AS ipe_resp_cns, "
              + " upper(ipe_resp_cargo) AS ipe_resp_cargo, "
              + " ipe_resp_telefone AS ipe_resp_telefone,"
              + " dom.usu_recusa as usu_recusa"
            + " FROM"
            + " tb_cds_domicilio_resposta AS tdcdr"
            + " INNER JOIN domicilio AS dom ON tdcdr.co_cds_cad_domiciliar=dom.dom_codigo"
            + " INNER JOIN usuarios AS usr ON dom.usr_codigo=usr.usr_codigo"
            + " INNER JOIN unidade AS uni ON dom.uni_codigo=uni.uni_codigo"
            + " INNER JOIN rua ON dom.rua_codigo=rua.rua_codigo"
            + " INNER JOIN bairro AS bai ON rua.bai_codigo=bai.bai_codigo"
            + " LEFT JOIN distrito AS dis ON bai.dis_codigo=dis.dis_codigo"
            + " INNER JOIN cidade AS cid ON (bai.cid_codigo=cid.cid_codigo OR dis.cid_codigo=cid.cid_codigo)"
            + " INNER JOIN estado AS uf ON cid.uf_codigo=uf.uf_codigo"
            + " LEFT JOIN tb_equipe AS tbe ON dom.cod_equipe=tbe.co_seq_equipe"
            + " INNER JOIN tb_ms_tipo_logradouro tpl ON tpl.co_tipo_logradouro = rua.co_tipo_logradouro "
            + " LEFT JOIN  microarea mic ON mic.mic_codigo = dom.dom_microarea "
            + " LEFT JOIN instituicao_permanencia ipe ON ipe.dom_codigo = dom.dom_codigo "
            + "WHERE"
            + " (uuid_ficha IS NULL OR uuid_ficha='')"
            + " AND dom.tipo_imovel IS NOT NULL "
            + " AND dom.usu_codigo_responsavel IS NOT NULL ";
        pstmt = Conexao.CONN.prepareStatement(sql);
        ResultSet rs = pstmt.executeQuery();
        // The rows are copied into linhas before the loop because getSubDadosCadastroDomiciliar
        // reassigns the shared pstmt, and that would leave this statement unreachable.
        List<HashMap> linhas = Util.resultSetToArrayList(rs);
        rs.close();
        pstmt.close();
        List<HashMap> list = new ArrayList<HashMap>();
        for (HashMap hash : linhas) {
            // Each base row is passed in and the enriched map that comes back is stored in its
            // place.
            list.add(getSubDadosCadastroDomiciliar(hash));
            
            // The position comes from indexOf, so the second of three rows shows 2 of 3.
            Integer atual = linhas.indexOf(hash)+1;
            Integer total = linhas.size();
            Util.showLoading("Cadastro Domiciliar", atual, total);
        }
        return list;
    }
    
    /**
     * Selects pending households using only the uuid filter. It lacks the tipo_imovel,
     * responsible-person, street-type and microarea joins of getDadosCadastroDomiciliar, so it can
     * return more rows than that list holds. The caller reads the open ResultSet.
     */
    public ResultSet getNumDadosCadastroDomiciliar() throws SQLException {
        sql = "SELECT DISTINCT co_cds_cad_domiciliar FROM"
            + " tb_cds_domicilio_resposta AS tdcdr"
            + " INNER JOIN domicilio AS dom ON tdcdr.co_cds_cad_domiciliar = dom.dom_codigo"
            + " INNER JOIN usuarios AS usr ON dom.usr_codigo = usr.usr_codigo"
            + " INNER JOIN unidade AS uni ON dom.uni_codigo = uni.uni_codigo"
            + " INNER JOIN rua ON dom.rua_codigo = rua.rua_codigo"
            + " INNER JOIN bairro AS bai ON rua.bai_codigo = bai.bai_codigo"
            + " LEFT JOIN distrito AS dis ON bai.dis_codigo=dis.dis_codigo"
            + " INNER JOIN cidade AS cid ON (bai.cid_codigo = cid.cid_codigo OR dis.cid_codigo = cid.cid_codigo)"
            + " INNER JOIN estado AS uf ON cid.uf_codigo = uf.uf_codigo"
            + " LEFT JOIN tb_equipe AS tbe ON dom.cod_equipe = tbe.co_seq_equipe"
            + " WHERE uuid_ficha IS NULL OR uuid_ficha = ''";
        pstmt = Conexao.CONN.prepareStatement(sql);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }
    
    /**
     * Returns the detail code of every answer to question 71 for the household, with one row per
     * answer and none when nothing was answered.
     */
    public ResultSet getAnimaisNoDomicilio(int codDom) throws SQLException {
        sql = "SELECT tbpd.co_pergunta_detalhe FROM tb_cds_domicilio_resposta AS tbdr "
            + "INNER JOIN tb_pergunta_detalhe AS tbpd "
            + "ON tbdr.co_pergunta_detalhe=tbpd.co_pergunta_detalhe "
            + "WHERE tbdr.co_cds_cad_domiciliar = ? AND tbdr.co_pergunta = 71 ";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setInt(1, codDom);
        ResultSet rs = pstmt.executeQuery();
        return rs;
        
    }
    
    /**
     * Returns the household's responsible person with birth date, card and record numbers. A
     * responsible person whose usu_cartao_sus is empty or null yields no row, because <> '' is not
     * true for null.
     */
    public ResultSet getDadosFamilia(int domCodigo) throws SQLException{
        sql = "SELECT usu_codigo_responsavel,"
            + "usu.usu_datanasc,"
            + "usu.usu_cartao_sus,"
            + "usu.usu_prontuario,"
            + "dom.dom_codigo,"
            + "dom.dom_data_cadastro "
            + "FROM domicilio AS dom "
            + "INNER JOIN usuario AS usu "
            + "ON usu.usu_codigo=dom.usu_codigo_responsavel "
            + "WHERE dom.dom_codigo = ? "
            + "AND usu.usu_cartao_sus <> ''";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setInt(1, domCodigo);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }
    
    /**
     * Writes the uuid onto every answer row of the household, which makes both pending queries
     * skip it from then on. It returns true even when no row matched; SQL errors propagate
     * instead.
     */
    public boolean atualizaStatus(String uuid, int codigo) throws SQLException{
        sql = "UPDATE tb_cds_domicilio_resposta "
            + "SET uuid_ficha = ? "
            + "WHERE co_cds_cad_domiciliar = ?";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setString(1, uuid);
        pstmt.setInt(2, codigo);
        pstmt.executeUpdate();
        pstmt.close();
        
        return true;
    }
    
    /**
     * Returns at most one CBO code for the professional. Without ORDER BY, when there are several
     * specialities the database picks which one is returned.
     */
    public ResultSet getCbo(int usr_codigo) throws SQLException {
        sql = "select esp.cod_cbo "
                + "from usuarios as usr "
                + "join medico_especialidade as me on me.med_codigo = usr.usr_codigo "
                + "join especialidade as esp on esp.esp_codigo = me.esp_codigo "
                + "where me.med_codigo = ? "
                + "limit 1";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setInt(1, usr_codigo);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }

    /**
     * Returns a single row in which each scalar subquery fills one alias from the answer to one
     * question code. A column is null when the household has no answer to that question, and LIMIT
     * 1 keeps each subquery to one value.
     */
    private HashMap getSubDadosCadastroDomiciliar(HashMap hash) throws SQLException {
        sql = "SELECT "
                + "(SELECT DISTINCT tbpd.co_pergunta_detalhe "
                + "FROM tb_cds_domicilio_resposta AS tbdr INNER JOIN tb_pergunta_detalhe AS tbpd "
                + "ON tbdr.co_pergunta_detalhe=tbpd.co_pergunta_detalhe "
                + "WHERE tbdr.co_cds_cad_domiciliar= ? "
                + "AND tbdr.co_pergunta = 57 LIMIT 1) AS situacao_moradia, "
                + "(SELECT DISTINCT tbpd.co_pergunta_detalhe "
                + "FROM tb_cds_domicilio_resposta AS tbdr INNER JOIN tb_pergunta_detalhe AS tbpd "
                + "ON tbdr.co_pergunta_detalhe=tbpd.co_pergunta_detalhe "
                + "WHERE tbdr.co_cds_cad_domiciliar= ? "
                + "AND tbdr.co_pergunta = 58"
                + " LIMIT 1)  AS localizacao,"
                + " (SELECT DISTINCT tbpd.co_pergunta_detalhe "
                + "FROM tb_cds_domicilio_resposta AS tbdr INNER JOIN tb_pergunta_detalhe AS tbpd "
                + "ON tbdr.co_pergunta_detalhe=tbpd.co_pergunta_detalhe "
                + "WHERE tbdr.co_cds_cad_domiciliar= ? AND tbdr.co_pergunta = 59 "
                + "LIMIT 1)  AS tipo_domicilio, "
                + "(SELECT  DISTINCT tbdr.ds_resposta "
                + "FROM tb_cds_domicilio_resposta AS tbdr "
                + "WHERE tbdr.co_cds_cad_domiciliar= ? AND tbdr.co_pergunta = 60 LIMIT 1)  AS numero_moradores,"
                + " (SELECT  DISTINCT tbdr.ds_resposta "
                + "FROM tb_cds_domicilio_resposta AS tbdr "
                + "WHERE tbdr.co_cds_cad_domiciliar= ? AND tbdr.co_pergunta = 61 LIMIT 1)  AS numero_comodos,  "
                + "(SELECT DISTINCT tbpd.co_pergunta_detalhe "
                + "FROM tb_cds_domicilio_resposta AS tbdr INNER JOIN tb_pergunta_detalhe AS tbpd "
                + "ON tbdr.co_pergunta_detalhe=tbpd.co_pergunta_detalhe "
                + "WHERE tbdr.co_cds_cad_domiciliar= ? AND tbdr.co_pergunta = 62 LIMIT 1)  AS tipo_acesso,"
                + " (SELECT DISTINCT tbdr.ds_resposta "
                + "FROM tb_cds_domicilio_resposta AS tbdr "
                + "WHERE tbdr.co_cds_cad_domiciliar= ? AND tbdr.co_pergunta = 63 LIMIT 1)  AS energia_eletrica,  "
                + "(SELECT DISTINCT tbpd.co_pergunta_detalhe "
                + "FROM tb_cds_domicilio_resposta AS tbdr INNER JOIN tb_pergunta_detalhe AS tbpd "
                + "ON tbdr.co_pergunta_detalhe=tbpd.co_pergunta_detalhe "
                + "WHERE tbdr.co_cds_cad_domiciliar= ? AND tbdr.co_pergunta = 64 LIMIT 1)  AS destino_lixo, "
                + "(SELECT DISTINCT tbpd.co_pergunta_detalhe "
                + "FROM tb_cds_domicilio_resposta AS tbdr INNER JOIN tb_pergunta_detalhe AS tbpd "
                + "ON tbdr.co_pergunta_detalhe=tbpd.co_pergunta_detalhe "
                + "WHERE tbdr.co_cds_cad_domiciliar= ? AND tbdr.co_pergunta = 65 LIMIT 1)  AS tratamento_agua, "
                + "(SELECT DISTINCT tbpd.co_pergunta_detalhe "
                + "FROM tb_cds_domicilio_resposta AS tbdr INNER JOIN tb_pergunta_detalhe AS tbpd "
                + "ON tbdr.co_pergunta_detalhe=tbpd.co_pergunta_detalhe "
                + "WHERE tbdr.co_cds_cad_domiciliar= ? AND tbdr.co_pergunta = 66 LIMIT 1)  AS posse_terra,  "
                + "(SELECT DISTINCT tbpd.co_pergunta_detalhe "
                + "FROM tb_cds_domicilio_resposta AS tbdr INNER JOIN tb_pergunta_detalhe AS tbpd "
                + "ON tbdr.co_pergunta_detalhe=tbpd.co_pergunta_detalhe "
                + "WHERE tbdr.co_cds_cad_domiciliar= ? AND tbdr.co_pergunta = 67 LIMIT 1)  AS material_domicilio, "
                + "(SELECT DISTINCT tbpd.co_pergunta_detalhe "
                + "FROM tb_cds_domicilio_resposta AS tbdr INNER JOIN tb_pergunta_detalhe AS tbpd "
                + "ON tbdr.co_pergunta_detalhe=tbpd.co_pergunta_detalhe "
                + "WHERE tbdr.co_cds_cad_domiciliar= ? AND tbdr.co_pergunta = 68 LIMIT 1)  AS abastecimento_agua,  "
                + "(SELECT DISTINCT tbpd.co_pergunta_detalhe "
                + "FROM tb_cds_domicilio_resposta AS tbdr INNER JOIN tb_pergunta_detalhe AS tbpd "
                + "ON tbdr.co_pergunta_detalhe=tbpd.co_pergunta_detalhe "
                + "WHERE tbdr.co_cds_cad_domiciliar= ? AND tbdr.co_pergunta = 69 LIMIT 1)  "
                + "AS escoamento_sanitario, "
                + "(SELECT DISTINCT tbdr.co_resposta "
                + "FROM tb_cds_domicilio_resposta AS tbdr "
                + "WHERE tbdr.co_cds_cad_domiciliar= ? AND tbdr.co_pergunta = 70 LIMIT 1)  AS animais_domicilio, "
                + "(SELECT DISTINCT tbdr.ds_resposta "
                + "FROM tb_cds_domicilio_resposta AS tbdr "
                + "WHERE tbdr.co_cds_cad_domiciliar= ? AND tbdr.co_pergunta = 72 LIMIT 1)  "
                + "AS quantidade_animais_domicilio";
        
        pstmt = Conexao.CONN.prepareStatement(sql);
        // every placeholder takes the same household code
        for (int i = 1; i <= pstmt.getParameterMetaData().getParameterCount(); i++) {
            // The map value must be an Integer: any other type throws ClassCastException, and null
            // fails on unboxing. Reading the placeholder count from the metadata keeps the binding
            // correct when subqueries are added or removed.
            pstmt.setInt(i, (Integer) hash.get("co_cds_cad_domiciliar"));
        }
        ResultSet rs = pstmt.executeQuery();
        try {
            // The base row and the answer row go to Util.addToHashMap, and the map it returns
            // becomes this household's entry.
            return Util.addToHashMap(hash, rs);
        } finally {
            // The finally block closes the row set and statement even when the merge throws, so
            // the next call starts with its own statement.
            rs.close();
            pstmt.close();
        }
    }
}
