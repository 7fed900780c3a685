/*
 * Holds the shared seed for the saude report tests and one test per report, from the vaccination
 * card to trip lists. semear empties every table the reports touch and inserts one unit, two
 * users, three patients with household, address, team and micro-area, plus procedures, products
 * and a sector; SaudeCorrecoesTest reuses it. The semearVisitas, semearAgendamentosExternos,
 * semearViagem and semearExames helpers add one report family's rows on top and must run after
 * semear, since they reference its keys. Each test calls a report by module and name with a JSON
 * filter and asserts on the text with contem or a regular expression.
 */
package br.com.ralronex.saude;

import static br.com.ralronex.RelatorioTestSupport.contem;
import static br.com.ralronex.RelatorioTestSupport.relatorio;
import static br.com.ralronex.RelatorioTestSupport.sql;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/**
 * Saude reports from carteirinha_vacinacao on in SaudeController's list, each run through Main
 * (base64 arguments) on seeded rows; the PDF text must show the seeded values.
 */
public class SaudeRelatoriosTest {

	/** Unit, professionals, three patients with address, team and micro-area shared by the reports. */
	static void semear() throws Exception {
		// DELETE, not TRUNCATE: connections the program leaves open in this JVM keep read locks
		String[] limpar = ("unidade, usuarios, usuario, cidade, bairro, rua, tb_ms_tipo_logradouro, domicilio, especialidade, medico,"
				+ " medico_especialidade, tb_equipe, usuarios_equipe, microarea, conselho, raca, atendimento, agendamento,"
				+ " procedimento, procedimento_atendimento, pre_consulta, posto_enfermagem, odonto_procedimentos_controle,"
				+ " odonto_procedimentos_realizados, atendimento_internacao, unidade_usuarios, produto, grupo, carteirinha,"
				+ " itens_movimento, controlefracionado, vacina_usuario, encaminhamento_externo, setor, movimento, tipo_receita,"
				+ " saldo, inventario, inventario_produto_tmp, inventario_produto_lote_quantidade_tmp, tb_cds_visita_domiciliar,"
				+ " tb_cds_visita_dom_desfecho, tb_cds_visita_dom_motivo, rl_cds_visita_dom_motivo, agendamento_externo, veiculo,"
				+ " viagem, viagem_usuario, usuario_acompanhante, transporte_locais, transporte_viagem_locais, agenda, agenda_itens,"
				+ " convenio, convenio_itens, coleta, logon, secretaria").split(",\\s*");
		// The table list is split on commas with any following whitespace, and each name becomes a
		// DELETE statement, all run by one sql call. Unlike the TRUNCATE ... RESTART IDENTITY of
		// the other test classes, DELETE leaves generated keys where they were, so the seed gives
		// explicit keys wherever a report or assertion refers to a row.
		for (int i = 0; i < limpar.length; i++)
			limpar[i] = "DELETE FROM " + limpar[i];
		sql(limpar);
		// Patients 1 and 2 are born 30 and 50 years plus two days before today, so their ages stay
		// 30 and 50 on any run, which the age-band and bpa_idade checks rely on. Patient 3 has a
		// fixed birth date and no micro-area, and shares household 1 with patient 1, who heads it;
		// patient 2 heads household 2. User 1 has council data, is the team member and is the
		// micro-area responsible; user 3 is the driver. Medico rows 2 and 4 are the external
		// destination and the exam provider.
		sql("INSERT INTO unidade (uni_codigo, uni_desc, uni_cnes) VALUES (1, 'UBS CENTRO', 1234567)",
			"INSERT INTO usuarios (usr_codigo, usr_nome, usr_acesso_unidades, con_codigo, cnes_sigla_est, usr_num_conselho)"
				+ " VALUES (1, 'DR ALVES', 'S', 1, 'SP', '12345'), (3, 'MOTORISTA JOSE', 'N', NULL, NULL, NULL)",
			"INSERT INTO conselho (con_codigo, con_descricao) VALUES (1, 'CRM')",
			"INSERT INTO raca (rac_codigo, rac_descricao) VALUES (1, 'PARDA')",
			"INSERT INTO cidade (cid_codigo, cid_nome, uf_sigla, cid_codigo_ibge) VALUES (1, 'CAMPINAS', 'SP', '3509502'), (2, 'SOROCABA', 'SP', '3552205')",
			"INSERT INTO bairro (bai_codigo, bai_nome, cid_codigo) VALUES (1, 'JARDIM FLORIDO', 1)",
			"INSERT INTO tb_ms_tipo_logradouro (co_tipo_logradouro, ds_tipo_logradouro) VALUES (1, 'AVENIDA')",
			"INSERT INTO rua (rua_codigo, rua_nome, co_tipo_logradouro, bai_codigo, cid_codigo, rua_cep) VALUES (1, 'DAS FLORES', 1, 1, 1, '13000-000')",
			"INSERT INTO domicilio (dom_codigo, rua_codigo, dom_numero, dom_complemento, usr_codigo, uni_codigo, cod_equipe,"
				+ " usu_codigo_responsavel, dom_data_cadastro, dom_telefone) VALUES (1, 1, '45', 'CASA 2', 1, 1, 1, 1, '2026-01-05', '1933334444'),"
				+ " (2, 1, '50', NULL, 1, 1, 1, 2, '2026-01-06', NULL)",
			"INSERT INTO usuario (usu_codigo, usu_nome, usu_sexo, usu_datanasc, usu_cartao_sus, usu_prontuario, usu_fone, usu_celular,"
				+ " usu_mae, dom_codigo, uni_codigo, usu_microarea, usu_mudanca_territorio, cid_codigo_nasc, usu_rg, usu_cpf, rac_codigo) VALUES"
				+ " (1, 'MARIA SOUZA', 'F', current_date - interval '30 years 2 days', '700000000000001', 'PR-77', '1932221111', '19988887777',"
				+ "  'ANA SOUZA', 1, 1, 1, false, 1, 'RG-99', '111.222.333-44', 1),"
				+ " (2, 'JOAO LIMA', 'M', current_date - interval '50 years 2 days', '700000000000002', 'PR-78', '1932225555', '19977776666',"
				+ "  'RITA LIMA', 2, 1, 1, false, 1, NULL, NULL, 1),"
				+ " (3, 'PEDRO SOUZA', 'M', '2015-03-03', '700000000000003', 'PR-79', NULL, '19966665555', 'ANA SOUZA', 1, 1, NULL, false, NULL, NULL, NULL, 1)",
			"INSERT INTO especialidade (esp_codigo, esp_nome) VALUES (1, 'CARDIOLOGIA')",
			"INSERT INTO medico (med_codigo, med_nome) VALUES (2, 'DR DESTINO'), (4, 'LAB VIDA')",
			"INSERT INTO medico_especialidade (med_codigo, esp_codigo, mes_ativo) VALUES (1, 1, 'A')",
			"INSERT INTO tb_equipe (co_seq_equipe, no_equipe, nu_ine, st_ativo, uni_codigo) VALUES (1, 'EQUIPE AZUL', '0001234567', 'A', 1)",
			"INSERT INTO usuarios_equipe (co_equipe, usr_codigo) VALUES (1, 1)",
			"INSERT INTO microarea (mic_codigo, mic_descricao, co_seq_equipe, mic_responsavel, ativo) VALUES (1, 'MICRO 1', 1, 1, true)",
			"INSERT INTO procedimento (proc_codigo, proc_nome, proc_apelido, proc_codigo_sus) VALUES (1, 'CONSULTA MEDICA', 'CONS', '0301010064'),"
				+ " (2, 'HEMOGRAMA', 'HMG', '0202020380')",
			"INSERT INTO grupo (gru_codigo, gru_nome) VALUES (1, 'MEDICAMENTOS')",
			"INSERT INTO produto (pro_codigo, pro_nome, gru_codigo) VALUES (1, 'DIPIRONA', 1), (2, 'AMOXICILINA', 1)",
			"INSERT INTO setor (set_codigo, set_nome, uni_codigo) VALUES (1, 'FARMACIA CENTRAL', 1)");
	}

