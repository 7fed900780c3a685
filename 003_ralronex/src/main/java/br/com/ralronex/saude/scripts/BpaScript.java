/*
 * Builds report SQL over procedure rows reached through the atendimento, pre_consulta,
 * posto_enfermagem and odonto tables, and returns it as text with named placeholders for a caller
 * to bind and run. Each public method takes a filter and picks a shape from its report type:
 * synthetic, which sums counts, or analytic, which gives one row per patient and attendance. Both
 * shapes write several branch SELECTs joined by UNION or UNION ALL inside an outer grouping query.
 * The methods share one static StringBuilder, which is replaced before appending and read at the
 * end. Optional filter values only add WHERE conditions, so the caller binds exactly the
 * placeholders that were emitted.
 */
package br.com.ralronex.saude.scripts;

import br.com.ralronex.Main;
import br.com.ralronex.enuns.TipoRelEnum;
import br.com.ralronex.saude.model.filters.bpa.BpaIdadeFilter;
import br.com.ralronex.saude.model.filters.bpa.ProcedimentosGeraisFilter;
import br.com.ralronex.saude.model.filters.bpa.ProcedimentosUnidadeFilter;
import br.com.ralronex.util.Util;

/**
 * Declared abstract and holding only static members, it is used through its static methods rather
 * than instances; each method returns finished SQL text and runs nothing against a database
 * itself.
 */
public abstract class BpaScript {
	/**
	 * Buffer for the query under construction. Every builder method assigns a fresh StringBuilder
	 * before its first append and returns builder.toString() at the end, so results carry nothing
	 * over from earlier calls, and one build must finish before another starts on this field.
	 */
	private static StringBuilder builder;

