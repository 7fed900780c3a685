/*
 * Builds the text of a PostgreSQL query that lists registered patients with their age, unit and an
 * age-range-and-sex label in a column named faixa. getSql reads the filter, checks each requested
 * age range against FAIXA_ETARIA, and then writes the ranges twice: into a CASE expression for the
 * label and into an OR group in the WHERE clause. Other filter fields only add named-parameter
 * conditions, which the caller must bind. When no ranges are given, a fixed set of buckets is used
 * for the label and no age filter is applied.
 */
package br.com.ralronex.saude.scripts;

import br.com.ralronex.saude.model.filters.PacientesFaixaSexoFilter;
import br.com.ralronex.util.Util;

import java.util.regex.Pattern;

/**
 * Holds only static members and is declared abstract, so it is used through the class name and
 * never instantiated.
 */
public abstract class PacientesFaixaSexoScript {

    /**
     * Replaced with a new builder at the start of every getSql call, so it holds only the query of
     * the current call.
     */
    private static StringBuilder builder;

    /**
     * Must match the whole range string: an operator followed by a whole number, or BETWEEN n AND
     * m, with optional spaces and any letter case. For example ">= 60" and "between 5 and 9" pass,
     * while "60" fails for lack of an operator.
     */
    private static final Pattern FAIXA_ETARIA = Pattern.compile(
            "\\s*(?:(?:<=|>=|<>|<|>|=)\\s*\\d+|BETWEEN\\s+\\d+\\s+AND\\s+\\d+)\\s*",
            Pattern.CASE_INSENSITIVE);

    /**
     * Returns the string unchanged so it can be used inline. A null or non-matching range throws
     * IllegalArgumentException, and the message includes the rejected text.
     */
    private static String validaFaixa(String f) {
        if (f == null || !FAIXA_ETARIA.matcher(f).matches()) {
            throw new IllegalArgumentException("Faixa etária inválida: " + f);
        }
        return f;
    }

