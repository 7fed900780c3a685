/*
 * Runs the risk-stratification and area-statistics reports of the saude module against a seeded
 * database and checks the extracted text for the expected labels, groupings and counts. The
 * @Before method empties the tables and inserts one unit, one team, one micro-area and three
 * patients whose risk codes differ per area, so each test starts from the same rows and can add
 * its own. Most tests first call the SINTETICO layout, which shows counts per group, then the
 * ANALITICO layout, which lists patients and is checked both for who appears and for who is
 * filtered out.
 */
package br.com.ralronex.saude;

import static br.com.ralronex.RelatorioTestSupport.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** Risk stratification and area statistics reports (PSF). */
public class EstratificacaoRelatoriosTest {

	@Before
	public void seed() throws Exception {
		// RESTART IDENTITY resets generated keys, and truncating every table the reports read
		// keeps rows added by one test out of the next. Patient 1 is 70 and hypertensive, with
		// risk A in hypertension and odontology and M in mental health. Patient 2 is 28 and
		// diabetic, with gestation risk A. Patient 3 is 31, with gestation B, odontology A and
		// mental M. All three are in unit 1 and micro-area 1, whose responsible is user 1.
		sql("TRUNCATE unidade, usuarios, usuario, unidade_usuarios, logon, secretaria, tb_equipe, microarea, atendimento,"
				+ " atendimento_prenatal, usuario_info_sociodemo, domicilio, rua, logradouro RESTART IDENTITY",
			"INSERT INTO unidade (uni_codigo, uni_desc) VALUES (1, 'UBS CENTRO')",
			"INSERT INTO usuarios (usr_codigo, usr_nome, usr_acesso_unidades) VALUES (1, 'ACS CARLA', 'S')",
			"INSERT INTO tb_equipe (co_seq_equipe, no_equipe, nu_ine, uni_codigo, st_ativo) VALUES (1, 'EQUIPE AZUL', '0000123', 1, 'A')",
			"INSERT INTO microarea (mic_codigo, mic_descricao, co_seq_equipe, mic_responsavel, ativo) VALUES (1, 'MICRO 01', 1, 1, true)",
			"INSERT INTO usuario (usu_codigo, usu_nome, usu_cartao_sus, usu_datanasc, uni_codigo, usu_microarea, usu_mudanca_territorio,"
				+ " usu_tem_hipertensao, usu_tem_diabete, risco_hipertensao, risco_diabetes, risco_gestacao, risco_odonto, risco_psico) VALUES"
				+ " (1, 'ANTONIO IDOSO', '800001', current_date - interval '70 years', 1, 1, false, true, false, 'A', NULL, NULL, 'A', 'M'),"
				+ " (2, 'BEATRIZ GESTANTE', '800002', current_date - interval '28 years', 1, 1, false, false, true, NULL, 'M', 'A', NULL, NULL),"
				+ " (3, 'CLARA GESTANTE', '800003', current_date - interval '31 years', 1, 1, false, false, false, NULL, NULL, 'B', 'A', 'M')");
	}

	@Test
	public void estratificacaoHdi() throws Exception {
		String s = relatorio("saude", "estratificacao_hdi", "{\"tpRel\":\"SINTETICO\",\"unidade\":1}", 1);
		assertTrue(s, s.contains("RELATÓRIO DE ESTRATIFICAÇÃO HIPERTENSOS, DIABÉTICOS E IDOSOS") && s.contains("EQUIPE AZUL"));
		// Each count is 1: only patient 1 is hypertensive, only patient 2 is diabetic, and only
		// patient 1 is old enough to count as elderly. The (?s) flag lets .* cross line breaks,
		// and \\s+ absorbs the spacing between fields.
		assertTrue(s, s.matches("(?s).*qtdeHipertenso 1\\s+qtdeDiabete 1\\s+qtdeIdoso 1.*"));
		String a = relatorio("saude", "estratificacao_hdi", "{\"tpRel\":\"ANALITICO\",\"unidade\":1,\"hipertenso\":\"S\"}", 1);
		// With hipertenso set to S only patient 1 is listed; his risk code A prints as Alto and
		// the elderly flag as t, while diabetic patient 2 is left out.
		assertTrue(a, a.contains("ANTONIO IDOSO") && a.contains("800001") && a.contains("riscoHipertensao Alto") && a.contains("idoso t"));
		assertFalse(a, a.contains("BEATRIZ"));
	}