	/** Two home visits of unit 1 (one without observation), with outcome and motives 2 and 3. */
	static void semearVisitas() throws Exception {
		// Visit 1 is patient 1's attendance, with an HTML observation and motives 2 and 3. Visit 2
		// is patient 2's, with a NULL observation and motive 3. Both share outcome 1. The desfecho
		// and motivo inserts give no column list, so they depend on the tables' column order.
		sql("INSERT INTO atendimento (ate_codigo, usu_codigo, med_codigo, uni_codigo, ate_data, ate_hora, ate_reclamacao) VALUES"
				+ " (1, 1, 1, 1, '2026-04-01', '09:00', '<b>Paciente acamado</b>'), (2, 2, 1, 1, '2026-04-02', '10:00', NULL)",
			"INSERT INTO tb_cds_visita_dom_desfecho VALUES (1, 'VISITA REALIZADA')",
			"INSERT INTO tb_cds_visita_domiciliar (co_seq_cds_visita_domiciliar, ate_codigo, co_cds_visita_dom_desfecho) VALUES (1, 1, 1), (2, 2, 1)",
			"INSERT INTO tb_cds_visita_dom_motivo VALUES (2, 'CONSULTA EM ATRASO'), (3, 'EXAME EM ATRASO')",
			"INSERT INTO rl_cds_visita_dom_motivo (co_cds_visita_domiciliar, co_cds_visita_dom_motivo) VALUES (1, 2), (1, 3), (2, 3)");
	}

