/*
 * Builds the SQL text for the appointment reports. Each static method takes a filter and returns
 * one query string with named placeholders for the caller to bind. The query uses PostgreSQL
 * functions such as TO_CHAR, AGE and EXTRACT. Every method resets the shared static StringBuilder,
 * then appends a fixed SELECT and FROM, then one AND clause for each non-null filter field, then a
 * closing GROUP BY and/or ORDER BY. The caller must bind exactly the placeholders that the chosen
 * filter fields added. The four internal-appointment queries place Main.usrLogado inside a CASE
 * that limits rows to the units the logged-in user may see. The two external-appointment queries
 * have no such clause and use camelCase placeholder names.
 */
package br.com.ralronex.saude.scripts;

import br.com.ralronex.Main;
import br.com.ralronex.enuns.TipoRelEnum;
import br.com.ralronex.saude.model.filters.agendamento.AgendamentoExternoMedicoFilter;
import br.com.ralronex.saude.model.filters.agendamento.AgendamentoExternoUnidadeFilter;
import br.com.ralronex.saude.model.filters.agendamento.AgendamentoPorProfissionalFilter;
import br.com.ralronex.saude.model.filters.agendamento.AgendamentoPorUnidadeFilter;
import br.com.ralronex.saude.model.filters.agendamento.ConsultasAgendadasFilter;

/**
 * Declared abstract and holding only static members, so it is used through the class name and
 * never instantiated.
 */
public abstract class AgendamentoScript {
  
  /**
   * All methods of this class share this builder, and each one replaces it with a new builder
   * before appending. After a call it holds only that call's query, and its content between calls
   * has no meaning.
   */
  private static StringBuilder sb;
  
  /**
   * Returns appointments still marked age_atendido='N' whose date falls between :dt_inicial and
   * :dt_final. The SINTETICO branch counts them per unit, and any other tpRel lists their details.
   * getTpRel() must be non-null, because equals is called on it directly.
   */
  public static String getSqlAgendamentoPorUnidade(AgendamentoPorUnidadeFilter filter) {
    sb = new StringBuilder();
    // Compared with equals, so every TipoRelEnum value other than SINTETICO takes the detailed
    // else branch.
    if (filter.getTpRel().equals(TipoRelEnum.SINTETICO)) {
      // The inner joins drop appointments with no matching doctor (usuarios) or patient (usuario)
      // row. The CASE in WHERE is true for every unit when the subquery finds the logged-in user
      // with usr_acesso_unidades='S'. If the subquery finds no row, 1=NULL is not true, so the
      // ELSE applies and keeps only the units linked to that user in unidade_usuarios.
      // Main.usrLogado is concatenated into the text rather than bound.
      sb.append("SELECT uni.uni_desc AS unidade,")
        .append("       COUNT(age.age_codigo) AS quantidade")
        .append("  FROM unidade AS uni")
        .append("  JOIN agendamento AS age ON age.uni_codigo=uni.uni_codigo AND age.age_atendido='N'")
        .append("  JOIN usuarios AS usr ON usr.usr_codigo=age.med_codigo")
        .append("  JOIN usuario AS usu ON usu.usu_codigo=age.usu_codigo")
        .append(" WHERE age.age_data BETWEEN :dt_inicial AND :dt_final")
        .append(" AND CASE ")
        .append("         WHEN 1=(SELECT 1 FROM usuarios where usr_acesso_unidades = 'S' and usr_codigo = " + Main.usrLogado + ") THEN 1 = 1")
        .append("         ELSE uni.uni_codigo IN (SELECT unu.uni_codigo FROM unidade_usuarios unu WHERE unu.usr_codigo = " + Main.usrLogado + ") END");
      // Adds the :uni_codigo placeholder only when a unit was chosen. With no unit, the query
      // covers every unit the visibility CASE allows.
      if (filter.getUnidade() != null) {
        sb.append(" AND uni.uni_codigo = :uni_codigo");
      }
      sb.append(" GROUP BY uni.uni_codigo, uni.uni_desc")
        .append(" ORDER BY uni.uni_desc");
    } else {
      // Uses the same joins, date range and visibility CASE as the SINTETICO branch, but selects
      // per-appointment detail. TO_CHAR renders the date as day/month/year text, so the caller
      // receives a string rather than a date.
      sb.append(" SELECT uni.uni_desc AS unidade,")
        .append("        usr.usr_nome AS medico,")
        .append("        usu.usu_nome AS paciente,")
        .append("        usu.usu_fone AS telefone,")
        .append("        TO_CHAR(age.age_data,'dd/MM/YYYY') AS data,")
        .append("        age_horario AS hora")
        .append("  FROM unidade AS uni")
        .append("  JOIN agendamento AS age ON age.uni_codigo=uni.uni_codigo AND age.age_atendido='N'")
        .append("  JOIN usuarios    AS usr ON usr.usr_codigo=age.med_codigo")
        .append("  JOIN usuario     AS usu ON usu.usu_codigo=age.usu_codigo")
        .append(" WHERE age.age_data BETWEEN :dt_inicial AND :dt_final")
        .append(" AND CASE ")
        .append("         WHEN 1=(SELECT 1 FROM usuarios where usr_acesso_unidades = 'S' and usr_codigo = " + Main.usrLogado + ") THEN 1 = 1")
        .append("         ELSE uni.uni_codigo IN (SELECT unu.uni_codigo FROM unidade_usuarios unu WHERE unu.usr_codigo = " + Main.usrLogado + ") END");
      if (filter.getUnidade() != null) {
        sb.append(" AND uni.uni_codigo = :uni_codigo");
      }
      // Grouping by every selected column collapses identical rows. For example, two appointments
      // with the same unit, doctor, patient, phone, date and time come back as a single row.
      sb.append(" GROUP BY uni.uni_codigo, uni.uni_desc,")
        .append("          usr.usr_nome, age.age_data,")
        .append("          usu.usu_nome, usu.usu_fone, age_horario")
        .append(" ORDER BY uni.uni_desc, usr.usr_nome, age.age_data, usu.usu_nome");        
    }
    // The caller gets the text here. The next call to any method of this class discards the
    // builder content.
    return sb.toString();
  }
  
