/*
 * Static methods each build and return one SQL string with named parameters; they never run it.
 * The summary queries (basic attendances, benefits offered, collective activities, general report)
 * limit units through the shared `subUnidades` subquery, so they all need `:usr_codigo` bound. The
 * drill-down queries take keys that match columns returned by the summaries:
 * `ben_codigo`/`uni_codigo`, `enc_codigo`, `usu_codigo`/`uni_codigo`, and the activity `codigo`.
 * Every method reuses the single static `sb`, resetting it before appending.
 */
package br.com.ralronex.social.scripts;

import br.com.ralronex.enuns.TipoRelEnum;
import br.com.ralronex.social.model.filters.ResumoGeralFilter;

public abstract class ResumoGeralScript {

    /**
     * Reassigned at the top of every method before any append, so each returned string holds only
     * that method's query.
     */
    private static StringBuilder sb;
    /**
     * Yields the codes of units linked to the user `:usr_codigo` through `unidade_usuarios` that
     * also have a non-null `uni_as`. It is concatenated after "IN ", and its trailing space keeps
     * it apart from any clause appended next.
     */
    private static String subUnidades = "(SELECT unidade.uni_codigo FROM unidade " +
                                  "  JOIN unidade_usuarios ON unidade.uni_codigo = unidade_usuarios.uni_codigo " +
                                  "  WHERE unidade_usuarios.usr_codigo = :usr_codigo " +
                                  "   AND unidade.uni_as is not null) ";

    public static String getSqlAtendimentoBasico(ResumoGeralFilter filter) {
        sb = new StringBuilder();
        sb.append("SELECT ");
        sb.append("    u.uni_desc    AS unidade,");
        sb.append("    aat.asat_nome AS tipo_atendimento,");
        sb.append("    us.usr_nome   AS profissional,");
        sb.append("    ab.asab_data  AS data,");
        // A correlated subquery turns the distinct motive names of each attendance into one
        // comma-separated text value, which is output column 5.
        sb.append("  (SELECT array_to_string(array_agg(DISTINCT aam.asam_nome),', ') ");
        sb.append("     FROM as_atendimento_basicocras_motivo aabm ");
        sb.append("     JOIN as_atendimento_motivo aam ON aabm.asam_codigo = aam.asam_codigo ");
        sb.append("     WHERE aabm.asab_codigo = ab.asab_codigo) AS motivo, ");
        // `GROUP BY 1,2,3,4,5` groups by unit, type, professional, date and the motive text. For
        // example, two attendances of the same type by the same professional on one date with the
        // same motives become one row with quantidade 2.
        sb.append("    COUNT(u.uni_desc) AS quantidade");
        sb.append("  FROM as_atendimento_basicocras ab");
        sb.append("  JOIN unidade               u ON u.uni_codigo = ab.uni_codigo");
        sb.append("  JOIN usuarios             us ON us.usr_codigo = ab.usr_codigo");
        sb.append("  JOIN as_atendimento_tipo aat ON aat.asat_codigo = ab.asat_codigo");
        sb.append(" WHERE ab.asab_data BETWEEN :dt_inicial AND :dt_final ");
        sb.append("   AND u.uni_codigo IN ".concat(subUnidades));

        // Narrows to a single unit on top of the `subUnidades` restriction. `:uni_codigo` exists
        // in the SQL only when the filter's unit is non-null.
        if(filter.getUniCodigo() != null)
            sb.append(" AND u.uni_codigo = :uni_codigo");

        sb.append(" GROUP BY 1,2,3,4,5");
        sb.append(" ORDER BY uni_desc, profissional, data");
        return sb.toString();
    }

