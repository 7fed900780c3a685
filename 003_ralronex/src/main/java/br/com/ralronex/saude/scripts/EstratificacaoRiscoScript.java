/*
 * Builds PostgreSQL query strings for risk-stratification reports on pregnant and postpartum
 * women, oral health, mental health, hypertension/diabetes/elderly, households and children, each
 * in a summary form (grouped counts) and a detailed form (one row per person or household). Each
 * method starts from a fixed SELECT with joins to microarea, responsible user and team, appends an
 * AND clause only for each filter value that is set, and ends with GROUP BY and ORDER BY. Risk
 * codes 'A', 'M' and 'B' become text labels, and a null code becomes a "not stratified" label. The
 * returned text contains named parameters such as :uni_codigo or :equipe, and the caller must bind
 * exactly the names that were appended. Every method except getSqlEstratificacaoHdi writes into
 * the shared static builder sb, while that one uses local builders.
 */
package br.com.ralronex.saude.scripts;

import br.com.ralronex.enuns.TipoRelEnum;
import br.com.ralronex.saude.model.filters.estratificacao.EstratificacaoCriancaFilter;
import br.com.ralronex.saude.model.filters.estratificacao.EstratificacaoFamiliarFilter;
import br.com.ralronex.saude.model.filters.estratificacao.EstratificacaoGestantesPuerperasFilter;
import br.com.ralronex.saude.model.filters.estratificacao.EstratificacaoHdiFilter;
import br.com.ralronex.saude.model.filters.estratificacao.EstratificacaoSaudeBucalFilter;
import br.com.ralronex.saude.model.filters.estratificacao.EstratificacaoSaudeMentalFilter;

import org.apache.commons.lang3.StringUtils;

/**
 * Every member is static, so callers use the class name and never create an instance.
 */
public abstract class EstratificacaoRiscoScript {

	/**
	 * Each method except getSqlEstratificacaoHdi assigns a new builder here before appending, so
	 * no text from an earlier call reaches the next result.
	 */
	private static StringBuilder sb;

	/**
	 * Summary for pregnant or postpartum women, with one row per risk label, microarea,
	 * responsible user and team. :tipo_consulta is always bound. :nu_equipe, :mic_responsavel and
	 * :risco_gestacao are bound only when the matching filter field is set.
	 */
	public static String getSqlGestantesPuerperasSintetico(EstratificacaoGestantesPuerperasFilter filter) {

		sb = new StringBuilder();

		// For each citizen and consultation type, ultimo_atendimento keeps the highest ate_codigo
		// among visits that have a prenatal record, and the joins back to atendimento and
		// atendimento_prenatal fetch that visit. Example: visits 10 and 15 of type 1 and visit 20
		// of type 2 give (15, type 1) and (20, type 2). Filtering on :tipo_consulta = 1 keeps
		// visit 15. The microarea, user and team joins are LEFT, so citizens without a microarea
		// still appear under 'Não informada', with a null responsavel.
		sb.append(" SELECT ")
				.append("     CASE usu.risco_gestacao ")
				.append("         WHEN 'A' THEN 'ALTO' ")
				.append("         WHEN 'M' THEN 'INTERMEDIÁRIO' ")
				.append("         WHEN 'B' THEN 'HABITUAL' ")
				.append("         ELSE 'Não Estratificado' ")
				.append("      END AS risco_gestacao, ")
				.append("     COALESCE(mic_descricao, 'Não informada') AS microarea, ")
				.append("     usr.usr_nome                             AS responsavel, ")  // NOSONAR
				.append("     COALESCE(eq.no_equipe, 'Não informada')  AS equipe, ")
				.append("     COUNT(ate.ate_codigo) AS qtde_atendimentos_gestacao ")
				.append("   FROM usuario usu ")  // NOSONAR
				.append("   JOIN (select ")
				.append("         max(ate.ate_codigo) as ate_codigo, ")
				.append("         usu_codigo, ")
				.append("         atp2.tipo_consulta as tipo_consulta ")
				.append("         from atendimento ate inner join atendimento_prenatal atp2 on atp2.ate_codigo = ate.ate_codigo ")
				.append("         group by ate.usu_codigo, atp2.tipo_consulta) AS ultimo_atendimento ")
				.append("     ON usu.usu_codigo = ultimo_atendimento.usu_codigo ")
				.append("   JOIN atendimento ate ON ate.ate_codigo = ultimo_atendimento.ate_codigo ")
				.append("   JOIN atendimento_prenatal atp ON atp.ate_codigo = ate.ate_codigo ")
				.append("   LEFT JOIN microarea mic ON mic.mic_codigo = usu.usu_microarea ")
				.append("   LEFT JOIN usuarios usr ON mic.mic_responsavel = usr.usr_codigo")
				.append("   LEFT JOIN tb_equipe eq ON mic.co_seq_equipe = eq.co_seq_equipe ")
				.append("  WHERE ultimo_atendimento.tipo_consulta = :tipo_consulta AND usu.usu_mudanca_territorio = 'f'");

		// isNotBlank treats null, "" and whitespace-only as absent, so no team condition or
		// :nu_equipe parameter is added for them.
		if (StringUtils.isNotBlank(filter.getEquipe())) {
			sb.append(" AND eq.nu_ine = :nu_equipe");
		}

		// A null professional adds no condition, so the query then has no :mic_responsavel
		// parameter to bind.
		if (filter.getProfissional() != null) {
			sb.append(" AND mic.mic_responsavel = :mic_responsavel");
		}

		// "N" means not stratified and is matched with IS NULL instead of binding a value. Any
		// other code binds :risco_gestacao.
		if (filter.getRisco() != null) {
			if (filter.getRisco().equals("N"))
				sb.append(" AND usu.risco_gestacao IS NULL");
			else
				sb.append(" AND usu.risco_gestacao = :risco_gestacao");
		}

		// GROUP BY 1,2,3,4 refers to the four labelled output columns by position. The raw
		// usu.risco_gestacao is added so that ORDER BY can rank on it. A, M and B rank 1 to 3. A
		// null risk makes the CASE yield null, which PostgreSQL sorts last in ascending order.
		sb.append(" GROUP BY 1,2,3,4, usu.risco_gestacao ")
				.append(" ORDER BY CASE usu.risco_gestacao ")
				.append("           WHEN 'A' then 1 ")
				.append("           WHEN 'M' then 2 ")
				.append("           WHEN 'B' then 3 ")
				.append("           WHEN 'N' then 4 END ");
		return sb.toString();
	}