	/**
	 * Builds the procedures report by unidade, professional and procedure. The age-range list
	 * feeds two fragments: sbFaixa, a WHERE condition repeated in every branch, and sbCaseFaixa, a
	 * labelled faixa column placed in every branch's select list. SINTETICO sums counts from four
	 * sources, and ANALITICO lists patient rows from four sources. Any other report type leaves
	 * the buffer empty and returns an empty string.
	 */
	public static String getSqlProcedimentosGerais(ProcedimentosGeraisFilter filter) {
		builder = new StringBuilder();
		// Both builders stay empty when no age ranges are given, so appending them later adds
		// nothing; caseFaixa records whether the faixa column exists, so select, GROUP BY and
		// ORDER BY lists name it only when it does.
		StringBuilder sbFaixa = new StringBuilder();
		StringBuilder sbCaseFaixa = new StringBuilder();
		boolean caseFaixa = false;

		// builds the age range filter and the CASE that labels each row with its range
		if (filter.getFaixaEtaria() != null && filter.getFaixaEtaria().size() > 0) {
			sbCaseFaixa.append("CASE ");

			// Each entry f is raw SQL text completing a predicate on the age in whole years; it is
			// written into the query as is and is not bound as a parameter. With f = "BETWEEN 0
			// AND 4" the condition reads EXTRACT(YEAR FROM age(usu.usu_datanasc)) BETWEEN 0 AND 4.
			for (int i = 0; i < filter.getFaixaEtaria().size(); i++) {

				String f = filter.getFaixaEtaria().get(i);

				// Only the first range opens the parenthesis after AND, and later ones join with
				// OR, so the ranges form one alternative group. For two entries the text is AND
				// (expr BETWEEN 0 AND 4 OR expr BETWEEN 5 AND 9), which keeps the OR from escaping
				// the other AND conditions of the WHERE.
				if (i == 0) {
					sbFaixa.append(" AND (EXTRACT(YEAR FROM age(usu.usu_datanasc)) ".concat(f));
				} else {
					sbFaixa.append(" OR EXTRACT(YEAR FROM age(usu.usu_datanasc)) ".concat(f));
				}

				// Adds one WHEN per range in list order, so when ranges overlap, the first
				// matching entry supplies the label. The text opens a quoted literal after THEN
				// and nothing in this loop closes it, so the value from Util.getLabelCase(f) has
				// to end that literal for the CASE to parse.
				sbCaseFaixa
						.append(" WHEN EXTRACT(YEAR FROM age(usu.usu_datanasc)) ".concat(f).concat(" THEN '").concat(Util.getLabelCase(f)));

			}

			// Closes the parenthesis opened by the first range; this block runs only for a list
			// with at least one entry, so the parenthesis is always balanced.
			sbFaixa.append(")");
			// The trailing comma is needed because this fragment is inserted in the middle of each
			// branch's select list, directly before the next column.
			sbCaseFaixa.append(" ELSE 'Todas idades' END AS faixa,");
			caseFaixa = true;
		}

		// Chooses the query shape from the report type. Switching on a null enum value throws
		// NullPointerException, and a type other than SINTETICO or ANALITICO reaches default,
		// leaving the fresh buffer empty.
		switch (filter.getTpRel()) {
		case SINTETICO:
			// SINTETICO: the outer query sums branch counts by unidade, professional, optional
			// faixa and procedure, and coalesce shows a null professional name as 'Não informado'.
			// Branches are joined with UNION ALL so that equal rows from different sources both
			// survive. If two sources each give unit A, professional X, procedure P a total of 3,
			// the outer sum is 6, whereas UNION would merge them and give 3. This first branch
			// counts procedures linked to an atendimento through procedimento_atendimento.
			builder.append(" SELECT")
					.append("    unidade,")
					.append("    coalesce(profissional, 'Não informado') as profissional,")
					.append(caseFaixa ? "faixa, " : "")
					.append("    procedimento,")
					.append(" sum(total) AS total")
					.append(" FROM (")
					.append("         ( SELECT DISTINCT")
					.append("         uni.uni_desc as unidade,")
					.append("         usr.usr_nome as profissional,")
					.append("         trim(proc.proc_nome) as procedimento,")
					.append(sbCaseFaixa)
					.append("         count(proca.pat_codigo) AS total")
					.append("         FROM atendimento AS ate")
					.append("         INNER JOIN procedimento_atendimento AS proca ON ate.ate_codigo = proca.ate_codigo")
					.append("         INNER JOIN procedimento AS proc ON proca.proc_codigo = proc.proc_codigo")
					.append("         INNER JOIN usuarios AS usr ON ate.med_codigo = usr.usr_codigo")
					.append("         INNER JOIN usuario AS usu ON ate.usu_codigo = usu.usu_codigo")
					.append("         INNER JOIN unidade AS uni ON ate.uni_codigo = uni.uni_codigo")
					.append("         WHERE ate.ate_data BETWEEN :dt_inicial AND :dt_final ")
					.append("                   AND CASE ")
					.append("                            WHEN 1=(SELECT 1 FROM usuarios where usr_acesso_unidades = 'S' and usr_codigo = "
							+ Main.usrLogado + ") THEN 1 = 1")
					.append("                            ELSE uni.uni_codigo IN (SELECT unu.uni_codigo FROM unidade_usuarios unu WHERE unu.usr_codigo = "
							+ Main.usrLogado + ") END");

			// The CASE just appended decides unit visibility. When the logged user has
			// usr_acesso_unidades = 'S', the subquery yields 1 and the condition is 1 = 1, keeping
			// every unit. Otherwise it yields no row, 1 = NULL is not true, and the ELSE keeps
			// only units listed for that user in unidade_usuarios. Main.usrLogado is concatenated
			// into the text at build time. The filters below add placeholders only for non-null
			// values, so the caller binds :unidade, :profissional and :procedimento under the same
			// checks, and always binds :dt_inicial and :dt_final.
			if (filter.getUnidade() != null)
				builder.append(" AND uni.uni_codigo = :unidade");

			// The :profissional filter compares usr.usr_codigo, which each branch joins from a
			// different column: ate.med_codigo in the first and third branches, pc.usr_codigo in
			// the second and pe.usr_codigo in the fourth.
			if (filter.getProfissional() != null)
				builder.append(" AND usr.usr_codigo = :profissional");

			if (filter.getProcedimento() != null)
				builder.append(" AND proc.proc_codigo = :procedimento");

			// The age-range condition goes last because it starts with its own AND; when no ranges
			// were given, sbFaixa is empty and the WHERE ends after the optional filters.
			builder.append(sbFaixa);

			// Grouping uses the faixa output alias from the CASE and proc.proc_codigo rather than
			// the trimmed name, so each branch yields one count per unit, professional, range and
			// procedure code. The next branch reaches procedures through pre_consulta, takes
			// patient and unit from the linked agendamento, and filters on pc_data instead of
			// ate_data.
			builder.append("         GROUP BY uni.uni_desc, usr.usr_nome")
					.append(caseFaixa ? ",faixa" : "")
					.append(" , proc.proc_codigo")

					.append(" UNION ALL")
					.append("         SELECT DISTINCT")
					.append("                 uni.uni_desc as unidade,")
					.append("                 usr.usr_nome as profissional,")
					.append("                 trim(proc.proc_nome) as procedimento,")
					.append(sbCaseFaixa)
					.append("                 count(proca.pat_codigo) AS total")
					.append("                 FROM pre_consulta AS pc")
					.append("                 INNER JOIN procedimento_atendimento AS proca ON pc.pc_codigo = proca.pc_codigo")
					.append("                 INNER JOIN procedimento AS proc ON proca.proc_codigo = proc.proc_codigo")
					.append("                 INNER JOIN usuarios AS usr ON pc.usr_codigo = usr.usr_codigo")
					.append("                 INNER JOIN agendamento AS age ON pc.age_codigo = age.age_codigo")
					.append("                 INNER JOIN usuario AS usu ON age.usu_codigo = usu.usu_codigo")
					.append("                 INNER JOIN unidade AS uni ON uni.uni_codigo = age.uni_codigo")
					.append("                 WHERE pc.pc_data BETWEEN :dt_inicial AND :dt_final ")
					.append("                   AND CASE ")
					.append("                            WHEN 1=(SELECT 1 FROM usuarios where usr_acesso_unidades = 'S' and usr_codigo = "
							+ Main.usrLogado + ") THEN 1 = 1")
					.append("                            ELSE uni.uni_codigo IN (SELECT unu.uni_codigo FROM unidade_usuarios unu WHERE unu.usr_codigo = "
							+ Main.usrLogado + ") END");

			// Each branch has its own WHERE, so every optional filter and sbFaixa are repeated
			// once per branch; a new filter has to be added to all four branches to keep the
			// summed totals consistent.
			if (filter.getUnidade() != null)
				builder.append(" AND uni.uni_codigo = :unidade");

			if (filter.getProfissional() != null)
				builder.append(" AND usr.usr_codigo = :profissional");

			if (filter.getProcedimento() != null)
				builder.append(" AND proc.proc_codigo = :procedimento");

			builder.append(sbFaixa);

			// The third branch counts rows of odonto_procedimentos_realizados, reached from the
			// atendimento through odonto_procedimentos_controle, so count(*) adds one per realised
			// row; its professional is the atendimento's med_codigo.
			builder.append("                   GROUP BY uni.uni_desc, usr.usr_nome")
					.append(caseFaixa ? ",faixa" : "")
					.append(", proc.proc_codigo")
					.append(" UNION ALL")
					.append("          SELECT DISTINCT")
					.append("                 uni.uni_desc as unidade,")
					.append("                 usr.usr_nome as profissional,")
					.append("                 trim(proc.proc_nome) as procedimento,")
					.append(sbCaseFaixa)
					.append("                 count(*) AS total")
					.append("                 FROM atendimento AS ate")
					.append("                 INNER JOIN odonto_procedimentos_controle AS opc ON opc.ate_codigo = ate.ate_codigo")
					.append("                 INNER JOIN odonto_procedimentos_realizados AS opr ON opc.odo_pcon_codigo = opr.odo_pcon_codigo")
					.append("                 INNER JOIN procedimento AS proc ON opr.proc_codigo = proc.proc_codigo")
					.append("                 INNER JOIN usuarios AS usr ON ate.med_codigo = usr.usr_codigo")
					.append("                 INNER JOIN usuario AS usu ON ate.usu_codigo = usu.usu_codigo")
					.append("                 INNER JOIN unidade AS uni ON ate.uni_codigo = uni.uni_codigo")
					.append("                 WHERE ate.ate_data BETWEEN :dt_inicial AND :dt_final ")
					.append("                   AND CASE ")
					.append("                            WHEN 1=(SELECT 1 FROM usuarios where usr_acesso_unidades = 'S' and usr_codigo = "
							+ Main.usrLogado + ") THEN 1 = 1")
					.append("                            ELSE uni.uni_codigo IN (SELECT unu.uni_codigo FROM unidade_usuarios unu WHERE unu.usr_codigo = "
							+ Main.usrLogado + ") END");

			if (filter.getUnidade() != null)
				builder.append(" AND uni.uni_codigo = :unidade");

			if (filter.getProfissional() != null)
				builder.append(" AND usr.usr_codigo = :profissional");

			if (filter.getProcedimento() != null)
				builder.append(" AND proc.proc_codigo = :procedimento");

			builder.append(sbFaixa);

			// The fourth branch takes procedures recorded against a posto_enfermagem row; patient,
			// unit and date come from the atendimento that row points to, while the professional
			// is the one stored on posto_enfermagem itself.
			builder.append("                 GROUP BY uni.uni_desc, usr.usr_nome")
					.append(caseFaixa ? ",faixa" : "")
					.append(", proc.proc_codigo ")
					.append(" UNION ALL")
					.append("          SELECT DISTINCT")
					.append("                 uni.uni_desc as unidade,")
					.append("                 usr.usr_nome as profissional,")
					.append("                 trim(proc.proc_nome) as procedimento,")
					.append(sbCaseFaixa)
					.append("                 count(proca.pat_codigo) AS total")
					.append("                 FROM posto_enfermagem AS pe")
					.append("                 INNER JOIN procedimento_atendimento AS proca ON pe.pe_codigo = proca.pe_codigo")
					.append("                 INNER JOIN atendimento AS ate ON ate.ate_codigo = pe.ate_codigo")
					.append("                 INNER JOIN procedimento AS proc ON proca.proc_codigo = proc.proc_codigo")
					.append("                 INNER JOIN usuarios AS usr ON pe.usr_codigo = usr.usr_codigo")
					.append("                 INNER JOIN usuario AS usu ON ate.usu_codigo = usu.usu_codigo")
					.append("                 INNER JOIN unidade AS uni ON uni.uni_codigo = ate.uni_codigo")
					.append("                 WHERE ate.ate_data BETWEEN :dt_inicial AND :dt_final ")
					.append("                   AND CASE ")
					.append("                            WHEN 1=(SELECT 1 FROM usuarios where usr_acesso_unidades = 'S' and usr_codigo = "
							+ Main.usrLogado + ") THEN 1 = 1")
					.append("                            ELSE uni.uni_codigo IN (SELECT unu.uni_codigo FROM unidade_usuarios unu WHERE unu.usr_codigo = "
							+ Main.usrLogado + ") END");

			if (filter.getUnidade() != null)
				builder.append(" AND uni.uni_codigo = :unidade");

			if (filter.getProfissional() != null)
				builder.append(" AND usr.usr_codigo = :profissional");

			if (filter.getProcedimento() != null)
				builder.append(" AND proc.proc_codigo = :procedimento");

			builder.append(sbFaixa);

			// This branch lists proc.proc_codigo before faixa in its GROUP BY, which changes
			// nothing since grouping ignores column order. The two closing parentheses end the
			// parenthesis opened before the first branch and the FROM subquery. The subquery is
			// then regrouped and summed across branches, and its ORDER BY sets the final order of
			// unit, professional, faixa, procedure.
			builder.append("                 GROUP BY uni.uni_desc, usr.usr_nome, proc.proc_codigo")
					.append(caseFaixa ? ",faixa" : "")
					.append(")) AS procedimentos GROUP BY procedimentos.unidade, procedimentos.profissional")
					.append(caseFaixa ? ",procedimentos.faixa" : "")
					.append(", procedimentos.procedimento ORDER BY procedimentos.unidade, procedimentos.profissional")
					.append(caseFaixa ? ",procedimentos.faixa" : "")
					.append(", procedimentos.procedimento");
			break;
		// ANALITICO gives one row per unit, professional, faixa, procedure, patient and attendance
		// time, without counts. Each branch starts from agendamento and left-joins the stages; the
		// inner JOIN on procedimento_atendimento then keeps only rows where a procedure is
		// attached at the stage that branch targets, here pat.pc_codigo. Because unidade joins on
		// ate.uni_codigo and the WHERE tests ate.ate_data, appointments without an atendimento
		// drop out. UNION matches columns by position, so every branch keeps faixa before
		// procedimento.
		case ANALITICO:
			builder.append(" SELECT").append("     unidade,")
					.append("     coalesce(profissional, 'Não informado') as profissional,")
					.append(caseFaixa ? "faixa, " : "").append("     procedimento,")
					.append("     cidadao,").append("     dtnascimento,")
					.append("     idade,").append("     cartaosus,")
					.append("     dtatendimento").append(" FROM (")
					.append("         ( SELECT")
					.append("         uni.uni_desc                             AS unidade,")
					.append("         usr.usr_nome                             AS profissional,")
					.append(sbCaseFaixa)
					.append("         trim(proc.proc_nome)                     AS procedimento,")
					.append("         usu.usu_nome                             AS cidadao,")
					.append("         usu.usu_datanasc                         AS dtnascimento,")
					.append("         EXTRACT(YEAR FROM age(usu.usu_datanasc)) AS idade,")
					.append("         usu.usu_cartao_sus                       AS cartaosus,")
					.append("         cast(concat(ate.ate_data, ' ', ate.ate_hora) as timestamp) AS dtatendimento")
					.append("         FROM agendamento AS age")
					.append("         LEFT JOIN pre_consulta AS pc ON pc.age_codigo=age.age_codigo")
					.append("         LEFT JOIN atendimento AS ate ON ate.age_codigo=age.age_codigo")
					.append("         LEFT JOIN atendimento_internacao AS atin ON ate.ate_codigo = atin.ate_codigo")
					.append("         LEFT JOIN posto_enfermagem AS pe ON pe.ate_codigo=ate.ate_codigo")
					.append("         JOIN procedimento_atendimento AS pat ON (pat.pc_codigo=pc.pc_codigo)")
					.append("         JOIN procedimento AS proc ON proc.proc_codigo=pat.proc_codigo")
					.append("         JOIN unidade AS uni ON uni.uni_codigo=ate.uni_codigo")
					.append("         LEFT JOIN usuarios AS usr ON usr.usr_codigo=pat.usr_codigo OR usr.usr_codigo = ate.med_codigo")
					.append("         LEFT JOIN usuario AS usu ON usu.usu_codigo=ate.usu_codigo")
					.append("                 WHERE ate.ate_data BETWEEN :dt_inicial AND :dt_final ")
					.append("                   AND CASE ")
					.append("                            WHEN 1=(SELECT 1 FROM usuarios where usr_acesso_unidades = 'S' and usr_codigo = "
							+ Main.usrLogado + ") THEN 1 = 1")
					.append("                            ELSE uni.uni_codigo IN (SELECT unu.uni_codigo FROM unidade_usuarios unu WHERE unu.usr_codigo = "
							+ Main.usrLogado + ") END");

			// The professional join accepts either pat.usr_codigo or ate.med_codigo, so when both
			// are set and differ, a procedure appears once for each of the two users; the
			// :profissional filter then keeps only the row whose user matches.
			if (filter.getUnidade() != null)
				builder.append(" AND uni.uni_codigo = :unidade");

			if (filter.getProfissional() != null)
				builder.append(" AND usr.usr_codigo = :profissional");

			if (filter.getProcedimento() != null)
				builder.append(" AND proc.proc_codigo = :procedimento");

			builder.append(sbFaixa);

			// Each branch groups and orders inside its own parentheses. Grouping over all listed
			// columns collapses repeated joins of the same detail, and UNION rather than UNION ALL
			// shows once any row that two branches produce with identical values. The final order
			// comes from the outer ORDER BY. The second branch attaches procedures through
			// pat.ate_codigo.
			builder.append("         GROUP BY uni.uni_desc, usr.usr_nome ").append(caseFaixa ? ",faixa" : "")
					.append(",proc.proc_codigo, usu.usu_nome, usu.usu_datanasc, idade, usu.usu_cartao_sus, dtatendimento")

					.append("         ORDER BY uni.uni_desc, usr.usr_nome").append(caseFaixa ? ",faixa" : "")
					.append(", proc.proc_codigo, usu.usu_nome, dtatendimento)")

					.append(" UNION")
					.append("         ( SELECT")
					.append("                 uni.uni_desc                             AS unidade,")
					.append("                 usr.usr_nome                             AS profissional,")
					.append(sbCaseFaixa)
					.append("                 trim(proc.proc_nome)                     AS procedimento,")
					.append("                 usu.usu_nome                             AS cidadao,")
					.append("                 usu.usu_datanasc                         AS dtnascimento,")
					.append("                 EXTRACT(YEAR FROM age(usu.usu_datanasc)) AS idade,")
					.append("                 usu.usu_cartao_sus                       AS cartaosus,")
					.append("                 cast(concat(ate.ate_data, ' ', ate.ate_hora) as timestamp) AS dtatendimento")
					.append("                 FROM agendamento AS age")
					.append("                 LEFT JOIN pre_consulta AS pc ON pc.age_codigo=age.age_codigo")
					.append("                 LEFT JOIN atendimento AS ate ON ate.age_codigo=age.age_codigo")
					.append("                 LEFT JOIN atendimento_internacao AS atin ON ate.ate_codigo = atin.ate_codigo")
					.append("                 LEFT JOIN posto_enfermagem AS pe ON pe.ate_codigo=ate.ate_codigo")
					.append("                 JOIN procedimento_atendimento AS pat ON (pat.ate_codigo=ate.ate_codigo)")
					.append("                 JOIN procedimento AS proc ON proc.proc_codigo=pat.proc_codigo")
					.append("                 JOIN unidade AS uni ON uni.uni_codigo=ate.uni_codigo")
					.append("                 LEFT JOIN usuarios AS usr ON usr.usr_codigo=pat.usr_codigo OR usr.usr_codigo = ate.med_codigo")
					.append("                 LEFT JOIN usuario AS usu ON usu.usu_codigo=ate.usu_codigo")
					.append("                 WHERE ate.ate_data BETWEEN :dt_inicial AND :dt_final ")
					.append("                   AND CASE ")
					.append("                            WHEN 1=(SELECT 1 FROM usuarios where usr_acesso_unidades = 'S' and usr_codigo = "
							+ Main.usrLogado + ") THEN 1 = 1")
					.append("                            ELSE uni.uni_codigo IN (SELECT unu.uni_codigo FROM unidade_usuarios unu WHERE unu.usr_codigo = "
							+ Main.usrLogado + ") END");

			if (filter.getUnidade() != null)
				builder.append(" AND uni.uni_codigo = :unidade");

			if (filter.getProfissional() != null)
				builder.append(" AND usr.usr_codigo = :profissional");

			if (filter.getProcedimento() != null)
				builder.append(" AND proc.proc_codigo = :procedimento");

			builder.append(sbFaixa);

			// The third branch attaches procedures recorded on the attendance's posto_enfermagem
			// row through pat.pe_codigo.
			builder.append("         GROUP BY uni.uni_desc, usr.usr_nome ").append(caseFaixa ? ",faixa" : "")
					.append(",proc.proc_codigo, usu.usu_nome, usu.usu_datanasc, idade, usu.usu_cartao_sus, dtatendimento")

					.append("         ORDER BY uni.uni_desc, usr.usr_nome").append(caseFaixa ? ",faixa" : "")
					.append(", proc.proc_codigo, usu.usu_nome, dtatendimento)")

					.append(" UNION")
					.append("         ( SELECT")
					.append("                 uni.uni_desc                             AS unidade,")
					.append("                 usr.usr_nome                             AS profissional,")
					.append(sbCaseFaixa)
					.append("                 trim(proc.proc_nome)                     AS procedimento,")
					.append("                 usu.usu_nome                             AS cidadao,")
					.append("                 usu.usu_datanasc                         AS dtnascimento,")
					.append("                 EXTRACT(YEAR FROM age(usu.usu_datanasc)) AS idade,")
					.append("                 usu.usu_cartao_sus                       AS cartaosus,")
					.append("                 cast(concat(ate.ate_data, ' ', ate.ate_hora) as timestamp) AS dtatendimento")
					.append("                 FROM agendamento AS age")
					.append("                 LEFT JOIN pre_consulta AS pc ON pc.age_codigo=age.age_codigo")
					.append("                 LEFT JOIN atendimento AS ate ON ate.age_codigo=age.age_codigo")
					.append("                 LEFT JOIN atendimento_internacao AS atin ON ate.ate_codigo = atin.ate_codigo")
					.append("                 LEFT JOIN posto_enfermagem AS pe ON pe.ate_codigo=ate.ate_codigo")
					.append("                 JOIN procedimento_atendimento AS pat ON (pat.pe_codigo=pe.pe_codigo)")
					.append("                 JOIN procedimento AS proc ON proc.proc_codigo=pat.proc_codigo")
					.append("                 JOIN unidade AS uni ON uni.uni_codigo=ate.uni_codigo")
					.append("                 LEFT JOIN usuarios AS usr ON usr.usr_codigo=pat.usr_codigo OR usr.usr_codigo = ate.med_codigo")
					.append("                 LEFT JOIN usuario AS usu ON usu.usu_codigo=ate.usu_codigo")
					.append("                 WHERE ate.ate_data BETWEEN :dt_inicial AND :dt_final ")
					.append("                   AND CASE ")
					.append("                            WHEN 1=(SELECT 1 FROM usuarios where usr_acesso_unidades = 'S' and usr_codigo = "
							+ Main.usrLogado + ") THEN 1 = 1")
					.append("                            ELSE uni.uni_codigo IN (SELECT unu.uni_codigo FROM unidade_usuarios unu WHERE unu.usr_codigo = "
							+ Main.usrLogado + ") END");

			if (filter.getUnidade() != null)
				builder.append(" AND uni.uni_codigo = :unidade");

			if (filter.getProfissional() != null)
				builder.append(" AND usr.usr_codigo = :profissional");

			if (filter.getProcedimento() != null)
				builder.append(" AND proc.proc_codigo = :procedimento");

			builder.append(sbFaixa);

			// The fourth branch starts from odonto_procedimentos_realizados and takes the
			// procedure from preal.proc_codigo. procedimento_atendimento is only left-joined
			// through posto_enfermagem to supply pat.usr_codigo for the professional. When it has
			// no match, the OR in the user join still matches ate.med_codigo and the row is kept.
			builder.append("         GROUP BY uni.uni_desc, usr.usr_nome ").append(caseFaixa ? ",faixa" : "")
					.append(",proc.proc_codigo, usu.usu_nome, usu.usu_datanasc, idade, usu.usu_cartao_sus, dtatendimento")

					.append("         ORDER BY uni.uni_desc, usr.usr_nome").append(caseFaixa ? ",faixa" : "")
					.append(", proc.proc_codigo, usu.usu_nome, dtatendimento)")

					.append(" UNION")
					.append("         ( SELECT")
					.append("                 uni.uni_desc                             AS unidade,")
					.append("                 usr.usr_nome                             AS profissional,")
					.append(sbCaseFaixa)
					.append("                 trim(proc.proc_nome)                     AS procedimento,")
					.append("                 usu.usu_nome                             AS cidadao,")
					.append("                 usu.usu_datanasc                         AS dtnascimento,")
					.append("                 EXTRACT(YEAR FROM age(usu.usu_datanasc)) AS idade,")
					.append("                 usu.usu_cartao_sus                       AS cartaosus,")
					.append("                 cast(concat(ate.ate_data, ' ', ate.ate_hora) as timestamp) AS dtatendimento")
					.append("                 FROM odonto_procedimentos_realizados preal")
					.append("                 LEFT JOIN odonto_procedimentos_controle pcon ON pcon.odo_pcon_codigo = preal.odo_pcon_codigo")
					.append("                 LEFT JOIN atendimento ate ON pcon.ate_codigo = ate.ate_codigo")
					.append("                 LEFT JOIN posto_enfermagem AS pe ON pe.ate_codigo=ate.ate_codigo")
					.append("                 left JOIN procedimento_atendimento AS pat ON (pat.pe_codigo=pe.pe_codigo)")
					.append("                 JOIN procedimento proc ON preal.proc_codigo = proc.proc_codigo")
					.append("                 JOIN unidade AS uni ON uni.uni_codigo=ate.uni_codigo")
					.append("                 LEFT JOIN usuarios AS usr ON usr.usr_codigo=pat.usr_codigo OR usr.usr_codigo = ate.med_codigo")
					.append("                 LEFT JOIN usuario AS usu ON usu.usu_codigo=ate.usu_codigo")
					.append("                 WHERE ate.ate_data BETWEEN :dt_inicial AND :dt_final ")
					.append("                   AND CASE ")
					.append("                            WHEN 1=(SELECT 1 FROM usuarios where usr_acesso_unidades = 'S' and usr_codigo = "
							+ Main.usrLogado + ") THEN 1 = 1")
					.append("                            ELSE uni.uni_codigo IN (SELECT unu.uni_codigo FROM unidade_usuarios unu WHERE unu.usr_codigo = "
							+ Main.usrLogado + ") END");

			if (filter.getUnidade() != null)
				builder.append(" AND uni.uni_codigo = :unidade");

			if (filter.getProfissional() != null)
				builder.append(" AND usr.usr_codigo = :profissional");

			if (filter.getProcedimento() != null)
				builder.append(" AND proc.proc_codigo = :procedimento");

			builder.append(sbFaixa);

			// Closes the last branch and the FROM subquery; the outer GROUP BY over every column
			// keeps one row per distinct detail. Rows are ordered by unit, professional, faixa,
			// procedure, patient name and attendance timestamp.
			builder.append("         GROUP BY uni.uni_desc, usr.usr_nome ").append(caseFaixa ? ",faixa" : "")
					.append(",proc.proc_codigo, usu.usu_nome, usu.usu_datanasc, idade, usu.usu_cartao_sus, dtatendimento")
					.append("         ORDER BY uni.uni_desc, usr.usr_nome").append(caseFaixa ? ",faixa" : "")
					.append(", proc.proc_codigo, usu.usu_nome, dtatendimento)) AS procedimentos")
					.append(" GROUP BY procedimentos.unidade, procedimentos.profissional")
					.append(caseFaixa ? ",procedimentos.faixa" : "")
					.append("     ,procedimentos.procedimento, procedimentos.cidadao,")
					.append("     procedimentos.dtnascimento, procedimentos.idade, ")
					.append("     procedimentos.cartaosus, procedimentos.dtatendimento")
					.append(" ORDER BY procedimentos.unidade, procedimentos.profissional")
					.append(caseFaixa ? ",procedimentos.faixa" : "")
					.append("     ,procedimentos.procedimento, procedimentos.cidadao, procedimentos.dtatendimento");
			break;
		// Unmatched report types fall through to the return below with the buffer still empty.
		default:
			break;
		}

		return builder.toString();
	}

