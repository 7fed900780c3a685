/*
 * Reads individual-attendance records that still lack a uuid_ficha, together with their related
 * clinical data, and marks each record once it has been handled. getDados supplies the pending
 * rows keyed by ate_codigo. That key feeds the getters for CIAP codes, CID-10 codes, NASF flags,
 * conducts, exams and shift, and atualizaStatus then writes the uuid so the record leaves the
 * pending set. The static sql and pstmt fields are shared by all instances and overwritten on each
 * call. getNasfs is the only method that closes its own ResultSet and returns a plain list.
 */
package br.com.ralronex.websaude.integracao.esus.model;

import br.com.ralronex.websaude.integracao.esus.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class BancoAtendimentoIndividual {

    protected static String sql = "";
    protected static PreparedStatement pstmt;

    public ResultSet getDados() throws SQLException {
        // DISTINCT applies to the whole selected row. The inner join drops pending records that
        // have no atendimento row, while the left join keeps records without a team, leaving
        // nu_ine NULL.
        sql = "SELECT"
                + " DISTINCT eai.ate_codigo, eai.co_local_atend, eai.eai_cbo_codigo_2002, eai.eai_cnes, eai.eai_codigo_ibge_mun, eai.eai_dtatendimento, eai.eai_dtnascimento, eai.eai_num_cartao_sus, eai.eai_numprontuario, eai.eai_profissional_cns, eai.eai_sexo, eai.eai_tipo_atendimento, eai.eai_tipo_dado_serializado,eai.eai_rac_saude,eai.eai_perimetro_cefalico,"
                + "eai.eai_vacinacao_em_dia,eai.eai_aleitamento_materno,eai.eai_peso,eai.eai_altura,eai.eai_ate_dom_mod,eai.eai_gravidez_planejada,eai.eai_dum,eai.eai_gestas_previas,eai.eai_partos,"
                + "teq.nu_ine"
                + " FROM"
                + " esus_atendimento_individual eai"
                + " INNER JOIN"
                + " atendimento ate ON ate.ate_codigo = eai.ate_codigo"
                + " LEFT JOIN"
                + " tb_equipe teq ON teq.co_seq_equipe = ate.usr_equipe_codigo"
                + " WHERE uuid_ficha IS NULL OR uuid_ficha = ''"
                + " ";

        ResultSet rs = Conexao.CONN.prepareStatement(sql).executeQuery();
        return rs;
    }

    public ResultSet getQtdRegistros() throws SQLException {
        // Has no join and no DISTINCT, so rows that getDados drops or merges are still counted
        // here; this count can exceed the number of rows getDados returns.
        sql = "SELECT * FROM esus_atendimento_individual WHERE uuid_ficha IS NULL OR uuid_ficha = ''";
        ResultSet rs = Conexao.CONN.prepareStatement(sql).executeQuery();
        return rs;
    }

    public ResultSet getCiaps(int ateCodigo) throws SQLException {
        // The link table stores co_seq_ciap, and the join turns it into the co_ciap code of
        // tb_ciap.
        sql = "SELECT tbc.co_ciap FROM rl_cds_atend_individual_ciap as rlai"
                + " INNER JOIN tb_ciap AS tbc ON rlai.co_ciap = tbc.co_seq_ciap WHERE rlai.ate_codigo = ?";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setInt(1, ateCodigo);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }

    public ResultSet getCids(int ateCodigo) throws SQLException {
        // Resolves each of the three CID slots of atendimento through its own left join. A slot
        // that is empty or unmatched gives NULL in its column instead of removing the row.
        sql = "SELECT c.cd10_codigo_cid as cd10_codigo,cc.cd10_codigo_cid  as cd10_codigos,ccc.cd10_codigo_cid as cd10_codigot"
                + " FROM atendimento as ate"
                + " LEFT JOIN cid10 c ON c.cd10_codigo=ate.cd10_codigo"
                + " LEFT JOIN cid10 cc ON cc.cd10_codigo=ate.cd10_codigos"
                + " LEFT JOIN cid10 ccc ON ccc.cd10_codigo=ate.cd10_codigot"
                + " WHERE ate.ate_codigo = ?";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setInt(1, ateCodigo);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }

    /**
     * Maps each true flag to a fixed code: aval to 1, proc to 2, presc to 3, always in that order.
     * For example, aval false with proc and presc true gives [2, 3]. getBoolean reads SQL NULL as
     * false.
     */
    public List<Long> getNasfs(int ateCodigo) throws SQLException {
        List<Long> lista = new ArrayList<>();
        sql = "SELECT "
                + " ate_nasf_aval, "
                + " ate_nasf_proc, "
                + " ate_nasf_presc"
                + " FROM"
                + " atendimento"
                + " WHERE"
                + " ate_codigo = ?";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setInt(1, ateCodigo);
        ResultSet rs = pstmt.executeQuery();
        // Only the first row is read; an unknown ateCodigo yields an empty list.
        if (rs.next()) {
            if (rs.getBoolean("ate_nasf_aval")) {
                lista.add(1l);
            }
            if (rs.getBoolean("ate_nasf_proc")) {
                lista.add(2l);
            }
            if (rs.getBoolean("ate_nasf_presc")) {
                lista.add(3l);
            }
        }
        rs.close();
        pstmt.close();
        return lista;
    }

    public ResultSet getCondutas(int ateCodigo) throws SQLException {
        sql = "SELECT tbtc.co_cds_tipo_conduta FROM rl_cds_atend_individual_condut as rlac"
                + " INNER JOIN tb_cds_tipo_conduta AS tbtc ON rlac.tp_cds_conduta = tbtc.co_cds_tipo_conduta WHERE rlac.ate_codigo = ?";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setInt(1, ateCodigo);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }

    public ResultSet getExames(int ateCodigo) throws SQLException {
        // Gives one row per exam requisition, carrying the SUS procedure code and the avaliado and
        // solicitado values. Requisitions whose procedure is missing are dropped by the inner
        // join.
        sql = "SELECT proc.proc_codigo_sus,re.proc_avaliado,re.proc_solicitado FROM requisicao_exames AS re"
                + " INNER JOIN procedimento AS proc ON re.proc_codigo = proc.proc_codigo WHERE re.ate_codigo = ?";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setInt(1, ateCodigo);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }

    /**
     * Returns true whenever no exception is thrown, even if no row with that ate_codigo exists.
     */
    public boolean atualizaStatus(String uuid, int codigo) throws SQLException {
        sql = "UPDATE esus_atendimento_individual SET uuid_ficha = ? WHERE ate_codigo = ?";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setString(1, uuid);
        pstmt.setInt(2, codigo);
        try {
            pstmt.executeUpdate();
        } finally {
            pstmt.close();
        }

        return true;
    }
    
    public ResultSet getTurno( int ateCodigo) throws SQLException {
        // Reads the shift stored directly on the atendimento row, not on the
        // esus_atendimento_individual record.
        sql = "SELECT ate.turno FROM atendimento AS ate WHERE ate.ate_codigo = ?";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setInt(1, ateCodigo);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }
}
