/*
 * Reruns saude reports on the rows of SaudeRelatoriosTest.semear, adding in each test only what
 * its case needs, to check counts, filters and default age bands in edge cases. Each test asserts
 * on the extracted text through contem or a regular expression.
 */
package br.com.ralronex.saude;

import static br.com.ralronex.RelatorioTestSupport.contem;
import static br.com.ralronex.RelatorioTestSupport.relatorio;
import static br.com.ralronex.RelatorioTestSupport.sql;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/**
 * The slips mended in the saude reports of SaudeRelatoriosTest (the analytic bpa_idade query and
 * the NULL observation of visita_domiciliar are covered by SaudeRelatoriosTest itself).
 */
public class SaudeCorrecoesTest {

	@Before
	public void preparar() throws Exception {
		SaudeRelatoriosTest.semear();
	}

	/** One procedure through a pre-consultation and one through the attendance: same unit, procedure and age. */
	@Test
	public void bpaIdadeSomaContagensIguaisDeOrigensDiferentes() throws Exception {
		// Procedure record 1 is reached only through pre-consultation 1 on scheduling 1, and
		// record 2 through attendance 2. Both are procedure 1 for patient 1 in unit 1, so the two
		// counts of 1 must add up to 2.
		sql("INSERT INTO agendamento (age_codigo) VALUES (1), (2)",
			"INSERT INTO pre_consulta (pc_codigo, age_codigo) VALUES (1, 1)",
			"INSERT INTO atendimento (ate_codigo, age_codigo, usu_codigo, uni_codigo, ate_data) VALUES (1, 1, 1, 1, '2026-06-01'), (2, 2, 1, 1, '2026-06-02')",
			"INSERT INTO procedimento_atendimento (pat_codigo, pc_codigo, ate_codigo, proc_codigo) VALUES (1, 1, NULL, 1), (2, NULL, 2, 1)");
		String txt = relatorio("saude", "bpa_idade",
				"{\"tpRel\":\"SINTETICO\",\"dtInicial\":\"2026-06-01\",\"dtFinal\":\"2026-06-30\",\"unidade\":1}", 1);
		assertTrue(txt, txt.matches("(?s).*Total:\\s*2\\s.*"));
	}

	@Test
	public void examesPorPrestadorSinteticoFiltraSolicitanteSemAgrupar() throws Exception {
		SaudeRelatoriosTest.semearExames();
		// Both exam items were requested by user 1, so filtering on usrCodigo 1 without grouping
		// keeps both: 2 × 25.50 = 51.00.
		String txt = relatorio("saude", "exames_por_prestador", "{\"tpRel\":\"SINTETICO\",\"agrSolicitante\":false,\"agrPaciente\":false,"
				+ "\"usrCodigo\":1,\"dataInicial\":\"2026-08-01\",\"dataFinal\":\"2026-08-31\"}", null);
		contem(txt, "LAB VIDA", "HEMOGRAMA", "51.00");
	}

	@Test
	public void pacientesFaixaSexoListaVaziaUsaFaixasPadrao() throws Exception {
		// With an empty list the bands fall back to the defaults: patient 1, at 30, lands in 30–34
		// and patient 2, at 50, in 50–54.
		String txt = relatorio("saude", "pacientes_faixa_sexo", "{\"tpRel\":\"ANALITICO\",\"agrUsr\":false,\"faixaEtaria\":[]}", null);
		contem(txt, "FEMININO - Entre 30 e 34 anos", "MARIA SOUZA", "MASCULINO - Entre 50 e 54 anos", "JOAO LIMA");
	}

	@Test
	public void pacientesFaixaSexoOitentaAnosNaUltimaFaixa() throws Exception {
		// Patient 2 becomes 80, the lower end of the last band, which must hold him instead of an
		// unbanded row.
		sql("UPDATE usuario SET usu_datanasc = current_date - interval '80 years 2 days' WHERE usu_codigo = 2");
		String txt = relatorio("saude", "pacientes_faixa_sexo", "{\"tpRel\":\"SINTETICO\",\"agrUsr\":false}", null);
		contem(txt, "MASCULINO - Maior que 80 anos", "JOAO LIMA");
		assertFalse(txt, txt.contains("Não informado"));
	}

	@Test
	public void guiaEncaminhamentoSemDescricao() throws Exception {
		sql("INSERT INTO atendimento (ate_codigo, usu_codigo, med_codigo, uni_codigo) VALUES (5, 1, 1, 1)",
			"INSERT INTO encaminhamento_externo (enc_ext_codigo, ate_codigo, enc_ext_contato, enc_ext_descricao) VALUES (11, 5, 'CENTRAL 0800', NULL)");
		String txt = relatorio("saude", "guia_encaminhamento_externo", "{\"codigo\":11}", null);
		contem(txt, "CENTRAL 0800", "MARIA SOUZA");
	}
}