  /**
   * Counts appointments per unit and professional, split by age_atendido code. For example, codes
   * N, A, A, F, X in one group give qtd_agendado 1, qtd_atendido 2, qtd_faltoso 1,
   * qtd_falta_medica 0, qtd_outros 1 and qtd_total 5. A NULL code matches none of the CASEs,
   * including the NOT IN one, so it counts only in qtd_total.
   */
  public static String getSqlAgendamentoPorProfissionalSintetico(AgendamentoPorProfissionalFilter filter) {
    sb = new StringBuilder();
    // Keeps only appointments with a non-null coni_codigo. getSqlAgendamentoPorUnidade filters on
    // age_atendido='N' instead, so the two reports can count different sets for the same dates.
    sb.append(" SELECT")
       .append("     uni.uni_desc          AS unidade,")
       .append("     usr.usr_nome          AS profissional,")
       .append("     COUNT(CASE WHEN age.age_atendido = 'N' then 1 END) AS qtd_agendado,")
       .append("     COUNT(CASE WHEN age.age_atendido = 'A' then 1 END) AS qtd_atendido,")
       .append("     COUNT(CASE WHEN age.age_atendido = 'F' then 1 END) AS qtd_faltoso,")
       .append("     COUNT(CASE WHEN age.age_atendido = 'M' then 1 END) AS qtd_falta_medica,")
       .append("     COUNT(CASE WHEN age.age_atendido not in ('N','A', 'F', 'M' ) then 1 END) AS qtd_outros,")
       .append("     COUNT(age.age_codigo) AS qtd_total")
       .append("   FROM agendamento age")
       .append("   JOIN usuarios usr ON age.med_codigo = usr.usr_codigo")
       .append("   JOIN usuario usu ON age.usu_codigo = usu.usu_codigo")
       .append("   JOIN unidade uni ON age.uni_codigo = uni.uni_codigo")
       .append(" WHERE age.coni_codigo IS NOT NULL AND age.age_data BETWEEN :dt_inicial AND :dt_final")
       .append(" AND CASE ")
       .append("         WHEN 1=(SELECT 1 FROM usuarios where usr_acesso_unidades = 'S' and usr_codigo = " + Main.usrLogado + ") THEN 1 = 1")
       .append("         ELSE uni.uni_codigo IN (SELECT unu.uni_codigo FROM unidade_usuarios unu WHERE unu.usr_codigo = " + Main.usrLogado + ") END");
      if (filter.getUnidade() != null) {
        sb.append(" AND uni.uni_codigo = :uni_codigo");
      }
    // :usr_codigo is compared with the professional row joined through age.med_codigo, not with
    // the patient.
    if (filter.getProfissional() != null) {
      sb.append(" AND usr.usr_codigo = :usr_codigo");
    }                   
    sb.append("  GROUP BY uni.uni_desc, usr.usr_nome")
      .append("  ORDER BY uni.uni_desc, usr.usr_nome");
    return sb.toString();
  }
  
