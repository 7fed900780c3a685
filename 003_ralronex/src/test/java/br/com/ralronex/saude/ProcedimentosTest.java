/*
 * Runs the procedure production reports of the saude module on one seeded unit and professional,
 * where the same procedure is recorded once in a consultation and once through the nursing
 * station. The tests check that both sources are counted and listed.
 */
package br.com.ralronex.saude;

import static br.com.ralronex.RelatorioTestSupport.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** Procedure production reports (procedimentos gerais / unidade). */
public class ProcedimentosTest {

	@Before
	public void seed() throws Exception {
		// Patient 1 is 40 and attended at 08:00; patient 2 is 8 and attended at 09:45. Record 1
		// points at attendance 1 directly, while record 2 has no attendance and reaches attendance
		// 2 only through nursing-station entry 1.
		sql("TRUNCATE unidade, usuarios, usuario, unidade_usuarios, logon, secretaria, procedimento, agendamento, atendimento,"
				+ " procedimento_atendimento, posto_enfermagem, pre_consulta, odonto_procedimentos_controle, odonto_procedimentos_realizados,"
				+ " atendimento_internacao RESTART IDENTITY",
			"INSERT INTO unidade (uni_codigo, uni_desc) VALUES (1, 'UBS CENTRO')",
			"INSERT INTO usuarios (usr_codigo, usr_nome, usr_acesso_unidades) VALUES (1, 'DRA ANA', 'S')",
			"INSERT INTO usuario (usu_codigo, usu_nome, usu_cartao_sus, usu_datanasc) VALUES"
				+ " (1, 'JOAO SILVA', '700001', current_date - interval '40 years'), (2, 'MARIA LIMA', '700002', current_date - interval '8 years')",
			"INSERT INTO procedimento (proc_codigo, proc_nome) VALUES (1, 'AFERICAO DE PRESSAO')",
			"INSERT INTO agendamento (age_codigo, uni_codigo, usu_codigo) VALUES (1, 1, 1), (2, 1, 2)",
			"INSERT INTO atendimento (ate_codigo, age_codigo, usu_codigo, med_codigo, uni_codigo, ate_data, ate_hora) VALUES"
				+ " (1, 1, 1, 1, 1, '2024-03-10', '08:00'), (2, 2, 2, 1, 1, '2024-03-11', '09:45')",
			// one procedure recorded in the consultation, the same one in the nursing station
			"INSERT INTO posto_enfermagem (pe_codigo, ate_codigo, usr_codigo) VALUES (1, 2, 1)",
			"INSERT INTO procedimento_atendimento (pat_codigo, ate_codigo, pe_codigo, proc_codigo, usr_codigo) VALUES (1, 1, NULL, 1, 1), (2, NULL, 1, 1, 1)");
	}

	@Test
	public void procedimentosGerais() throws Exception {
		String s = relatorio("saude", "procedimentos_gerais", "{\"tpRel\":\"SINTETICO\",\"dtInicial\":\"2024-03-01\",\"dtFinal\":\"2024-03-31\"}", 1);
		assertTrue(s, s.contains("PROCEDIMENTOS GERAIS"));
		// Both records share unit, professional and procedure, so they add up to one row with a
		// total of 2.
		assertTrue(s, s.matches("(?s).*unidade UBS CENTRO\\s+profissional DRA ANA\\s+procedimento AFERICAO DE PRESSAO.*total 2.*"));
		// The camel-case name procedimentosGerais is also expected to reach this report. The band
		// BETWEEN 18 AND 59 is captioned Entre 18 e 59 anos, which keeps patient 1 (40) and drops
		// patient 2 (8).
		String a = relatorio("saude", "procedimentosGerais",
				"{\"tpRel\":\"ANALITICO\",\"dtInicial\":\"2024-03-01\",\"dtFinal\":\"2024-03-31\",\"faixaEtaria\":[\"BETWEEN 18 AND 59\"]}", 1);
		assertTrue(a, a.contains("Faixa Etária: Entre 18 e 59 anos") && a.contains("faixa Entre 18 e 59 anos"));
		assertTrue(a, a.contains("JOAO SILVA") && a.contains("700001") && a.contains("10/03/2024 08:00"));
		assertFalse(a, a.contains("MARIA LIMA"));
	}

	@Test
	public void procedimentosUnidade() throws Exception {
		String a = relatorio("saude", "procedimentos_unidade", "{\"tpRel\":\"ANALITICO\",\"unidade\":1,\"dtInicial\":\"2024-03-01\",\"dtFinal\":\"2024-03-31\"}", 1);
		assertTrue(a, a.contains("PROCEDIMENTOS UNIDADE"));
		// The nursing-station record of patient 2 is listed next to the consultation of patient 1,
		// each with date and time joined.
		assertTrue(a, a.contains("JOAO SILVA") && a.contains("10/03/2024 08:00") && a.contains("MARIA LIMA") && a.contains("11/03/2024 09:45"));
	}

	@Test
	public void procedimentosUnidadeSinteticoAddsEqualCountsOfTwoSources() throws Exception {
		// one count from the consultation, one from the nursing station: UNION collapsed them into 1
		String s = relatorio("saude", "procedimentos_unidade", "{\"tpRel\":\"SINTETICO\",\"unidade\":1,\"dtInicial\":\"2024-03-01\",\"dtFinal\":\"2024-03-31\"}", 1);
		assertTrue(s, s.matches("(?s).*unidade UBS CENTRO\\s+profissional DRA ANA\\s+procedimento AFERICAO DE PRESSAO.*total 2.*"));
	}
}