	/**
	 * Detailed list with one row per woman whose highest-coded prenatal visit of type
	 * :tipo_consulta took place at unit :uni_codigo. Both parameters are always present, and
	 * :nu_equipe, :mic_responsavel and :risco_gestacao are added under the same rules as the
	 * summary.
	 */
	public static String getSqlGestantesPuerperasAnalitico(EstratificacaoGestantesPuerperasFilter filter) {

		sb = new StringBuilder();

		// A tipo_consulta of 1 is labelled GESTANTE and any other value PUÉRPERA. A null
		// idade_gestacional becomes 0, and idade is the whole years given by age(). The LATERAL
		// subquery counts the citizen's prenatal visits whose numero_gestacao equals that of the
		// selected visit. Example: visits numbered gestation 2, 2 and 1, with the selected one in
		// gestation 2, give 2. Because that join is LEFT, a woman with no such count keeps her row
		// with a null quantity.
		sb.append(" SELECT")
				.append("     COALESCE(eq.no_equipe, 'Não informada')        AS equipe")
				.append("     ,COALESCE(mic_descricao, 'Não informada')      AS microarea")
				.append("     ,usr.usr_nome                                  AS responsavel")
				.append("     ,usu.usu_nome                                  AS cidadao")
				.append("     ,usu.usu_datanasc                              AS dt_nascimento")
				.append("     ,EXTRACT(YEAR FROM age(usu.usu_datanasc))      AS idade")
				.append("     ,usu.usu_cartao_sus                            AS cns")
				.append("     ,ultimo_atendimento.ate_codigo                 AS ate_codigo")
				.append("     ,CASE WHEN ultimo_atendimento.tipo_consulta = 1 THEN 'GESTANTE' ELSE 'PUÉRPERA' END AS tipo_consulta")
				.append("     ,atp.numero_gestacao                           AS num_gestacao ")
				.append("     ,COALESCE(idade_gestacional, 0)                AS idade_gestacional")
				.append("     ,atp.data_provavel_parto                       AS dt_provavel_parto")
				.append("     ,CASE usu.risco_gestacao")
				.append("         WHEN 'A' THEN 'ALTO' ")
				.append("         WHEN 'M' THEN 'INTERMEDIÁRIO' ")
				.append("         WHEN 'B' THEN 'HABITUAL' ")
				.append("         ELSE 'Não Estratificado' ")
				.append("      END AS risco_gestacao")
				.append("     ,atp.data_ultimo_parto                         AS dt_ultimo_parto")
				.append("     ,qtd_atendimentos_gestacao                     AS qtde_atendimentos_gestacao")
				.append("   FROM usuario usu")  // NOSONAR
				.append("   JOIN (")
				.append("         select")
				.append("         max(ate.ate_codigo) as ate_codigo,")
				.append("         usu_codigo")
				.append("         ,atp2.tipo_consulta as tipo_consulta")
				.append("         from atendimento ate")
				.append("         inner join atendimento_prenatal atp2 on atp2.ate_codigo = ate.ate_codigo")
				.append("         group by ate.usu_codigo, atp2.tipo_consulta")
				.append("   ) AS ultimo_atendimento ON usu.usu_codigo = ultimo_atendimento.usu_codigo")
				.append("   LEFT JOIN LATERAL (")
				.append("         SELECT")
				.append("             ate.usu_codigo        as usu_codigo,")
				.append("             COUNT(ate.ate_codigo) as qtd_atendimentos_gestacao")
				.append("           FROM atendimento ate")
				.append("           JOIN atendimento_prenatal atp on atp.ate_codigo = ate.ate_codigo")
				.append("          WHERE ate.usu_codigo = ultimo_atendimento.usu_codigo")
				.append("            AND atp.numero_gestacao = (SELECT atp3.numero_gestacao FROM atendimento_prenatal atp3 WHERE atp3.ate_codigo = ultimo_atendimento.ate_codigo)")
				.append("          GROUP BY ate.usu_codigo")
				.append("   ) AS gestacao_atual ON usu.usu_codigo = gestacao_atual.usu_codigo")
				.append("   LEFT JOIN atendimento ate ON ate.ate_codigo = ultimo_atendimento.ate_codigo")
				.append("   LEFT JOIN atendimento_prenatal atp ON atp.ate_codigo = ate.ate_codigo")
				.append("   LEFT JOIN microarea mic ON mic.mic_codigo = usu.usu_microarea")
				.append("   LEFT JOIN usuarios usr ON mic.mic_responsavel = usr.usr_codigo")
				.append("   LEFT JOIN tb_equipe eq ON mic.co_seq_equipe = eq.co_seq_equipe")
				.append("  WHERE ate.uni_codigo = :uni_codigo AND ultimo_atendimento.tipo_consulta = :tipo_consulta AND usu.usu_mudanca_territorio = 'f'");

		// Same team rule as the summary: a blank team string adds nothing.
		if (StringUtils.isNotBlank(filter.getEquipe()))
			sb.append(" AND eq.nu_ine = :nu_equipe");

		if (filter.getProfissional() != null)
			sb.append(" AND mic.mic_responsavel = :mic_responsavel");

		// The code "N" becomes IS NULL with no parameter, and any other non-null code binds
		// :risco_gestacao.
		if (filter.getRisco() != null) {
			if (filter.getRisco().equals("N"))
				sb.append(" AND usu.risco_gestacao IS NULL");
			else
				sb.append(" AND usu.risco_gestacao = :risco_gestacao");
		}

		// Rows are ordered by risk rank (A, M, B, then null last), then by team name and microarea
		// description.
		sb.append(" ORDER BY CASE usu.risco_gestacao")
				.append("  WHEN 'A' THEN 1 ")
				.append("  WHEN 'M' THEN 2 ")
				.append("  WHEN 'B' THEN 3 ")
				.append("  WHEN 'N' THEN 4 END, eq.no_equipe, mic_descricao");

		return sb.toString();
	}

	/**
	 * Summary of oral-health risk, counting residents of unit :uni_codigo per risk, team,
	 * microarea and responsible user. Optional parameters are :nu_equipe, :mic_responsavel and
	 * :risco.
	 */
	public static String getSqlSaudeBucalSintetico(EstratificacaoSaudeBucalFilter filter) {

	    sb = new StringBuilder();

        // The LEFT JOINs keep residents with no microarea, team or responsible user, and COALESCE
        // labels those gaps as 'Não Informada' or 'Não Informado'. A null risco_odonto falls to
        // the ELSE label.
        sb.append(" SELECT ")
			.append("     CASE usu.risco_odonto")
			.append("         WHEN 'A' THEN 'ALTO'")
			.append("         WHEN 'M' THEN 'MÉDIO'")
			.append("         WHEN 'B' THEN 'BAIXO'")
			.append("         ELSE 'NÃO ESTRATIFICADO'")
			.append("     END AS risco")
			.append("    ,COALESCE(eq.no_equipe, 'Não Informada')      AS equipe")
			.append("    ,COALESCE(mic.mic_descricao, 'Não Informada') AS microarea")
			.append("    ,COALESCE(usr.usr_nome, 'Não Informado')      AS responsavel")
			.append("    ,COUNT(usu.usu_codigo) AS quantidade")
			.append("  FROM usuario usu")  // NOSONAR
			.append("  LEFT JOIN microarea mic ON mic.mic_codigo      = usu.usu_microarea")
			.append("  LEFT JOIN usuarios usr  ON mic.mic_responsavel = usr.usr_codigo")
			.append("  LEFT JOIN tb_equipe eq  ON mic.co_seq_equipe   = eq.co_seq_equipe")
			.append(" WHERE usu.uni_codigo = :uni_codigo AND usu.usu_mudanca_territorio = 'f'");

		// A blank or null team adds no condition.
		if (StringUtils.isNotBlank(filter.getEquipe()))
			sb.append(" AND eq.nu_ine = :nu_equipe");

        if (filter.getProfissional() != null)
			sb.append(" AND mic.mic_responsavel = :mic_responsavel");

		// Only an exact "N" selects residents with no oral-health risk. Any other non-null code
		// binds :risco.
		if (filter.getRisco() != null) {
			if (filter.getRisco().equals("N"))
				sb.append(" AND usu.risco_odonto IS NULL");
			else
				sb.append(" AND usu.risco_odonto = :risco");
		}

		// The grouping uses the raw columns rather than the labels, so ORDER BY can rank them. The
		// order is risk A, M, B, then ELSE 4 for null. Within a risk, groups with a team come
		// before groups without one, and groups with a microarea come before groups without one.
		// Example: two risk-A groups, one with team X and one with no team, list team X first.
		sb.append(" GROUP BY usu.risco_odonto, eq.no_equipe, mic.mic_descricao, usr.usr_nome")
			.append(" ORDER BY")
			.append("     CASE usu.risco_odonto ")
			.append("         WHEN 'A' THEN 1")
			.append("         WHEN 'M' THEN 2")
			.append("         WHEN 'B' THEN 3")
			.append("         ELSE 4 END ")
			.append("    ,CASE WHEN eq.no_equipe  IS NULL THEN 2 ELSE 1 END ")
			.append("    ,CASE WHEN mic.mic_descricao IS NULL THEN 2 ELSE 1 END");

		return sb.toString();
	}