  /**
   * Lists each appointment with the patient's age in completed years, computed by AGE/EXTRACT, and
   * a status label translated from age_atendido; codes other than N, A, F and M become 'OUTROS'.
   * The coni_codigo, date-range and visibility rules are the same as in the synthetic version, and
   * :age_atendido is an optional status filter.
   */
  public static String getSqlAgendamentoPorProfissionalAnalitico(AgendamentoPorProfissionalFilter filter) {
    sb = new StringBuilder();
    sb.append(" SELECT")
       .append("     uni.uni_desc      AS unidade,")
       .append("     usr.usr_nome      AS profissional,")
       .append("     usu.usu_nome      AS cidadao,")
       .append("     usu.usu_datanasc  AS dt_nascimento,")
       .append("     EXTRACT(YEAR FROM AGE(usu.usu_datanasc))  AS idade,")
       .append("     COALESCE(usu.usu_cartao_sus, 'Não informado') AS cartao_sus,")
       .append("     age.age_data      AS dt_agendamento,")
       .append("     age.age_horario   AS hr_agendamento,")
       .append("     CASE age.age_atendido")
       .append("        WHEN 'N' THEN 'AGENDADO'")
       .append("        WHEN 'A' THEN 'ATENDIDO'")
       .append("        WHEN 'F' THEN 'FALTOSO'")
       .append("        WHEN 'M' THEN 'FALTA MÉDICA'")
       .append("        ELSE 'OUTROS'")
       .append("      END AS status")
       .append("   FROM agendamento age")
       .append("   JOIN usuarios usr ON age.med_codigo = usr.usr_codigo")
       .append("   JOIN usuario usu ON age.usu_codigo = usu.usu_codigo")
       .append("   JOIN unidade uni ON age.uni_codigo = uni.uni_codigo")
       .append(" WHERE age.coni_codigo IS NOT NULL AND age.age_data BETWEEN :dt_inicial AND :dt_final")
       .append(" AND CASE ")
       .append("         WHEN 1=(SELECT 1 FROM usuarios where usr_acesso_unidades = 'S' and usr_codigo = " + Main.usrLogado + ") THEN 1 = 1")
       .append("         ELSE uni.uni_codigo IN (SELECT unu.uni_codigo FROM unidade_usuarios unu WHERE unu.usr_codigo = " + Main.usrLogado + ") END");
    if (filter.getUnidade() != null) {
      sb.append(" AND uni.uni_codigo = :uni_codigo");
    }
    if (filter.getProfissional() != null) {
      sb.append(" AND usr.usr_codigo = :usr_codigo");
    }
    // The status filter compares the raw code, so the bound value must be a code such as 'A', not
    // a label such as 'ATENDIDO' from the SELECT.
    if (filter.getSituacao() != null) {
      sb.append(" AND age.age_atendido = :age_atendido");
    }
    // Within a unit, professional and date, rows sort by status rank (N, A, F, M, then anything
    // else), then by patient name. For example, an 'F' row follows an 'A' row on the same day
    // whatever the names; the time is not a sort key.
    sb.append("  ORDER BY uni.uni_desc, usr.usr_nome, age.age_data, ")
      .append("         CASE age.age_atendido")
      .append("             WHEN 'N' THEN 1")
      .append("             WHEN 'A' THEN 2")
      .append("             WHEN 'F' THEN 3")
      .append("             WHEN 'M' THEN 4")
      .append("             ELSE 5")
      .append("          END, usu.usu_nome");
    return sb.toString();
  }
  