	/** Two external schedulings for unit 1, specialty 1, provider 2, requested by user 1. */
	static void semearAgendamentosExternos() throws Exception {
		// No key is given, so the rows get generated keys. Both share unit 1, specialty 1,
		// provider 2, requester 1 and procedure 1, with situation 0 and risk A, which the reports
		// print as AGENDADO and ALTA.
		sql("INSERT INTO agendamento_externo (uni_codigo, esp_codigo, med_codigo_prestador, usr_codigo_solicitante, usu_codigo, proc_codigo,"
				+ " agee_situacao, grau_risco, agee_data) VALUES (1, 1, 2, 1, 1, 1, 0, 'A', '2026-05-01'), (1, 1, 2, 1, 2, 1, 0, 'A', '2026-05-02')");
	}

	/** Trip 1 (van, driver 3, CAMPINAS to SOROCABA) carrying patients 1 and 2; patient 1 has companion 3. */
	static void semearViagem() throws Exception {
		// Trip 1 is driven by user 3 from city 1 to city 2 with two timed stops. Patient 1 travels
		// with an HTML observation and companion patient 3; patient 2 has no observation. The
		// veiculo, transporte_locais and usuario_acompanhante inserts have no column lists and
		// depend on column order.
		sql("INSERT INTO veiculo VALUES (1, 'VAN BRANCA')",
			"INSERT INTO viagem (via_codigo, via_data, usr_codigo, vei_codigo, cid_codigo_origem, cid_codigo_destino) VALUES (1, '2026-07-01', 3, 1, 1, 2)",
			"INSERT INTO transporte_locais VALUES (1, 'PRACA MATRIZ'), (2, 'HOSPITAL REGIONAL'), (3, 'AMBULATORIO NORTE')",
			"INSERT INTO transporte_viagem_locais (via_codigo, loc_codigo, tvl_tipo, tvl_hora) VALUES (1, 1, 'E', '06:15'), (1, 2, 'D', '09:40')",
			"INSERT INTO viagem_usuario (viausu_codigo, via_codigo, usu_codigo, loc_codigo_embarque, loc_codigo_desembarque, loc_codigo_atendimento,"
				+ " hora_atendimento, viausu_observacao) VALUES (1, 1, 1, 1, 2, 3, '14:00', '<i>Levar exames</i>'), (2, 1, 2, 1, 2, 3, '15:00', NULL)",
			"INSERT INTO usuario_acompanhante VALUES (1, 3)");
	}