	/**
	 * Detailed oral-health list with one row per resident of unit :uni_codigo, with age in whole
	 * years. The filters and parameters are the same as in getSqlSaudeBucalSintetico.
	 */
	public static String getSqlSaudeBucalAnalitico(EstratificacaoSaudeBucalFilter filter) {

		sb = new StringBuilder();

		sb.append(" SELECT ")
			.append("     CASE usu.risco_odonto")
			.append("         WHEN 'A' THEN 'ALTO'")
			.append("         WHEN 'M' THEN 'MÉDIO'")
			.append("         WHEN 'B' THEN 'BAIXO'")
			.append("         ELSE 'NÃO ESTRATIFICADO'")
			.append("     END AS risco")
			.append("     ,COALESCE(eq.no_equipe, 'Não Informada')      AS equipe")
			.append("     ,COALESCE(mic.mic_descricao, 'Não Informada') AS microarea")
			.append("     ,COALESCE(usr.usr_nome, 'Não Informado')      AS responsavel")
			.append("     ,usu.usu_nome                                 AS cidadao")
			.append("     ,usu.usu_datanasc                             AS dt_nascimento")
			.append("     ,usu.usu_cartao_sus                           AS cns")
			.append("     ,EXTRACT(YEAR FROM age(usu.usu_datanasc))     AS idade")
			.append("  FROM usuario usu")  // NOSONAR
			.append("  LEFT JOIN microarea mic ON mic.mic_codigo = usu.usu_microarea")
			.append("  LEFT JOIN usuarios usr ON mic.mic_responsavel = usr.usr_codigo")
			.append("  LEFT JOIN tb_equipe eq ON mic.co_seq_equipe = eq.co_seq_equipe")
			.append(" WHERE usu.uni_codigo = :uni_codigo AND usu.usu_mudanca_territorio = 'f'");

		if (StringUtils.isNotBlank(filter.getEquipe()))
			sb.append(" AND eq.nu_ine = :nu_equipe");

		if (filter.getProfissional() != null)
			sb.append(" AND mic.mic_responsavel = :mic_responsavel");

		// "N" matches null risco_odonto, and any other non-null code binds :risco.
		if (filter.getRisco() != null) {
			if (filter.getRisco().equals("N"))
				sb.append(" AND usu.risco_odonto IS NULL");
			else
				sb.append(" AND usu.risco_odonto = :risco");
		}

		// The order is risk rank (null last through ELSE 4), then team name and microarea
		// description.
		sb.append(" ORDER BY")
			.append("     CASE usu.risco_odonto ")
			.append("         WHEN 'A' THEN 1")
			.append("         WHEN 'M' THEN 2")
			.append("         WHEN 'B' THEN 3")
			.append("         ELSE 4 END ")
			.append(" ,eq.no_equipe, mic.mic_descricao ");

		return sb.toString();
	}

	/**
	 * Summary of mental-health risk on risco_psico, counting residents of unit :uni_codigo per
	 * risk, team, microarea and responsible user. The optional parameters are :nu_equipe,
	 * :mic_responsavel and :risco.
	 */
	public static String getSqlSaudeMentalSintetico(EstratificacaoSaudeMentalFilter filter) {

		sb = new StringBuilder();

		sb.append(" SELECT ")
				.append("     CASE usu.risco_psico")
				.append("         WHEN 'A' THEN 'ALTO'")
				.append("         WHEN 'M' THEN 'MÉDIO'")
				.append("         WHEN 'B' THEN 'BAIXO'")
				.append("         ELSE 'NÃO ESTRATIFICADO'")
				.append("     END AS risco")
				.append("    ,COALESCE(eq.no_equipe, 'Não Informada')      AS equipe")
				.append("    ,COALESCE(mic.mic_descricao, 'Não Informada') AS microarea")
				.append("    ,COALESCE(usr.usr_nome, 'Não Informado')      AS responsavel")
				.append("    ,COUNT(usu.usu_codigo) AS quantidade")
				.append("  FROM usuario usu")  // NOSONAR
				.append("  LEFT JOIN usuario_info_sociodemo uis ON uis.usu_codigo = usu.usu_codigo")
				.append("  LEFT JOIN microarea mic ON mic.mic_codigo      = usu.usu_microarea")
				.append("  LEFT JOIN usuarios usr  ON mic.mic_responsavel = usr.usr_codigo")
				.append("  LEFT JOIN tb_equipe eq  ON mic.co_seq_equipe   = eq.co_seq_equipe")
				.append(" WHERE usu.uni_codigo = :uni_codigo AND usu.usu_mudanca_territorio = 'f'");

		// A blank or null team adds no condition.
		if (StringUtils.isNotBlank(filter.getEquipe()))
			sb.append(" AND eq.nu_ine = :nu_equipe");

		if (filter.getProfissional() != null)
			sb.append(" AND mic.mic_responsavel = :mic_responsavel");

		// "N" matches null risco_psico, and any other non-null code binds :risco.
		if (filter.getRisco() != null) {
			if (filter.getRisco().equals("N"))
				sb.append(" AND usu.risco_psico IS NULL");
			else
				sb.append(" AND usu.risco_psico = :risco");
		}

		// The order is risk A, M, B, then null. Within a risk, groups with a team come before
		// those without, and groups with a microarea come before those without.
		sb.append(" GROUP BY usu.risco_psico, eq.no_equipe, mic.mic_descricao, usr.usr_nome")
				.append(" ORDER BY")
				.append("     CASE usu.risco_psico ")
				.append("         WHEN 'A' THEN 1")
				.append("         WHEN 'M' THEN 2")
				.append("         WHEN 'B' THEN 3")
				.append("         ELSE 4 END ")
				.append("    ,CASE WHEN eq.no_equipe  IS NULL THEN 2 ELSE 1 END ")
				.append("    ,CASE WHEN mic.mic_descricao IS NULL THEN 2 ELSE 1 END");

		return sb.toString();
	}