  /**
   * Lists appointments with the patient's record number and phone numbers for the date range. It
   * applies the coni_codigo and visibility rules but has no age_atendido filter, so appointments
   * of every status appear.
   */
  public static String getSqlConsultasAgendadas(ConsultasAgendadasFilter filter) {
    sb = new StringBuilder();
    sb.append(" SELECT")
      .append("     uni.uni_desc          AS unidade,")
      .append("     usr.usr_nome          AS profissional,")
      .append("     usu.usu_nome          AS cidadao,")
      .append("     usu.usu_datanasc      AS dt_nascimento,")
      .append("     usu.usu_prontuario    AS prontuario,")
      .append("     usu.usu_fone          AS telefone,")
      .append("     usu.usu_celular       AS celular,")
      .append("     age.age_data          AS dt_agendamento,")
      .append("     age.age_horario       AS hr_agendamento")
      .append("   FROM agendamento age")
      .append("   JOIN usuarios usr ON age.med_codigo = usr.usr_codigo")
      .append("   JOIN usuario usu ON age.usu_codigo = usu.usu_codigo")
      .append("   JOIN unidade uni ON age.uni_codigo = uni.uni_codigo")
      .append(" WHERE age.coni_codigo IS NOT NULL AND age.age_data BETWEEN :dt_inicial AND :dt_final")
      .append(" AND CASE ")
      .append("         WHEN 1=(SELECT 1 FROM usuarios where usr_acesso_unidades = 'S' and usr_codigo = " + Main.usrLogado + ") THEN 1 = 1")
      .append("         ELSE uni.uni_codigo IN (SELECT unu.uni_codigo FROM unidade_usuarios unu WHERE unu.usr_codigo = " + Main.usrLogado + ") END");
    if (filter.getUnidade() != null) {
      sb.append(" AND uni.uni_codigo = :uni_codigo");
    }                                  
    if (filter.getProfissional() != null) {
      sb.append(" AND usr.usr_codigo = :usr_codigo");
    }
    // Sorts by date and then time within each unit and professional, so each professional's rows
    // read in schedule order.
    sb.append("  ORDER BY uni.uni_desc, usr.usr_nome, age.age_data, age.age_horario");
    return sb.toString();
  }
  
