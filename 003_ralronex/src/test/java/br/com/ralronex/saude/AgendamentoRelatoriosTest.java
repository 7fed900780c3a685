/*
 * Runs the scheduling and queue reports through RelatorioTestSupport and reads the text of the
 * PDFs they produce. @Before truncates the tables these reports read and seeds two units, two
 * professionals, two patients and four appointments with different age_atendido values. The
 * assertions match names, dates and totals in the PDF text, so a changed layout label breaks them
 * too. A run with no rows must still print a path to the empty layout, and an unknown report name
 * must print nothing at all.
 */
package br.com.ralronex.saude;

import static br.com.ralronex.RelatorioTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** Scheduling and queue reports, the empty layout and an unknown report name. */
public class AgendamentoRelatoriosTest {

	@Before
	public void seed() throws Exception {
		// RESTART IDENTITY resets sequences too; user 1 has usr_acesso_unidades 'S' and user 2 has
		// 'N' and is linked only to unit 2 through unidade_usuarios.
		sql("TRUNCATE unidade, usuarios, usuario, agendamento, unidade_usuarios, logon, secretaria, especialidade, procedimento,"
				+ " filas, filas_usuario, filas_prioridades, filas_tipoatendimentos, filas_usuario_procedimento RESTART IDENTITY",
			"INSERT INTO unidade (uni_codigo, uni_desc) VALUES (1, 'UBS CENTRO'), (2, 'UBS NORTE')",
			"INSERT INTO usuarios (usr_codigo, usr_nome, usr_acesso_unidades) VALUES (1, 'DRA ANA', 'S'), (2, 'DR BRUNO', 'N')",
			"INSERT INTO unidade_usuarios (uni_codigo, usr_codigo) VALUES (2, 2)",
			"INSERT INTO usuario (usu_codigo, usu_nome, usu_fone, usu_celular, usu_cartao_sus, usu_prontuario, usu_datanasc) VALUES"
				+ " (1, 'JOAO SILVA', '4433', '9911', '700001', 'PR-11', '1980-05-10'), (2, 'MARIA LIMA', '5544', '9922', '700002', 'PR-22', '1990-07-20')",
			"INSERT INTO agendamento (uni_codigo, med_codigo, usu_codigo, age_data, age_horario, age_atendido, coni_codigo) VALUES"
				+ " (1, 1, 1, '2024-03-01', '08:00', 'N', 1), (1, 1, 2, '2024-03-02', '09:30', 'A', 1),"
				+ " (2, 2, 2, '2024-03-03', '10:15', 'N', 1), (1, 1, 2, '2024-03-04', '11:00', 'F', NULL)");
	}

	@Test
	public void agendamentoPorUnidade() throws Exception {
		// Report names are given in both snake case here and camel case below, and both must be
		// accepted.
		String s = relatorio("saude", "agendamento_por_unidade", "{\"dtInicial\":\"2024-01-01\",\"dtFinal\":\"2024-12-31\",\"tpRel\":\"SINTETICO\"}", 1);
		assertTrue(s, s.contains("RELATÓRIO DE AGENDAMENTO POR UNIDADE") && s.contains("01/01/2024 à 31/12/2024 | Tipo: SINTETICO"));
		// only age_atendido = 'N' counts: UBS CENTRO 1, UBS NORTE 1
		assertTrue(s, s.matches("(?s).*unidade UBS CENTRO\\s+total 1.*unidade UBS NORTE\\s+total 1.*"));
		// The analytic run filtered to unit 2 must list only the 10:15 appointment of that unit.
		String a = relatorio("saude", "agendamentoPorUnidade", "{\"dtInicial\":\"2024-01-01\",\"dtFinal\":\"2024-12-31\",\"tpRel\":\"ANALITICO\",\"unidade\":2}", 1);
		assertTrue(a, a.contains("MARIA LIMA") && a.contains("03/03/2024") && a.contains("10:15") && a.contains("DR BRUNO"));
		assertFalse(a, a.contains("JOAO SILVA"));
	}

	@Test
	public void agendamentoPorUnidadeOnlyUnitsOfTheUser() throws Exception {
		// No dtFinal is sent; user 2 must see unit 2 only, as restricted by unidade_usuarios.
		String s = relatorio("saude", "agendamento_por_unidade", "{\"dtInicial\":\"2024-01-01\",\"tpRel\":\"SINTETICO\"}", 2);
		assertTrue(s, s.contains("UBS NORTE"));
		assertFalse(s, s.contains("UBS CENTRO"));
	}