	/**
	 * Detailed mental-health list with one row per resident, adding alcohol, tobacco and drug-use
	 * columns from usuario_info_sociodemo. The filters and parameters match the summary.
	 */
	public static String getSqlSaudeMentalAnalitico(EstratificacaoSaudeMentalFilter filter) {

		sb = new StringBuilder();

		// For each habit column, 't' becomes SIM and 'f' becomes NÃO. Any other value, including
		// null from a resident with no usuario_info_sociodemo row through the LEFT JOIN, becomes
		// 'Não informado'.
		sb.append(" SELECT ")
				.append("     CASE usu.risco_psico")
				.append("         WHEN 'A' THEN 'ALTO'")
				.append("         WHEN 'M' THEN 'MÉDIO'")
				.append("         WHEN 'B' THEN 'BAIXO'")
				.append("         ELSE 'NÃO ESTRATIFICADO'")
				.append("     END AS risco")
				.append("     ,COALESCE(eq.no_equipe, 'Não Informada')      AS equipe")
				.append("     ,COALESCE(mic.mic_descricao, 'Não Informada') AS microarea")
				.append("     ,COALESCE(usr.usr_nome, 'Não Informado')      AS responsavel")
				.append("     ,usu.usu_nome                                 AS cidadao")
				.append("     ,usu.usu_datanasc                             AS dt_nascimento")
				.append("     ,usu.usu_cartao_sus                           AS cns")
				.append("     ,EXTRACT(YEAR FROM age(usu.usu_datanasc))     AS idade")
				.append("     ,CASE uis.uis_alcool WHEN 't' THEN 'SIM' WHEN 'f' THEN 'NÃO' ELSE 'Não informado' END AS usa_alcool")
				.append("     ,CASE uis.uis_fumante WHEN 't' THEN 'SIM' WHEN 'f' THEN 'NÃO' ELSE 'Não informado' END AS usa_fumante")
				.append("     ,CASE uis.uis_drogas WHEN 't' THEN 'SIM' WHEN 'f' THEN 'NÃO' ELSE 'Não informado' END AS usa_drogas")
				.append("  FROM usuario usu")  // NOSONAR
				.append("  LEFT JOIN usuario_info_sociodemo uis ON uis.usu_codigo = usu.usu_codigo")
				.append("  LEFT JOIN microarea mic ON mic.mic_codigo = usu.usu_microarea")
				.append("  LEFT JOIN usuarios usr ON mic.mic_responsavel = usr.usr_codigo")
				.append("  LEFT JOIN tb_equipe eq ON mic.co_seq_equipe = eq.co_seq_equipe")
				.append(" WHERE usu.uni_codigo = :uni_codigo AND usu.usu_mudanca_territorio = 'f' ");

		if (StringUtils.isNotBlank(filter.getEquipe()))
			sb.append(" AND eq.nu_ine = :nu_equipe");

		if (filter.getProfissional() != null)
			sb.append(" AND mic.mic_responsavel = :mic_responsavel");

		// "N" matches null risco_psico, and any other non-null code binds :risco.
		if (filter.getRisco() != null) {
			if (filter.getRisco().equals("N"))
				sb.append(" AND usu.risco_psico IS NULL");
			else
				sb.append(" AND usu.risco_psico = :risco");
		}

		// The order is risk rank (null last), then team name and microarea description.
		sb.append(" ORDER BY")
				.append("     CASE usu.risco_psico ")
				.append("         WHEN 'A' THEN 1")
				.append("         WHEN 'M' THEN 2")
				.append("         WHEN 'B' THEN 3")
				.append("         ELSE 4 END ")
				.append(" ,eq.no_equipe, mic.mic_descricao ");

		return sb.toString();
	}

