/*
 * Reads procedure records from esus_ficha_procedimento that have no uuid_ficha yet, adds six
 * procedure counts to each, and writes a uuid back once one is assigned. getDadosProcedimentos
 * runs the grouped selection, then calls getSubDadosProcedimentos for each row and reports
 * progress. The other methods are single lookups or updates by age_codigo or efp_codigo. Every
 * method writes the static sql and pstmt fields, so those hold whatever the last call on any
 * instance prepared. Methods that return a ResultSet leave their statement open, because closing a
 * JDBC statement also closes its result set.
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

public class BancoProcedimentos {

    /**
     * Static, so shared by every instance and overwritten by each query method; only the most
     * recently prepared text and statement are kept.
     */
    protected static String sql = "";
    protected static PreparedStatement pstmt;
    /**
     * Each of getDadosProcedimentos and getSubDadosProcedimentos replaces this with a new builder,
     * so no text carries over between calls.
     */
    private StringBuilder builder;

    /**
     * Returns one map per pending group, holding the selected columns plus whatever
     * getSubDadosProcedimentos adds; when nothing is pending the list is empty and no progress is
     * shown.
     */
    public List<HashMap> getDadosProcedimentos() throws SQLException {
        builder = new StringBuilder("SELECT DISTINCT ");

        // A row counts as pending when uuid_ficha is NULL or an empty string; because efp_codigo
        // is among the grouped columns, records that differ only in efp_codigo still come out as
        // separate rows.
        builder.append("  efp.age_codigo, ")
            .append("  efp.co_local_atend, ")
            .append("  efp.efp_profissional_cns, ")
            .append("  efp.efp_cbo_codigo_2002, ")
            .append("  efp.efp_cnes, ")
            .append("  efp.efp_ine, ")
            .append("  efp_dtatendimento, ")
            .append("  efp.efp_codigo_ibge_mun, ")
            .append("  efp.efp_num_cartao_sus, ")
            .append("  efp.efp_dtnascimento, ")
            .append("  efp.efp_sexo, ")
            .append("  efp.efp_tipo_dado_serializado, ")
            .append("  efp.efp_dtcadastro, ")
            .append("  efp.efp_codigo, ")
            .append("  efp_numprontuario ")
            .append("FROM esus_ficha_procedimento AS efp ")
            .append("WHERE uuid_ficha IS NULL OR uuid_ficha = '' ")
            .append("GROUP BY age_codigo, co_local_atend, efp_profissional_cns, efp_cbo_codigo_2002, ")
            .append("  efp_cnes, efp_ine, efp_dtatendimento, efp_codigo_ibge_mun, efp_num_cartao_sus, ")
            .append("  efp_dtnascimento, efp_sexo, efp_tipo_dado_serializado, efp_dtcadastro, efp.efp_codigo;");
        
        pstmt = Conexao.CONN.prepareStatement(builder.toString());
        ResultSet rs = pstmt.executeQuery();
        
        // The rows are copied into a list before the statement is closed, since closing it closes
        // rs; this frees the shared pstmt for the per-row queries in the loop.
        List<HashMap> linhas = Util.resultSetToArrayList(rs);
        pstmt.close();
        List<HashMap> list = new ArrayList();
        for (HashMap hash : linhas) {
            list.add(getSubDadosProcedimentos(hash));
            // The position is 1-based: with 3 rows the loop reports 1/3, 2/3 and 3/3.
            Integer atual = linhas.indexOf(hash) + 1;
            Integer total = linhas.size();
            Util.showLoading("Procedimentos", atual, total);
        }
        return list;
    }

    /**
     * Applies the same filter and grouping but selects only age_codigo, so DISTINCT acts on that
     * one column and each age_codigo appears once even when it has several groups.
     */
    public ResultSet getCountDadosProcedimentos() throws SQLException {
        sql = "SELECT DISTINCT efp.age_codigo FROM esus_ficha_procedimento AS efp "
                + "WHERE uuid_ficha IS NULL OR uuid_ficha = '' "
                + "GROUP BY age_codigo,co_local_atend,efp_profissional_cns,efp_cbo_codigo_2002,efp_cnes,efp_ine,"
                + "efp_dtatendimento,efp_codigo_ibge_mun,efp_num_cartao_sus,efp_dtnascimento,efp_sexo,"
                + "efp_tipo_dado_serializado,efp_dtcadastro,efp_codigo";
        pstmt = Conexao.CONN.prepareStatement(sql);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }

    /**
     * Returns the SUS codes of the procedures linked to the given age_codigo; the join condition
     * drops procedures without proc_codigo_sus, and a repeated procedure gives repeated rows.
     */
    public ResultSet getProcedimentosSigtap(int ageCodigo) throws SQLException {
        sql = "SELECT proc.proc_codigo_sus FROM esus_ficha_procedimento AS esf "
                + "INNER JOIN procedimento AS proc "
                + "ON esf.proc_codigo=proc.proc_codigo AND proc.proc_codigo_sus IS NOT NULL "
                + "WHERE esf.age_codigo = ?";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setInt(1, ageCodigo);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }

    /**
     * Reaches turno through every atendimento sharing the record's age_codigo, so several such
     * atendimento rows yield several rows.
     */
    public ResultSet getTurno(int efp_codigo) throws SQLException {
        sql = "select turno from atendimento as ate join esus_ficha_procedimento as efp on efp.age_codigo = ate.age_codigo where efp.efp_codigo = ?";

        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setInt(1, efp_codigo);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }

    /**
     * Writes the uuid on every record with this age_codigo, which takes them all out of the
     * pending filter used above; returns true whenever no exception is thrown, and issues no
     * commit.
     */
    public boolean atualizaStatus(String uuid, int codigo) throws SQLException {
        sql = "UPDATE esus_ficha_procedimento SET uuid_ficha = ? WHERE age_codigo = ?";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setString(1, uuid);
        pstmt.setInt(2, codigo);
        pstmt.executeUpdate();
        pstmt.close();
        return true;
    }

    /**
     * Builds one row of six scalar counts, each the number of procedimento_atendimento entries
     * reached from the given age_codigo through atendimento and agendamento whose procedure has
     * one fixed proc_codigo_sus; a count is 0 when nothing matches.
     */
    private HashMap getSubDadosProcedimentos(HashMap hash) throws SQLException {
        builder = new StringBuilder("SELECT");
        builder.append("  (SELECT COUNT(*) ")
            .append("   FROM procedimento_atendimento AS pat ")
            .append("     INNER JOIN atendimento AS ate ON pat.ate_codigo = ate.ate_codigo ")
            .append("     INNER JOIN agendamento AS age ON ate.age_codigo = age.age_codigo ")
            .append("     INNER JOIN procedimento AS proc ON pat.proc_codigo = proc.proc_codigo ")
            .append("   WHERE age.age_codigo = ? AND proc.proc_codigo_sus = '0301100039') ")
            .append("    AS numTotalAfericaoPa, ")
            
            .append("  (SELECT COUNT(*) ")
            .append("   FROM procedimento_atendimento AS pat ")
            .append("     INNER JOIN atendimento AS ate ON pat.ate_codigo = ate.ate_codigo ")
            .append("     INNER JOIN agendamento AS age ON ate.age_codigo = age.age_codigo ")
            .append("     INNER JOIN procedimento AS proc ON pat.proc_codigo = proc.proc_codigo ")
            .append("   WHERE age.age_codigo = ? AND proc.proc_codigo_sus = '0214010015') ")
            .append("    AS numTotalGlicemiaCapilar, ")
            
            .append("  (SELECT COUNT(*) ")
            .append("   FROM procedimento_atendimento AS pat ")
            .append("     INNER JOIN atendimento AS ate ON pat.ate_codigo = ate.ate_codigo ")
            .append("     INNER JOIN agendamento AS age ON ate.age_codigo = age.age_codigo ")
            .append("     INNER JOIN procedimento AS proc ON pat.proc_codigo = proc.proc_codigo ")
            .append("   WHERE age.age_codigo = ? AND proc.proc_codigo_sus = '0101040024') ")
            .append("    AS numTotalMedicaoAlturaPeso, ")
            
            .append("  (SELECT COUNT(*) ")
            .append("   FROM procedimento_atendimento AS pat ")
            .append("     INNER JOIN atendimento AS ate ON pat.ate_codigo = ate.ate_codigo ")
            .append("     INNER JOIN agendamento AS age ON ate.age_codigo = age.age_codigo ")
            .append("     INNER JOIN procedimento AS proc ON pat.proc_codigo = proc.proc_codigo ")
            .append("   WHERE age.age_codigo = ? AND proc.proc_codigo_sus = '0201020041') ")
            .append("    AS numTotalExame, ")
            
            .append("  (SELECT COUNT(*) ")
            .append("   FROM procedimento_atendimento AS pat ")
            .append("     INNER JOIN atendimento AS ate ON pat.ate_codigo = ate.ate_codigo ")
            .append("     INNER JOIN agendamento AS age ON ate.age_codigo = age.age_codigo ")
            .append("     INNER JOIN procedimento AS proc ON pat.proc_codigo = proc.proc_codigo ")
            .append("   WHERE age.age_codigo = ? AND proc.proc_codigo_sus = '0401010023') ")
            .append("    AS numTotalCurativo, ")
            
            .append("  (SELECT COUNT(*) ")
            .append("   FROM procedimento_atendimento AS pat ")
            .append("     INNER JOIN atendimento AS ate ON pat.ate_codigo = ate.ate_codigo ")
            .append("     INNER JOIN agendamento AS age ON ate.age_codigo = age.age_codigo ")
            .append("     INNER JOIN procedimento AS proc ON pat.proc_codigo = proc.proc_codigo ")
            .append("   WHERE age.age_codigo = ? AND proc.proc_codigo_sus = 'ABPG034') ")
            .append("    AS numTotalAfericaoTemperatura");
        pstmt = Conexao.CONN.prepareStatement(builder.toString());
        // every placeholder of the subqueries takes the same age_codigo
        for (int i = 1; i <= pstmt.getParameterMetaData().getParameterCount(); i++) {
            // The map must hold age_codigo as a Long, or the cast throws ClassCastException;
            // intValue keeps only the low 32 bits. For age_codigo 42 all six placeholders receive
            // 42.
            pstmt.setInt(i, ((Long) hash.get("age_codigo")).intValue());
        }
        ResultSet rs = pstmt.executeQuery();
        // The input map and the count row go to Util.addToHashMap, and its result is what the loop
        // in getDadosProcedimentos collects; the statement is closed only after this call because
        // the counts are read from rs.
        HashMap result = Util.addToHashMap(hash, rs);
        pstmt.close();
        return result;
    }
}
