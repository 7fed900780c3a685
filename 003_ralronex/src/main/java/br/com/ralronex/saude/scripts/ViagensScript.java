/*
 * Builds the SQL text for two trip reports from a ViagensFilter: a summary with one row per trip,
 * and a detail listing with one row per passenger. Both methods follow the same steps: a fixed
 * SELECT and joins, a date range bound to :dtInicial and :dtFinal, then optional vehicle, patient
 * and destination-city conditions, then an ORDER BY chosen by the grouping option. The caller must
 * bind exactly the named parameters that were appended, since each optional one appears only when
 * its filter getter is non-null. Each call starts by replacing the shared static builder.
 */
package br.com.ralronex.saude.scripts;

import br.com.ralronex.saude.model.filters.transporte.ViagensFilter;

public abstract class ViagensScript {

    /**
     * Each getter reassigns this to a fresh builder at its start and returns its contents at its
     * end; no other code here reads it.
     */
    private static StringBuilder sb;

    public static String getSqlSintetico(ViagensFilter filter) {
        sb = new StringBuilder();
        // Passenger and companion counts come from subqueries correlated on via.via_codigo, so
        // they cover every passenger of the trip whatever the outer join or patient filter keeps.
        // The companion subquery counts usuario_acompanhante rows across all viagem_usuario rows
        // of the trip. The outer LEFT JOIN to viagem_usuario yields one row per passenger, which
        // the GROUP BY later folds back to one row per trip.
        sb.append(" SELECT via.via_codigo       AS codigo,")
            .append("        via.via_data         AS data,")
            .append("       (SELECT count(ua.usu_codigo)")
            .append("         FROM usuario_acompanhante ua")
            .append("           JOIN viagem_usuario v ON ua.viausu_codigo = v.viausu_codigo")
            .append("                                     AND v.via_codigo = via.via_codigo")
            .append("         WHERE ua.viausu_codigo = v.viausu_codigo) AS qtdeAcompanhantes,")
            .append("       (SELECT count(usu_codigo) FROM viagem_usuario vu WHERE vu.via_codigo = via.via_codigo) AS qtdePacientes,")
            .append("       usr.usr_nome         AS motorista,")
            .append("       vei.vei_descricao    AS veiculo,")
            .append("       cid1.cid_nome        AS origem,")
            .append("       cid2.cid_nome        AS destino")
            .append(" FROM viagem AS via")
            .append(" INNER JOIN usuarios AS usr ON usr.usr_codigo = via.usr_codigo")
            .append(" INNER JOIN veiculo AS vei ON vei.vei_codigo = via.vei_codigo")
            .append(" LEFT JOIN cidade AS cid1 ON cid1.cid_codigo = via.cid_codigo_origem")
            .append(" LEFT JOIN cidade AS cid2 ON cid2.cid_codigo = via.cid_codigo_destino")
            .append(" LEFT JOIN viagem_usuario AS vu ON vu.via_codigo = via.via_codigo")
            .append(" WHERE via.via_data BETWEEN :dtInicial AND :dtFinal");

        if (filter.getVeiculo() != null) {
            // Every fragment carries its own leading space because append inserts no separator
            // between pieces.
            sb.append(" AND vei.vei_codigo = :veiculo");
        }

        if (filter.getPaciente() != null) {
            // This filters through the joined vu rows, so a trip is kept when any of its
            // passengers is this patient. Example: a trip with 3 passengers, filtered for one of
            // them, joins to 3 rows and the WHERE keeps 1. The GROUP BY then returns the trip with
            // qtdePacientes still 3, because that count comes from its own subquery.
            sb.append(" AND vu.usu_codigo = :paciente");
        }

        if (filter.getMunicipio() != null) {
            sb.append(" AND via.cid_codigo_destino = :municipio");
        }

        // This collapses the per-passenger rows of the vu join back to one per trip, listing each
        // non-aggregated selected column; origem and destino are named by their output aliases.
        sb.append(" GROUP BY via.via_codigo, via_data, usr_nome, vei_descricao, origem,")
            .append("   destino");

        // getAgrupamento must be non-null, since contains is called on it. Any value containing
        // "M" sorts by destination city name first, so trips to the same city sit together, and
        // then by date; any other value sorts by date only.
        if (filter.getAgrupamento().contains("M")) {
            sb.append(" ORDER BY cid2.cid_nome, via.via_data");
        } else {
            sb.append(" ORDER BY via.via_data");
        }

        return sb.toString();
    }