	/**
	 * Serves both report types for hypertension, diabetes and elderly residents, and getTpRel()
	 * chooses between them. getTpRel() must not be null, because equals is called on it at 434 on
	 * every call. The WHERE text is built first in compl and then appended after whichever FROM
	 * clause is chosen. Possible parameters are :unidade, :equipe, :profissional and :risco.
	 */
	public static String getSqlEstratificacaoHdi(EstratificacaoHdiFilter filter) {

		// Starting with 1=1 lets every later condition begin with " AND " however many are added.
		StringBuilder compl = new StringBuilder(" WHERE 1=1 AND usu.usu_mudanca_territorio = 'f'");

		compl.append(filter.getUnidade() != null // NOSONAR
				? " AND usu.uni_codigo = :unidade"
				: ""); // NOSONAR

		// Only null is tested here, so an empty team string still adds the condition and the
		// :equipe parameter.
		compl.append(filter.getEquipe() != null // NOSONAR
				? " AND teq.nu_ine = :equipe"
				: ""); // NOSONAR

		compl.append(filter.getProfissional() != null // NOSONAR
				? " AND mic.mic_responsavel = :profissional"
				: ""); // NOSONAR

		// Each risk condition needs both its own flag and a risk code, and all of them bind the
		// same :risco. Example: hipertenso and diabetico set with risco "A" require
		// risco_hipertensao = 'A' AND risco_diabetes = 'A'. contains("N") means any code that
		// includes N selects IS NULL instead of binding.
		if (filter.getHipertenso() != null && filter.getRisco() != null) {
			compl.append(!filter.getRisco().contains("N") // NOSONAR
					? " AND usu.risco_hipertensao = :risco"
					: " AND risco_hipertensao IS NULL"); // NOSONAR
		}

		// Same pairing for diabetes: the flag alone, without a risk code, adds nothing here.
		if (filter.getDiabetico() != null && filter.getRisco() != null) {
			compl.append(!filter.getRisco().contains("N") // NOSONAR
					? " AND usu.risco_diabetes = :risco"
					: " AND risco_diabetes IS NULL"); // NOSONAR
		}

		// Same pairing for the elderly risk column.
		if (filter.getIdoso() != null && filter.getRisco() != null) {
			compl.append(!filter.getRisco().contains("N") // NOSONAR
					? " AND usu.risco_idoso = :risco"
					: " AND risco_idoso IS NULL"); // NOSONAR

		}

		// Selected conditions are joined with OR inside one parenthesised group, so a resident
		// qualifies by meeting any one of them. Example for the detailed report with hipertenso
		// and idoso set: " AND ( usu.usu_tem_hipertensao = 't' OR extract(YEAR FROM
		// age(usu.usu_datanasc)) >= 60 )".
		if (filter.getHipertenso() != null || // NOSONAR
				filter.getDiabetico() != null ||
				filter.getIdoso() != null) {

			// termos counts the terms already written, so only the first term omits the leading " OR
			// ".
			Integer termos = 0;

			compl.append(" AND ( ");

			// The detailed report tests the 't' text columns of usuario directly. The summary
			// tests the 0/1 columns computed in its FROM subquery, compared with '1'.
			if (filter.getTpRel().equals(TipoRelEnum.ANALITICO)) {

				// Condições para relatório ANALÍTICO
				if (filter.getHipertenso() != null) {
					compl.append("usu.usu_tem_hipertensao = 't'");
					termos++;
				}
				if (filter.getDiabetico() != null) {
					if (termos == 0) {
						compl.append("usu.usu_tem_diabete = 't'");
					} else {
						compl.append(" OR usu.usu_tem_diabete = 't'");
					}
					termos++;
				}
			} else {

				// Condições para relatório SINTÉTICO
				if (filter.getHipertenso() != null) {
					compl.append("usu.hipertenso = '1'");
					termos++;
				}
				if (filter.getDiabetico() != null) {
					if (termos == 0) {
						compl.append("usu.diabetico = '1'");
					} else {
						compl.append(" OR usu.diabetico = '1'");
					}
					termos++;
				}

			}
			// The elderly term is the same for both report types. Because it is the last term,
			// termos is not incremented after it.
			if (filter.getIdoso() != null) {
				if (termos == 0) {
					compl.append("extract(YEAR FROM age(usu.usu_datanasc)) >= 60");
				} else {
					compl.append(" OR extract(YEAR FROM age(usu.usu_datanasc)) >= 60");
				}
			}

			compl.append(" )");
		}

		// The SELECT is built only now, after compl, so the finished WHERE text can be appended
		// once the FROM clause is known.
		StringBuilder sql = new StringBuilder("SELECT");

		// The detailed columns use DISTINCT to collapse identical output rows. The risk CASEs have
		// no ELSE, so an unstratified resident gets null in those columns. The summary columns add
		// up the 0/1 flags, giving per-group counts.
		if (filter.getTpRel().equals(TipoRelEnum.ANALITICO)) {

			/* Colunas analíticas */
			sql.append(" DISTINCT").append("   usu.usu_nome AS nome,")
				.append("  to_char(usu.usu_datanasc, 'DD/MM/YYYY') AS dataNascimento,")
				.append("  extract(YEAR FROM age(usu.usu_datanasc)) AS idade,")
				.append("  usu.usu_cartao_sus AS cns,")
				.append("  teq.nu_ine AS ineEquipe,")
				.append("  teq.no_equipe AS nomeEquipe,")
				.append("  mic.mic_descricao AS microArea,")
				.append("  uni.uni_desc AS unidade,")
				.append("  usu.usu_tem_hipertensao AS hipertenso,")
				.append("  usu.usu_tem_diabete AS diabetico,")
				.append(" CASE ")
				.append(" WHEN usu.risco_hipertensao = 'A' THEN 'Alto'")
				.append(" WHEN usu.risco_hipertensao = 'M' THEN 'Médio'")
				.append(" WHEN usu.risco_hipertensao = 'B' THEN 'Baixo'")
				.append(" END AS riscohipertensao,")
				.append(" CASE ")
				.append(" WHEN usu.risco_diabetes = 'A' THEN 'Alto'")
				.append(" WHEN usu.risco_diabetes = 'M' THEN 'Médio'")
				.append(" WHEN usu.risco_diabetes = 'B' THEN 'Baixo'")
				.append(" END AS riscodiabetes,")
				.append(" CASE ")
				.append(" WHEN usu.risco_idoso = 'A' THEN 'Alto'")
				.append(" WHEN usu.risco_idoso = 'M' THEN 'Médio'")
				.append(" WHEN usu.risco_idoso = 'B' THEN 'Baixo'")
				.append(" END AS riscoidoso,")
				.append(" usr.usr_nome AS responsavel");

		} else {

			/* Colunas sintéticas */
			sql.append("  uni.uni_desc AS unidade,")
				.append(" teq.no_equipe AS nomeEquipe,")
				.append(" teq.nu_ine AS ineEquipe,")
				.append(" mic.mic_descricao AS microArea,")
				.append(" usr.usr_nome AS responsavel,")
				.append(" SUM (hipertenso) AS qtde_hipertenso,")
				.append(" SUM (diabetico) AS qtde_diabetico,")
				.append(" SUM (idoso) AS qtde_idoso");

		}

		// Inner joins limit rows to residents in an active microarea whose team belongs to the
		// resident's unit and who have a responsible user.
		if (filter.getTpRel().equals(TipoRelEnum.ANALITICO)) {
			sql.append(" FROM usuario AS usu") // NOSONAR
					.append(" JOIN unidade AS uni ON usu.uni_codigo = uni.uni_codigo")
					.append(" JOIN microarea AS mic ON usu.usu_microarea = mic.mic_codigo AND mic.ativo IS TRUE")
					.append(" JOIN tb_equipe AS teq ON mic.co_seq_equipe = teq.co_seq_equipe AND teq.uni_codigo = uni.uni_codigo")
					.append(" JOIN usuarios AS usr ON mic.mic_responsavel = usr.usr_codigo") // NOSONAR
					.append(compl);

		} else {
			// The subquery re-exposes usuario under the alias usu with only the columns that compl
			// and the joins refer to, plus 0/1 flags. Example: a hypertensive, non-diabetic
			// resident aged 65 gets hipertenso 1, diabetico 0 and idoso 1. Summing these flags per
			// group gives the qtde_ counts.
			sql.append(" FROM (SELECT")
					.append(" uni_codigo,")
					.append(" usu_microarea,")
					.append(" usu_tem_hipertensao,")
					.append(" usu_tem_diabete,")
					.append(" usu_datanasc,")
					.append(" usu_mudanca_territorio,")
					.append(" risco_hipertensao,")
					.append(" risco_diabetes,")
					.append(" risco_idoso,")
					.append(" CASE WHEN usu.usu_tem_diabete = 't' THEN 1 ELSE 0 END AS diabetico,")
					.append(" CASE WHEN usu.usu_tem_hipertensao = 't' THEN 1 ELSE 0 END AS hipertenso,")
					.append(" CASE WHEN extract(YEAR FROM age(usu.usu_datanasc)) >= 60 THEN 1 ELSE 0 END AS idoso")
					.append(" FROM usuario usu) as usu") // NOSONAR
					.append(" JOIN unidade AS uni ON usu.uni_codigo = uni.uni_codigo")
					.append(" JOIN microarea AS mic ON usu.usu_microarea = mic.mic_codigo AND mic.ativo IS TRUE")
					.append(" JOIN tb_equipe AS teq ON mic.co_seq_equipe = teq.co_seq_equipe AND teq.uni_codigo = uni.uni_codigo")
					.append(" JOIN usuarios as usr ON mic.mic_responsavel = usr.usr_codigo") // NOSONAR
					.append(compl);
		}

		// The detailed report is ordered by unit, team, microarea and name. The summary groups by
		// unit, team INE and name, microarea code and responsible user name, then orders by unit,
		// team and microarea.
		if (filter.getTpRel().equals(TipoRelEnum.ANALITICO)) {
			sql.append(" ORDER BY uni.uni_desc, teq.no_equipe, mic.mic_descricao, usu.usu_nome");
		} else {
			sql.append(" GROUP BY uni.uni_desc, teq.nu_ine, teq.no_equipe, mic.mic_codigo, usr.usr_nome")
					.append(" ORDER BY uni.uni_desc, teq.no_equipe, mic.mic_descricao");
		}

		return sql.toString();

	}