	private void seedPrenatal() throws Exception {
		// Patient 2 gets two attendances in pregnancy 1, with gestational ages 10 and 14 and one
		// shared due date; patient 3 gets one attendance in pregnancy 2.
		sql("INSERT INTO atendimento (ate_codigo, usu_codigo, uni_codigo) VALUES (1, 2, 1), (2, 2, 1), (3, 3, 1)",
			"INSERT INTO atendimento_prenatal (ate_codigo, tipo_consulta, numero_gestacao, idade_gestacional, data_provavel_parto) VALUES"
				+ " (1, 1, 1, 10, '2027-05-01'), (2, 1, 1, 14, '2027-05-01'), (3, 1, 2, 20, '2027-03-15')");
	}

	@Test
	public void estratificacaoGestantesPuerperas() throws Exception {
		seedPrenatal();
		String s = relatorio("saude", "estratificacao_gestantes_puerperas", "{\"tpRel\":\"SINTETICO\",\"tpDados\":\"GESTANTE\"}", 1);
		assertTrue(s, s.contains("RELATÓRIO DE ESTRATIFICAÇÃO DE RISCO - GESTANTES E PUÉRPERAS"));
		// No unit is sent, yet the groups still carry the micro-area: patient 2 (code A) counts
		// under ALTO and patient 3 (code B) under HABITUAL.
		assertTrue(s, s.contains("riscoGestacao ALTO") && s.contains("riscoGestacao HABITUAL") && s.contains("MICRO 01"));
		String a = relatorio("saude", "estratificacao_gestantes_puerperas", "{\"tpRel\":\"ANALITICO\",\"tpDados\":\"GESTANTE\",\"unidade\":1}", 1);
		// Of patient 2's two attendances, the gestational age shown is 14, the one from attendance
		// 2; due dates print in day/month/year form.
		assertTrue(a, a.contains("BEATRIZ GESTANTE") && a.contains("tipoConsulta GESTANTE") && a.contains("idadeGestacional 14") && a.contains("01/05/2027"));
		assertTrue(a, a.contains("CLARA GESTANTE") && a.contains("15/03/2027"));
		// an attendance of an earlier pregnancy is not counted in the current one
		sql("INSERT INTO atendimento (ate_codigo, usu_codigo, uni_codigo) VALUES (0, 2, 1)",
			"INSERT INTO atendimento_prenatal (ate_codigo, tipo_consulta, numero_gestacao) VALUES (0, 1, 0)");
		a = relatorio("saude", "estratificacao_gestantes_puerperas", "{\"tpRel\":\"ANALITICO\",\"tpDados\":\"GESTANTE\",\"unidade\":1}", 1);
		// Patient 2 now has three prenatal attendances. The one with pregnancy number 0 is not
		// added to the two of pregnancy 1, so the count stays 2, and it is printed just before her
		// name.
		assertTrue(a, a.matches("(?s).*qtdeAtendimentoGestacao 2\\s+cidadao BEATRIZ GESTANTE.*"));
	}

	@Test
	public void gestantesAnaliticoFiltersByRisk() throws Exception {
		// the analytic SQL bound :risco while the DAO puts risco_gestacao: a risk filter returned nothing
		seedPrenatal();
		String a = relatorio("saude", "estratificacao_gestantes_puerperas", "{\"tpRel\":\"ANALITICO\",\"tpDados\":\"GESTANTE\",\"unidade\":1,\"risco\":\"A\"}", 1);
		// Only patient 2 carries gestation risk A; patient 3, with B, must be left out.
		assertTrue(a, a.contains("BEATRIZ GESTANTE") && a.contains("riscoGestacao ALTO"));
		assertFalse(a, a.contains("CLARA"));
	}