    public static String getSqlBeneficiosOfertados(ResumoGeralFilter filter) {
        sb = new StringBuilder();
        sb.append(" SELECT");
        sb.append("     uni.uni_codigo as uni_codigo");
        sb.append("     ,lower(uni.uni_desc) as unidade");
        sb.append("     ,ben.cod_ben AS ben_codigo");
        sb.append("     ,lower(ben.beneficio) AS beneficio");
        // Adds item quantities over all benefit records registered in the period. For example,
        // items of 3 and 2 for the same benefit at one unit give quantidade 5.
        sb.append("     ,SUM(abdi.asbdi_qtd) AS quantidade");
        sb.append("   FROM as_beneficios_dados asbd");
        sb.append("   JOIN unidade uni  \t\t\t\t  ON asbd.uni_codigo = uni.uni_codigo");
        sb.append("   JOIN as_beneficios_dados_itens abdi ON asbd.asbd_codigo = abdi.asbd_codigo");
        sb.append("   JOIN beneficios ben \t\t\t\t  ON abdi.cod_ben=ben.cod_ben");
        sb.append("  WHERE asbd.asbd_dtcadastro BETWEEN :dt_inicial and :dt_final");
        sb.append("   AND uni.uni_codigo IN ".concat(subUnidades));

        if(filter.getUniCodigo() != null)
            sb.append(" AND uni.uni_codigo = :uni_codigo");

        sb.append("  GROUP BY uni.uni_codigo, uni.uni_desc, ben.cod_ben, ben.beneficio");
        sb.append("  ORDER BY uni.uni_desc, ben.beneficio");
        return sb.toString();
    }

    /**
     * Takes no filter, and the SQL always needs `:ben_codigo`, `:uni_codigo` and both dates. It
     * drills into one `ben_codigo`/`uni_codigo` pair such as a row from
     * `getSqlBeneficiosOfertados` returns.
     */
    public static String getSqlBeneficiosPorBeneficiario() {
        sb = new StringBuilder();
        sb.append(" SELECT");
        sb.append("     usu.usu_nome         AS beneficiario,");
        sb.append("     asbd.asbd_dtcadastro AS dt_cadastro,");
        sb.append("     asbd.asbd_dtentrega  AS dt_entrega,");
        sb.append("     CASE WHEN abdi.asbdi_concedido is true THEN 'Concedido' ELSE 'Não Concedido' END as concedido,");
        // A granted item with no delivery date is 'À retirar', and a granted item with a delivery
        // date is 'Entregue'. Anything not granted, including a null flag, falls to 'Não
        // Entregue', just as the concedido column shows 'Não Concedido'.
        sb.append("     CASE WHEN (abdi.asbdi_concedido is true AND asbd_dtentrega is null) THEN 'À retirar'");
        sb.append("          WHEN (abdi.asbdi_concedido is true AND asbd_dtentrega is not null) THEN 'Entregue'");
        sb.append("     ELSE 'Não Entregue' END  AS situacao,");
        sb.append("     SUM(abdi.asbdi_qtd)      AS quantidade");
        sb.append("   FROM as_beneficios_dados asbd");
        sb.append("   JOIN unidade uni ON asbd.uni_codigo = uni.uni_codigo");
        sb.append("   JOIN usuario usu ON asbd.usu_codigo = usu.usu_codigo");
        sb.append("   JOIN as_beneficios_dados_itens abdi ON asbd.asbd_codigo = abdi.asbd_codigo");
        sb.append("   JOIN beneficios ben ON abdi.cod_ben = ben.cod_ben");
        sb.append("  WHERE asbd.asbd_dtcadastro BETWEEN :dt_inicial and :dt_final");
        sb.append("    AND ben.cod_ben = :ben_codigo AND uni.uni_codigo = :uni_codigo");
        // Grouping also by `asbdi_concedido` keeps granted and non-granted items of the same
        // record in separate rows with separate sums.
        sb.append("  GROUP BY usu.usu_nome, asbd.asbd_dtcadastro, asbd.asbd_dtentrega, abdi.asbdi_concedido");
        sb.append("  ORDER BY usu.usu_nome");
        return sb.toString();
    }