	/**
	 * Summary that counts households per family-risk level within unit, team, microarea and
	 * responsible user. Households are reached through their responsible resident, so the
	 * territory, active-microarea and team rules apply to that resident. Possible parameters are
	 * :riscoFamiliar, :unidade, :equipe and :profissional.
	 */
	public static String getSqlEstratificacaoFamiliarSintetico(EstratificacaoFamiliarFilter filter) {

		sb = new StringBuilder();

		// A null estrat_risco_familiar falls to the ELSE label 'Não Estratificado'.
		sb.append("SELECT")
			.append(" uni.uni_desc      AS unidade,")
			.append(" teq.no_equipe     AS nomeEquipe,")
			.append(" teq.nu_ine        AS ineEquipe,")
			.append(" mic.mic_descricao AS microArea,")
			.append(" usr.usr_nome      AS profissional_responsavel,")
			.append(" CASE dom.estrat_risco_familiar")
			.append("   WHEN 'A'")
			.append("     THEN 'Alto'")
			.append("   WHEN 'M'")
			.append("     THEN 'Médio'")
			.append("   WHEN 'B'")
			.append("     THEN 'Baixo'")
			.append("   ELSE 'Não Estratificado'")
			.append("  END               AS estrat_risco_familiar,")
			.append(" COUNT(dom.dom_codigo) AS qtde")
			.append(" FROM domicilio AS dom")
			.append("   JOIN usuario AS usu ON dom.usu_codigo_responsavel = usu.usu_codigo") // NOSONAR
			.append("   JOIN unidade AS uni ON usu.uni_codigo = uni.uni_codigo")
			.append("   JOIN microarea AS mic ON usu.usu_microarea = mic.mic_codigo AND mic.ativo IS TRUE")
			.append("   JOIN tb_equipe AS teq ON mic.co_seq_equipe = teq.co_seq_equipe AND teq.uni_codigo = uni.uni_codigo")
			.append("   JOIN usuarios AS usr ON mic.mic_responsavel = usr.usr_codigo") // NOSONAR
			.append(" WHERE 1=1 AND usu.usu_mudanca_territorio = 'f'");

		// Only an exact "N" selects households with a null family risk. Any other non-null code
		// binds :riscoFamiliar.
		if (filter.getRisco() != null) {
			if (filter.getRisco().equals("N"))
				sb.append(" AND dom.estrat_risco_familiar IS NULL");
			else
				sb.append(" AND dom.estrat_risco_familiar = :riscoFamiliar");
		}

		if (filter.getUnidade() != null)
			sb.append(" AND uni.uni_codigo = :unidade");

		// Only null is tested, so an empty team string still adds :equipe.
		if (filter.getEquipe() != null)
			sb.append(" AND teq.nu_ine = :equipe");

		if (filter.getProfissional() != null)
			sb.append(" AND mic.mic_responsavel = :profissional");

		// Within unit, team and microarea, the risk CASE ranks B, M, A as 2 to 4. A null risk
		// leaves the CASE null, and NULLS FIRST puts those households ahead. This is the reverse
		// of the high-to-low order in the other reports.
		sb.append(" GROUP BY uni.uni_desc, teq.nu_ine, teq.no_equipe, mic.mic_codigo, usr.usr_nome, estrat_risco_familiar")
				.append(" ORDER BY uni.uni_desc, teq.no_equipe, mic.mic_descricao,")
				.append("   CASE estrat_risco_familiar")
				.append("        WHEN NULL THEN 1")
				.append("        WHEN 'B' THEN 2")
				.append("        WHEN 'M' THEN 3")
				.append("       WHEN 'A' THEN 4")
				.append("    END NULLS FIRST");

		return sb.toString();
	}

	/**
	 * Detailed household list with address. The inner joins to rua and logradouro keep only
	 * households whose street and street type resolve. The filters and parameters are the same as
	 * in the family summary.
	 */
	public static String getSqlEstratificacaoFamiliarAnalitico(EstratificacaoFamiliarFilter filter) {

		sb = new StringBuilder();

		sb.append("SELECT")
				.append(" teq.nu_ine           AS ineEquipe,")
				.append(" teq.no_equipe        AS nomeEquipe,")
				.append(" mic.mic_descricao    AS microArea,")
				.append(" uni.uni_desc         AS unidade,")
				.append(" usr.usr_nome         AS profissional_responsavel,")
				.append(" usu.usu_nome         AS usuario_responsavel,")
				.append(" usu.usu_cartao_sus   AS cns,")
				.append(" log.logra_logradouro AS tipoLog,")
				.append(" rua.rua_nome         AS logradouro,")
				.append(" dom.dom_numero       AS numero,")
				.append(" dom.dom_complemento  AS complemento,")
				.append(" dom.dom_codigo       AS domCodigo,")
				.append(" CASE dom.estrat_risco_familiar")
				.append("   WHEN 'A'")
				.append("     THEN 'Alto'")
				.append("   WHEN 'M'")
				.append("     THEN 'Médio'")
				.append("   WHEN 'B'")
				.append("     THEN 'Baixo'")
				.append("   ELSE 'Não Estratificado'")
				.append("   END               AS estrat_risco_familiar")
				.append(" FROM domicilio AS dom")
				.append("   JOIN usuario AS usu ON dom.usu_codigo_responsavel = usu.usu_codigo") // NOSONAR
				.append("   JOIN unidade AS uni ON usu.uni_codigo = uni.uni_codigo")
				.append("   JOIN microarea AS mic ON usu.usu_microarea = mic.mic_codigo AND mic.ativo IS TRUE")
				.append("   JOIN tb_equipe AS teq ON mic.co_seq_equipe = teq.co_seq_equipe AND teq.uni_codigo = uni.uni_codigo")
				.append("   JOIN usuarios AS usr ON mic.mic_responsavel = usr.usr_codigo") // NOSONAR
				.append("   JOIN rua as rua ON dom.rua_codigo = rua.rua_codigo")
				.append("   JOIN logradouro as log ON rua.co_tipo_logradouro = log.logra_cod")
				.append(" WHERE 1=1 AND usu.usu_mudanca_territorio = 'f'");

		// "N" matches a null family risk, and any other non-null code binds :riscoFamiliar.
		if (filter.getRisco() != null) {
			if (filter.getRisco().equals("N"))
				sb.append(" AND dom.estrat_risco_familiar IS NULL");
			else
				sb.append(" AND dom.estrat_risco_familiar = :riscoFamiliar");
		}

		if (filter.getUnidade() != null)
			sb.append(" AND uni.uni_codigo = :unidade");

		if (filter.getEquipe() != null)
			sb.append(" AND teq.nu_ine = :equipe");

		if (filter.getProfissional() != null)
			sb.append(" AND mic.mic_responsavel = :profissional");

		// Ordered by unit, team, microarea, then risk (null first, then B, M, A), then the
		// responsible resident's name.
		sb.append(" ORDER BY uni.uni_desc, teq.no_equipe, mic.mic_descricao,")
				.append("   CASE estrat_risco_familiar")
				.append("        WHEN NULL THEN 1")
				.append("        WHEN 'B' THEN 2")
				.append("        WHEN 'M' THEN 3")
				.append("       WHEN 'A' THEN 4")
				.append("    END NULLS FIRST,")
				.append(" usu.usu_nome");

		return sb.toString();
	}