	/** Two exam items of provider LAB VIDA (HEMOGRAMA at 25.50), requested by user 1, for patients 1 and 2. */
	static void semearExames() throws Exception {
		// Agreement 1 belongs to provider 4 and prices procedure 2 at 25.50. Each agenda item of
		// status R is one exam, for patients 1 and 2, requested by user 1, so the totals come to 2
		// × 25.50 = 51.00.
		sql("INSERT INTO convenio VALUES (1, 4)",
			"INSERT INTO convenio_itens (coni_codigo, conv_codigo, proc_codigo, coni_valor) VALUES (1, 1, 2, 25.50)",
			"INSERT INTO agenda (age_codigo, usu_codigo, med_codigo, usr_codigo_medico) VALUES (1, 1, NULL, 1), (2, 2, NULL, 1)",
			"INSERT INTO agenda_itens (agei_codigo, age_codigo, coni_codigo, agei_status, agei_data) VALUES (1, 1, 1, 'R', '2026-08-01'),"
				+ " (2, 2, 1, 'R', '2026-08-02')");
	}

	@Before
	public void preparar() throws Exception {
		// Every test starts from the base seed; the family helpers are called inside the tests
		// that need them.
		semear();
	}

	@Test
	public void carteirinhaVacinacao() throws Exception {
		// Product 3's vaccination has action A and reaches lot and validity through
		// controlefracionado 1 and item 1, so it prints as APLICADO. Product 4's has action Z and
		// no lot, so it prints as APRAZADO.
		sql("INSERT INTO produto (pro_codigo, pro_nome) VALUES (3, 'BCG'), (4, 'HEPATITE B')",
			"INSERT INTO carteirinha (pro_codigo, dose_um, dose_dois) VALUES (3, 'S', NULL), (4, 'S', 'S')",
			"INSERT INTO itens_movimento (ite_codigo, pro_codigo, ite_lote, ite_validade) VALUES (1, 3, 'LT-BCG1', '2030-01-31')",
			"INSERT INTO controlefracionado VALUES (1, 1)",
			"INSERT INTO vacina_usuario (pro_codigo, usu_codigo, vac_data, vac_acao, cont_codigo, vac_unidade, usr_codigo, vac_dose) VALUES"
				+ " (3, 1, '2026-01-10', 'A', 1, '1', 1, 1), (4, 1, '2026-02-10', 'Z', NULL, '1', 1, 2)");
		String txt = relatorio("saude", "carteirinha_vacinacao", "{\"usuario\":1}", null);
		contem(txt, "CARTEIRINHA DE VACINAÇÃO", "BCG", "HEPATITE B", "MARIA SOUZA", "PR-77", "ANA SOUZA", "LT-BCG1", "APLICADO",
				"10/01/2026", "31/01/2030", "APRAZADO", "10/02/2026", "UBS CENTRO", "DR ALVES");
	}

	@Test
	public void guiaEncaminhamentoExterno() throws Exception {
		sql("INSERT INTO atendimento (ate_codigo, usu_codigo, med_codigo, uni_codigo) VALUES (5, 1, 1, 1)",
			"INSERT INTO encaminhamento_externo (enc_ext_codigo, ate_codigo, enc_ext_data_cad, enc_ext_agendado_para, enc_ext_contato,"
				+ " enc_ext_data, enc_ext_hora, enc_ext_internacao, enc_ext_urgencia, enc_ext_descricao) VALUES"
				+ " (10, 5, '2026-02-01', 'HOSPITAL REGIONAL', 'CENTRAL 0800', '2026-02-20', '08:30', false, true, '<p>Dor &amp; febre</p>')");
		// The stored description '<p>Dor &amp; febre</p>' must come out as Dor & febre, with the
		// tags dropped and the entity decoded. contraReferencia comes only from the JSON filter,
		// and the specialty and council come through professional 1.
		String txt = relatorio("saude", "guia_encaminhamento_externo", "{\"codigo\":10,\"contraReferencia\":\"RETORNO 30 DIAS\"}", null);
		contem(txt, "GUIA DE ENCAMINHAMENTO EXTERNO", "HOSPITAL REGIONAL", "CENTRAL 0800", "20/02/2026", "08:30", "Dor & febre",
				"UBS CENTRO", "1234567", "DR ALVES", "CRM", "12345", "MARIA SOUZA", "ANA SOUZA", "CAMPINAS", "CARDIOLOGIA",
				"RETORNO 30 DIAS", "RG-99", "111.222.333-44");
	}