	/**
	 * Builds the same report as getSqlProcedimentosGerais, but grouped and ordered by unidade,
	 * procedure, faixa and then professional, and reads its procedimento_atendimento branches from
	 * agendamento with the pre_consulta, atendimento and posto_enfermagem links. The age-range
	 * block below repeats the one in getSqlProcedimentosGerais, so the two must change together
	 * for faixa conditions and labels to agree.
	 */
	public static String getSqlProcedimentosUnidade(ProcedimentosUnidadeFilter filter) {
		builder = new StringBuilder();
		StringBuilder sbFaixa = new StringBuilder();
		StringBuilder sbCaseFaixa = new StringBuilder();
		boolean caseFaixa = false;

		if (filter.getFaixaEtaria() != null && filter.getFaixaEtaria().size() > 0) {
			sbCaseFaixa.append("CASE ");

			for (int i = 0; i < filter.getFaixaEtaria().size(); i++) {

				String f = filter.getFaixaEtaria().get(i);

				if (i == 0) {
					sbFaixa.append(" AND (EXTRACT(YEAR FROM age(usu.usu_datanasc)) ".concat(f));
				} else {
					sbFaixa.append(" OR EXTRACT(YEAR FROM age(usu.usu_datanasc)) ".concat(f));
				}

				sbCaseFaixa
						.append(" WHEN EXTRACT(YEAR FROM age(usu.usu_datanasc)) ".concat(f).concat(" THEN '").concat(Util.getLabelCase(f)));

			}

			sbFaixa.append(")");
			sbCaseFaixa.append(" ELSE 'Todas idades' END AS faixa,");
			caseFaixa = true;
		}

		// Same dispatch as in getSqlProcedimentosGerais: a null type throws NullPointerException,
		// and any other unmatched type returns an empty string.
		switch (filter.getTpRel()) {
		case SINTETICO:
			// SINTETICO branches each sit in parentheses with their own ORDER BY and are combined
			// with UNION ALL, so the outer sum adds counts from all sources. In the first three
			// branches the professional comes only from pat.usr_codigo, so procedures with no user
			// recorded group under a null name, shown as 'Não informado'. This branch counts
			// procedures attached to the pre_consulta through pat.pc_codigo.
			builder.append(" SELECT")
					.append("    unidade,")
					.append("    coalesce(profissional, 'Não informado') as profissional,")
					.append(caseFaixa ? "faixa, " : "")
					.append("    procedimento,")
					.append(" sum(total) AS total")
					.append(" FROM (")
					.append("         (SELECT")
					.append("         uni.uni_desc as unidade,")
					.append("         usr.usr_nome as profissional,")
					.append("         trim(proc.proc_nome) as procedimento,")
					.append(sbCaseFaixa)
					.append("         count(pat.pat_codigo) AS total")
					.append("         FROM agendamento AS age")
					.append("         LEFT JOIN pre_consulta AS pc ON pc.age_codigo = age.age_codigo")
					.append("         LEFT JOIN atendimento AS ate ON ate.age_codigo = age.age_codigo")
					.append("         LEFT JOIN atendimento_internacao AS atin ON ate.ate_codigo = atin.ate_codigo")
					.append("         LEFT JOIN posto_enfermagem AS pe ON pe.ate_codigo = ate.ate_codigo")
					.append("         JOIN procedimento_atendimento AS pat ON (pat.pc_codigo = pc.pc_codigo)")
					.append("         JOIN procedimento AS proc ON proc.proc_codigo = pat.proc_codigo")
					.append("         JOIN unidade AS uni ON uni.uni_codigo = ate.uni_codigo")
					.append("         LEFT JOIN usuarios AS usr ON usr.usr_codigo = pat.usr_codigo")
					.append("         LEFT JOIN usuario AS usu ON usu.usu_codigo = ate.usu_codigo")
					.append("         WHERE ate.ate_data BETWEEN :dt_inicial AND :dt_final ")
					.append("           AND CASE ")
					.append("                    WHEN 1=(SELECT 1 FROM usuarios where usr_acesso_unidades = 'S' and usr_codigo = "
							+ Main.usrLogado + ") THEN 1 = 1")
					.append("                    ELSE uni.uni_codigo IN (SELECT unu.uni_codigo FROM unidade_usuarios unu WHERE unu.usr_codigo = "
							+ Main.usrLogado + ") END");

			if (filter.getUnidade() != null)
				builder.append(" AND uni.uni_codigo = :unidade");

			if (filter.getProfissional() != null)
				builder.append(" AND usr.usr_codigo = :profissional");

			if (filter.getProcedimento() != null)
				builder.append(" AND proc.proc_codigo = :procedimento");

			builder.append(sbFaixa);

			// Groups by unit, procedure code, faixa and user name, following the outer grouping
			// order. The second branch attaches procedures directly to the atendimento through
			// pat.ate_codigo.
			builder.append("         GROUP BY uni.uni_desc, proc.proc_codigo")
					.append(caseFaixa ? ",faixa" : "")
					.append(" , usr.usr_nome ORDER BY uni.uni_desc, proc.proc_codigo")
					.append(caseFaixa ? ",faixa" : "")
					.append(", usr.usr_nome) UNION ALL")
					.append("         (SELECT")
					.append("                 uni.uni_desc as unidade,")
					.append("                 usr.usr_nome as profissional,")
					.append("                 trim(proc.proc_nome) as procedimento,")
					.append(sbCaseFaixa)
					.append("                 count(pat.pat_codigo) AS total")
					.append("                 FROM agendamento AS age")
					.append("                 LEFT JOIN pre_consulta AS pc ON pc.age_codigo = age.age_codigo")
					.append("                 LEFT JOIN atendimento AS ate ON ate.age_codigo = age.age_codigo")
					.append("                 LEFT JOIN atendimento_internacao AS atin ON ate.ate_codigo = atin.ate_codigo")
					.append("                 LEFT JOIN posto_enfermagem AS pe ON pe.ate_codigo = ate.ate_codigo")
					.append("                 JOIN procedimento_atendimento AS pat ON (pat.ate_codigo = ate.ate_codigo)")
					.append("                 JOIN procedimento AS proc ON proc.proc_codigo = pat.proc_codigo")
					.append("                 JOIN unidade AS uni ON uni.uni_codigo = ate.uni_codigo")
					.append("                 LEFT JOIN usuarios AS usr ON usr.usr_codigo = pat.usr_codigo")
					.append("                 LEFT JOIN usuario AS usu ON usu.usu_codigo = ate.usu_codigo")
					.append("                 WHERE ate.ate_data BETWEEN :dt_inicial AND :dt_final ")
					.append("           AND CASE ")
					.append("                    WHEN 1=(SELECT 1 FROM usuarios where usr_acesso_unidades = 'S' and usr_codigo = "
							+ Main.usrLogado + ") THEN 1 = 1")
					.append("                    ELSE uni.uni_codigo IN (SELECT unu.uni_codigo FROM unidade_usuarios unu WHERE unu.usr_codigo = "
							+ Main.usrLogado + ") END");

			if (filter.getUnidade() != null)
				builder.append(" AND uni.uni_codigo = :unidade");

			if (filter.getProfissional() != null)
				builder.append(" AND usr.usr_codigo = :profissional");

			if (filter.getProcedimento() != null)
				builder.append(" AND proc.proc_codigo = :procedimento");

			builder.append(sbFaixa);

			// The third branch counts procedures attached to the attendance's posto_enfermagem row
			// through pat.pe_codigo.
			builder.append("                   GROUP BY uni.uni_desc, proc.proc_codigo")
					.append(caseFaixa ? ",faixa" : "")
					.append(", usr.usr_nome ORDER BY uni.uni_desc, proc.proc_codigo")
					.append(caseFaixa ? ",faixa" : "")
					.append(", usr.usr_nome) UNION ALL")
					.append("         (SELECT")
					.append("                 uni.uni_desc as unidade,")
					.append("                 usr.usr_nome as profissional,")
					.append("                 trim(proc.proc_nome) as procedimento,")
					.append(sbCaseFaixa)
					.append("                 count(pat.pat_codigo) AS total")
					.append("                 FROM agendamento AS age")
					.append("                 LEFT JOIN pre_consulta AS pc ON pc.age_codigo = age.age_codigo")
					.append("                 LEFT JOIN atendimento AS ate ON ate.age_codigo = age.age_codigo")
					.append("                 LEFT JOIN atendimento_internacao AS atin ON ate.ate_codigo = atin.ate_codigo")
					.append("                 LEFT JOIN posto_enfermagem AS pe ON pe.ate_codigo = ate.ate_codigo")
					.append("                 JOIN procedimento_atendimento AS pat ON (pat.pe_codigo = pe.pe_codigo)")
					.append("                 JOIN procedimento AS proc ON proc.proc_codigo = pat.proc_codigo")
					.append("                 JOIN unidade AS uni ON uni.uni_codigo = ate.uni_codigo")
					.append("                 LEFT JOIN usuarios AS usr ON usr.usr_codigo = pat.usr_codigo")
					.append("                 LEFT JOIN usuario AS usu ON usu.usu_codigo = ate.usu_codigo")
					.append("                 WHERE ate.ate_data BETWEEN :dt_inicial AND :dt_final ")
					.append("           AND CASE ")
					.append("                    WHEN 1=(SELECT 1 FROM usuarios where usr_acesso_unidades = 'S' and usr_codigo = "
							+ Main.usrLogado + ") THEN 1 = 1")
					.append("                    ELSE uni.uni_codigo IN (SELECT unu.uni_codigo FROM unidade_usuarios unu WHERE unu.usr_codigo = "
							+ Main.usrLogado + ") END");

			if (filter.getUnidade() != null)
				builder.append(" AND uni.uni_codigo = :unidade");

			if (filter.getProfissional() != null)
				builder.append(" AND usr.usr_codigo = :profissional");

			if (filter.getProcedimento() != null)
				builder.append(" AND proc.proc_codigo = :procedimento");

			builder.append(sbFaixa);

			// The fourth branch counts odonto_procedimentos_realizados rows by odo_preal_codigo
			// and takes the procedure from preal.proc_codigo. Unlike the three before it, its
			// professional join also accepts ate.med_codigo, so rows with no
			// procedimento_atendimento user still get the attendance's user.
			builder.append("                 GROUP BY uni.uni_desc, proc.proc_codigo")
					.append(caseFaixa ? ",faixa" : "")
					.append(", usr.usr_nome ORDER BY uni.uni_desc, proc.proc_codigo")
					.append(caseFaixa ? ",faixa" : "")
					.append(", usr.usr_nome) UNION ALL")
					.append("         (SELECT")
					.append("                 uni.uni_desc as unidade,")
					.append("                 usr.usr_nome as profissional,")
					.append("                 trim(proc.proc_nome) as procedimento,")
					.append(sbCaseFaixa)
					.append("                 count(odo_preal_codigo) AS total")
					.append("                 FROM odonto_procedimentos_realizados preal")
					.append("                 LEFT JOIN odonto_procedimentos_controle pcon ON pcon.odo_pcon_codigo = preal.odo_pcon_codigo")
					.append("                 LEFT JOIN atendimento ate ON pcon.ate_codigo = ate.ate_codigo")
					.append("                 LEFT JOIN posto_enfermagem AS pe ON pe.ate_codigo = ate.ate_codigo")
					.append("                 left JOIN procedimento_atendimento AS pat ON (pat.pe_codigo = pe.pe_codigo)")
					.append("                 JOIN procedimento proc ON preal.proc_codigo = proc.proc_codigo")
					.append("                 JOIN unidade AS uni ON uni.uni_codigo = ate.uni_codigo")
					.append("                 LEFT JOIN usuarios AS usr ON usr.usr_codigo=pat.usr_codigo OR usr.usr_codigo = ate.med_codigo")
					.append("                 LEFT JOIN usuario AS usu ON usu.usu_codigo = ate.usu_codigo")
					.append("                 WHERE ate.ate_data BETWEEN :dt_inicial AND :dt_final ")
					.append("           AND CASE ")
					.append("                    WHEN 1=(SELECT 1 FROM usuarios where usr_acesso_unidades = 'S' and usr_codigo = "
							+ Main.usrLogado + ") THEN 1 = 1")
					.append("                    ELSE uni.uni_codigo IN (SELECT unu.uni_codigo FROM unidade_usuarios unu WHERE unu.usr_codigo = "
							+ Main.usrLogado + ") END");

			if (filter.getUnidade() != null)
				builder.append(" AND uni.uni_codigo = :unidade");

			if (filter.getProfissional() != null)
				builder.append(" AND usr.usr_codigo = :profissional");

			if (filter.getProcedimento() != null)
				builder.append(" AND proc.proc_codigo = :procedimento");

			builder.append(sbFaixa);

			// Closes the last branch and the FROM subquery, then re-sums totals by unit,
			// procedure, faixa and professional and orders by the same keys. Example: branches
			// giving 2 and 1 for unit A, procedure P, professional X combine into one row with
			// total 3.
			builder.append("                 GROUP BY uni.uni_desc, proc.proc_codigo")
					.append(caseFaixa ? ",faixa" : "")
					.append(", usr.usr_nome ORDER BY uni.uni_desc, proc.proc_codigo")
					.append(caseFaixa ? ",faixa" : "")
					.append(", usr.usr_nome)) AS procedimentos GROUP BY procedimentos.unidade, procedimentos.procedimento")
					.append(caseFaixa ? ",procedimentos.faixa" : "")
					.append(", procedimentos.profissional ORDER BY procedimentos.unidade, procedimentos.procedimento")
					.append(caseFaixa ? ",procedimentos.faixa" : "")
					.append(", procedimentos.profissional");
			break;
		// ANALITICO lists one row per patient attendance and procedure, grouped by unit and then
		// procedure, from the same four sources joined with UNION, so a row produced identically
		// by two branches appears once. The first branch attaches procedures through pat.pc_codigo
		// and takes the professional only from pat.usr_codigo.
		case ANALITICO:
			builder.append(" SELECT")
					.append("     unidade,")
					.append("     coalesce(profissional, 'Não informado') as profissional,")
					.append(caseFaixa ? "faixa, " : "")
					.append("     procedimento,")
					.append("     cidadao,")
					.append("     dtnascimento,")
					.append("     idade,")
					.append("     cartaosus,")
					.append("     dtatendimento")
					.append(" FROM (")
					.append("         (SELECT")
					.append("         uni.uni_desc                             AS unidade,")
					.append("         usr.usr_nome                             AS profissional,")
					.append(sbCaseFaixa)
					.append("         trim(proc.proc_nome)                     AS procedimento,")
					.append("         usu.usu_nome                             AS cidadao,")
					.append("         usu.usu_datanasc                         AS dtnascimento,")
					.append("         EXTRACT(YEAR FROM age(usu.usu_datanasc)) AS idade,")
					.append("         usu.usu_cartao_sus                       AS cartaosus,")
					.append("         cast(concat(ate.ate_data, ' ', ate.ate_hora) as timestamp) AS dtatendimento")
					.append("         FROM agendamento AS age")
					.append("         LEFT JOIN pre_consulta AS pc ON pc.age_codigo = age.age_codigo")
					.append("         LEFT JOIN atendimento AS ate ON ate.age_codigo = age.age_codigo")
					.append("         LEFT JOIN atendimento_internacao AS atin ON ate.ate_codigo = atin.ate_codigo")
					.append("         LEFT JOIN posto_enfermagem AS pe ON pe.ate_codigo = ate.ate_codigo")
					.append("         JOIN procedimento_atendimento AS pat ON (pat.pc_codigo = pc.pc_codigo)")
					.append("         JOIN procedimento AS proc ON proc.proc_codigo = pat.proc_codigo")
					.append("         JOIN unidade AS uni ON uni.uni_codigo = ate.uni_codigo")
					.append("         LEFT JOIN usuarios AS usr ON usr.usr_codigo = pat.usr_codigo")
					.append("         LEFT JOIN usuario AS usu ON usu.usu_codigo = ate.usu_codigo")
					.append("                 WHERE ate.ate_data BETWEEN :dt_inicial AND :dt_final ")
					.append("           AND CASE ")
					.append("                    WHEN 1=(SELECT 1 FROM usuarios where usr_acesso_unidades = 'S' and usr_codigo = "
							+ Main.usrLogado + ") THEN 1 = 1")
					.append("                    ELSE uni.uni_codigo IN (SELECT unu.uni_codigo FROM unidade_usuarios unu WHERE unu.usr_codigo = "
							+ Main.usrLogado + ") END");

			if (filter.getUnidade() != null)
				builder.append(" AND uni.uni_codigo = :unidade");

			if (filter.getProfissional() != null)
				builder.append(" AND usr.usr_codigo = :profissional");

			if (filter.getProcedimento() != null)
				builder.append(" AND proc.proc_codigo = :procedimento");

			builder.append(sbFaixa);

			// GROUP BY uses idade and dtatendimento, the output aliases of this branch, together
			// with the patient columns, collapsing repeated joins of the same procedure and
			// attendance. The second branch attaches procedures through pat.ate_codigo.
			builder.append("         GROUP BY uni.uni_desc, proc.proc_codigo").append(caseFaixa ? ",faixa" : "")
					.append(", usr.usr_nome, usu.usu_nome, usu.usu_datanasc, idade, usu.usu_cartao_sus, dtatendimento")
					.append("         ORDER BY uni.uni_desc, proc.proc_codigo").append(caseFaixa ? ",faixa" : "")
					.append(", usr.usr_nome, usu.usu_nome, dtatendimento)")

					.append(" UNION")
					.append("         (SELECT")
					.append("                 uni.uni_desc                             AS unidade,")
					.append("                 usr.usr_nome                             AS profissional,")
					.append(sbCaseFaixa)
					.append("                 trim(proc.proc_nome)                     AS procedimento,")
					.append("                 usu.usu_nome                             AS cidadao,")
					.append("                 usu.usu_datanasc                         AS dtnascimento,")
					.append("                 EXTRACT(YEAR FROM age(usu.usu_datanasc)) AS idade,")
					.append("                 usu.usu_cartao_sus                       AS cartaosus,")
					.append("                 cast(concat(ate.ate_data, ' ', ate.ate_hora) as timestamp) AS dtatendimento")
					.append("                 FROM agendamento AS age")
					.append("                 LEFT JOIN pre_consulta AS pc ON pc.age_codigo = age.age_codigo")
					.append("                 LEFT JOIN atendimento AS ate ON ate.age_codigo = age.age_codigo")
					.append("                 LEFT JOIN atendimento_internacao AS atin ON ate.ate_codigo = atin.ate_codigo")
					.append("                 LEFT JOIN posto_enfermagem AS pe ON pe.ate_codigo = ate.ate_codigo")
					.append("                 JOIN procedimento_atendimento AS pat ON (pat.ate_codigo=ate.ate_codigo)")
					.append("                 JOIN procedimento AS proc ON proc.proc_codigo = pat.proc_codigo")
					.append("                 JOIN unidade AS uni ON uni.uni_codigo = ate.uni_codigo")
					.append("                 LEFT JOIN usuarios AS usr ON usr.usr_codigo = pat.usr_codigo")
					.append("                 LEFT JOIN usuario AS usu ON usu.usu_codigo = ate.usu_codigo")
					.append("                 WHERE ate.ate_data BETWEEN :dt_inicial AND :dt_final ")
					.append("                  AND CASE ")
					.append("                 WHEN 1=(SELECT 1 FROM usuarios where usr_acesso_unidades = 'S' and usr_codigo = "
							+ Main.usrLogado + ") THEN 1 = 1")
					.append("                 ELSE uni.uni_codigo IN (SELECT unu.uni_codigo FROM unidade_usuarios unu WHERE unu.usr_codigo = "
							+ Main.usrLogado + ") END");

			if (filter.getUnidade() != null)
				builder.append(" AND uni.uni_codigo = :unidade");

			if (filter.getProfissional() != null)
				builder.append(" AND usr.usr_codigo = :profissional");

			if (filter.getProcedimento() != null)
				builder.append(" AND proc.proc_codigo = :procedimento");

			builder.append(sbFaixa);

			// The third branch attaches procedures through pat.pe_codigo and, unlike the first
			// two, also matches the professional on ate.med_codigo.
			builder.append("         GROUP BY uni.uni_desc, proc.proc_codigo").append(caseFaixa ? ",faixa" : "")
					.append(",usr.usr_nome, usu.usu_nome, usu.usu_datanasc, idade, usu.usu_cartao_sus, dtatendimento")
					.append("         ORDER BY uni.uni_desc, proc.proc_codigo").append(caseFaixa ? ",faixa" : "")
					.append(", usr.usr_nome, usu.usu_nome, dtatendimento)")

					.append(" UNION")
					.append("         (SELECT")
					.append("                 uni.uni_desc                             AS unidade,")
					.append("                 usr.usr_nome                             AS profissional,")
					.append(sbCaseFaixa)
					.append("                 trim(proc.proc_nome)                     AS procedimento,")
					.append("                 usu.usu_nome                             AS cidadao,")
					.append("                 usu.usu_datanasc                         AS dtnascimento,")
					.append("                 EXTRACT(YEAR FROM age(usu.usu_datanasc)) AS idade,")
					.append("                 usu.usu_cartao_sus                       AS cartaosus,")
					.append("                 cast(concat(ate.ate_data, ' ', ate.ate_hora) as timestamp) AS dtatendimento")
					.append("                 FROM agendamento AS age")
					.append("                 LEFT JOIN pre_consulta AS pc ON pc.age_codigo = age.age_codigo")
					.append("                 LEFT JOIN atendimento AS ate ON ate.age_codigo = age.age_codigo")
					.append("                 LEFT JOIN atendimento_internacao AS atin ON ate.ate_codigo = atin.ate_codigo")
					.append("                 LEFT JOIN posto_enfermagem AS pe ON pe.ate_codigo = ate.ate_codigo")
					.append("                 JOIN procedimento_atendimento AS pat ON (pat.pe_codigo = pe.pe_codigo)")
					.append("                 JOIN procedimento AS proc ON proc.proc_codigo = pat.proc_codigo")
					.append("                 JOIN unidade AS uni ON uni.uni_codigo = ate.uni_codigo")
					.append("                 LEFT JOIN usuarios AS usr ON usr.usr_codigo=pat.usr_codigo OR usr.usr_codigo = ate.med_codigo")
					.append("                 LEFT JOIN usuario AS usu ON usu.usu_codigo = ate.usu_codigo")
					.append("                 WHERE ate.ate_data BETWEEN :dt_inicial AND :dt_final ")
					.append("           AND CASE ")
					.append("                    WHEN 1=(SELECT 1 FROM usuarios where usr_acesso_unidades = 'S' and usr_codigo = "
							+ Main.usrLogado + ") THEN 1 = 1")
					.append("                    ELSE uni.uni_codigo IN (SELECT unu.uni_codigo FROM unidade_usuarios unu WHERE unu.usr_codigo = "
							+ Main.usrLogado + ") END");

			if (filter.getUnidade() != null)
				builder.append(" AND uni.uni_codigo = :unidade");

			if (filter.getProfissional() != null)
				builder.append(" AND usr.usr_codigo = :profissional");

			if (filter.getProcedimento() != null)
				builder.append(" AND proc.proc_codigo = :procedimento");

			builder.append(sbFaixa);

			// The last branch reads odonto_procedimentos_realizados and left-joins
			// procedimento_atendimento only for a user code, so its rows survive even when
			// posto_enfermagem has no match.
			builder.append("         GROUP BY uni.uni_desc, proc.proc_codigo").append(caseFaixa ? ",faixa" : "")
					.append(",usr.usr_nome, usu.usu_nome, usu.usu_datanasc, idade, usu.usu_cartao_sus, dtatendimento")
					.append("         ORDER BY uni.uni_desc, proc.proc_codigo").append(caseFaixa ? ",faixa" : "")
					.append(", usr.usr_nome, usu.usu_nome, dtatendimento)")

					.append(" UNION")
					.append("         (SELECT")
					.append("                 uni.uni_desc                             AS unidade,")
					.append("                 usr.usr_nome                             AS profissional,")
					.append(sbCaseFaixa)
					.append("                 trim(proc.proc_nome)                     AS procedimento,")
					.append("                 usu.usu_nome                             AS cidadao,")
					.append("                 usu.usu_datanasc                         AS dtnascimento,")
					.append("                 EXTRACT(YEAR FROM age(usu.usu_datanasc)) AS idade,")
					.append("                 usu.usu_cartao_sus                       AS cartaosus,")
					.append("                 cast(concat(ate.ate_data, ' ', ate.ate_hora) as timestamp) AS dtatendimento")
					.append("                 FROM odonto_procedimentos_realizados preal")
					.append("                 LEFT JOIN odonto_procedimentos_controle pcon ON pcon.odo_pcon_codigo = preal.odo_pcon_codigo")
					.append("                 LEFT JOIN atendimento ate ON pcon.ate_codigo = ate.ate_codigo")
					.append("                 LEFT JOIN posto_enfermagem AS pe ON pe.ate_codigo = ate.ate_codigo")
					.append("                 left JOIN procedimento_atendimento AS pat ON (pat.pe_codigo = pe.pe_codigo)")
					.append("                 JOIN procedimento proc ON preal.proc_codigo = proc.proc_codigo")
					.append("                 JOIN unidade AS uni ON uni.uni_codigo = ate.uni_codigo")
					.append("                 LEFT JOIN usuarios AS usr ON usr.usr_codigo=pat.usr_codigo OR usr.usr_codigo = ate.med_codigo")
					.append("                 LEFT JOIN usuario AS usu ON usu.usu_codigo = ate.usu_codigo")
					.append("                 WHERE ate.ate_data BETWEEN :dt_inicial AND :dt_final ")
					.append("                  AND CASE ")
					.append("                           WHEN 1=(SELECT 1 FROM usuarios where usr_acesso_unidades = 'S' and usr_codigo = "
							+ Main.usrLogado + ") THEN 1 = 1")
					.append("                           ELSE uni.uni_codigo IN (SELECT unu.uni_codigo FROM unidade_usuarios unu WHERE unu.usr_codigo = "
							+ Main.usrLogado + ") END");

			if (filter.getUnidade() != null)
				builder.append(" AND uni.uni_codigo = :unidade");

			if (filter.getProfissional() != null)
				builder.append(" AND usr.usr_codigo = :profissional");

			if (filter.getProcedimento() != null)
				builder.append(" AND proc.proc_codigo = :procedimento");

			builder.append(sbFaixa);

			// Closes the branches and the subquery; the outer GROUP BY over every column keeps one
			// row per distinct detail, ordered by unit, procedure, faixa, professional, patient
			// name and attendance time.
			builder.append("         GROUP BY uni.uni_desc, proc.proc_codigo").append(caseFaixa ? ",faixa" : "")
					.append(",usr.usr_nome, usu.usu_nome, usu.usu_datanasc, idade, usu.usu_cartao_sus, dtatendimento")
					.append("         ORDER BY uni.uni_desc, proc.proc_codigo").append(caseFaixa ? ",faixa" : "")
					.append(", usr.usr_nome, usu.usu_nome, dtatendimento)) AS procedimentos")
					.append(" GROUP BY procedimentos.unidade, procedimentos.procedimento")
					.append(caseFaixa ? ",procedimentos.faixa" : "")
					.append("     ,procedimentos.profissional, procedimentos.cidadao,")
					.append("     procedimentos.dtnascimento, procedimentos.idade, ")
					.append("     procedimentos.cartaosus, procedimentos.dtatendimento")
					.append(" ORDER BY procedimentos.unidade, procedimentos.procedimento")
					.append(caseFaixa ? ",procedimentos.faixa" : "")
					.append("     ,procedimentos.profissional, procedimentos.cidadao, procedimentos.dtatendimento");
			break;
		default:
			break;
		}

		return builder.toString();
	}

