/*
 * Builds parameterized SQL for home-visit reports. getSqlVisitasDomiciliares picks a detailed
 * listing for ANALITICO, or for any other report type a count per unit, professional and outcome.
 * It then appends a shared WHERE with the required :unidade, :dtInicial and :dtFinal plus optional
 * professional, outcome and patient conditions. It ends with the ordering, or the grouping and
 * ordering, that matches the SELECT it chose. getSqlVisitasMotivos separately lists the distinct
 * reasons linked to one visit through :codigo.
 */
package br.com.ralronex.saude.scripts;

import br.com.ralronex.enuns.TipoRelEnum;
import br.com.ralronex.saude.model.filters.psf.VisitaDomiciliarFilter;

public class VisitaDomiciliarScript {

    /**
     * Each method replaces this with a new builder before appending and returns its string at the
     * end.
     */
    private static StringBuilder builder;

    public static String getSqlVisitasDomiciliares(VisitaDomiciliarFilter filter) {
        builder = new StringBuilder();

        // getTpRel must be non-null. The same test is repeated before the closing clauses, so the
        // SELECT and its tail always match.
        if (filter.getTpRel().equals(TipoRelEnum.ANALITICO)) {
            // The domicilio join matches the patient's own domicile or any domicile the patient is
            // responsible for. A patient linked both ways can therefore yield several rows for one
            // visit, one per distinct address, because DISTINCT removes only rows identical in
            // every column. LEFT JOINs down to city keep visits without address data, with null
            // address columns.
            builder
                .append("SELECT DISTINCT")
                .append(" tcvd.co_seq_cds_visita_domiciliar AS codigo,")
                .append(" uni.uni_desc                     AS unidade,")
                .append(" ate.ate_data                     AS data,")
                .append(" ate.ate_hora                     AS hora,")
                .append(" ate.ate_reclamacao               AS observacao,")
                .append(" des.no_cds_visita_dom_desfecho   AS desfecho,")
                .append(" usr.usr_nome                     AS profissional,")
                .append(" usu.usu_nome                     AS paciente,")
                .append(" tplog.ds_tipo_logradouro         AS tipoLogradouro,")
                .append(" rua.rua_nome                     AS rua,")
                .append(" dom.dom_numero                   AS numero,")
                .append(" bai.bai_nome                     AS bairro,")
                .append(" cid.cid_nome                     AS cidade,")
                .append(" cid.uf_sigla                     AS sigla")
                .append(" FROM tb_cds_visita_domiciliar       AS tcvd")
                .append(" JOIN atendimento                    AS ate   ON ate.ate_codigo = tcvd.ate_codigo ")
                .append(" JOIN unidade                        AS uni   ON ate.uni_codigo = uni.uni_codigo ")
                .append(" JOIN usuarios                       AS usr   ON usr.usr_codigo = ate.med_codigo ")
                .append(" JOIN tb_cds_visita_dom_desfecho     AS des   ON tcvd.co_cds_visita_dom_desfecho = des.co_cds_visita_dom_desfecho ")
                .append(" JOIN usuario                        AS usu   ON usu.usu_codigo = ate.usu_codigo ")
                .append(" LEFT JOIN domicilio                 AS dom   ON usu.dom_codigo = dom.dom_codigo OR usu.usu_codigo = dom.usu_codigo_responsavel ")
                .append(" LEFT JOIN rua                       AS rua   ON dom.rua_codigo = rua.rua_codigo ")
                .append(" LEFT JOIN tb_ms_tipo_logradouro     AS tplog ON rua.co_tipo_logradouro = tplog.co_tipo_logradouro ")
                .append(" LEFT JOIN bairro                    AS bai   ON rua.bai_codigo = bai.bai_codigo ")
                .append(" LEFT JOIN cidade                    AS cid   ON bai.cid_codigo = cid.cid_codigo ");
        } else {
            // This counts tcvd.ate_codigo per unit, professional and outcome. usuario is joined
            // although no patient column is selected because the optional patient condition
            // references usu.usu_codigo; the inner join also drops visits whose patient has no
            // match.
            builder
                .append(" SELECT")
                .append(" uni.uni_desc                                    AS unidade,")
                .append(" usr.usr_nome                                    AS profissional,")
                .append(" des.no_cds_visita_dom_desfecho                  AS desfecho,")
                .append(" count (tcvd.ate_codigo)                         AS qtde")
                .append(" FROM tb_cds_visita_domiciliar       AS tcvd")
                .append(" JOIN atendimento                    AS ate   ON ate.ate_codigo = tcvd.ate_codigo")
                .append(" JOIN unidade                        AS uni   ON ate.uni_codigo = uni.uni_codigo")
                .append(" JOIN usuarios                       AS usr   ON usr.usr_codigo = ate.med_codigo")
                .append(" JOIN tb_cds_visita_dom_desfecho     AS des   ON tcvd.co_cds_visita_dom_desfecho = des.co_cds_visita_dom_desfecho")
                .append(" JOIN usuario                   AS usu   ON usu.usu_codigo = ate.usu_codigo");
        }

        // Both branches end after their joins with no WHERE, so this shared clause can follow
        // either one.
        builder
                .append(" WHERE uni.uni_codigo =:unidade")
                .append(" AND ate.ate_data BETWEEN :dtInicial AND :dtFinal");

        // Each optional condition is added only when its getter is non-null, and the caller must
        // bind the matching parameter exactly then.
        if (filter.getProfissional() != null) {
            builder.append(" AND usr.usr_codigo =:profissional");
        }

        if (filter.getDesfecho() != null) {
            builder.append(" AND tcvd.co_cds_visita_dom_desfecho =:desfecho");
        }

        if (filter.getPaciente() != null) {
            builder.append(" AND usu.usu_codigo =:paciente");
        }

        // The summary needs GROUP BY because its SELECT mixes count with plain columns; detail
        // rows are only sorted, down to date and hour within each patient.
        if (filter.getTpRel().equals(TipoRelEnum.ANALITICO)) {
            builder
                .append(" ORDER BY uni.uni_desc, usr.usr_nome, des.no_cds_visita_dom_desfecho, usu.usu_nome, ate.ate_data, ate.ate_hora");
        } else {
            builder
                .append(" GROUP BY uni.uni_desc, usr.usr_nome, des.no_cds_visita_dom_desfecho")
                .append(" ORDER BY uni.uni_desc, usr.usr_nome, des.no_cds_visita_dom_desfecho");
        }

        return builder.toString();
    }

    /**
     * Takes no filter and returns one row per distinct reason name of the visit whose code is
     * bound to :codigo, each carrying that code.
     */
    public static String getSqlVisitasMotivos() {
        builder = new StringBuilder();
        builder
            .append("SELECT DISTINCT ")
            .append(" tcvdm.no_cds_visita_dom_motivo AS motivo,")
            .append(" rcvdm.co_cds_visita_domiciliar AS codigo")
            .append(" FROM rl_cds_visita_dom_motivo AS rcvdm")
            .append(" JOIN tb_cds_visita_dom_motivo AS tcvdm ON rcvdm.co_cds_visita_dom_motivo = tcvdm.co_cds_visita_dom_motivo")
            .append(" WHERE rcvdm.co_cds_visita_domiciliar = :codigo");

        return builder.toString();
    }
}