	@Test
	public void estratificacaoSaudeBucal() throws Exception {
		String s = relatorio("saude", "estratificacao_saude_bucal", "{\"tpRel\":\"SINTETICO\",\"unidade\":1}", 1);
		assertTrue(s, s.contains("RELATÓRIO DE ESTRATIFICAÇÃO DE RISCO - SAÚDE BUCAL") && s.contains("Unidade: UBS CENTRO"));
		// Patients 1 and 3 have odontology risk A and form one row of 2 with team, micro-area and
		// responsible. Patient 2 has no odontology risk and falls under NÃO ESTRATIFICADO with 1.
		assertTrue(s, s.matches("(?s).*risco ALTO\\s+equipe EQUIPE AZUL\\s+microarea MICRO 01\\s+responsavel ACS CARLA\\s+quantidade 2.*risco NÃO ESTRATIFICADO.*quantidade 1.*"));
		String a = relatorio("saude", "estratificacao_saude_bucal", "{\"tpRel\":\"ANALITICO\",\"unidade\":1,\"risco\":\"A\"}", 1);
		assertTrue(a, a.contains("ANTONIO IDOSO") && a.contains("CLARA GESTANTE") && a.contains("800003"));
		assertFalse(a, a.contains("BEATRIZ"));
	}

	@Test
	public void estratificacaoSaudeMental() throws Exception {
		sql("INSERT INTO usuario_info_sociodemo (usu_codigo, uis_alcool, uis_fumante, uis_drogas) VALUES (1, true, false, NULL)");
		String s = relatorio("saude", "estratificacao_saude_mental", "{\"tpRel\":\"SINTETICO\",\"unidade\":1}", 1);
		assertTrue(s, s.contains("RELATÓRIO DE ESTRATIFICAÇÃO DE RISCO - SAÚDE MENTAL"));
		// Patients 1 and 3 share mental-health risk M, giving 2; patient 2 has none, giving 1.
		assertTrue(s, s.matches("(?s).*risco MÉDIO.*quantidade 2.*risco NÃO ESTRATIFICADO.*quantidade 1.*"));
		String a = relatorio("saude", "estratificacao_saude_mental", "{\"tpRel\":\"ANALITICO\",\"unidade\":1,\"risco\":\"M\"}", 1);
		// Patient 1's alcohol true, smoker false and drugs NULL print as SIM, NÃO and Não
		// informado. Patient 3, who has no sociodemographic row, must still be listed.
		assertTrue(a, a.matches("(?s).*ANTONIO IDOSO.*usaAlcool SIM\\s+usaFumante NÃO\\s+usaDrogas Não informado.*CLARA GESTANTE.*"));
		assertFalse(a, a.contains("BEATRIZ"));
	}

	@Test
	public void estratificacaoFamiliar() throws Exception {
		// Households 10 and 11, headed by patients 1 and 2, carry family risk A; household 12,
		// headed by patient 3, has none. The synthetic layout therefore counts Alto 2 and Não
		// Estratificado 1.
		sql("INSERT INTO logradouro (logra_cod, logra_logradouro) VALUES (1, 'Rua')",
			"INSERT INTO rua (rua_codigo, rua_nome, co_tipo_logradouro) VALUES (1, 'DAS FLORES', 1)",
			"INSERT INTO domicilio (dom_codigo, usu_codigo_responsavel, rua_codigo, dom_numero, dom_complemento, estrat_risco_familiar) VALUES"
				+ " (10, 1, 1, '12', 'casa b', 'A'), (11, 2, 1, '0', NULL, 'A'), (12, 3, 1, '40', NULL, NULL)");
		String s = relatorio("saude", "estratificacao_familiar", "{\"tpRel\":\"SINTETICO\",\"unidade\":1}", 1);
		assertTrue(s, s.contains("RELATÓRIO DE ESTRATIFICAÇÃO DE RISCO - FAMILIAR"));
		assertTrue(s, s.matches("(?s).*riscoFamiliar Alto\\s+qtde 2.*") && s.matches("(?s).*riscoFamiliar Não Estratificado\\s+qtde 1.*"));
		String a = relatorio("saude", "estratificacao_familiar", "{\"tpRel\":\"ANALITICO\",\"unidade\":1,\"risco\":\"A\"}", 1);
		// The address joins street type, name, number and complement with commas, in upper case.
		// Household 11, numbered '0' with no complement, prints as S/N.
		assertTrue(a, a.contains("RUA DAS FLORES, 12, CASA B") && a.contains("RUA DAS FLORES, S/N") && a.contains("domCodigo 10"));
		assertFalse(a, a.contains("CLARA"));
	}