	@Test
	public void pacientesFaixaSexo() throws Exception {
		// Female patient 1, at 30, and male patient 2, at 50, land in the 30–34 and 50–54 bands.
		String txt = relatorio("saude", "pacientes_faixa_sexo", "{\"tpRel\":\"SINTETICO\",\"agrUsr\":false,\"unidade\":1}", null);
		contem(txt, "RELATÓRIO PACIENTES POR FAIXA ETÁRIA E SEXO", "FEMININO - Entre 30 e 34 anos", "MARIA SOUZA",
				"MASCULINO - Entre 50 e 54 anos", "JOAO LIMA", "700000000000002");
		// With agrUsr true, the rows are grouped under the team and its professional, and the
		// single band BETWEEN 25 AND 59 takes in both adults.
		txt = relatorio("saude", "pacientes_faixa_sexo",
				"{\"tpRel\":\"ANALITICO\",\"agrUsr\":true,\"faixaEtaria\":[\"BETWEEN 25 AND 59\"]}", null);
		contem(txt, "MARIA SOUZA", "JOAO LIMA", "Entre 25 e 59 anos", "EQUIPE AZUL", "0001234567", "DR ALVES");
	}

	@Test
	public void movimentoSaida() throws Exception {
		// Movement 1 is an exit of kind D from sector 1 with two items of product 1 (5 and 7),
		// expected to print as dispensing with 12. Movement 2, of type T, moves 3 units of product
		// 2 and prints as a transfer.
		sql("INSERT INTO movimento (mov_codigo, mov_tipo, mov_saida, mov_data, set_saida) VALUES (1, 'S', 'D', '2026-03-01', 1), (2, 'T', 'T', '2026-03-02', 1)",
			"INSERT INTO itens_movimento (ite_codigo, mov_codigo, pro_codigo, ite_quantidade) VALUES (1, 1, 1, 5), (2, 1, 1, 7), (3, 2, 2, 3)");
		String txt = relatorio("saude", "movimento_saida", "{\"dtInicial\":\"2026-03-01\",\"dtFinal\":\"2026-03-31\"}", null);
		contem(txt, "RELATÓRIO MOVIMENTAÇÃO DE SAÍDA", "FARMACIA CENTRAL", "DISPENSAÇÃO PARA PACIENTE", "DIPIRONA", "12",
				"TRANSFERÊNCIA", "AMOXICILINA", "02/03/2026");
	}

	@Test
	public void visitaDomiciliar() throws Exception {
		semearVisitas();
		String filtro = "{\"tpRel\":\"%s\",\"dtInicial\":\"2026-04-01\",\"dtFinal\":\"2026-04-30\",\"unidade\":1}";
		String txt = relatorio("saude", "visita_domiciliar", String.format(filtro, "SINTETICO"), null);
		contem(txt, "RELATÓRIO DE VISITAS DOMICILIARES - SINTETICO", "UBS CENTRO", "DR ALVES", "VISITA REALIZADA");
		// Both visits fall in the period and unit, so the count is 2; \\b keeps a larger number
		// that starts with 2 from matching.
		assertTrue(txt, txt.matches("(?s).*Quantidade:\\s*2\\b.*"));
		// visit 2 has no observation (ate_reclamacao NULL): the analytic report must still print
		txt = relatorio("saude", "visita_domiciliar", String.format(filtro, "ANALITICO"), null);
		// The address is built from household 1's street type, name, number, neighbourhood and
		// city, and both of visit 1's motives are listed.
		contem(txt, "MARIA SOUZA", "JOAO LIMA", "Paciente acamado", "01/04/2026", "09:00", "AVENIDA", "DAS FLORES", "45", "JARDIM FLORIDO",
				"CAMPINAS", "CONSULTA EM ATRASO", "EXAME EM ATRASO");
	}