	@Test
	public void agendamentoPorProfissional() throws Exception {
		String s = relatorio("saude", "agendamento_por_profissional", "{\"dtInicial\":\"2024-01-01\",\"dtFinal\":\"2024-12-31\",\"tpRel\":\"SINTETICO\"}", 1);
		assertTrue(s, s.contains("RELATÓRIO DE AGENDAMENTO POR PROFISSIONAL"));
		// DRA ANA at UBS CENTRO: one 'N' and one 'A' (the 'F' row has no coni_codigo)
		assertTrue(s, s.matches("(?s).*profissional DRA ANA\\s+qtdAgendado 1\\s+qtdAtendido 1\\s+qtdFaltoso 0.*qtdTotal 2.*"));
		// situacao ATENDIDOS keeps only the 'A' row, so the 'N' row's patient must not appear.
		String a = relatorio("saude", "agendamento_por_profissional",
				"{\"dtInicial\":\"2024-01-01\",\"dtFinal\":\"2024-12-31\",\"tpRel\":\"ANALITICO\",\"situacao\":\"ATENDIDOS\"}", 1);
		assertTrue(a, a.contains("MARIA LIMA") && a.contains("ATENDIDO") && a.contains("02/03/2024") && a.contains("09:30") && a.contains("Situação: Atendidos"));
		assertFalse(a, a.contains("JOAO SILVA"));
	}

	@Test
	public void consultasAgendadas() throws Exception {
		// 11:00 is the 'F' row and 10:15 belongs to unit 2, so neither may show up for unit 1.
		String s = relatorio("saude", "consultas_agendadas", "{\"dtInicial\":\"2024-03-01\",\"dtFinal\":\"2024-03-31\",\"unidade\":1}", 1);
		assertTrue(s, s.contains("LISTAGEM DE CONSULTAS AGENDADAS") && s.contains("Unidade: UBS CENTRO"));
		assertTrue(s, s.contains("JOAO SILVA") && s.contains("PR-11") && s.contains("01/03/2024") && s.contains("08:00"));
		assertTrue(s, s.contains("MARIA LIMA") && s.contains("09:30"));
		assertFalse(s, s.contains("11:00") || s.contains("10:15"));
	}

	@Test
	public void filaDeEspera() throws Exception {
		// One queue with two patients, status ES and AR, sharing the same priority, type,
		// specialty and procedure.
		sql("INSERT INTO filas (fila_codigo, fila_nome) VALUES (1, 'FILA ORTOPEDIA')",
			"INSERT INTO filas_prioridades (fipr_codigo, fipr_nome) VALUES (1, 'URGENTE')",
			"INSERT INTO filas_tipoatendimentos (fiti_codigo, fiti_nome) VALUES (1, 'CONSULTA')",
			"INSERT INTO especialidade (esp_codigo, esp_nome) VALUES (1, 'ORTOPEDIA')",
			"INSERT INTO procedimento (proc_codigo, proc_nome) VALUES (1, 'CONSULTA ORTOPEDICA')",
			"INSERT INTO filas_usuario (fiusu_codigo, fila_codigo, usu_codigo, usr_codigo, fipr_codigo, fiti_codigo, esp_codigo, uni_codigo, fiusu_ordem, fiusu_data_entrada, fiusu_status) VALUES"
				+ " (1, 1, 1, 1, 1, 1, 1, 1, 1, '2024-02-01 09:00', 'ES'), (2, 1, 2, 1, 1, 1, 1, 1, 2, '2024-02-02 10:00', 'AR')",
			"INSERT INTO filas_usuario_procedimento (fiusu_codigo, proc_codigo) VALUES (1, 1), (2, 1)");
		String s = relatorio("saude", "fila_de_espera", "{\"tpRel\":\"NOME_CNS\",\"agrupamento\":\"E\",\"filaCodigo\":1}", 1);
		assertTrue(s, s.contains("RELATÓRIO DE FILAS DE ESPERA") && s.contains("Fila: FILA ORTOPEDIA"));
		// Status codes are shown by name: ES as "Em Espera", AR as "Aguardando Regulação".
		assertTrue(s, s.contains("JOAO SILVA") && s.contains("Em Espera") && s.contains("01/02/2024 09:00"));
		assertTrue(s, s.contains("MARIA LIMA") && s.contains("Aguardando Regulação") && s.contains("CONSULTA ORTOPEDICA") && s.contains("DRA ANA"));
		// agrupamento E orders by status ES before AR
		assertTrue(s, s.indexOf("JOAO SILVA") < s.indexOf("MARIA LIMA"));
	}

	@Test
	public void noRowsGivesTheEmptyLayout() throws Exception {
		// A 2030 start date matches no row, yet a PDF is still printed, from the emptysaude-
		// layout under report.
		String saida = executar("saude", "agendamento_por_unidade", "{\"dtInicial\":\"2030-01-01\",\"tpRel\":\"SINTETICO\"}", 1);
		String caminho = caminhoPdf(saida);
		assertTrue(saida, caminho != null && caminho.contains("/report/emptysaude-"));
		assertTrue(textoPdf(caminho).contains("RELATÓRIO DE AGENDAMENTO POR UNIDADE"));
	}

	@Test
	public void unknownReportPrintsNothing() throws Exception {
		// An unknown report name leaves stdout completely empty, with not even an error line.
		assertEquals("", executar("saude", "relatorio_inexistente", "{}", 1));
	}
}
