/*
 * Builds PostgreSQL query text over scheduled exam items, joined through agreement items to the
 * agreement's provider doctor and to the procedure. getSqlSintetico aggregates item counts and
 * values per provider, procedure, unit value and status, optionally split by requester;
 * getSqlAnalitico lists each item with patient data. Both reset the shared static builder, add one
 * WHERE condition for each non-null filter field, and choose the ORDER BY from the grouping flags.
 * The caller always binds :dataInicial and :dataFinal, and binds :status, :prestador, :solicitante
 * and :paciente only when the matching filter field is non-null.
 */
package br.com.ralronex.saude.scripts;

import br.com.ralronex.saude.model.filters.laboratorio.ExamesPorPrestadorFilter;

public class ExamesPorPrestadorScript {
    /**
     * Reassigned at the start of each method, so every call builds a fresh string.
     */
    private static StringBuilder sb;

    public static String getSqlSintetico(ExamesPorPrestadorFilter filter) {
        sb = new StringBuilder();
        // One output row per group; with the requester flag off the requester is no grouping key,
        // so items from every requester fold into the same row.
        sb.append(" SELECT DISTINCT")
            .append("   prestador.med_nome      AS prestador,");
            // The solicitante column and its GROUP BY entries depend on the same flag; the usr/med
            // joins are always made, since the requester filter uses them too.
            if(filter.getAgrSolicitante()){

                sb.append("   COALESCE(usr.usr_nome,med.med_nome,'NÃO INFORMADO') AS solicitante,");
            }
            sb.append("   proc.proc_nome          AS procedimento,")
            .append("   proc.proc_apelido       AS apelido,")
            .append("   proc.proc_codigo_sus    AS codigoSus,")
            .append("   CASE agei.agei_status")
            .append("     WHEN 'A' THEN 'AGENDADO'")
            .append("     WHEN 'C' THEN 'CANCELADO'")
            .append("     WHEN 'F' THEN 'FALTA'")
            .append("     WHEN 'R' THEN 'REALIZADO'")
            .append("     WHEN 'T' THEN 'TRANSFERÊNCIA'")
            .append("   END                     AS situacao,");
        // Both branches select the same count; only the leading spaces differ.
        if (filter.getAgrSolicitante()){
            sb.append("   count(agei.agei_codigo) AS total,");
        }else{
            sb.append("count(agei.agei_codigo) as total,");
        }
        // coni_valor is a GROUP BY key, so valorUnitario is a single value per row and valorTotal
        // is that value times total: three items at 10.00 give total 3 and valorTotal 30.00.
        sb.append("   coni.coni_valor         AS valorUnitario,")
            .append("   sum(coni.coni_valor)    AS valorTotal")
            .append(" FROM agenda AS age")
            .append("   INNER JOIN agenda_itens AS agei ON age.age_codigo = agei.age_codigo")
            .append("   INNER JOIN convenio_itens AS coni ON coni.coni_codigo = agei.coni_codigo")
            .append("   INNER JOIN convenio AS conv ON coni.conv_codigo = conv.conv_codigo")
            .append("   INNER JOIN medico AS prestador ON conv.med_codigo = prestador.med_codigo")
            .append("   INNER JOIN procedimento AS proc ON proc.proc_codigo = coni.proc_codigo")
            .append("   LEFT JOIN coleta AS col ON col.agei_codigo = agei.agei_codigo");

            sb.append("   LEFT JOIN usuarios AS usr ON usr.usr_codigo = age.usr_codigo_medico")
                .append("   LEFT JOIN medico AS med ON med.med_codigo = age.med_codigo");
            sb.append(" WHERE agei_data BETWEEN :dataInicial AND :dataFinal");

            // The filter uses the raw status code while situacao shows its label; a code outside
            // A, C, F, R and T gets a null label.
            if (filter.getAgeiStatus() != null) {
            sb.append("   AND agei.agei_status =:status");
            }
            if (filter.getMedCodigo() != null) {
            sb.append("   AND prestador.med_codigo = :prestador");
            }
            // :solicitante is compared with both a user code and a doctor code.
            if (filter.getUsrCodigo() != null) {
            sb.append("   AND (usr.usr_codigo = :solicitante OR med.med_codigo = :solicitante)");
            }
            if (filter.getUsuCodigo() != null) {
            sb.append("   AND age.usu_codigo = :paciente");
            }
            // Provider code and name are both keys, so two providers sharing a name stay in
            // separate rows.
            sb.append(" GROUP BY")
            .append("   prestador.med_codigo,")
            .append("   prestador.med_nome,");

            // Must match the SELECT expression exactly, or PostgreSQL rejects the solicitante
            // column as neither grouped nor aggregated.
            if (filter.getAgrSolicitante()){
                sb.append("   COALESCE(usr.usr_nome,med.med_nome,'NÃO INFORMADO'),");
            }


        // agei_status and proc_codigo split groups even though only the status label and the
        // procedure's fields are selected, so procedures sharing a name stay apart.
        sb.append("   proc.proc_nome,")
            .append("   proc.proc_codigo_sus,")
            .append("   proc.proc_apelido,")
            .append("   coni.coni_valor,")
            .append("   agei.agei_status,")
            .append("   proc.proc_codigo");
            // ORDER BY uses the output aliases prestador, solicitante and situacao; solicitante
            // exists only when the same flag added it to the SELECT list.
            if(filter.getAgrSolicitante()){
                sb.append(" ORDER BY prestador, solicitante, proc.proc_nome, proc.proc_apelido,situacao ASC");
            }else {

                sb.append(" ORDER BY prestador, proc.proc_nome, proc.proc_apelido,situacao ASC");
            }

        return sb.toString();
    }

