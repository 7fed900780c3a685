/*
 * Builds two SQL queries for a trip passenger list. getSql returns every passenger of one trip
 * with driver, vehicle, origin and destination, plus boarding, drop-off and attendance places and
 * times. getSqlAcomp returns the companions of one passenger entry, matched on ua.viausu_codigo,
 * which is the same key the first query returns as viausu_codigo. Each method resets the shared
 * builder before appending.
 */
package br.com.ralronex.saude.scripts;

public abstract class ListaViagemScript {

    /**
     * Replaced by a new builder at the top of each method, so the two methods never mix their
     * text.
     */
    private static StringBuilder sb;

    public static String getSql() {
        sb = new StringBuilder();
        // transporte_viagem_locais is joined twice, filtered by tvl_tipo 'E' for boarding and 'D'
        // for drop-off. Each join is also tied to the same trip, so a stop's hour comes from this
        // trip's schedule. transporte_locais is joined three times for the place names. Vehicle
        // and driver are inner joins, so a trip without them yields no rows. The remaining left
        // joins keep passengers lacking a domicile, a city or a stop, leaving those columns null.
        // The caller binds :via_codigo.
        sb.append("SELECT DISTINCT")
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
           .append(" WHERE vu.via_codigo = :via_codigo");
        return sb.toString();
    }

    public static String getSqlAcomp(){
        // Each companion is a usuario row linked through usuario_acompanhante. The landline comes
        // from a left-joined domicile, so it is null when the companion has none. The caller binds
        // :codigo to a viausu_codigo value.
        sb = new StringBuilder();
        sb.append(" SELECT  usu.usu_nome     AS nome,")
                .append("         usu.usu_celular  AS celular,")
                .append("         dom.dom_telefone AS telefone")
                .append(" FROM usuario_acompanhante ua")
                .append(" JOIN usuario usu ON ua.usu_codigo = usu.usu_codigo")
                .append(" LEFT JOIN domicilio AS dom ON dom.dom_codigo = usu.dom_codigo")
                .append(" WHERE (ua.viausu_codigo = :codigo)");
        return sb.toString();
    }
}