  /**
   * Builds the external-appointment query from agendamento_externo. The SELECT is split so both
   * report types share the leading columns, and a tpRel test decides the tail. The date range
   * binds :dtInicial/:dtFinal, and no clause restricts rows by the logged-in user. LEFT JOIN plus
   * coalesce shows a missing specialty, destination doctor or requesting user as 'NÃO INFORMADO'.
   */
  public static String getSqlAgendamentoExternoMedico(AgendamentoExternoMedicoFilter filter) {
    sb = new StringBuilder();
    // agee_situacao codes '0' to '5' become labels, and any other value, including NULL, becomes
    // 'NÃO INFORMADO'. grau_risco B/M/A becomes a priority label. The last shared column ends with
    // a comma because one of the two branches below always appends the final columns.
    sb.append(" SELECT ")
      .append(" uni.uni_desc      AS unidade, ")
      .append(" coalesce(esp.esp_nome, 'NÃO INFORMADO') AS especialidade, ")
      .append(" CASE agee_situacao ")
      .append(" WHEN '0' THEN 'AGENDADO' ")
      .append(" WHEN '1' THEN 'CANCELADO' ")
      .append(" WHEN '2' THEN 'ENTREGUE' ")
      .append(" WHEN '3' THEN 'ESPERA' ")
      .append(" WHEN '4' THEN 'FALTA' ")
      .append(" WHEN '5' THEN 'NÃO LOCALIZADO PACIENTE' ")
      .append(" ELSE 'NÃO INFORMADO' ")
      .append(" END               AS situacao, ")
      .append(" coalesce(newmed.med_nome, 'NÃO INFORMADO') AS medico_destino, ")
      .append(" coalesce(usr.usr_nome, 'NÃO INFORMADO') AS medico_solicitante, ")
      .append(" CASE agee.grau_risco ")
      .append(" WHEN 'B' THEN 'BAIXA' ")
      .append(" WHEN 'M' THEN 'MÉDIA' ")
      .append(" WHEN 'A' THEN 'ALTA' ")
      .append(" ELSE 'NÃO INFORMADA' ")
      .append(" END  AS prioridade, ");
      // The count is taken per combination listed in the GROUP BY further down. Since the inner
      // join to usuario already removes appointments without a patient, agee.usu_codigo is never
      // NULL here.
      if (filter.getTpRel().equals(TipoRelEnum.SINTETICO)) {
        sb.append(" count(agee.usu_codigo) as total ");  
      } else {
        // The last detail column has no trailing comma because FROM is appended directly after it.
        sb.append(" agee.agee_data                       AS data,")
          .append(" usu.usu_nome                         AS paciente,")
          .append(" usu.usu_fone                         AS telefone,")
          .append(" usu.usu_celular                      AS celular");
      }
    sb.append(" FROM agendamento_externo agee ")
      .append(" JOIN unidade AS uni ON agee.uni_codigo = uni.uni_codigo ")
      .append(" LEFT JOIN especialidade AS esp ON esp.esp_codigo = agee.esp_codigo ")
      .append(" LEFT JOIN medico AS newmed ON newmed.med_codigo = agee.med_codigo_prestador ")
      .append(" LEFT JOIN usuarios AS usr ON usr.usr_codigo = agee.usr_codigo_solicitante ")
      .append(" JOIN usuario AS usu ON usu.usu_codigo = agee.usu_codigo")
      .append("  LEFT JOIN domicilio                 AS dom   ON usu.dom_codigo = dom.dom_codigo OR usu.usu_codigo = dom.usu_codigo_responsavel ")
      .append("  LEFT JOIN rua                       AS rua   ON dom.rua_codigo = rua.rua_codigo ")
      .append("  LEFT JOIN tb_ms_tipo_logradouro     AS tplog ON rua.co_tipo_logradouro = tplog.co_tipo_logradouro ")
      .append("  LEFT JOIN bairro                    AS bai   ON rua.bai_codigo = bai.bai_codigo ")
      .append("  LEFT JOIN cidade                    AS cid   ON bai.cid_codigo = cid.cid_codigo ")
      .append(" WHERE agee.agee_data BETWEEN :dtInicial AND :dtFinal");
      // Each optional filter appends its own placeholder. For example, a filter with only
      // especialidade set adds just :especialidade, and binding an absent name is left to the
      // caller to avoid.
      if (filter.getUnidade() != null) {
        sb.append(" AND agee.uni_codigo = :unidade");
      }      
      if (filter.getEspecialidade() != null) {
        sb.append(" AND agee.esp_codigo =:especialidade");
      }
      // This filter tests agee.med_codigo_solicitante, while the displayed medico_solicitante
      // column comes from the usuarios row joined on agee.usr_codigo_solicitante.
      if (filter.getMedicoSolicitante() != null) {
        sb.append(" AND agee.med_codigo_solicitante =:medicoSolicitante");
      }
      if (filter.getMedicoDestino() != null) {
        sb.append(" AND agee.med_codigo_prestador =:medicoDestino");
      }
      if (filter.getSituacao() != null) {
        sb.append(" AND agee.agee_situacao =:situacao");
      }
      if (filter.getGrauRisco() != null) {
        sb.append(" AND agee.grau_risco =:grauRisco");
      }
      // Uses the same tpRel test as the SELECT tail, so the count column and the GROUP BY stay
      // paired. The grouping uses the raw agee_situacao and grau_risco columns from which the CASE
      // labels derive, and units are sorted by code, not name.
      if (filter.getTpRel().equals(TipoRelEnum.SINTETICO)) {
        sb.append(" GROUP BY uni.uni_codigo, agee_situacao,esp.esp_nome, newmed.med_nome,usr.usr_nome,grau_risco");
        sb.append(" ORDER BY uni.uni_codigo,agee_situacao, usr.usr_nome, newmed.med_nome, esp.esp_nome, grau_risco");
      } else {
        // Without grouping, each joined row is returned, sorted by the same keys plus patient and
        // date.
        sb.append(" ORDER BY uni.uni_codigo,agee_situacao, usr.usr_nome, newmed.med_nome, esp.esp_nome, usu.usu_nome, agee.agee_data, usu.usu_nome");
      }     
    return sb.toString();
  }
  