    public static String getSqlAtividadeColetiva(ResumoGeralFilter filter) {
        sb = new StringBuilder();
        sb.append("SELECT");
        sb.append("    asag.asag_codigo as gru_codigo");
        sb.append("   ,lower(asag.asag_titulo) as gru_descricao");
        sb.append("   ,asag.asag_quantidade_grupo as gru_qtde_permitida");
        sb.append("   ,asae.asae_codigo as enc_codigo");
        sb.append("   ,lower(asae.asae_titulo) as enc_titulo");
        sb.append("   ,ase.ase_nome as enc_estabelecimento");
        sb.append("   ,lower(asae.asae_descricao) as enc_descricao");
        sb.append("   ,CAST(asae.asae_dtinicio as DATE) as enc_data");
        // Counts all participants of the group, not of the encounter, so every encounter row of
        // one group repeats the same number.
        sb.append("   ,(SELECT count(asap.asapar_codigo)");
        sb.append("       FROM as_atendimentocol_grupo asagp");
        sb.append("       JOIN as_atendimentocol_participantes asap ON asagp.asag_codigo = asap.asag_codigo");
        sb.append("      WHERE asagp.asag_codigo = asag.asag_codigo) as qtde_participantes");
        // Presence and absence are counted per encounter from its history rows. A row whose
        // `asaeh_presenca` is null is counted in neither.
        sb.append("   ,(SELECT count(*) from as_atendimentocol_encontroshist asaeh where asaeh.asae_codigo = asae.asae_codigo and asaeh_presenca is true) as qtde_presente");
        sb.append("   ,(SELECT count(*) from as_atendimentocol_encontroshist asaeh where asaeh.asae_codigo = asae.asae_codigo and asaeh_presenca is false) as qtde_falta");
        sb.append("  FROM as_atendimentocol_grupo asag");
        sb.append("  JOIN as_atendimentocol_encontros asae on asag.asag_codigo = asae.asag_codigo");
        sb.append("  JOIN as_estabelecimentos ase on asae.ase_codigo = ase.ase_codigo");
        sb.append(" WHERE asag.asag_data BETWEEN :dt_inicial AND :dt_final");
        sb.append("   AND asag.asag_status IS TRUE");
        sb.append("   AND asag.uni_codigo IN ".concat(subUnidades));
        if(filter.getUniCodigo() != null)
            sb.append(" AND asag.uni_codigo = :uni_codigo");
        sb.append(" GROUP BY asag.asag_codigo, ase.ase_nome, asae.asae_codigo");
        sb.append(" ORDER BY  asag.asag_titulo, ase.ase_nome, asae.asae_titulo, asae.asae_dtinicio");
        return sb.toString();
    }

    public static String getSqlAtividadeColetivaParticipantes() {
        sb = new StringBuilder();
        sb.append("SELECT");
        sb.append("    usu.usu_nome as cidadao");
        sb.append("   ,usu.usu_datanasc  as dt_nascimento");
        // `age()` measures from the birth date to the current date, and extracting the year gives
        // the completed years.
        sb.append("   ,extract(year from age(usu.usu_datanasc)) as idade");
        sb.append("   ,usu.usu_fone as telefone");
        sb.append("   ,usu.usu_celular as celular");
        // Both false and null presence are shown as 'Faltou'.
        sb.append("   ,CASE WHEN asaeh.asaeh_presenca IS TRUE THEN 'Presente' ELSE 'Faltou' END as status");
        sb.append("  FROM as_atendimentocol_encontroshist asaeh");
        sb.append("  JOIN as_atendimentocol_encontros asae ON asaeh.asae_codigo = asae.asae_codigo");
        sb.append("  JOIN usuario usu ON usu.usu_codigo = asaeh.usu_codigo");
        sb.append(" WHERE asae.asae_codigo = :enc_codigo");
        // Descending on the boolean puts true (present) before false. Under PostgreSQL's default
        // for DESC, null values come first of all.
        sb.append(" ORDER BY asaeh.asaeh_presenca desc, usu.usu_nome asc");
        return sb.toString();
    }

