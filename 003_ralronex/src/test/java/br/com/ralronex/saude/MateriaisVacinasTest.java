/*
 * Runs the material outflow, vaccination certificate and vaccinated-per-vaccine reports of the
 * saude module on seeded rows and checks the extracted text. The @Before method truncates the
 * tables and inserts one unit, one professional with council data, a male patient 1, a pregnant
 * female patient 2, two grouped medicines, two ungrouped vaccines and one sector. Each test then
 * adds the movements or vaccinations it needs. Two tests rerun a report after extra inserts to
 * check that a row is not repeated.
 */
package br.com.ralronex.saude;

import static br.com.ralronex.RelatorioTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** Material outflow and vaccination reports. */
public class MateriaisVacinasTest {

	@Before
	public void seed() throws Exception {
		sql("TRUNCATE unidade, usuarios, usuario, unidade_usuarios, logon, secretaria, produto, grupo, setor, movimento, itens_movimento,"
				+ " vacina_usuario, controlefracionado, fabricante, tb_vacina_estrategia, conselho, usuario_info_sociodemo,"
				+ " atendimento, atendimento_prenatal RESTART IDENTITY",
			"INSERT INTO unidade (uni_codigo, uni_desc) VALUES (1, 'UBS CENTRO')",
			"INSERT INTO usuarios (usr_codigo, usr_nome, usr_acesso_unidades, con_codigo, cnes_sigla_est, usr_num_conselho) VALUES"
				+ " (1, 'ENF PAULA', 'S', 1, 'PR', '12345')",
			"INSERT INTO usuario (usu_codigo, usu_nome, usu_prontuario, usu_cartao_sus, usu_datanasc, usu_sexo, usu_esta_gestante) VALUES"
				+ " (1, 'JOAO SILVA', 'PR-11', '700001', '1980-05-10', 'M', false), (2, 'MARIA LIMA', 'PR-22', '700002', '1990-07-20', 'F', true)",
			"INSERT INTO grupo (gru_codigo, gru_nome) VALUES (1, 'MEDICAMENTOS')",
			"INSERT INTO produto (pro_codigo, gru_codigo, pro_nome) VALUES (1, 1, 'DIPIRONA 500MG'), (2, 1, 'PARACETAMOL 750MG'),"
				+ " (3, NULL, 'VACINA HEPATITE B'), (4, NULL, 'VACINA FEBRE AMARELA')",
			"INSERT INTO setor (set_codigo, set_nome, uni_codigo) VALUES (1, 'FARMACIA CENTRAL', 1)");
	}

	@Test
	public void saidaTransferenciaMateriais() throws Exception {
		// Movement 1 is an entry with no origin sector, so its items of 100 and 50 must not show.
		// Movements 2 and 3 leave sector 1, with 5 units at 2.5 and 3 units at 1.0.
		sql("INSERT INTO movimento (mov_codigo, mov_tipo, mov_saida, mov_data, set_saida) VALUES"
				+ " (1, 'E', NULL, '2024-03-01', NULL), (2, 'S', 'S-NO', '2024-03-05', 1), (3, 'S', 'S-NO', '2024-03-05', 1)",
			"INSERT INTO itens_movimento (ite_codigo, mov_codigo, pro_codigo, ite_lote, ite_quantidade, ite_vlrunit) VALUES"
				+ " (1, 1, 1, 'L1', 100, 2.5), (2, 1, 2, 'L2', 50, 1.0), (3, 2, 1, 'L1', 5, 2.5), (4, 3, 2, 'L2', 3, 1.0)");
		String s = relatorio("saude", "saida_transferencia_materiais",
				"{\"setorOrigem\":1,\"saida\":\"S\",\"dtInicial\":\"2024-03-01\",\"dtFinal\":\"2024-03-31\"}", 1);
		assertTrue(s, s.contains("RELATÓRIO DE SAÍDAS E TRANSFERÊNCIAS DE MATERIAIS") && s.contains("Setor de Origem: FARMACIA CENTRAL"));
		// The total is quantity times unit cost, 5 × 2.5 = 12.5; [.,] accepts either decimal
		// separator.
		assertTrue(s, s.matches("(?s).*produto DIPIRONA 500MG\\s+custoUnitario 2[.,]5\\s+saida 5.*lote L1\\s+grupo MEDICAMENTOS\\s+valorTotal 12[.,]5.*"));
		assertTrue(s, s.matches("(?s).*produto PARACETAMOL 750MG.*saida 3.*valorTotal 3.*"));
		// with two kinds selected, an item that has both is listed once
		sql("INSERT INTO movimento (mov_codigo, mov_tipo, mov_saida, mov_data, set_saida) VALUES (4, 'S', 'S-PE', '2024-03-06', 1)",
			"INSERT INTO itens_movimento (ite_codigo, mov_codigo, pro_codigo, ite_lote, ite_quantidade, ite_vlrunit) VALUES (5, 4, 1, 'L1', 1, 2.5)");
		s = relatorio("saude", "saida_transferencia_materiais",
				"{\"setorOrigem\":1,\"saida\":\"S\",\"perda\":\"S\",\"dtInicial\":\"2024-03-01\",\"dtFinal\":\"2024-03-31\"}", 1);
		// Items 3 and 5 are both product 1, lot L1, from sector 1, one under each selected exit
		// kind. Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one
		// is the number of occurrences even when the name ends the text.
		assertEquals(s, 1, s.split("produto DIPIRONA 500MG", -1).length - 1);
	}

