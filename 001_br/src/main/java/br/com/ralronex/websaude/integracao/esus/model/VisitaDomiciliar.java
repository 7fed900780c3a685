/*
 * Reads pending home-visit records (uuid_ficha NULL or empty) and related lookups keyed by
 * ate_codigo, and writes a uuid back once one is assigned. Like the other model classes, it keeps
 * sql and pstmt in static fields shared by all instances. Each method that returns a ResultSet
 * leaves its statement open so the caller can still read the rows.
 */
package br.com.ralronex.websaude.integracao.esus.model;

import br.com.ralronex.websaude.integracao.esus.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class VisitaDomiciliar {

    protected static String sql = "";
    protected static PreparedStatement pstmt;

    public ResultSet getDadosVisitaDomiciliar() throws SQLException {
        // The inner join keeps only visits with a matching atendimento, while the left joins keep
        // visits with no team or microarea and give them null nu_ine or usu_microarea.
        sql = "SELECT evi.*, atd.vd_peso, atd.vd_altura, eqp.nu_ine as nu_ine, mic.mic_descricao as usu_microarea , atd.st_fora_area as usu_microarea_fa FROM esus_visita_domiciliar evi JOIN atendimento as atd ON evi.ate_codigo = atd.ate_codigo LEFT JOIN tb_equipe eqp ON atd.usr_equipe_codigo=eqp.co_seq_equipe LEFT JOIN microarea mic ON atd.microarea=mic.mic_codigo WHERE uuid_ficha IS NULL OR uuid_ficha = '' ";
        pstmt = Conexao.CONN.prepareStatement(sql);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }

    /**
     * Applies the same pending filter with no join, so its row count can differ from
     * getDadosVisitaDomiciliar when a visit has no matching atendimento.
     */
    public ResultSet numDadosVisitaDomiciliar() throws SQLException {
        sql = "SELECT * FROM esus_visita_domiciliar WHERE uuid_ficha IS NULL OR uuid_ficha = ''";
        pstmt = Conexao.CONN.prepareStatement(sql);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }

    public ResultSet getCodigosVisita(int codVisita) throws SQLException {
        sql = "SELECT co_cds_visita_dom_motivo FROM rl_cds_visita_dom_motivo WHERE co_cds_visita_domiciliar = ?";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setInt(1, codVisita);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }

    public ResultSet getDadosOriginadoraRemetente() throws SQLException {
        // Only rows whose ero_status equals 't' are returned.
        sql = "SELECT * FROM esus_remente_originadora WHERE ero_status = 't'";
        pstmt = Conexao.CONN.prepareStatement(sql);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }

    public boolean atualizaStatus(String uuid, int codigo) throws SQLException {
        // Marks the visit row for this atendimento so the pending filter above no longer returns
        // it; true is returned whenever no exception is thrown, and no commit is issued.
        sql = "UPDATE esus_visita_domiciliar SET uuid_ficha = ? WHERE ate_codigo = ?";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setString(1, uuid);
        pstmt.setInt(2, codigo);
        pstmt.executeUpdate();
        pstmt.close();
        return true;
    }

    public ResultSet getTurno(int ateCodigo) throws SQLException {
        sql = "SELECT ate.turno FROM atendimento AS ate WHERE ate.ate_codigo = ?";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setInt(1, ateCodigo);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }

    public ResultSet getTipoDeImovel(int ateCodigo) throws SQLException {
        // Gives one row for each property-type entry linked to the atendimento, and no rows when
        // there is none.
        sql = "SELECT ate.no_cds_tipo_imovel FROM rl_ate_tipo_imovel AS ate WHERE ate.ate_codigo = ?";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setInt(1, ateCodigo);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }

    public ResultSet getStVisitaCompartilhada(int ateCodigo) throws SQLException {
        sql = "SELECT ate.st_visita_compartilhada FROM atendimento AS ate WHERE ate.ate_codigo = ?";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setInt(1, ateCodigo);
        ResultSet rs = pstmt.executeQuery();
        return rs;

    }
}