	@Test
	public void estatisticasAreaMicroarea() throws Exception {
		sql("INSERT INTO usuario_info_sociodemo (usu_codigo, uis_hanseniase, uis_fumante, uis_tuberculose) VALUES"
				+ " (1, true, true, false), (2, false, true, NULL)");
		String s = relatorio("saude", "estatisticas_area_microarea", "{\"tpRel\":\"SINTETICO\",\"unidade\":1}", 1);
		assertTrue(s, s.contains("RELATÓRIO DE ESTATÍSTICAS DE ÁREA E MICRO-ÁREA") && s.contains("MICRO 01"));
		// Only patients 1 and 2 have sociodemographic rows, and patient 3 adds to no column.
		// Hanseniase splits into 1 SIM, 1 NÃO and 0 NI, both patients are smokers, and
		// tuberculosis is 1 NÃO plus 1 NI from patient 2's NULL.
		assertTrue(s, s.matches("(?s).*hanseniaseSIM 1\\s+hanseniaseNAO 1\\s+hanseniaseNI 0\\s+tabagistaSIM 2.*tuberculoseNAO 1\\s+tuberculoseNI 1.*"));
		// This call spells the report estatisticas_area_micro_area and filters by micro-area 1;
		// the test expects the same report back.
		String a = relatorio("saude", "estatisticas_area_micro_area", "{\"tpRel\":\"ANALITICO\",\"unidade\":1,\"microarea\":1}", 1);
		assertTrue(a, a.matches("(?s).*ANTONIO IDOSO.*hanseniase SIM.*BEATRIZ GESTANTE.*tuberculose NÃO INFORMADA.*"));
		assertFalse(a, a.contains("CLARA"));
	}

	@Test
	public void estratificacaoCrianca() throws Exception {
		// The children are aged 2 years 1 month (risk A) and 5 years 1 month (risk B), which
		// places them inside the two-to-three and five-to-six bands.
		sql("INSERT INTO usuario (usu_codigo, usu_nome, usu_cartao_sus, usu_datanasc, uni_codigo, usu_microarea, usu_mudanca_territorio, risco_crianca) VALUES"
				+ " (4, 'DAVI CRIANCA', '800004', current_date - interval '2 years 1 month', 1, 1, false, 'A'),"
				+ " (5, 'ELISA CRIANCA', '800005', current_date - interval '5 years 1 month', 1, 1, false, 'B')");
		String s = relatorio("saude", "estratificacao_crianca", "{\"tpRel\":\"SINTETICO\",\"unidade\":1}", 1);
		assertTrue(s, s.contains("RELATÓRIO DE ESTRATIFICAÇÃO DE RISCO - CRIANÇA") && s.contains("Faixa(s) Etária(s):"));
		// One Alto child and one Habitual child give totals of 1, 0 and 1; the adult patients
		// appear in no band.
		assertTrue(s, s.matches("(?s).*faixaEtaria 2 à 3 anos incompletos\\s+riscoCrianca Alto.*faixaEtaria 5 à 6 anos incompletos\\s+riscoCrianca Habitual.*qtdeRiscoAlto 1\\s+qtdeRiscoInt 0\\s+qtdeRiscoHab 1.*"));
		assertFalse(s, s.contains("ANTONIO"));
		// faixa code 3 = age 2
		String a = relatorio("saude", "estratificacao_crianca", "{\"tpRel\":\"ANALITICO\",\"unidade\":1,\"faixaEtaria\":\"3\"}", 1);
		assertTrue(a, a.contains("DAVI CRIANCA") && a.contains("800004"));
		assertFalse(a, a.contains("ELISA"));
	}
}