    public static String getSqlRelatorioGeral(ResumoGeralFilter filter) {

        sb = new StringBuilder();
        // Lists each person once who has a basic attendance, a benefit record or a referral in the
        // period. The unit join matches the unit of any of the three left-joined rows and must be
        // one linked to `:usr_codigo`.
        sb.append(" SELECT DISTINCT usu.usu_codigo, usu.usu_nome, uni.uni_codigo");
        sb.append("   FROM usuario usu");
        sb.append("   LEFT JOIN as_atendimento_basicocras ab ON ab.usu_codigo = usu.usu_codigo");
        sb.append("   LEFT JOIN as_beneficios_dados asbd ON asbd.usu_codigo = usu.usu_codigo");
        sb.append("   LEFT JOIN as_encaminhamento asenc ON asenc.usu_codigo = usu.usu_codigo");
        sb.append("   JOIN unidade uni ON ab.uni_codigo = uni.uni_codigo OR asbd.uni_codigo = uni.uni_codigo OR asenc.uni_codigo = uni.uni_codigo");
        sb.append("   JOIN unidade_usuarios uu ON uni.uni_codigo = uu.uni_codigo and uu.usr_codigo = :usr_codigo");
        sb.append("  WHERE (ab.usu_codigo IS NOT NULL");
        sb.append("         OR asbd.usu_codigo IS NOT NULL");
        sb.append("         OR asenc.usu_codigo IS NOT NULL)");
        sb.append("    AND (ab.asab_data BETWEEN :dt_inicial AND :dt_final");
        sb.append("         OR asbd.asbd_dtcadastro BETWEEN :dt_inicial AND :dt_final");
        sb.append("         OR asenc.asenc_data BETWEEN :dt_inicial AND :dt_final)");

        if(filter.getUniCodigo() != null)
            sb.append(" AND uni.uni_codigo = :uni_codigo");

        // `getTp_rel()` is dereferenced directly, so it must be non-null. Any type other than
        // `RESPONSAVEL` keeps only people whose `usu_asps_ref` is true.
        if(!filter.getTp_rel().equals(TipoRelEnum.RESPONSAVEL))
            sb.append(" AND (usu_asps_ref = 't')");

        sb.append(" ORDER BY usu_nome;");

        return sb.toString();
    }

    /**
     * The SQL needs `:uni_codigo`, `:usu_codigo` and both dates, which take the `uni_codigo` and
     * `usu_codigo` of a row from `getSqlRelatorioGeral`. The unit condition sits in the inner
     * JOIN, where it filters rows just as a WHERE would.
     */
    public static String getSqlRelatorioGeral_atendimento(ResumoGeralFilter filter){
        sb = new StringBuilder();
        sb.append("SELECT ");
        sb.append(" u.uni_desc AS unidade, ");
        sb.append(" aat.asat_nome AS tipo_atendimento, ");
        sb.append(" us.usr_nome AS profissional, ");
        sb.append(" (SELECT array_to_string(array_agg(DISTINCT aam.asam_nome),', ') ");
        sb.append("    FROM as_atendimento_basicocras_motivo aabm ");
        sb.append("    JOIN as_atendimento_motivo aam ON aabm.asam_codigo = aam.asam_codigo ");
        sb.append("    WHERE aabm.asab_codigo = ab.asab_codigo) AS motivos, ");
        sb.append("  ab.asab_data AS data_atendimento ");
        sb.append("  FROM as_atendimento_basicocras ab ");
        sb.append("  JOIN unidade u ON u.uni_codigo = ab.uni_codigo AND u.uni_codigo = :uni_codigo");
        sb.append("  JOIN usuarios us ON us.usr_codigo = ab.usr_codigo ");
        sb.append("  JOIN as_atendimento_tipo aat ON aat.asat_codigo = ab.asat_codigo");
        sb.append("  WHERE ab.usu_codigo = :usu_codigo");
        sb.append("  AND ab.asab_data BETWEEN :dt_inicial AND :dt_final");
        return sb.toString();
    }

    public static String getSqlRelatorioGeral_beneficios(ResumoGeralFilter filter){
        sb = new StringBuilder();
        sb.append("SELECT ");
        sb.append("    ben.beneficio AS beneficio, ");
        sb.append("    usr.usr_nome AS atendente, ");
        sb.append("    asbd.asbd_dtcadastro AS data_cadastro, ");
        sb.append("    asbd.asbd_dtentrega AS data_entrega, ");
        sb.append("    sum(abdi.asbdi_qtd) AS quantidade ");
        sb.append(" FROM as_beneficios_dados asbd ");
        sb.append(" JOIN unidade uni ON asbd.uni_codigo = uni.uni_codigo AND uni.uni_codigo = :uni_codigo");
        sb.append(" JOIN usuarios usr ON asbd.usr_codigo = usr.usr_codigo");
        sb.append(" JOIN as_beneficios_dados_itens abdi ON asbd.asbd_codigo = abdi.asbd_codigo ");
        sb.append(" JOIN beneficios ben ON abdi.cod_ben=ben.cod_ben ");
        sb.append(" WHERE asbd.usu_codigo = :usu_codigo ");
        sb.append("   AND asbd.asbd_dtcadastro BETWEEN :dt_inicial AND :dt_final ");
        // Groups by benefit, attendant, registration date and delivery date, so items of one
        // benefit in the same record add together. For example, quantities 1 and 4 give 5.
        sb.append(" GROUP BY 1,2,3,4 ");
        sb.append(" ORDER BY 1,2,3,4");
        return sb.toString();
    }

