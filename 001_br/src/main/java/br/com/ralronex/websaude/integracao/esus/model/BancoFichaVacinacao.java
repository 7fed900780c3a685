package br.com.ralronex.websaude.integracao.esus.model;

import br.com.ralronex.websaude.integracao.esus.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * rs, sql and pstmt are static, so all instances share them and each query replaces them.
 * getQtdRegistros declares its own local rs and leaves the field untouched.
 */
public class BancoFichaVacinacao {

    protected static ResultSet rs;
    protected static String sql = "";
    protected static PreparedStatement pstmt;
    private StringBuilder builder;

    /**
     * Método responsável por pesquisar os dados para a ficha de vacinação Child.
     * Registros que ainda não foram enviados ao esus.
     *
     * @return ResultSet
     * @throws SQLException
     */
    public ResultSet getDadosFichaVacinacaoChild() throws SQLException {
        builder = new StringBuilder();

        // Plain JOIN is an inner join, so a pending record without a matching citizen,
        // professional, unit or especialidade is skipped here but still counted by
        // getQtdRegistros. The team is left joined, so ine is null when there is none.
        builder.append(" SELECT")
                .append("   efv.efv_codigo        AS codigo,")
                .append("   usr.cnes_cod_cns      AS profissionalCNS,")
                .append("   uni.uni_cnes          AS cnes,")
                .append("   teq.nu_ine            AS ine,")
                .append("   esp.cod_cbo           AS cboCodigo_2002,")
                .append("   efv.efv_data          AS dataAtendimento,")
                .append("   efv.efv_cod_igbe_mun  AS codigoIbgeMunicipio,")
                .append("   efv.efv_turno         AS turno,")
                .append("   usu.usu_prontuario    AS numProntuario,")
                .append("   usu.usu_cartao_sus    AS cnsCidadao,")
                .append("   usu.usu_datanasc      AS dtNascimento,")
                .append("   usu.usu_sexo          AS sexo,")
                .append("   efv.co_local_atend    AS localAtendimento,")
                .append("   efv.efv_viajante      AS viajante,")
                .append("   efv.efv_hanseniase    AS comunicanteHanseniase,")
                .append("   efv.efv_gestante      AS gestante,")
                .append("   efv.efv_puerpera      AS puerpera")
                .append(" FROM esus_ficha_vacinacao efv")
                .append("   JOIN usuario usu ON efv.usu_codigo = usu.usu_codigo")
                .append("   JOIN usuarios usr ON efv.usr_codigo = usr.usr_codigo")
                .append("   JOIN unidade uni ON efv.uni_codigo = uni.uni_codigo")
                .append("   JOIN especialidade esp ON efv.esp_codigo = esp.esp_codigo")
                .append("   LEFT JOIN tb_equipe teq ON efv.usr_equipe_codigo = teq.co_seq_equipe")
                .append(" WHERE uuid_ficha IS NULL OR uuid_ficha = ''");

        pstmt = Conexao.CONN.prepareStatement(builder.toString());
        rs = pstmt.executeQuery();
        return rs;
    }

    /**
     * Método responsável por pesquisar os dados para gerar a lista de vacinas do esus.
     *
     * @param efv_codigo código do registro.
     * @return ResultSet
     * @throws SQLException
     */
    public ResultSet getDadosVacinaRowThrift(int efv_codigo) throws SQLException {

        builder = new StringBuilder();
        // Returns every vaccine row of the record, with no uuid_ficha filter and no set order. The
        // result is empty when the record has no vaccines.
        builder.append(" SELECT")
                .append("   fvv.tvi_codigo      AS imunobiologico,")
                .append("   fvv.tve_codigo      AS estrategiaVacinacao,")
                .append("   fvv.tvd_codigo      AS dose,")
                .append("   fvv.tvd_lote        AS lote,")
                .append("   fvv.tvd_fabricante  AS fabricante")
                .append(" FROM esus_ficha_vacinacao_vacinas fvv")
                .append(" WHERE fvv.efv_codigo = ?");

        // This replaces the static rs and pstmt. A caller that walks the child records while
        // reading vaccines must keep its own reference to the child result set.
        pstmt = Conexao.CONN.prepareStatement(builder.toString());
        pstmt.setInt(1, efv_codigo);
        rs = pstmt.executeQuery();
        return rs;

    }

    /**
     * Método responsável por consultar a quantidade de registros existente.
     *
     * @return int
     * @throws SQLException
     */
    public int getQtdRegistros() throws SQLException {
        // count(efv_codigo) counts only rows with a non-null code.
        sql = "SELECT count(efv_codigo) FROM esus_ficha_vacinacao WHERE uuid_ficha IS NULL OR uuid_ficha = ''";

        pstmt = Conexao.CONN.prepareStatement(sql);
        int numRegistro = 0;
        try (ResultSet rs = pstmt.executeQuery()) {
            if (rs.next()) {
                numRegistro = rs.getInt(1);
            }
        } finally {
            pstmt.close();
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
        sql = "UPDATE esus_ficha_vacinacao SET uuid_ficha = ? WHERE efv_codigo = ?";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setString(1, uuid);
        pstmt.setInt(2, codigo);
        // The update count is ignored, so true is returned even when no row has this efv_codigo. A
        // non-empty uuid removes the record from the pending set.
        try {
            pstmt.executeUpdate();
        } finally {
            pstmt.close();
        }

        return true;
    }
}
