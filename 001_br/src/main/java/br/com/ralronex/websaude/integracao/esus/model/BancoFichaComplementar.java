/*
 * Reads and updates the pending rows of esus_ficha_complementar through the shared connection
 * Conexao.CONN. A row counts as pending while its uuid_ficha is null or empty. getDados returns
 * each pending row together with its staff, unit, specialty, patient, guardian and team data, and
 * getQtdRegistros counts the pending rows. atualizaStatus writes a uuid into a row, which removes
 * it from both queries.
 */
package br.com.ralronex.websaude.integracao.esus.model;

import br.com.ralronex.websaude.integracao.esus.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class BancoFichaComplementar {

    /**
     * Static, so every instance shares these fields, and each method reassigns them before use.
     */
    protected static String sql = "";
    protected static PreparedStatement pstmt;
    private StringBuilder builder;

    /**
     * Método responsável por buscar na base de dados do WS todas as fichas que ainda não
     * foram enviadas ao esus.
     *
     * @return ResultSet
     * @throws SQLException
     */
    public ResultSet getDados() throws SQLException {
        // A new builder on each call stops the appends from adding to the previous query text.
        builder = new StringBuilder();

        // The guardian and team use LEFT JOINs, so a record without them still appears with a null
        // cnsResponsavelFamiliar or ine. The inner joins drop any record that lacks a specialty,
        // staff user, unit or patient, so getQtdRegistros, which has no joins, can be larger than
        // the number of rows returned here.
        builder.append(" SELECT ")
                .append("  efc.efc_codigo              AS codigo,")
                .append("  efc.efc_turno               AS turno,")
                .append("  usu.usu_cartao_sus          AS cnsCidadao,")
                .append("  resp.usu_cartao_sus         AS cnsResponsavelFamiliar,")
                .append("  efc.efc_data_olhinho        AS dataRealizacaoTesteOlhinho,")
                .append("  efc.efc_res_olhinho         AS coResultadoTesteOlhinho,")
                .append("  efc.efc_data_fundo          AS dataRealizacaoExameFundoOlho,")
                .append("  efc.efc_res_fundo           AS coResultadoExameFundoOlho,")
                .append("  efc.efc_data_orelhinha      AS dataRealizacaoTesteOrelhinha,")
                .append("  efc.efc_res_orelhinha       AS coResultadoTesteOrelhinha,")
                .append("  efc.efc_data_transfontanela AS dataRealizacaoUSTransfontanela,")
                .append("  efc.efc_res_transfontanela  AS coResultadoUsTransfontanela,")
                .append("  efc.efc_data_tomografia     AS dataRealizacaoTomografiaComputadorizada,")
                .append("  efc.efc_res_tomografia      AS coResultadoTomografiaComputadorizada,")
                .append("  efc.efc_data_ressonancia    AS dataRealizacaoRessonanciaMagnetica,")
                .append("  efc.efc_res_ressonancia     AS coResultadoRessonanciaMagnetica,")
                .append("  esp.cod_cbo                 AS cboCodigo_2002,")
                .append("  usr.cnes_cod_cns            AS profissionalCNS,")
                .append("  uni.uni_cnes                AS cnes,")
                .append("  teq.nu_ine                  AS ine,")
                .append("  efc.efc_data                AS dataAtendimento,")
                .append("  efc.efc_cod_igbe_mun        AS codigoIbgeMunicipio")
                .append(" FROM esus_ficha_complementar AS efc")
                .append(" INNER JOIN especialidade AS esp ON efc.esp_codigo = esp.esp_codigo")
                .append(" INNER JOIN usuarios AS usr ON efc.usr_codigo = usr.usr_codigo")
                .append(" INNER JOIN unidade AS uni ON efc.uni_codigo = uni.uni_codigo")
                .append(" INNER JOIN usuario AS usu ON efc.usu_codigo = usu.usu_codigo")
                .append(" LEFT JOIN usuario AS resp ON efc.efc_usu_responsavel = resp.usu_codigo")
                .append(" LEFT JOIN tb_equipe teq ON efc.usr_equipe_codigo = teq.co_seq_equipe")
                .append(" WHERE uuid_ficha IS NULL OR uuid_ficha = ''");

        // The statement is left open because closing it would also close the returned ResultSet.
        pstmt = Conexao.CONN.prepareStatement(builder.toString());
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }

    /**
     * Método responsável por consultar a quantidade de registros ainda não enviados.
     *
     * @return int
     * @throws SQLException
     */
    public int getQtdRegistros() throws SQLException {
        sql = "SELECT count(*) FROM esus_ficha_complementar WHERE uuid_ficha IS NULL OR uuid_ficha = ''";

        pstmt = Conexao.CONN.prepareStatement(sql);

        int numRegistro = 0;
        // pstmt is copied into a local because try-with-resources needs a variable declared in the
        // header or one that is effectively final, and a static field is neither.
        try (PreparedStatement stmt = pstmt; ResultSet rs = stmt.executeQuery()) {
            // count(*) always yields one row, so the 0 default only matters if the driver returns
            // none.
            if (rs.next()) {
                numRegistro = rs.getInt(1);
            }
        }

        return numRegistro;
    }

    /**
     * Método responsável por atualizar o status do registro após envio para o esus.
     *
     * @param uuid Indentificador de registro no esus.
     * @param codigo Código do registro.
     * @return boolean
     * @throws SQLException
     */
    public boolean atualizaStatus(String uuid, int codigo) throws SQLException {
        // A non-empty uuid marks the record as sent. An empty string would leave it pending.
        sql = "UPDATE esus_ficha_complementar SET uuid_ficha = ? WHERE efc_codigo = ?";
        pstmt = Conexao.CONN.prepareStatement(sql);
        // The statement closes even when executeUpdate throws, and the SQLException still reaches
        // the caller.
        try (PreparedStatement stmt = pstmt) {
            stmt.setString(1, uuid);
            stmt.setInt(2, codigo);
            stmt.executeUpdate();
        }

        // The update count is ignored, so the method returns true even when no row has that
        // codigo.
        return true;
    }
}