	/**
	 * Summary of child risk, counting residents per unit, team, microarea, responsible user,
	 * whole-year age and risk. Only ages up to 11 with a birth date no later than today are
	 * counted. Possible parameters are :riscoCrianca, :unidade, :equipe and :profissional.
	 */
	public static String getSqlEstratificacaoCriancaSintetico(EstratificacaoCriancaFilter filter) {

		sb = new StringBuilder();

		// faixaEtaria labels whole-year ages 0 to 11. PostgreSQL compares the numeric age with the
		// quoted literals. risco_crianca codes become Alto, Intermediário and Habitual, and null
		// becomes 'Não Estratificado'.
		sb.append("SELECT")
			.append(" uni.uni_desc      AS unidade,")
			.append(" teq.no_equipe     AS nomeEquipe,")
			.append(" teq.nu_ine        AS ineEquipe,")
			.append(" mic.mic_descricao AS microArea,")
			.append(" usr.usr_nome      AS profissional_responsavel,")
			.append(" extract(YEAR FROM age(usu.usu_datanasc)) AS idade,")
			.append("  CASE extract(YEAR FROM age(usu.usu_datanasc))")
			.append("  WHEN '0' THEN '0 à 1 ano incompleto'")
			.append("  WHEN '1' THEN '1 à 2 anos incompletos'")
			.append("  WHEN '2' THEN '2 à 3 anos incompletos'")
			.append("  WHEN '3' THEN '3 à 4 anos incompletos'")
			.append("  WHEN '4' THEN '4 à 5 anos incompletos'")
			.append("  WHEN '5' THEN '5 à 6 anos incompletos'")
			.append("  WHEN '6' THEN '6 à 7 anos incompletos'")
			.append("  WHEN '7' THEN '7 à 8 anos incompletos'")
			.append("  WHEN '8' THEN '8 à 9 anos incompletos'")
			.append("  WHEN '9' THEN '9 à 10 anos incompletos'")
			.append("  WHEN '10' THEN '10 à 11 anos incompletos'")
			.append("  WHEN '11' THEN '11 à 12 anos incompletos'")
			.append("  END  AS faixaEtaria,")
			.append(" CASE usu.risco_crianca")
			.append("   WHEN 'A'")
			.append("     THEN 'Alto'")
			.append("   WHEN 'M'")
			.append("     THEN 'Intermediário'")
			.append("   WHEN 'B'")
			.append("     THEN 'Habitual'")
			.append("   ELSE 'Não Estratificado'")
			.append("  END               AS risco,")
			.append(" COUNT(usu.usu_codigo) AS qtde")
			.append(" FROM usuario  AS usu") // NOSONAR
			.append("   JOIN unidade AS uni ON usu.uni_codigo = uni.uni_codigo")
			.append("   JOIN microarea AS mic ON usu.usu_microarea = mic.mic_codigo AND mic.ativo IS TRUE")
			.append("   JOIN tb_equipe AS teq ON mic.co_seq_equipe = teq.co_seq_equipe AND teq.uni_codigo = uni.uni_codigo")
			.append("   JOIN usuarios AS usr ON mic.mic_responsavel = usr.usr_codigo") // NOSONAR
			.append(" WHERE 1=1 AND usu.usu_mudanca_territorio = 'f'");

		// contains("N") sends any code that includes N to IS NULL. Other codes bind :riscoCrianca.
		if (filter.getRisco() != null) {
			if (filter.getRisco().contains("N"))
				sb.append(" AND usu.risco_crianca IS NULL");
			else
				sb.append(" AND usu.risco_crianca = :riscoCrianca");
		}

		if (filter.getUnidade() != null)
			sb.append(" AND uni.uni_codigo = :unidade");

		// Only null is tested, so an empty team string still adds :equipe.
		if (filter.getEquipe() != null)
			sb.append(" AND teq.nu_ine = :equipe");

		if (filter.getProfissional() != null)
			sb.append(" AND mic.mic_responsavel = :profissional");

		// getFaixaEtaria() holds "|"-separated codes from 1 to 12, and code k selects children
		// aged k−1 whole years. Example: "1|3" appends " AND (... > 99999 OR ... = 0 OR ... = 2)".
		// StringUtils.split treats adjacent separators as one and returns an empty array for "",
		// so the length check then skips the whole group. Codes outside 1 to 12 hit the default
		// branch and add nothing.
		if (filter.getFaixaEtaria() != null) {

			String[] array = StringUtils.split(filter.getFaixaEtaria(), "|");

			if (array.length > 0) {

				// This opening term gives each selected code a preceding term to join with " OR ",
				// so the loop needs no first-term check like termos in getSqlEstratificacaoHdi.
				sb.append(" AND (extract(year from age(usu.usu_datanasc)) > 99999 ");

				for (String s : array) {
					switch (s) {
						case "1":
							sb.append(" OR extract(year from age(usu.usu_datanasc)) = 0");
							break;
						case "2":
							sb.append(" OR extract(year from age(usu.usu_datanasc)) = 1");
							break;
						case "3":
							sb.append(" OR extract(year from age(usu.usu_datanasc)) = 2");
							break;
						case "4":
							sb.append(" OR extract(year from age(usu.usu_datanasc)) = 3");
							break;
						case "5":
							sb.append(" OR extract(year from age(usu.usu_datanasc)) = 4");
							break;
						case "6":
							sb.append(" OR extract(year from age(usu.usu_datanasc)) = 5");
							break;
						case "7":
							sb.append(" OR extract(year from age(usu.usu_datanasc)) = 6");
							break;
						case "8":
							sb.append(" OR extract(year from age(usu.usu_datanasc)) = 7");
							break;
						case "9":
							sb.append(" OR extract(year from age(usu.usu_datanasc)) = 8");
							break;
						case "10":
							sb.append(" OR extract(year from age(usu.usu_datanasc)) = 9");
							break;
						case "11":
							sb.append(" OR extract(year from age(usu.usu_datanasc)) = 10");
							break;
						case "12":
							sb.append(" OR extract(year from age(usu.usu_datanasc)) = 11");
							break;
						default: break;
					}
				}

				sb.append(")");
			}

			// The upper bound of 11 is appended whether or not age codes were given, so the result
			// never includes older residents.
			sb.append(" AND (extract(year from age(usu.usu_datanasc)) <= 11)");
		} else {
			sb.append(" AND (extract(year from age(usu.usu_datanasc)) <= 11)");
		}

		// Excludes birth dates later than today.
		sb.append(" AND usu.usu_datanasc <= current_date");

		// Groups on the output names idade and faixaEtaria, which PostgreSQL accepts in GROUP BY.
		// Within each microarea, rows are ordered by age and then by risk, with null first and
		// then B, M, A.
		sb.append(" GROUP BY uni.uni_desc, teq.nu_ine, teq.no_equipe, mic.mic_codigo, usr.usr_nome, risco_crianca, idade, faixaEtaria")
			.append(" ORDER BY uni.uni_desc, teq.no_equipe, mic.mic_descricao, idade, ")
			.append("   CASE risco_crianca")
			.append("        WHEN NULL THEN 1")
			.append("        WHEN 'B' THEN 2")
			.append("        WHEN 'M' THEN 3")
			.append("       WHEN 'A' THEN 4")
			.append("    END NULLS FIRST");

		return sb.toString();
	}