    public static String getSqlAnalitico(ExamesPorPrestadorFilter filter) {
        sb = new StringBuilder();
        // No grouping here: one row per agenda item, and since usuario is an inner join, only
        // items that have a patient appear.
        sb.append("SELECT ")
            .append("   prestador.med_nome      AS prestador,")
            .append("   agei.agei_data          AS data,");
            // The requester column is selected when either flag is set, although only the
            // orderings that group by requester refer to it.
            if(filter.getAgrSolicitante() || filter.getAgrPaciente()){

                sb.append("   COALESCE(usr.usr_nome,med.med_nome,'NÃO INFORMADO') AS solicitante,");
            }

            sb.append("   proc.proc_nome          AS procedimento,")
                .append("   proc.proc_apelido       AS apelido,")
                .append("   proc.proc_codigo_sus    AS codigoSus,")
                .append("   CASE agei.agei_status")
                .append("     WHEN 'A' THEN 'AGENDADO'")
                .append("     WHEN 'C' THEN 'CANCELADO'")
                .append("     WHEN 'F' THEN 'FALTA'")
                .append("     WHEN 'R' THEN 'REALIZADO'")
                .append("     WHEN 'T' THEN 'TRANSFERÊNCIA'")
                .append("   END                     AS situacao,")

                .append("   coni.coni_valor         AS valorUnitario,")
                .append("   usu.usu_nome            AS paciente,")
                .append("   usu.usu_prontuario      AS prontuario,")
                .append("   usu.usu_cartao_sus      AS cns,")

                .append("   usu.usu_datanasc        AS dataNascimento,")
                .append("   extract(YEAR from age(usu.usu_datanasc))  AS idade")
                .append("    FROM agenda AS age")
                .append("   INNER JOIN agenda_itens AS agei ON age.age_codigo = agei.age_codigo")
                .append("   INNER JOIN convenio_itens AS coni ON coni.coni_codigo = agei.coni_codigo")
                .append("   INNER JOIN convenio AS conv ON coni.conv_codigo = conv.conv_codigo")
                .append("   INNER JOIN medico AS prestador ON conv.med_codigo = prestador.med_codigo")
                .append("   INNER JOIN procedimento AS proc ON proc.proc_codigo = coni.proc_codigo")
                .append("   INNER JOIN usuario AS usu ON age.usu_codigo = usu.usu_codigo")
                .append("   LEFT JOIN coleta AS col ON col.agei_codigo = agei.agei_codigo")
                .append("   LEFT JOIN usuarios AS usr ON usr.usr_codigo = age.usr_codigo_medico")
                .append("   LEFT JOIN medico AS med ON med.med_codigo = age.med_codigo")
                .append(" WHERE agei_data BETWEEN :dataInicial AND :dataFinal");

        if (filter.getAgeiStatus() != null) {
            sb.append("   AND agei.agei_status =:status");
        }
        if (filter.getMedCodigo() != null) {
            sb.append("   AND prestador.med_codigo = :prestador");
        }
        if (filter.getUsrCodigo() != null) {
            sb.append("   AND (usr.usr_codigo = :solicitante OR med.med_codigo = :solicitante)");
        }
        if (filter.getUsuCodigo() != null) {
            sb.append("   AND age.usu_codigo = :paciente");
        }
        // Four orderings by the two flags: with both, requester comes before patient name; with
        // patient only, patient name follows provider; with requester only, date comes before
        // requester; with neither, procedure name comes before date.
        if(filter.getAgrPaciente() && filter.getAgrSolicitante()){
            sb.append(" ORDER BY prestador, solicitante, usu.usu_nome ASC, proc.proc_nome, data, proc.proc_apelido,situacao, usu.usu_nome ASC");
        }else if(filter.getAgrPaciente()){

            sb.append(" ORDER BY prestador, usu.usu_nome ASC, proc.proc_nome, data, proc.proc_apelido,situacao, usu.usu_nome ASC");
        }else if(filter.getAgrSolicitante()){

            sb.append(" ORDER BY prestador, data,solicitante,proc.proc_nome, proc.proc_apelido,situacao, usu.usu_nome ASC");
        }
            else{
            sb.append(" ORDER BY prestador, proc.proc_nome, data, proc.proc_apelido,situacao, usu.usu_nome ASC");

        }

        return sb.toString();
    }
}
