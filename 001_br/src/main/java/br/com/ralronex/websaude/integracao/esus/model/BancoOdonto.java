package br.com.ralronex.websaude.integracao.esus.model;

import br.com.ralronex.websaude.integracao.esus.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The static sql and pstmt are shared by every instance and overwritten on each call. In this
 * table the sent marker column is named uuid, not uuid_ficha.
 */
public class BancoOdonto {

    protected static String sql = "";
    protected static PreparedStatement pstmt;

    /**
     * Método responsável por pesquisar os dados para a ficha de odonto. Registros que
     * ainda não foram enviados para o esus.
     *
     * @return ResultSet
     * @throws SQLException
     */
    public ResultSet getDados() throws SQLException {
        // A record is pending when uuid is null or empty. getQtdRegistros must use the same
        // filter.
        sql = "SELECT * FROM esus_odonto WHERE uuid IS NULL OR uuid = ''";
        pstmt = Conexao.CONN.prepareStatement(sql);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }

    /**
     * Método responsável por pesquisar o turno de atendimento do paciente.
     *
     * @param odo_pcon_codigo Código do procedimento do atentimento.
     * @return Long turno encontrado, ou 1 quando não houver registro.
     * @throws SQLException
     */
    public Long getTurno(long odo_pcon_codigo) throws SQLException {
        // Only the first row is read. With several matching attendances, which turno is used
        // depends on the database, since there is no ORDER BY.
        sql = "select ate.turno from odonto_procedimentos_controle "
                + "as opc join esus_odonto as eo on opc.odo_pcon_codigo = eo.odo_pcon_codigo "
                + "join atendimento as ate on ate.ate_codigo = opc.ate_codigo "
                + "where eo.odo_pcon_codigo = ?";

        pstmt = Conexao.CONN.prepareStatement(sql);
        try {
            pstmt.setLong(1, odo_pcon_codigo);
            ResultSet rs = pstmt.executeQuery();

            // getLong returns 0 for an SQL NULL, so a null turno yields 0 rather than the default 1.
            if (rs.next()) {
                return rs.getLong("turno");
            }
        } finally {
            pstmt.close();
        }

        // 1 is returned only when no row matches the code.
        return 1L;
    }

    /**
     * Método responsável por consultar a quantidade de registros existente.
     *
     * @return int
     * @throws SQLException
     */
    public int getQtdRegistros() throws SQLException {
        sql = "SELECT count(*) FROM esus_odonto WHERE uuid IS NULL OR uuid = ''";

        pstmt = Conexao.CONN.prepareStatement(sql);
        int numRegistro = 0;
        try {
            ResultSet rs = pstmt.executeQuery();

            if (rs.next()) {
                numRegistro = rs.getInt(1);
            }
        } finally {
            pstmt.close();
        }

        return numRegistro;
    }

    /**
     * Método responsável por consultar o código SUS do procedimento relacionado com a
     * ficha de odonto.
     *
     * @param odoPconCodigo Código do procedimento realizado.
     * @return ResultSet
     * @throws SQLException
     */
    public ResultSet getProcedimentos(int odoPconCodigo) throws SQLException {
        // One row per procedure performed under this control code, and empty when none was
        // performed.
        sql = "SELECT proc.proc_codigo_sus FROM odonto_procedimentos_realizados "
                + "AS opr INNER JOIN procedimento AS proc ON opr.proc_codigo=proc.proc_codigo "
                + "WHERE opr.odo_pcon_codigo = ?";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setInt(1, odoPconCodigo);
        ResultSet rs = pstmt.executeQuery();

        return rs;
    }

    /**
     * Método responsável por consultar a conduta e encaminhamento relacionada com a ficha
     * de odonto.
     *
     * @param odoPconCodigo Código do procedimento realizado.
     * @return ResultSet
     * @throws SQLException
     */
    public ResultSet getCondutaEncaminhamento(int odoPconCodigo) throws SQLException {
        // Reaches the referral types through the attendance linked to the procedure control. It
        // returns one row per type, and none when nothing was recorded.
        sql = "SELECT rlote.tp_cds_encam_odonto FROM rl_cds_atend_odonto_tipo_encam "
                + "AS  rlote INNER JOIN atendimento AS ate ON rlote.ate_codigo=ate.ate_codigo "
                + "INNER JOIN odonto_procedimentos_controle AS opc ON ate.ate_codigo=opc.ate_codigo "
                + "WHERE opc.odo_pcon_codigo = ?";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setInt(1, odoPconCodigo);
        ResultSet rs = pstmt.executeQuery();

        return rs;
    }

    /**
     * Método responsável por consultar a vigilância de saúde bucal relacionada com a
     * ficha de odonto.
     *
     * @param odoPconCodigo Código do procedimento realizado.
     * @return ResultSet
     * @throws SQLException
     */
    public ResultSet getVigilanciaSaudeBucal(int odoPconCodigo) throws SQLException {
        // Follows the same attendance path as getCondutaEncaminhamento and returns one row per
        // surveillance type.
        sql = "SELECT rltvb.tp_cds_vig_saude_bucal FROM rl_cds_atend_odont_tip_vig_buc "
                + "AS  rltvb INNER JOIN atendimento AS ate ON rltvb.ate_codigo=ate.ate_codigo "
                + "INNER JOIN odonto_procedimentos_controle AS opc ON ate.ate_codigo=opc.ate_codigo "
                + "WHERE opc.odo_pcon_codigo = ?";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setInt(1, odoPconCodigo);
        ResultSet rs = pstmt.executeQuery();
        return rs;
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
        // Keyed by odo_pcon_codigo. The update count is ignored, so true is returned even when no
        // row matches.
        sql = "UPDATE esus_odonto SET uuid = ? WHERE odo_pcon_codigo = ?";
        pstmt = Conexao.CONN.prepareStatement(sql);
        try {
            pstmt.setString(1, uuid);
            pstmt.setInt(2, codigo);
            pstmt.executeUpdate();
        } finally {
            pstmt.close();
        }

        return true;
    }
}