	@Test
	public void agendamentoExternoMedico() throws Exception {
		semearAgendamentosExternos();
		String filtro = "{\"tpRel\":\"%s\",\"dtInicial\":\"2026-05-01\",\"dtFinal\":\"2026-05-31\",\"unidade\":1}";
		String txt = relatorio("saude", "agendamento_externo_medico", String.format(filtro, "SINTETICO"), null);
		contem(txt, "AGENDAMENTO EXTERNO POR MÉDICO E ESPECIALIDADE - SINTETICO", "UBS CENTRO", "CARDIOLOGIA", "DR DESTINO", "DR ALVES",
				"ALTA", "AGENDADO");
		assertTrue(txt, txt.matches("(?s).*Total:\\s*2\\b.*"));
		txt = relatorio("saude", "agendamento_externo_medico", String.format(filtro, "ANALITICO"), null);
		contem(txt, "MARIA SOUZA", "19988887777", "JOAO LIMA", "1932225555", "02/05/2026");
		// filtered by the destination doctor that each row shows
		txt = relatorio("saude", "agendamento_externo_medico", String.format(filtro.replace("}", ",\"medicoDestino\":2}"), "SINTETICO"), null);
		// The filter is extended by replacing the closing brace. Both schedulings have provider 2,
		// so the total stays 2.
		assertTrue(txt, txt.matches("(?s).*DR DESTINO.*Total:\\s*2\\b.*"));
	}

	@Test
	public void buscaAtiva() throws Exception {
		semearVisitas();
		String filtro = "{\"tpRel\":\"%s\",\"dtInicial\":\"2026-04-01\",\"dtFinal\":\"2026-04-30\",\"equipe\":1}";
		String txt = relatorio("saude", "busca_ativa", String.format(filtro, "SINTETICO"), null);
		contem(txt, "RELATÓRIO DE BUSCAS ATIVAS - SINTETICO", "EQUIPE AZUL", "0001234567", "CONSULTA EM ATRASO", "EXAME EM ATRASO",
				"VISITA REALIZADA", "DR ALVES");
		txt = relatorio("saude", "busca_ativa", String.format(filtro, "ANALITICO"), null);
		// This analytic layout is expected to print the observation with its HTML tags as stored.
		contem(txt, "MARIA SOUZA", "JOAO LIMA", "<b>Paciente acamado</b>", "DAS FLORES", "JARDIM FLORIDO", "02/04/2026");
	}

	@Test
	public void bpaIdade() throws Exception {
		sql("INSERT INTO agendamento (age_codigo) VALUES (1), (2)",
			"INSERT INTO atendimento (ate_codigo, age_codigo, usu_codigo, uni_codigo, ate_data, ate_hora) VALUES"
				+ " (1, 1, 1, 1, '2026-06-01', '10:00'), (2, 2, 2, 1, '2026-06-02', '11:30')",
			"INSERT INTO procedimento_atendimento (pat_codigo, ate_codigo, proc_codigo) VALUES (1, 1, 1), (2, 2, 1)");
		String filtro = "{\"tpRel\":\"%s\",\"dtInicial\":\"2026-06-01\",\"dtFinal\":\"2026-06-30\",\"unidade\":1}";
		String txt = relatorio("saude", "bpa_idade", String.format(filtro, "SINTETICO"), 1);
		contem(txt, "BPA POR IDADE", "UBS CENTRO", "CONSULTA MEDICA");
		// One procedure per attendance gives one row per age, 30 before 50, each with a total of
		// 1.
		assertTrue(txt, txt.matches("(?s).*Idade:\\s*30\\s+Total:\\s*1\\b.*Idade:\\s*50\\s+Total:\\s*1\\b.*"));
		txt = relatorio("saude", "bpa_idade", String.format(filtro, "ANALITICO"), 1);
		contem(txt, "MARIA SOUZA", "700000000000001", "01/06/2026 10:00", "JOAO LIMA", "02/06/2026 11:30");
	}