    public static String getSqlRelatorioGeral_encaminhamento(ResumoGeralFilter filter){
        sb = new StringBuilder();

        sb.append(" SELECT ");
        sb.append("    lower(uni.uni_desc) AS origem, ");
        sb.append("    lower(ase.ase_nome) AS destino, ");
        sb.append("    asec.asec_titulo AS titulo, ");
        sb.append("    asenc.asenc_motivo AS motivo, ");
        // The cast drops the time of day so that only the date is returned.
        sb.append("    cast(asenc.asenc_data as DATE ) AS data_encaminhamento, ");
        sb.append("    usr.usr_nome AS profissional ");
        sb.append("  FROM as_encaminhamento asenc ");
        sb.append(" INNER JOIN as_encaminhamento_codigos asec ON asenc.asec_codigo = asec.asec_codigo ");
        sb.append(" INNER JOIN unidade uni ON asenc.uni_codigo  = uni.uni_codigo ");
        sb.append(" INNER JOIN as_estabelecimentos ase ON asenc.ase_codigo  = ase.ase_codigo ");
        sb.append(" INNER JOIN usuarios usr ON asenc.usr_codigo  = usr.usr_codigo ");
        sb.append(" WHERE asenc.usu_codigo = :usu_codigo ");
        sb.append("   AND asenc.asenc_data BETWEEN :dt_inicial AND :dt_final ");
        // Unlike the other detail queries, this one limits the unit with a WHERE condition on the
        // referral's own unit rather than through the join.
        sb.append("   AND asenc.uni_codigo = :uni_codigo ");
        return sb.toString();
    }

    public static String getSqlRelatorioGeral_atividade(ResumoGeralFilter filter){

        sb = new StringBuilder();
        // DISTINCT leaves one row per group even when the same person has more than one
        // participant row in that group.
        sb.append(" SELECT DISTINCT ");
        sb.append("   atg.asag_codigo as codigo, ");
        sb.append("   atg.asag_titulo as grupo, ");
        sb.append("   uni.uni_desc as unidade ");
        sb.append("  FROM as_atendimentocol_participantes atp ");
        sb.append("  JOIN as_atendimentocol_grupo atg ON atp.asag_codigo = atg.asag_codigo ");
        sb.append("  JOIN unidade uni ON atg.uni_codigo = uni.uni_codigo AND uni.uni_codigo = :uni_codigo");
        sb.append("  WHERE usu_codigo = :usu_codigo ");

        return sb.toString();
    }

    /**
     * Lists the encounters of group `:gru_codigo`, which takes the codigo of a
     * `getSqlRelatorioGeral_atividade` row, with that person's attendance. Since this simple CASE
     * only matches true, a false or null presence both read 'Falta'.
     */
    public static String getSqlRelatorioGeral_atividade_encontro() {
        sb = new StringBuilder();
        sb.append(" SELECT ");
        sb.append("    ate.asae_titulo as titulo, ");
        sb.append("    ate.asae_descricao as descricao, ");
        sb.append("    ate.asae_dtinicio as dt_inicio, ");
        sb.append("    ate.asae_dtfinal as dt_final, ");
        sb.append("   CASE ateh.asaeh_presenca ");
        sb.append("   WHEN true ");
        sb.append("     THEN 'Presente' ");
        sb.append("   ELSE 'Falta' ");
        sb.append("   END AS asaeh_presenca ");
        sb.append("  FROM as_atendimentocol_encontros ate ");
        sb.append("  JOIN as_atendimentocol_encontroshist ateh on ate.asae_codigo = ateh.asae_codigo ");
        sb.append(" WHERE ate.asag_codigo = :gru_codigo ");
        sb.append("   AND ateh.usu_codigo = :usu_codigo ");

        return sb.toString();
    }
}