	/**
	 * Builds the procedures-by-age report. It has no professional filter and no age-range list,
	 * only an optional exact age. The type check uses TipoRelEnum.ANALITICO.equals, so a null
	 * report type builds the synthetic query instead of throwing, and every type other than
	 * ANALITICO is treated as synthetic.
	 */
	public static String getSqlBpaIdade(BpaIdadeFilter filter) {
		// Returns before the buffer is reset here; the analytic builder resets it itself.
		if (TipoRelEnum.ANALITICO.equals(filter.getTpRel()))
			return getSqlBpaIdadeAnalitico(filter);

		builder = new StringBuilder();

		// Synthetic query: sums counts per unit, procedure and age in whole years from four UNION
		// ALL branches. The age is the completed years from birth to the current date, so a
		// patient moves to the next age on each birthday, and the same records can count under a
		// different age when the report is run later. This branch counts procedures attached to
		// the pre_consulta.
		builder.append(" SELECT")
				.append("    unidade,")
				.append("    procedimento,")
				.append("    idade,")
				.append(" sum(total) AS total")
				.append(" FROM (")
				.append("         (SELECT")
				.append("         uni.uni_desc as unidade,")
				.append("         trim(proc.proc_nome) as procedimento,")
				.append("         EXTRACT(YEAR FROM age(usu.usu_datanasc)) AS idade,")
				.append("         count(pat.pat_codigo) AS total")
				.append("         FROM agendamento AS age")
				.append("         LEFT JOIN pre_consulta AS pc ON pc.age_codigo = age.age_codigo")
				.append("         LEFT JOIN atendimento AS ate ON ate.age_codigo = age.age_codigo")
				.append("         LEFT JOIN atendimento_internacao AS atin ON ate.ate_codigo = atin.ate_codigo")
				.append("         LEFT JOIN posto_enfermagem AS pe ON pe.ate_codigo = ate.ate_codigo")
				.append("         JOIN procedimento_atendimento AS pat ON (pat.pc_codigo = pc.pc_codigo)")
				.append("         JOIN procedimento AS proc ON proc.proc_codigo = pat.proc_codigo")
				.append("         JOIN unidade AS uni ON uni.uni_codigo = ate.uni_codigo")
				.append("         LEFT JOIN usuario AS usu ON usu.usu_codigo = ate.usu_codigo")
				.append("         WHERE ate.ate_data BETWEEN :dt_inicial AND :dt_final ")
				.append("          AND CASE ")
				.append("                   WHEN 1=(SELECT 1 FROM usuarios where usr_acesso_unidades = 'S' and usr_codigo = "
						+ Main.usrLogado + ") THEN 1 = 1")
				.append("                   ELSE uni.uni_codigo IN (SELECT unu.uni_codigo FROM unidade_usuarios unu WHERE unu.usr_codigo = "
						+ Main.usrLogado + ") END");

		// Placeholders are added only for set values. :idade compares the whole-year age, so
		// :idade = 30 keeps patients aged 30 years and any number of months. The caller binds
		// :unidade, :procedimento and :idade under these same null checks.
		if (filter.getUnidade() != null)
			builder.append(" AND uni.uni_codigo = :unidade");

		if (filter.getProcedimento() != null)
			builder.append(" AND proc.proc_codigo = :procedimento");

		if (filter.getIdade() != null)
			builder.append(" AND EXTRACT(YEAR FROM age(usu.usu_datanasc)) = :idade");

		// Groups by the idade output alias. The second branch attaches procedures through
		// pat.ate_codigo.
		builder.append("         GROUP BY uni.uni_desc, proc.proc_codigo")
				.append(" , idade ORDER BY uni.uni_desc, proc.proc_codigo")
				.append(", idade) UNION ALL")
				.append("         (SELECT")
				.append("                 uni.uni_desc as unidade,")
				.append("                 trim(proc.proc_nome) as procedimento,")
				.append("         EXTRACT(YEAR FROM age(usu.usu_datanasc)) AS idade,")
				.append("                 count(pat.pat_codigo) AS total")
				.append("                 FROM agendamento AS age")
				.append("                 LEFT JOIN pre_consulta AS pc ON pc.age_codigo = age.age_codigo")
				.append("                 LEFT JOIN atendimento AS ate ON ate.age_codigo = age.age_codigo")
				.append("                 LEFT JOIN atendimento_internacao AS atin ON ate.ate_codigo = atin.ate_codigo")
				.append("                 LEFT JOIN posto_enfermagem AS pe ON pe.ate_codigo = ate.ate_codigo")
				.append("                 JOIN procedimento_atendimento AS pat ON (pat.ate_codigo = ate.ate_codigo)")
				.append("                 JOIN procedimento AS proc ON proc.proc_codigo = pat.proc_codigo")
				.append("                 JOIN unidade AS uni ON uni.uni_codigo = ate.uni_codigo")
				.append("                 LEFT JOIN usuario AS usu ON usu.usu_codigo = ate.usu_codigo")
				.append("                 WHERE ate.ate_data BETWEEN :dt_inicial AND :dt_final ")
				.append("                  AND CASE ")
				.append("                           WHEN 1=(SELECT 1 FROM usuarios where usr_acesso_unidades = 'S' and usr_codigo = "
						+ Main.usrLogado + ") THEN 1 = 1")
				.append("                           ELSE uni.uni_codigo IN (SELECT unu.uni_codigo FROM unidade_usuarios unu WHERE unu.usr_codigo = "
						+ Main.usrLogado + ") END");

		if (filter.getUnidade() != null)
			builder.append(" AND uni.uni_codigo = :unidade");

		if (filter.getProcedimento() != null)
			builder.append(" AND proc.proc_codigo = :procedimento");

		if (filter.getIdade() != null)
			builder.append(" AND EXTRACT(YEAR FROM age(usu.usu_datanasc)) = :idade");

		// The third branch attaches procedures through the attendance's posto_enfermagem row with
		// pat.pe_codigo.
		builder.append("                   GROUP BY uni.uni_desc, proc.proc_codigo")
				.append(", idade ORDER BY uni.uni_desc, proc.proc_codigo")
				.append(", idade) UNION ALL")
				.append("         (SELECT")
				.append("                 uni.uni_desc as unidade,")
				.append("                 trim(proc.proc_nome) as procedimento,")
				.append("         EXTRACT(YEAR FROM age(usu.usu_datanasc)) AS idade,")
				.append("                 count(pat.pat_codigo) AS total")
				.append("                 FROM agendamento AS age")
				.append("                 LEFT JOIN pre_consulta AS pc ON pc.age_codigo = age.age_codigo")
				.append("                 LEFT JOIN atendimento AS ate ON ate.age_codigo = age.age_codigo")
				.append("                 LEFT JOIN atendimento_internacao AS atin ON ate.ate_codigo = atin.ate_codigo")
				.append("                 LEFT JOIN posto_enfermagem AS pe ON pe.ate_codigo = ate.ate_codigo")
				.append("                 JOIN procedimento_atendimento AS pat ON (pat.pe_codigo = pe.pe_codigo)")
				.append("                 JOIN procedimento AS proc ON proc.proc_codigo = pat.proc_codigo")
				.append("                 JOIN unidade AS uni ON uni.uni_codigo = ate.uni_codigo")
				.append("                 LEFT JOIN usuario AS usu ON usu.usu_codigo = ate.usu_codigo")
				.append("                 WHERE ate.ate_data BETWEEN :dt_inicial AND :dt_final ")
				.append("                  AND CASE ")
				.append("                           WHEN 1=(SELECT 1 FROM usuarios where usr_acesso_unidades = 'S' and usr_codigo = "
						+ Main.usrLogado + ") THEN 1 = 1")
				.append("                           ELSE uni.uni_codigo IN (SELECT unu.uni_codigo FROM unidade_usuarios unu WHERE unu.usr_codigo = "
						+ Main.usrLogado + ") END");

		if (filter.getUnidade() != null)
			builder.append(" AND uni.uni_codigo = :unidade");

		if (filter.getProcedimento() != null)
			builder.append(" AND proc.proc_codigo = :procedimento");

		if (filter.getIdade() != null)
			builder.append(" AND EXTRACT(YEAR FROM age(usu.usu_datanasc)) = :idade");

		// The fourth branch counts realised rows by odo_preal_codigo, with the procedure from
		// preal.proc_codigo and patient, unit and date from the linked atendimento.
		builder.append("                 GROUP BY uni.uni_desc, proc.proc_codigo")
				.append(", idade ORDER BY uni.uni_desc, proc.proc_codigo")
				.append(", idade) UNION ALL")
				.append("         (SELECT")
				.append("                 uni.uni_desc as unidade,")
				.append("                 trim(proc.proc_nome) as procedimento,")
				.append("         EXTRACT(YEAR FROM age(usu.usu_datanasc)) AS idade,")
				.append("                 count(odo_preal_codigo) AS total")
				.append("                 FROM odonto_procedimentos_realizados preal")
				.append("                 LEFT JOIN odonto_procedimentos_controle pcon ON pcon.odo_pcon_codigo = preal.odo_pcon_codigo")
				.append("                 LEFT JOIN atendimento ate ON pcon.ate_codigo = ate.ate_codigo")
				.append("                 LEFT JOIN posto_enfermagem AS pe ON pe.ate_codigo = ate.ate_codigo")
				.append("                 left JOIN procedimento_atendimento AS pat ON (pat.pe_codigo = pe.pe_codigo)")
				.append("                 JOIN procedimento proc ON preal.proc_codigo = proc.proc_codigo")
				.append("                 JOIN unidade AS uni ON uni.uni_codigo = ate.uni_codigo")
				.append("                 LEFT JOIN usuario AS usu ON usu.usu_codigo = ate.usu_codigo")
				.append("                 WHERE ate.ate_data BETWEEN :dt_inicial AND :dt_final ")
				.append("                  AND CASE ")
				.append("                           WHEN 1=(SELECT 1 FROM usuarios where usr_acesso_unidades = 'S' and usr_codigo = "
						+ Main.usrLogado + ") THEN 1 = 1")
				.append("                           ELSE uni.uni_codigo IN (SELECT unu.uni_codigo FROM unidade_usuarios unu WHERE unu.usr_codigo = "
						+ Main.usrLogado + ") END");

		if (filter.getUnidade() != null)
			builder.append(" AND uni.uni_codigo = :unidade");

		if (filter.getProcedimento() != null)
			builder.append(" AND proc.proc_codigo = :procedimento");

		if (filter.getIdade() != null)
			builder.append(" AND EXTRACT(YEAR FROM age(usu.usu_datanasc)) = :idade");

		// Closes the last branch and the subquery, then sums the branch totals per unit, procedure
		// and age and orders by the same three keys; idade here refers to the subquery column.
		builder.append("                 GROUP BY uni.uni_desc, proc.proc_codigo")
				.append(", idade ORDER BY uni.uni_desc, proc.proc_codigo")
				.append(", idade)) AS procedimentos GROUP BY procedimentos.unidade, procedimentos.procedimento")
				.append(", idade ORDER BY procedimentos.unidade, procedimentos.procedimento")
				.append(", idade");

		return builder.toString();
	}