	/**
	 * Detailed list with one row per child aged 0 to 11, including name, CNS and birth date as
	 * DD/MM/YYYY. The filters and parameters are the same as in the child summary.
	 */
	public static String getSqlEstratificacaoCriancaAnalitico(EstratificacaoCriancaFilter filter) {

		sb = new StringBuilder();

		sb.append("SELECT")
			.append(" uni.uni_desc      AS unidade,")
			.append(" teq.no_equipe     AS nomeEquipe,")
			.append(" teq.nu_ine        AS ineEquipe,")
			.append(" mic.mic_descricao AS microArea,")
			.append(" usr.usr_nome      AS profissional_responsavel,")
			.append(" usu.usu_nome      AS nome,")
			.append(" usu.usu_cartao_sus AS cns,")
			.append(" to_char(usu.usu_datanasc, 'DD/MM/YYYY') AS dataNascimento,")
			.append(" extract(YEAR FROM age(usu.usu_datanasc)) AS idade,")
			.append("  CASE extract(YEAR FROM age(usu.usu_datanasc))")
			.append("  WHEN '0' THEN '0 à 1 ano incompleto'")
			.append("  WHEN '1' THEN '1 à 2 anos incompletos'")
			.append("  WHEN '2' THEN '2 à 3 anos incompletos'")
			.append("  WHEN '3' THEN '3 à 4 anos incompletos'")
			.append("  WHEN '4' THEN '4 à 5 anos incompletos'")
			.append("  WHEN '5' THEN '5 à 6 anos incompletos'")
			.append("  WHEN '6' THEN '6 à 7 anos incompletos'")
			.append("  WHEN '7' THEN '7 à 8 anos incompletos'")
			.append("  WHEN '8' THEN '8 à 9 anos incompletos'")
			.append("  WHEN '9' THEN '9 à 10 anos incompletos'")
			.append("  WHEN '10' THEN '10 à 11 anos incompletos'")
			.append("  WHEN '11' THEN '11 à 12 anos incompletos'")
			.append("  END  AS faixaEtaria,")
			.append(" CASE usu.risco_crianca")
			.append("   WHEN 'A'")
			.append("     THEN 'Alto'")
			.append("   WHEN 'M'")
			.append("     THEN 'Intermediário'")
			.append("   WHEN 'B'")
			.append("     THEN 'Habitual'")
			.append("   ELSE 'Não Estratificado'")
			.append("  END               AS risco")
			.append(" FROM usuario  AS usu") // NOSONAR
			.append("   JOIN unidade AS uni ON usu.uni_codigo = uni.uni_codigo")
			.append("   JOIN microarea AS mic ON usu.usu_microarea = mic.mic_codigo AND mic.ativo IS TRUE")
			.append("   JOIN tb_equipe AS teq ON mic.co_seq_equipe = teq.co_seq_equipe AND teq.uni_codigo = uni.uni_codigo")
			.append("   JOIN usuarios AS usr ON mic.mic_responsavel = usr.usr_codigo") // NOSONAR
			.append(" WHERE 1=1 AND usu.usu_mudanca_territorio = 'f'");

		// contains("N") selects a null risco_crianca, and any other code binds :riscoCrianca.
		if (filter.getRisco() != null) {
			if (filter.getRisco().contains("N"))
				sb.append(" AND usu.risco_crianca IS NULL");
			else
				sb.append(" AND usu.risco_crianca = :riscoCrianca");
		}

		if (filter.getUnidade() != null)
			sb.append(" AND uni.uni_codigo = :unidade");

		if (filter.getEquipe() != null)
			sb.append(" AND teq.nu_ine = :equipe");

		if (filter.getProfissional() != null)
			sb.append(" AND mic.mic_responsavel = :profissional");

		// The codes follow the summary's mapping (k selects age k−1), except that code "1" uses <
		// 1. Together with the later birth-date-not-after-today condition, age() cannot be
		// negative, so < 1 selects the same children as = 0.
		if (filter.getFaixaEtaria() != null) {
			String[] array = StringUtils.split(filter.getFaixaEtaria(), "|");

			if (array.length > 0) {

				// As in the summary, this opening term lets every selected code attach with " OR
				// ".
				sb.append(" AND (extract(year from age(usu.usu_datanasc)) > 99999 ");

				for (String s : array) {
					switch (s) {
						case "1":
							sb.append(" OR extract(year from age(usu.usu_datanasc)) < 1");
							break;
						case "2":
							sb.append(" OR extract(year from age(usu.usu_datanasc)) = 1");
							break;
						case "3":
							sb.append(" OR extract(year from age(usu.usu_datanasc)) = 2");
							break;
						case "4":
							sb.append(" OR extract(year from age(usu.usu_datanasc)) = 3");
							break;
						case "5":
							sb.append(" OR extract(year from age(usu.usu_datanasc)) = 4");
							break;
						case "6":
							sb.append(" OR extract(year from age(usu.usu_datanasc)) = 5");
							break;
						case "7":
							sb.append(" OR extract(year from age(usu.usu_datanasc)) = 6");
							break;
						case "8":
							sb.append(" OR extract(year from age(usu.usu_datanasc)) = 7");
							break;
						case "9":
							sb.append(" OR extract(year from age(usu.usu_datanasc)) = 8");
							break;
						case "10":
							sb.append(" OR extract(year from age(usu.usu_datanasc)) = 9");
							break;
						case "11":
							sb.append(" OR extract(year from age(usu.usu_datanasc)) = 10");
							break;
						case "12":
							sb.append(" OR extract(year from age(usu.usu_datanasc)) = 11");
							break;
						default: break;
					}
				}

				sb.append(")");
			}

			// The upper bound of 11 is appended in both branches.
			sb.append(" AND (extract(year from age(usu.usu_datanasc)) <= 11)");
		} else {
			sb.append(" AND (extract(year from age(usu.usu_datanasc)) <= 11)");
		}

		// Ordered by unit, team, microarea, then risk (null first, then B, M, A), then age and
		// name using the output names idade and nome.
		sb.append(" AND usu.usu_datanasc <= current_date")
			.append(" ORDER BY uni.uni_desc, teq.no_equipe, mic.mic_descricao,")
			.append("   CASE risco_crianca")
			.append("        WHEN NULL THEN 1")
			.append("        WHEN 'B' THEN 2")
			.append("        WHEN 'M' THEN 3")
			.append("       WHEN 'A' THEN 4")
			.append("    END NULLS FIRST, ")
			.append(" idade, nome");

		return sb.toString();
	}
}