    /**
     * Returns the SQL as a string and does not run it; the caller binds :sexo, :unidade, :equipe
     * and :profissional for each matching filter field that is non-null.
     */
    public static String getSql(PacientesFaixaSexoFilter filter) {

    	builder = new StringBuilder();

    	StringBuilder sbFaixa = new StringBuilder();
    	StringBuilder sbCaseFaixa = new StringBuilder();

    	// A null or empty range list falls to the fixed default buckets below.
    	if(filter.getFaixaEtaria() != null && !filter.getFaixaEtaria().isEmpty()) {
    		if(filter.getFaixaEtaria().size() > 0) {
    			// Later WHEN branches are added after this, and the expression is closed after the
    			// loop.
    			sbCaseFaixa.append(" CASE ");
    	        for(int i=0; i < filter.getFaixaEtaria().size(); i++){
    	        	// Each range is checked before any of it is added to the query, so one bad
    	        	// entry stops the whole call.
    	        	String f = validaFaixa(filter.getFaixaEtaria().get(i));

    	        	// The first range opens the parenthesised group with AND, and later ranges
    	        	// join it with OR. For ["< 5", "BETWEEN 5 AND 9"] the result is " AND
    	        	// (EXTRACT(YEAR FROM age(...)) < 5 OR EXTRACT(YEAR FROM age(...)) BETWEEN 5
    	        	// AND 9) ".
    	        	if(i == 0) {
    	        		sbFaixa.append(" AND (EXTRACT(YEAR FROM age(usu.usu_datanasc)) ".concat(f));
    	    		} else {
    	    			sbFaixa.append(" OR EXTRACT(YEAR FROM age(usu.usu_datanasc)) ".concat(f));
    	    		}

    	        	// With a sex filter there is one WHEN per range, tied to the same :sexo
    	        	// parameter that the WHERE clause uses. Its label is the Util.getSexo text
    	        	// plus the Util.getLabelCase text for that range.
    	        	if(filter.getSexo() != null) {
    	        		sbCaseFaixa.append(" ")
    	        		.append(" WHEN (usu_sexo = :sexo")
    	        		.append(" AND ")
    	        		.append(" EXTRACT(YEAR FROM age(usu.usu_datanasc)) ").append(f)
    	        		.append(") THEN '").append(Util.getSexo(filter.getSexo())).append(" - ").append(Util.getLabelCase(f));
    	        	} else {
    	        		// Without a sex filter each range gets two WHENs, first for 'M' and then
    	        		// for 'F'. Two ranges therefore give four branches, and since the first
    	        		// matching WHEN wins, order matters when ranges overlap.
    	        		sbCaseFaixa.append(" ")
    	        		.append(" WHEN (usu_sexo = 'M'")
    	        		.append(" AND ")
    	        		.append(" EXTRACT(YEAR FROM age(usu.usu_datanasc)) ").append(f)
    	        		.append(") THEN '").append(" MASCULINO ").append(" - ").append(Util.getLabelCase(f));

    	        		sbCaseFaixa.append(" ")
    	        		.append(" WHEN (usu_sexo = 'F'")
    	        		.append(" AND ")
    	        		.append(" EXTRACT(YEAR FROM age(usu.usu_datanasc)) ").append(f)
    	        		.append(") THEN '").append(" FEMININO ").append(" - ").append(Util.getLabelCase(f));
    	        	}
    	        }
    	        // A row that matches no WHEN, such as one whose sex is neither M nor F, is
    	        // labelled 'Não informado'. The trailing comma is there because the SELECT list
    	        // goes on after faixa.
    	        sbCaseFaixa.append(" ELSE ").append("'Não informado'")
    	        .append(" END AS faixa,");

    	        // Closes the group opened by the first range, so that the OR terms stay together
    	        // under one AND.
    	        sbFaixa.append(") ");
    		}
    	}
        else {
        	// Used only when the range list is null or empty. No age condition is added to WHERE
        	// then, so every age is listed and only bucketed here.
        	sbCaseFaixa
        	.append(" CASE ")

        	.append(" WHEN (usu_sexo ='M' AND EXTRACT(YEAR FROM age(usu_datanasc)) < 1) THEN 'MASCULINO - Menores que 1 ano' ")
        	.append(" WHEN (usu_sexo ='M' AND EXTRACT(YEAR FROM age(usu_datanasc)) = 1) THEN 'MASCULINO - Iguais a 1 ano' ")
        	.append(" WHEN (usu_sexo ='M' AND EXTRACT(YEAR FROM age(usu_datanasc)) = 2) THEN 'MASCULINO - Iguais a 2 anos' ")
        	.append(" WHEN (usu_sexo ='M' AND EXTRACT(YEAR FROM age(usu_datanasc)) = 3) THEN 'MASCULINO - Iguais a 3 anos' ")
        	.append(" WHEN (usu_sexo ='M' AND EXTRACT(YEAR FROM age(usu_datanasc)) = 4) THEN 'MASCULINO - Iguais a 4 anos' ")
        	.append(" WHEN (usu_sexo ='M' AND EXTRACT(YEAR FROM age(usu_datanasc)) BETWEEN 5 AND 9) THEN 'MASCULINO - Entre 5 e 9 anos' ")
        	.append(" WHEN (usu_sexo ='M' AND EXTRACT(YEAR FROM age(usu_datanasc)) BETWEEN 10 AND 14) THEN 'MASCULINO - Entre 10 e 14 anos' ")
        	.append(" WHEN (usu_sexo ='M' AND EXTRACT(YEAR FROM age(usu_datanasc)) BETWEEN 15 AND 19) THEN 'MASCULINO - Entre 15 e 19 anos' ")
        	.append(" WHEN (usu_sexo ='M' AND EXTRACT(YEAR FROM age(usu_datanasc)) BETWEEN 20 AND 24) THEN 'MASCULINO - Entre 20 e 24 anos' ")
        	.append(" WHEN (usu_sexo ='M' AND EXTRACT(YEAR FROM age(usu_datanasc)) BETWEEN 25 AND 29) THEN 'MASCULINO - Entre 25 e 29 anos' ")
        	.append(" WHEN (usu_sexo ='M' AND EXTRACT(YEAR FROM age(usu_datanasc)) BETWEEN 30 AND 34) THEN 'MASCULINO - Entre 30 e 34 anos' ")
        	.append(" WHEN (usu_sexo ='M' AND EXTRACT(YEAR FROM age(usu_datanasc)) BETWEEN 35 AND 39) THEN 'MASCULINO - Entre 35 e 39 anos' ")
        	.append(" WHEN (usu_sexo ='M' AND EXTRACT(YEAR FROM age(usu_datanasc)) BETWEEN 40 AND 44) THEN 'MASCULINO - Entre 40 e 44 anos' ")
        	.append(" WHEN (usu_sexo ='M' AND EXTRACT(YEAR FROM age(usu_datanasc)) BETWEEN 45 AND 49) THEN 'MASCULINO - Entre 45 e 49 anos' ")
        	.append(" WHEN (usu_sexo ='M' AND EXTRACT(YEAR FROM age(usu_datanasc)) BETWEEN 50 AND 54) THEN 'MASCULINO - Entre 50 e 54 anos' ")
        	.append(" WHEN (usu_sexo ='M' AND EXTRACT(YEAR FROM age(usu_datanasc)) BETWEEN 55 AND 59) THEN 'MASCULINO - Entre 55 e 59 anos' ")
        	.append(" WHEN (usu_sexo ='M' AND EXTRACT(YEAR FROM age(usu_datanasc)) BETWEEN 60 AND 64) THEN 'MASCULINO - Entre 60 e 64 anos' ")
        	.append(" WHEN (usu_sexo ='M' AND EXTRACT(YEAR FROM age(usu_datanasc)) BETWEEN 65 AND 69) THEN 'MASCULINO - Entre 65 e 69 anos' ")
        	.append(" WHEN (usu_sexo ='M' AND EXTRACT(YEAR FROM age(usu_datanasc)) BETWEEN 70 AND 74) THEN 'MASCULINO - Entre 70 e 74 anos' ")
        	.append(" WHEN (usu_sexo ='M' AND EXTRACT(YEAR FROM age(usu_datanasc)) BETWEEN 75 AND 79) THEN 'MASCULINO - Entre 75 e 79 anos' ")
        	.append(" WHEN (usu_sexo ='M' AND EXTRACT(YEAR FROM age(usu_datanasc)) >= 80) THEN 'MASCULINO - Maior que 80 anos' ")

        	.append(" WHEN (usu_sexo ='F' AND EXTRACT(YEAR FROM age(usu_datanasc)) < 1) THEN 'FEMININO - Menores que 1 ano' ")
        	.append(" WHEN (usu_sexo ='F' AND EXTRACT(YEAR FROM age(usu_datanasc)) = 1) THEN 'FEMININO - Iguais a 1 ano' ")
        	.append(" WHEN (usu_sexo ='F' AND EXTRACT(YEAR FROM age(usu_datanasc)) = 2) THEN 'FEMININO - Iguais a 2 anos' ")
        	.append(" WHEN (usu_sexo ='F' AND EXTRACT(YEAR FROM age(usu_datanasc)) = 3) THEN 'FEMININO - Iguais a 3 anos' ")
        	.append(" WHEN (usu_sexo ='F' AND EXTRACT(YEAR FROM age(usu_datanasc)) = 4) THEN 'FEMININO - Iguais a 4 anos' ")
        	.append(" WHEN (usu_sexo ='F' AND EXTRACT(YEAR FROM age(usu_datanasc)) BETWEEN 5 AND 9) THEN 'FEMININO - Entre 5 e 9 anos' ")
        	.append(" WHEN (usu_sexo ='F' AND EXTRACT(YEAR FROM age(usu_datanasc)) BETWEEN 10 AND 14) THEN 'FEMININO - Entre 10 e 14 anos' ")
        	.append(" WHEN (usu_sexo ='F' AND EXTRACT(YEAR FROM age(usu_datanasc)) BETWEEN 15 AND 19) THEN 'FEMININO - Entre 15 e 19 anos' ")
        	.append(" WHEN (usu_sexo ='F' AND EXTRACT(YEAR FROM age(usu_datanasc)) BETWEEN 20 AND 24) THEN 'FEMININO - Entre 20 e 24 anos' ")
        	.append(" WHEN (usu_sexo ='F' AND EXTRACT(YEAR FROM age(usu_datanasc)) BETWEEN 25 AND 29) THEN 'FEMININO - Entre 25 e 29 anos' ")
        	.append(" WHEN (usu_sexo ='F' AND EXTRACT(YEAR FROM age(usu_datanasc)) BETWEEN 30 AND 34) THEN 'FEMININO - Entre 30 e 34 anos' ")
        	.append(" WHEN (usu_sexo ='F' AND EXTRACT(YEAR FROM age(usu_datanasc)) BETWEEN 35 AND 39) THEN 'FEMININO - Entre 35 e 39 anos' ")
        	.append(" WHEN (usu_sexo ='F' AND EXTRACT(YEAR FROM age(usu_datanasc)) BETWEEN 40 AND 44) THEN 'FEMININO - Entre 40 e 44 anos' ")
        	.append(" WHEN (usu_sexo ='F' AND EXTRACT(YEAR FROM age(usu_datanasc)) BETWEEN 45 AND 49) THEN 'FEMININO - Entre 45 e 49 anos' ")
        	.append(" WHEN (usu_sexo ='F' AND EXTRACT(YEAR FROM age(usu_datanasc)) BETWEEN 50 AND 54) THEN 'FEMININO - Entre 50 e 54 anos' ")
        	.append(" WHEN (usu_sexo ='F' AND EXTRACT(YEAR FROM age(usu_datanasc)) BETWEEN 55 AND 59) THEN 'FEMININO - Entre 55 e 59 anos' ")
        	.append(" WHEN (usu_sexo ='F' AND EXTRACT(YEAR FROM age(usu_datanasc)) BETWEEN 60 AND 64) THEN 'FEMININO - Entre 60 e 64 anos' ")
        	.append(" WHEN (usu_sexo ='F' AND EXTRACT(YEAR FROM age(usu_datanasc)) BETWEEN 65 AND 69) THEN 'FEMININO - Entre 65 e 69 anos' ")
        	.append(" WHEN (usu_sexo ='F' AND EXTRACT(YEAR FROM age(usu_datanasc)) BETWEEN 70 AND 74) THEN 'FEMININO - Entre 70 e 74 anos' ")
        	.append(" WHEN (usu_sexo ='F' AND EXTRACT(YEAR FROM age(usu_datanasc)) BETWEEN 75 AND 79) THEN 'FEMININO - Entre 75 e 79 anos' ")
        	.append(" WHEN (usu_sexo ='F' AND EXTRACT(YEAR FROM age(usu_datanasc)) >= 80) THEN 'FEMININO - Maior que 80 anos' ")

        	.append(" ELSE ").append("'Não informado'")

        	.append(" END AS faixa,");

        }

        // Both branches leave sbCaseFaixa ending in "AS faixa,", so the name column can follow it
        // directly.
        builder.append("SELECT")
        .append(sbCaseFaixa)
        .append(" usu.usu_nome AS cidadao,")
        .append(" usu.usu_prontuario AS prontuario,")
        .append(" usu.usu_datanasc   AS datanascimento,")
        .append(" EXTRACT(YEAR FROM AGE(usu.usu_datanasc)) AS idade,")
        .append(" usu.usu_cartao_sus        AS cartaoSus,")
        .append(" uni.uni_desc AS unidade");

        // Adds the professional and team columns only when results are grouped by professional.
        // Those tables are joined either way.
        if(filter.getAgrUsr()) {
        	builder.append(" ,usr.usr_nome AS profissional,")
        	.append(" teq.nu_ine AS ineEquipe,")
        	.append(" teq.no_equipe AS nomeEquipe");
        }

        // WHERE 1=1 lets each optional condition start with AND. In the default branch sbFaixa is
        // empty, so no age condition is added.
        builder.append(" FROM usuario usu")
        .append(" JOIN unidade uni on uni.uni_codigo = usu.uni_codigo")
        .append(" JOIN microarea mic on mic.mic_codigo = usu.usu_microarea")
        .append(" JOIN usuarios usr on usr.usr_codigo = mic.mic_responsavel")
        .append(" JOIN tb_equipe as teq on mic.co_seq_equipe = teq.co_seq_equipe")
        .append(" WHERE 1=1 AND usu.usu_mudanca_territorio = 'f'")
        .append(sbFaixa);

        // Each clause here names a parameter that the caller must bind only when the matching
        // filter field is non-null.
        if(filter.getSexo() != null){
            builder.append(" AND usu.usu_sexo = :sexo");
        }
        if(filter.getUnidade() != null) {
            builder.append(" AND uni.uni_codigo = :unidade");
        }
        if(filter.getEquipe() != null) {
            builder.append(" AND teq.nu_ine = :equipe");
        }
        if(filter.getProfissional() != null) {
            builder.append(" AND usr.usr_codigo = :profissional");
        }

        // Ordering by the alias faixa keeps each bucket together, inside unit (or inside unit,
        // team and professional when grouped).
        if(filter.getAgrUsr()) {
        	builder.append(" ORDER BY uni.uni_desc, teq.nu_ine, usr.usr_nome, "
        			+ " faixa, usu.usu_nome");
    	}else {
    		builder.append(" ORDER BY uni.uni_desc, faixa, usu.usu_nome");
    	}

        return builder.toString();
    }

}