	@Test
	public void atestadoVacina() throws Exception {
		sql("INSERT INTO conselho (con_codigo, con_descricao) VALUES (1, 'COREN')",
			"INSERT INTO vacina_usuario (pro_codigo, usu_codigo, vac_data, vac_acao) VALUES"
				+ " (3, 1, '2025-02-10', 'Z'), (4, 1, '2025-01-05', 'Z'), (4, 1, '2024-01-05', 'A'), (3, 2, '2025-03-01', 'Z')");
		String s = relatorio("saude", "atestado_vacina", "{\"usuCodigo\":1,\"usrLogado\":1,\"dataAtestado\":\"2024-06-01\"}", 1);
		// Sex M prints as Masculino. The professional comes from user 1 through usrLogado and is
		// shown with council name and number.
		assertTrue(s, s.contains("ATESTADO DE VACINAÇÃO") && s.contains("JOAO SILVA") && s.contains("PR-11") && s.contains("Masculino"));
		assertTrue(s, s.contains("ENF PAULA") && s.contains("COREN") && s.contains("12345") && s.contains("01/06/2024"));
		// scheduled ('Z') vaccines of this patient only, by date
		assertTrue(s, s.matches("(?s).*05/01/2025\\s+VACINA FEBRE AMARELA.*10/02/2025\\s+VACINA HEPATITE B.*"));
		// Patient 1's record with action A and patient 2's scheduled record are both excluded. The
		// two remaining records appear in date order, so product 4 comes before product 3.
		assertFalse(s, s.contains("05/01/2024") || s.contains("01/03/2025"));
	}

	@Test
	public void controleVacinadosPorVacina() throws Exception {
		// Patient 1's vaccine reaches lot and manufacturer through controlefracionado 1 and item
		// 1. Patient 2's vaccine goes through item 2, which has neither, and she has a second
		// record outside the period.
		sql("INSERT INTO fabricante (fab_codigo, fab_descricao) VALUES (1, 'BUTANTAN')",
			"INSERT INTO tb_vacina_estrategia (tve_codigo, est_descricao) VALUES (1, 'ROTINA')",
			"INSERT INTO movimento (mov_codigo, mov_tipo) VALUES (1, 'E')",
			"INSERT INTO itens_movimento (ite_codigo, mov_codigo, pro_codigo, ite_lote, fab_codigo) VALUES (1, 1, 3, 'LT-77', 1), (2, 1, 4, NULL, NULL)",
			"INSERT INTO controlefracionado (cont_codigo, ite_codigo) VALUES (1, 1), (2, 2)",
			"INSERT INTO usuario_info_sociodemo (usu_codigo, uis_hanseniase) VALUES (1, true)",
			"INSERT INTO vacina_usuario (pro_codigo, usu_codigo, vac_data, cont_codigo, vac_unidade, usr_codigo, est_codigo, vac_dose) VALUES"
				+ " (3, 1, '2024-04-10', 1, '1', 1, 1, 2), (4, 2, '2024-04-11', 2, '1', 1, NULL, 1), (4, 2, '2023-01-01', 2, '1', 1, NULL, 1)");
		String s = relatorio("saude", "controle_vacinados_por_vacina", "{\"unidade\":1,\"dtInicial\":\"2024-04-01\",\"dtFinal\":\"2024-04-30\"}", 1);
		assertTrue(s, s.contains("CONTROLE DE VACINADOS POR VACINA") && s.contains("Período: 01/04/2024 à 30/04/2024 | Unidade: UBS CENTRO"));
		// The hanseniase flag comes from patient 1's sociodemographic row, the strategy from
		// est_codigo 1, and dose 2 from vac_dose.
		assertTrue(s, s.matches("(?s).*paciente JOAO SILVA.*hanseniase SIM\\s+estrategia ROTINA\\s+laboratorio BUTANTAN\\s+lote LT-77\\s+dose 2\\s+vacina VACINA HEPATITE B.*"));
		// Patient 2 is flagged pregnant from usu_esta_gestante, and her missing lot and
		// manufacturer print as NÃO INFORMADO.
		assertTrue(s, s.matches("(?s).*paciente MARIA LIMA.*gestante SIM.*laboratorio NÃO INFORMADO\\s+lote NÃO INFORMADO.*vacina VACINA FEBRE AMARELA.*"));
		assertFalse(s, s.contains("01/01/2023"));
		// prenatal attendances of two consultation types: one row, from the latest attendance
		sql("INSERT INTO atendimento (ate_codigo, usu_codigo) VALUES (10, 2), (11, 2)",
			"INSERT INTO atendimento_prenatal (ate_codigo, tipo_consulta) VALUES (10, 1), (11, 2)");
		s = relatorio("saude", "controle_vacinados_por_vacina", "{\"unidade\":1,\"dtInicial\":\"2024-04-01\",\"dtFinal\":\"2024-04-30\"}", 1);
		assertEquals(s, 1, s.split("paciente MARIA LIMA", -1).length - 1);
		// Counting occurrences as above keeps her row single, and her later consultation, of type
		// 2, is what turns puerpera on.
		assertTrue(s, s.matches("(?s).*paciente MARIA LIMA.*puerpera SIM.*"));
	}
}