	@Test
	public void agendamentoExternoUnidade() throws Exception {
		semearAgendamentosExternos();
		String filtro = "{\"tpRel\":\"%s\",\"dtInicial\":\"2026-05-01\",\"dtFinal\":\"2026-05-31\",\"procedimento\":1}";
		String txt = relatorio("saude", "agendamento_externo_unidade", String.format(filtro, "SINTETICO"), null);
		contem(txt, "AGENDAMENTO EXTERNO POR UNIDADE E ESPECIALIDADE - SINTETICO", "UBS CENTRO", "CARDIOLOGIA", "CONSULTA MEDICA",
				"DR DESTINO", "ALTA", "AGENDADO");
		// Both schedulings match procedure 1, so the total is 2.
		assertTrue(txt, txt.matches("(?s).*Total:\\s*2\\b.*"));
		txt = relatorio("saude", "agendamento_externo_unidade", String.format(filtro, "ANALITICO"), null);
		contem(txt, "MARIA SOUZA", "700000000000001", "JOAO LIMA", "700000000000002", "DAS FLORES", "JARDIM FLORIDO", "01/05/2026");
	}

	@Test
	public void laudoApac() throws Exception {
		sql("INSERT INTO atendimento (ate_codigo, usu_codigo, uni_codigo) VALUES (7, 2, 1), (8, 1, 1)");
		// The report for attendance 7 draws on patient 2: record number, sex M as MASCULINO, race,
		// mother, phone, address with postal code, and the birth city's IBGE code.
		String txt = relatorio("saude", "laudo_apac", "{\"codigoAtendimento\":7}", null);
		contem(txt, "LAUDO PARA SOLICITAÇÃO/AUTORIZAÇÃO DE PROCEDIMENTO AMBULATORIAL", "UBS CENTRO", "1234567", "JOAO LIMA", "PR-78",
				"MASCULINO", "PARDA", "RITA LIMA", "1932225555", "DAS FLORES", "13000-000", "CAMPINAS", "3509502");
	}

	@Test
	public void inventario() throws Exception {
		// The balance row names the lot in lower case ('l1') while the item has 'L1', and the test
		// still expects the balance 40. The counted quantity is 50, and sub-lot L1-A carries its
		// own validity and quantity. The inserts without column lists depend on column order.
		sql("INSERT INTO inventario VALUES (1, 1)",
			"INSERT INTO itens_movimento (ite_codigo, pro_codigo, ite_lote, ite_validade) VALUES (1, 1, 'L1', '2099-01-31')",
			"INSERT INTO saldo VALUES (1, 1, 'l1', 40)",
			"INSERT INTO inventario_produto_tmp (invp_codigo, inv_codigo, pro_codigo, invp_lote, invp_quantidade, invp_dose_atual) VALUES (10, 1, 1, 'L1', 50, 0)",
			"INSERT INTO inventario_produto_lote_quantidade_tmp VALUES (10, 'L1-A', '2099-02-28', 20, 25, 0)");
		String txt = relatorio("saude", "inventario", "{\"codigo\":1}", null);
		contem(txt, "RELATÓRIO DE PRODUTOS INVENTARIADOS", "UBS CENTRO", "MEDICAMENTOS", "FARMACIA CENTRAL", "DIPIRONA", "L1", "31/01/2099",
				"40", "50", "L1-A", "28/02/2099", "25");
	}

	@Test
	public void dispensacaoTipoReceita() throws Exception {
		sql("INSERT INTO tipo_receita VALUES (1, 'RECEITA SIMPLES'), (2, 'RECEITA CONTROLADA')",
			"INSERT INTO movimento (mov_codigo, mov_saida, mov_data, set_saida, tr_codigo, usr_codigo, usu_codigo) VALUES"
				+ " (31, 'D', '2026-03-01', 1, 1, 1, 1), (32, 'D', '2026-03-02', 1, 2, 1, 2)");
		// Each dispensing movement of kind D is tied to a prescription type, a patient and user 1;
		// movement codes 31 and 32 appear in the text.
		String txt = relatorio("saude", "dispensacao_tipo_receita", "{\"unidade\":1,\"dtInicial\":\"2026-03-01\",\"dtFinal\":\"2026-03-31\"}", null);
		contem(txt, "RELATÓRIO DE DISPENSAÇÃO POR TIPO DE RECEITA", "UBS CENTRO", "RECEITA SIMPLES", "MARIA SOUZA", "31",
				"RECEITA CONTROLADA", "JOAO LIMA", "32", "DR ALVES");
	}