    /**
     * Unlike the summary, no GROUP BY is appended. The same optional conditions and ORDER BY
     * choice follow the fixed text, so the caller binds the same parameters.
     */
    public static String getSqlAnalitico(ViagensFilter filter) {
        sb = new StringBuilder();
        // The query starts from viagem_usuario, so each passenger row of a trip in range gives a
        // result row. Inner joins to viagem, usuario, veiculo and usuarios drop passengers whose
        // references have no match. LEFT JOINs keep passengers with no domicile, city or stop,
        // leaving those columns null. Stop times come from transporte_viagem_locais rows matched
        // on stop code, type 'E' or 'D', and the same trip, so a stop shared by several trips
        // gives this trip's hour.
        sb
            .append("SELECT DISTINCT")
            .append("    via.via_codigo             AS codigo,")
            .append("    vu.viausu_codigo           AS viausu_codigo,")
            .append("    via.via_data               AS data,")
            .append("    usr.usr_nome               AS motorista,")
            .append("    vei.vei_descricao          AS veiculo,")
            .append("    cid1.cid_nome              AS origem,")
            .append("    cid2.cid_nome              AS destino,")
            .append("    usu.usu_nome               AS paciente,")
            .append("    usu.usu_cartao_sus         AS cns,")
            .append("    dom.dom_telefone           AS telefone,")
            .append("    usu.usu_celular            AS celular,")
            .append("    local_emb.loc_descricao    AS local_emb,")
            .append("    loc_emb.tvl_hora           AS hora_emb,")
            .append("    local_desemb.loc_descricao AS local_desemb,")
            .append("    loc_desemb.tvl_hora        AS hora_desemb,")
            .append("    local_atend.loc_descricao  AS local_atend,")
            .append("    vu.hora_atendimento        AS hora_atend,")
            .append("    vu.viausu_observacao       AS obs")
            .append(" FROM viagem_usuario AS vu")
            .append("   JOIN viagem AS via  ON via.via_codigo = vu.via_codigo")
            .append("   JOIN usuario AS usu ON usu.usu_codigo = vu.usu_codigo")
            .append("   LEFT JOIN domicilio AS dom ON dom.dom_codigo = usu.dom_codigo")
            .append("   LEFT JOIN cidade AS cid1 ON via.cid_codigo_origem = cid1.cid_codigo")
            .append("   LEFT JOIN cidade AS cid2 ON via.cid_codigo_destino = cid2.cid_codigo")
            .append("   JOIN veiculo AS vei ON via.vei_codigo = vei.vei_codigo")
            .append("   JOIN usuarios     AS usr  ON via.usr_codigo = usr.usr_codigo")
            .append("   LEFT JOIN transporte_viagem_locais AS loc_emb")
            .append("      ON vu.loc_codigo_embarque = loc_emb.loc_codigo AND loc_emb.tvl_tipo = 'E' AND vu.via_codigo = loc_emb.via_codigo")
            .append("   LEFT JOIN transporte_viagem_locais AS loc_desemb")
            .append("      ON vu.loc_codigo_desembarque = loc_desemb.loc_codigo AND loc_desemb.tvl_tipo = 'D' AND vu.via_codigo = loc_desemb.via_codigo")
            .append("   LEFT JOIN transporte_locais AS local_emb ON local_emb.loc_codigo = loc_emb.loc_codigo")
            .append("   LEFT JOIN transporte_locais AS local_desemb ON local_desemb.loc_codigo = loc_desemb.loc_codigo")
            .append("   LEFT JOIN transporte_locais AS local_atend ON local_atend.loc_codigo = vu.loc_codigo_atendimento")
            .append(" WHERE via.via_data BETWEEN :dtInicial AND :dtFinal");

        if (filter.getVeiculo() != null) {
            sb.append(" AND vei.vei_codigo = :veiculo");
        }

        if (filter.getPaciente() != null) {
            // Here vu is the driving table, so only that patient's own rows remain, not the other
            // passengers of the same trip as in the summary.
            sb.append(" AND vu.usu_codigo = :paciente");
        }

        if (filter.getMunicipio() != null) {
            sb.append(" AND via.cid_codigo_destino = :municipio");
        }

        if (filter.getAgrupamento().contains("M")) {
            sb.append(" ORDER BY cid2.cid_nome, via.via_data");
        } else {
            sb.append(" ORDER BY via.via_data");
        }

        return sb.toString();
    }
}