	/**
	 * Detail rows of the BPA by age (one per patient and attendance) from the same four sources as
	 * getSqlBpaIdade, built like the ANALITICO query of getSqlProcedimentosUnidade.
	 */
	private static String getSqlBpaIdadeAnalitico(BpaIdadeFilter filter) {
		// Common start of the three procedimento_atendimento origins. Every stage is left-joined
		// from agendamento so each origin below can attach procedimento_atendimento to a different
		// stage.
		String agendamento = " FROM agendamento AS age"
				+ " LEFT JOIN pre_consulta AS pc ON pc.age_codigo = age.age_codigo"
				+ " LEFT JOIN atendimento AS ate ON ate.age_codigo = age.age_codigo"
				+ " LEFT JOIN atendimento_internacao AS atin ON ate.ate_codigo = atin.ate_codigo"
				+ " LEFT JOIN posto_enfermagem AS pe ON pe.ate_codigo = ate.ate_codigo";
		// One FROM clause per source, in the same order as the synthetic branches: pre_consulta,
		// atendimento, posto_enfermagem, then odonto. Each ends with the procedimento join that
		// defines proc. The loop appends the unidade and usuario joins shared by all, so a new
		// source needs only a new entry whose joins define ate and proc.
		String[] origens = {
				agendamento + " JOIN procedimento_atendimento AS pat ON (pat.pc_codigo = pc.pc_codigo)"
						+ " JOIN procedimento AS proc ON proc.proc_codigo = pat.proc_codigo",
				agendamento + " JOIN procedimento_atendimento AS pat ON (pat.ate_codigo = ate.ate_codigo)"
						+ " JOIN procedimento AS proc ON proc.proc_codigo = pat.proc_codigo",
				agendamento + " JOIN procedimento_atendimento AS pat ON (pat.pe_codigo = pe.pe_codigo)"
						+ " JOIN procedimento AS proc ON proc.proc_codigo = pat.proc_codigo",
				" FROM odonto_procedimentos_realizados preal"
						+ " LEFT JOIN odonto_procedimentos_controle pcon ON pcon.odo_pcon_codigo = preal.odo_pcon_codigo"
						+ " LEFT JOIN atendimento ate ON pcon.ate_codigo = ate.ate_codigo"
						+ " JOIN procedimento proc ON preal.proc_codigo = proc.proc_codigo" };

		// Reset only here, once the origins are prepared, since getSqlBpaIdade returns before its
		// own reset on this path.
		builder = new StringBuilder();
		// The outer select names the subquery columns by alias; this report carries no
		// professional or faixa column.
		builder.append(" SELECT unidade, procedimento, idade, cidadao, dtnascimento, cartaosus, dtatendimento FROM (");

		// For four origins the text becomes FROM ( (SELECT …) UNION (SELECT …) UNION (SELECT …)
		// UNION (SELECT …)). Iteration 0 gets no prefix and iterations 1 to 3 each get UNION, so
		// no leading UNION appears.
		for (int i = 0; i < origens.length; i++) {
			builder.append(i == 0 ? "" : " UNION")
					.append(" (SELECT")
					.append("         uni.uni_desc                             AS unidade,")
					.append("         trim(proc.proc_nome)                     AS procedimento,")
					.append("         EXTRACT(YEAR FROM age(usu.usu_datanasc)) AS idade,")
					.append("         usu.usu_nome                             AS cidadao,")
					.append("         usu.usu_datanasc                         AS dtnascimento,")
					.append("         usu.usu_cartao_sus                       AS cartaosus,")
					.append("         cast(concat(ate.ate_data, ' ', ate.ate_hora) as timestamp) AS dtatendimento")
					.append(origens[i])
					.append("         JOIN unidade AS uni ON uni.uni_codigo = ate.uni_codigo")
					.append("         LEFT JOIN usuario AS usu ON usu.usu_codigo = ate.usu_codigo")
					.append("         WHERE ate.ate_data BETWEEN :dt_inicial AND :dt_final ")
					.append("          AND CASE ")
					.append("                   WHEN 1=(SELECT 1 FROM usuarios where usr_acesso_unidades = 'S' and usr_codigo = "
							+ Main.usrLogado + ") THEN 1 = 1")
					.append("                   ELSE uni.uni_codigo IN (SELECT unu.uni_codigo FROM unidade_usuarios unu WHERE unu.usr_codigo = "
							+ Main.usrLogado + ") END");

			// Filters are appended inside each branch, before its closing parenthesis, so one
			// binding of :unidade, :procedimento or :idade serves all four branches.
			if (filter.getUnidade() != null)
				builder.append(" AND uni.uni_codigo = :unidade");

			if (filter.getProcedimento() != null)
				builder.append(" AND proc.proc_codigo = :procedimento");

			if (filter.getIdade() != null)
				builder.append(" AND EXTRACT(YEAR FROM age(usu.usu_datanasc)) = :idade");

			// Ends the branch opened by (SELECT above; without it, the parentheses of the FROM
			// subquery would not balance.
			builder.append(")");
		}

		// GROUP BY over all seven columns keeps one row per distinct detail, ordered by unit,
		// procedure, age, patient name and attendance time.
		builder.append(") AS procedimentos")
				.append(" GROUP BY unidade, procedimento, idade, cidadao, dtnascimento, cartaosus, dtatendimento")
				.append(" ORDER BY unidade, procedimento, idade, cidadao, dtatendimento");

		return builder.toString();
	}
}
