/*
 * Builds the native SQL for a list of vaccine applications in one unit and date range, one row per
 * application. Each row carries the strategy, manufacturer, lot, patient data, pregnancy,
 * puerperium and leprosy flags, vaccine and professional. The fixed part always needs :unidade,
 * :dt_inicial and :dt_final. :profissional and :vacina are added, and must be bound, only when the
 * filter has them.
 */
package br.com.ralronex.saude.scripts;

import br.com.ralronex.saude.model.filters.vacinas.ControleVacinadosPorVacinaFilter;
import lombok.Data;

@Data
public abstract class ControleVacinadosPorVacinaScript {

    private static StringBuilder sb;

    /**
     * The inner joins through controlefracionado, itens_movimento and movimento leave out any
     * application without a linked item. The unit code, stored as text in vac_unidade, goes
     * through to_number so it can match uni_codigo. Idade is whole years taken from age(), so 34
     * years 11 months gives 34. Both date bounds are inclusive.
     */
    public static String getSql(ControleVacinadosPorVacinaFilter filter){

        sb = new StringBuilder();

        // The ultimo_atendimento subquery uses DISTINCT ON with ORDER BY usu_codigo, ate_codigo
        // DESC to keep one prenatal attendance per patient: the one with the highest ate_codigo.
        // Puerpera is SIM only when that attendance's tipo_consulta is 2, and NÃO when the patient
        // has none. Gestante and hanseniase are SIM only for 't', so NULL, including a missing row
        // from the sociodemographic LEFT JOIN, gives NÃO.
        sb.append("SELECT ")
            .append("  vac.vac_data                              AS data_aplicacao, ")
            .append("  est.est_descricao                         AS estrategia, ")
            .append("  COALESCE(fab.fab_descricao, 'NÃO INFORMADO')  AS laboratorio, ")
            .append("  COALESCE(ite_lote, 'NÃO INFORMADO')       AS lote, ")
            .append("  usu.usu_nome                              AS paciente, ")
            .append("  usu.usu_datanasc                          AS data_nascimento, ")
            .append("  extract(YEAR from age(usu.usu_datanasc))  AS idade, ")
            .append("  CASE usu.usu_esta_gestante ")
            .append("     WHEN 't' THEN 'SIM' ")
            .append("     ELSE 'NÃO' ")
            .append("  END                                       AS gestante, ")
            .append("  CASE ")
            .append("     WHEN ultimo_atendimento.tipo_consulta = 2 ")
            .append("     THEN 'SIM' ELSE 'NÃO' ")
            .append("  END AS puerpera, ")
            .append("  CASE uis.uis_hanseniase ")
            .append("     WHEN 't' THEN 'SIM' ")
            .append("     ELSE 'NÃO' ")
            .append("  END                                       AS hanseniase, ")
            .append("  vac.vac_dose                              AS dose, ")
            .append("  pro2.pro_nome                             AS vacina, ")
            .append("  uni.uni_desc                              AS unidade, ")
            .append("  usr.usr_nome                              AS profissional ")
            .append("  FROM vacina_usuario AS vac ")
            .append("  JOIN controlefracionado AS cont ON cont.cont_codigo = vac.cont_codigo ")
            .append("  JOIN itens_movimento AS ite ON ite.ite_codigo = cont.ite_codigo ")
            .append("  JOIN movimento AS mov ON ite.mov_codigo = mov.mov_codigo ")
            .append("  JOIN produto AS pro2 ON pro2.pro_codigo = vac.pro_codigo ")
            .append("  JOIN unidade AS uni ON uni.uni_codigo = to_number(vac.vac_unidade,'999999999')")
            .append("  JOIN usuarios AS usr ON usr.usr_codigo = vac.usr_codigo ")
            .append("  LEFT JOIN fabricante AS fab ON ite.fab_codigo = fab.fab_codigo ")
            .append("  JOIN usuario AS usu ON vac.usu_codigo = usu.usu_codigo ")
            .append("  LEFT JOIN usuario_info_sociodemo uis on usu.usu_codigo = uis.usu_codigo ")
            .append("  LEFT JOIN tb_vacina_estrategia AS est ON vac.est_codigo = est.tve_codigo ")
            .append("  LEFT JOIN (SELECT DISTINCT ON (ate.usu_codigo) ate.ate_codigo AS ate_codigo,ate.usu_codigo AS usu_codigo,atp2.tipo_consulta AS tipo_consulta ")
            .append("  FROM atendimento ate ")
            .append("  INNER JOIN atendimento_prenatal atp2 ON atp2.ate_codigo = ate.ate_codigo ")
            .append("  ORDER BY ate.usu_codigo, ate.ate_codigo DESC ")
            .append("  )     AS ultimo_atendimento ON usu.usu_codigo = ultimo_atendimento.usu_codigo ")
            .append("  WHERE 1=1 ")
            .append(" AND uni.uni_codigo = :unidade")
            .append(" AND vac.vac_data >=:dt_inicial")
            .append(" AND vac.vac_data <=:dt_final");

        // When both of these values are null, the query covers every professional and every
        // vaccine in the unit.
        if (filter.getProfissional() != null) {
            sb.append(" AND usr.usr_codigo = :profissional");
        }
        if (filter.getVacina() != null) {
            sb.append(" AND vac.pro_codigo = :vacina");
        }
        sb.append("  ORDER BY pro2.pro_nome,uni.uni_codigo,usr.usr_codigo,vac.vac_data ASC ");

        return sb.toString();
    }
}
