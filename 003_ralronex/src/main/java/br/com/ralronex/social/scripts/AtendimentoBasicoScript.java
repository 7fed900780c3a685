/*
 * Builds the native SQL for the basic-attendance report, in a summarized (SINTETICO) or detailed
 * form chosen by the filter's report type. Both forms restrict rows to a date range and one unit
 * and can add professional and reason filters. Only the named parameters whose clauses were
 * emitted need binding.
 */
package br.com.ralronex.social.scripts;

import br.com.ralronex.enuns.TipoRelEnum;
import br.com.ralronex.social.model.filters.AtendimentoBasicoFilter;

public class AtendimentoBasicoScript {

    private static StringBuilder sb;

    public static String getSql(AtendimentoBasicoFilter filterBean) {

        sb = new StringBuilder(" SELECT")
                .append("     upper(uni.uni_desc)                              AS unidade,")
                .append("     upper(COALESCE(asam.asam_nome, 'NÃO INFORMADO')) AS motivo,")
                .append("     upper(asat.asat_nome)                            AS tipo_atendimento,");
        // getTpRel must be non-null. SINTETICO adds a count as column 4; otherwise three
        // per-person columns follow the shared ones.
        if (filterBean.getTpRel().equals(TipoRelEnum.SINTETICO)) {
            sb.append(" COUNT(asat.asat_nome)                          AS qtd_atendimentos");
        } else {
            sb.append("     upper(usu.usu_nome)                        AS cidadao,")
                    .append("     upper(usr.usr_nome)                        AS profissional,")
                    .append("     asab.asab_data                             AS data");
        }
        sb.append("   FROM as_atendimento_basicocras asab")
                .append("   LEFT JOIN as_atendimento_basicocras_motivo asabm ON asabm.asab_codigo = asab.asab_codigo")
                .append("   LEFT JOIN as_atendimento_motivo asam  ON asabm.asam_codigo = asam.asam_codigo")
                .append("   JOIN as_atendimento_tipo asat  ON asab.asat_codigo = asat.asat_codigo")
                .append("   JOIN unidade uni ON asab.uni_codigo  = uni.uni_codigo")
                .append("   JOIN usuarios usr ON usr.usr_codigo   = asab.usr_codigo")
                .append("   JOIN usuario usu ON usu.usu_codigo   = asab.usu_codigo")
                .append("   WHERE CAST(asab.asab_data AS DATE) BETWEEN :dtInicial AND :dtFinal")
                .append("   AND uni.uni_codigo = :unidade");
        if (filterBean.getProfissional() != null) {
            sb.append("  AND usr.usr_codigo = :profissional");
        }

        if (filterBean.getMotivo() != null) {
            sb.append("  AND asam.asam_codigo = :motivo");
        }

        // Grouping by unit, reason and attendance type makes each count cover one such triple.
        if (filterBean.getTpRel().equals(TipoRelEnum.SINTETICO)) {
            sb.append("  GROUP BY 1,2,3");
        }
        // Column 4 is the count in summary form and the citizen name in detailed form.
        sb.append("  ORDER BY 1,2,3,4;");

        return sb.toString();

    }

}