  /**
   * Has the same shape as getSqlAgendamentoExternoMedico, but is organised around specialty and
   * procedure, with a :procedimento filter instead of the doctor filters. Unlike the doctor
   * variant, especialidade, procedimento and medico_destino are not wrapped in coalesce, so they
   * come back NULL when their LEFT JOIN finds nothing.
   */
  public static String getSqlAgendamentoExternoUnidade(AgendamentoExternoUnidadeFilter filter) {
    sb = new StringBuilder();
    sb.append("  SELECT")
      .append("  uni.uni_desc                         AS unidade,")
      .append("    esp.esp_nome                         AS especialidade,")
      .append("  CASE agee_situacao")
      .append(" WHEN '0' THEN 'AGENDADO'")
      .append(" WHEN '1' THEN 'CANCELADO'")
      .append(" WHEN '2' THEN 'ENTREGUE'")
      .append(" WHEN '3' THEN 'ESPERA'")
      .append(" WHEN '4' THEN 'FALTA'")
      .append(" WHEN '5' THEN 'NÃO LOCALIZADO PACIENTE'")
      .append(" ELSE 'NÃO INFORMADO'")
      .append("  END AS situacao,")
      .append("    proc.proc_nome                       AS procedimento,")
      .append("  newmed.med_nome                      AS medico_destino,")
      .append("    CASE agee.grau_risco")
      .append(" WHEN 'B' THEN 'BAIXA'")
      .append(" WHEN 'M' THEN 'MÉDIA'")
      .append(" WHEN 'A' THEN 'ALTA'")
      .append(" ELSE 'NÃO INFORMADA'")
      .append("  END                    AS prioridade,");
      // The count column and the GROUP BY near the end are chosen by the same tpRel test and must
      // change together.
      if (filter.getTpRel().equals(TipoRelEnum.SINTETICO)) {
        sb.append("    count(agee.usu_codigo)   AS total");  
      } else {
        // The CNS and address columns come from the LEFT JOIN chain domicilio, rua,
        // tb_ms_tipo_logradouro, bairro, cidade. A patient with no matching domicile row still
        // appears, with these columns NULL.
        sb.append(" agee.agee_data              AS data,")
          .append(" usu.usu_nome                AS paciente,")
          .append(" usu.usu_fone                AS telefone,")
          .append(" usu.usu_celular             AS celular,")
          .append(" usu.usu_cartao_sus          AS cns,")
          .append(" tplog.ds_tipo_logradouro    AS tipoLogradouro,")
          .append(" rua.rua_nome                AS rua,")
          .append(" dom.dom_numero              AS numero,")
          .append(" bai.bai_nome                AS bairro,")
          .append(" cid.cid_nome                AS cidade,")
          .append(" cid.uf_sigla                AS sigla");
      }
    // The procedure join is a LEFT join, so appointments without a matching procedure row remain
    // in the result.
    sb.append(" FROM agendamento_externo agee")
      .append("  LEFT JOIN procedimento AS proc ON proc.proc_codigo = agee.proc_codigo")
      .append("  JOIN unidade AS uni ON agee.uni_codigo = uni.uni_codigo")
      .append("  LEFT JOIN especialidade AS esp ON esp.esp_codigo = agee.esp_codigo")
      .append("  LEFT JOIN medico AS newmed ON newmed.med_codigo = agee.med_codigo_prestador")
      .append("  LEFT JOIN usuarios AS usr ON usr.usr_codigo = agee.usr_codigo_solicitante")
      .append("  JOIN usuario AS usu ON usu.usu_codigo = agee.usu_codigo")
      .append("  LEFT JOIN domicilio                 AS dom   ON usu.dom_codigo = dom.dom_codigo OR usu.usu_codigo = dom.usu_codigo_responsavel ")
      .append("  LEFT JOIN rua                       AS rua   ON dom.rua_codigo = rua.rua_codigo ")
      .append("  LEFT JOIN tb_ms_tipo_logradouro     AS tplog ON rua.co_tipo_logradouro = tplog.co_tipo_logradouro ")
      .append("  LEFT JOIN bairro                    AS bai   ON rua.bai_codigo = bai.bai_codigo ")
      .append("  LEFT JOIN cidade                    AS cid   ON bai.cid_codigo = cid.cid_codigo ")
      .append(" WHERE agee.agee_data BETWEEN :dtInicial AND :dtFinal");
      if (filter.getUnidade() != null) {
        sb.append(" AND agee.uni_codigo = :unidade");
      }       
      if (filter.getEspecialidade() != null) {
        sb.append(" AND agee.esp_codigo =:especialidade");
      }
      if (filter.getProcedimento() != null) {
        sb.append(" AND agee.proc_codigo =:procedimento");
      }
      if (filter.getSituacao() != null) {
        sb.append(" AND agee.agee_situacao =:situacao");
      }
      if (filter.getGrauRisco() != null) {
        sb.append(" AND agee.grau_risco =:grauRisco");
      }
      // Synthetic mode groups by unit, specialty, procedure, destination doctor and the raw
      // situation and risk codes. Detailed mode only sorts, adding date and patient name as the
      // final keys.
      if (filter.getTpRel().equals(TipoRelEnum.SINTETICO)) {
        sb.append("  GROUP BY uni.uni_desc,esp.esp_nome, proc.proc_nome,newmed.med_nome, agee.agee_situacao, agee.grau_risco")
          .append("  ORDER BY uni.uni_desc, esp.esp_nome,proc.proc_nome,newmed.med_nome, agee.agee_situacao, agee.grau_risco");
      } else {
        sb.append(" ORDER BY uni.uni_desc, esp.esp_nome,proc.proc_nome,newmed.med_nome, agee.agee_situacao, agee.grau_risco, agee.agee_data, usu.usu_nome");
      }
    return sb.toString();
  }             
}