	@Test
	public void listaViagem() throws Exception {
		semearViagem();
		String txt = relatorio("saude", "lista_viagem", "{\"viaCodigo\":1}", null);
		// Patient 3 appears as patient 1's companion, with his mobile number, the only phone he
		// has.
		contem(txt, "LISTA DE VIAGEM", "VAN BRANCA", "MOTORISTA JOSE", "CAMPINAS", "SOROCABA", "MARIA SOUZA", "JOAO LIMA", "PRACA MATRIZ",
				"06:15", "HOSPITAL REGIONAL", "09:40", "AMBULATORIO NORTE", "14:00", "Levar exames", "PEDRO SOUZA", "19966665555");
	}

	@Test
	public void examesPorPrestadorNosQuatroLayouts() throws Exception {
		semearExames();
		String filtro = "{\"tpRel\":\"%s\",\"agrSolicitante\":%s,\"agrPaciente\":%s,\"dataInicial\":\"2026-08-01\",\"dataFinal\":\"2026-08-31\"}";
		// The format fills tpRel and the two grouping flags, with the booleans printing as JSON
		// true and false; the four calls cover each layout.
		String txt = relatorio("saude", "exames_por_prestador", String.format(filtro, "SINTETICO", false, false), null);
		contem(txt, "RELATÓRIO DE EXAMES POR PRESTADOR", "LAB VIDA", "HEMOGRAMA", "HMG", "0202020380", "REALIZADO", "25.50", "51.00");
		txt = relatorio("saude", "exames_por_prestador", String.format(filtro, "ANALITICO", false, true), null);
		contem(txt, "LAB VIDA", "MARIA SOUZA", "PR-77", "JOAO LIMA", "700000000000002", "01/08/2026", "DR ALVES");
		txt = relatorio("saude", "exames_por_prestador", String.format(filtro, "SINTETICO", true, false), null);
		contem(txt, "LAB VIDA", "DR ALVES", "HEMOGRAMA", "51.00");
		txt = relatorio("saude", "exames_por_prestador", String.format(filtro, "ANALITICO", true, true), null);
		contem(txt, "DR ALVES", "MARIA SOUZA", "JOAO LIMA", "PR-78", "02/08/2026");
	}

	@Test
	public void domicilioVinculado() throws Exception {
		String filtro = "{\"tpRel\":\"%s\",\"dtFinal\":\"2026-12-31\",\"unidade\":1,\"integrantes\":\"S\"}";
		String txt = relatorio("saude", "domicilio_vinculado", String.format(filtro, "SINTETICO"), null);
		contem(txt, "DOMICÍLIOS COM USUÁRIOS VINCULADOS", "UBS CENTRO", "EQUIPE AZUL", "0001234567", "DR ALVES");
		// Households 1 and 2 both belong to unit 1 and team 1 and were registered before dtFinal,
		// which gives Qtde 2.
		assertTrue(txt, txt.matches("(?s).*Qtde:\\s*2\\b.*"));
		txt = relatorio("saude", "domicilio_vinculado", String.format(filtro, "ANALITICO"), null);
		// With integrantes S, members who head no household are listed too, such as patient 3 in
		// household 1.
		contem(txt, "MARIA SOUZA", "JOAO LIMA", "CASA 2", "DAS FLORES", "AVENIDA", "JARDIM FLORIDO", "PEDRO SOUZA", "700000000000003");
	}

	@Test
	public void viagens() throws Exception {
		semearViagem();
		String filtro = "{\"tpRel\":\"%s\",\"agrupamento\":\"M\",\"dtInicial\":\"2026-07-01\",\"dtFinal\":\"2026-07-31\"}";
		String txt = relatorio("saude", "viagens", String.format(filtro, "SINTETICO"), null);
		contem(txt, "RELATÓRIO DE VIAGENS", "VAN BRANCA", "MOTORISTA JOSE", "CAMPINAS", "SOROCABA", "01/07/2026");
		assertTrue(txt, txt.matches("(?s).*Quantidade:\\s*3\\b.*"));
		txt = relatorio("saude", "viagens", String.format(filtro, "ANALITICO"), null);
		contem(txt, "MARIA SOUZA", "JOAO LIMA", "PRACA MATRIZ", "HOSPITAL REGIONAL", "Levar exames", "PEDRO SOUZA");
	}
}
