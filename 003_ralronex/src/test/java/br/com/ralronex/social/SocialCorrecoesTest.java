/*
 * Runs social reports on the rows seeded by SocialRelatoriosTest.semear, sometimes after changing
 * rows with sql first, and checks the rendered text for expected fragments or for the absence of
 * others. The class shares the database with SocialRelatoriosTest: it seeds before its tests and
 * ends idle-in-transaction sessions after them. Tests that write rows must run their statements
 * before calling social, so that the report reads the changed data.
 */
package br.com.ralronex.social;

import static br.com.ralronex.RelatorioTestSupport.contem;
import static br.com.ralronex.RelatorioTestSupport.sql;
import static br.com.ralronex.social.SocialRelatoriosTest.social;
import static org.junit.Assert.assertFalse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The mended slips of the social reports, each shown in the PDF a run of Main produces. */
public class SocialCorrecoesTest {

	@BeforeClass
	public static void preparar() throws Exception {
		// Seeding here lets this class run on its own, without SocialRelatoriosTest having run
		// first.
		SocialRelatoriosTest.semear();
	}

	@AfterClass
	public static void encerrar() throws Exception {
		SocialRelatoriosTest.encerrarSessoes();
	}

	@Test
	public void prontuarioListaGestantes() throws Exception {
		// Prontuário 6001 is the seeded one whose pregnant member should appear under the
		// Gestantes heading.
		String t = social("prontuario_suas", "{\"aspsCodigo\":6001}");
		contem(t, "Gestantes", "FABIA GESTANTE 5 Sim 02/05/2024");
	}

	@Test
	public void prontuarioSeparaOutrosProgramasDeOutrasEspecificidades() throws Exception {
		// asps_primeiro_atendimento.aspt_outros = true, asps_espec_sociais_cf.aspses_outros = false
		String t = social("prontuario_suas", "{\"aspsCodigo\":6001}");
		contem(t, "Outros Programas: Sim", "Outras: Não");
	}

	@Test
	public void prontuarioLeIndigenaNaoResidenteDaSuaColuna() throws Exception {
		// The two columns are set before the report runs, so the expected Sim and GUARANI can only
		// come from these columns.
		sql("UPDATE asps_espec_sociais_cf SET aspses_fam_indigena_nresidente = true, aspses_fam_indigena_nretnia = 'GUARANI' WHERE asps_codigo = 6001");
		String t = social("prontuario_suas", "{\"aspsCodigo\":6001}");
		contem(t, "Indígena Não Residente: Sim", "Etnia: GUARANI");
	}

	@Test
	public void prontuarioDeReferenciaSemEndereco() throws Exception {
		String t = social("prontuario_suas", "{\"aspsCodigo\":6002}");
		contem(t, "Nome: EDUARDO SEM ENDERECO", "Endereço:");
	}

	@Test
	public void prontuarioContaAnalfabetosDeSessentaAnosOuMais() throws Exception {
		// The DELETE lets user 6010 be inserted without a key clash if it already exists. A birth
		// date of 1950-02-01 puts the member well past sixty at any current run date, and
		// as_usu_alfabetizado false marks them as not literate.
		sql("DELETE FROM usuario WHERE usu_codigo = 6010",
			"INSERT INTO usuario (usu_codigo, usu_nome, usu_sexo, usu_datanasc, as_usu_alfabetizado) VALUES (6010, 'IDOSO MEMBRO', 'M', '1950-02-01', false)",
			"INSERT INTO as_prontuario_suas_usuario VALUES (6002, 6010, 2, 6002, true)");
		String t = social("prontuario_suas", "{\"aspsCodigo\":6002}");
		contem(t, "IDOSO MEMBRO", "60 ANOS OU MAIS");
	}

	@Test
	public void atividadeColetivaListaGruposInativos() throws Exception {
		// These rows keyed 6005 include a meeting on 2024-04-10, which falls inside the period of
		// the filter below, and that filter then asks for unit 6002 with ativo false.
		sql("INSERT INTO as_atendimentocol_participantes VALUES (6005, 6003, 6002, true, '2024-03-06')",
			"INSERT INTO as_atendimentocol_encontros VALUES (6005, 6003, 6001, 'ULTIMO ENCONTRO', 'ENCERRAMENTO', '2024-04-10 09:00', '2024-04-10 10:00')",
			"INSERT INTO as_atendimentocol_respencontro VALUES (6005, 6001)",
			"INSERT INTO as_atendimentocol_encontroshist VALUES (6005, 6002, true)");
		String t = social("atividade_coletiva_profissional", "{\"uniCodigo\":6002,\"dtInicial\":\"2024-01-01\",\"dtFinal\":\"2024-12-31\","
				+ "\"tpRel\":\"SINTETICO\",\"ativo\":false}");
		contem(t, "GRUPO INATIVO", "Status: Inativo");
	}

	@Test
	public void cidadaosCadastradosFiltraPorPeriodo() throws Exception {
		String t = social("cidadaos_cadastrados", "{\"uniCodigo\":6001,\"dtInicial\":\"2024-01-01\",\"dtFinal\":\"2024-12-31\"}");
		contem(t, "Data Inicial: 01/01/2024", "CARLOS CIDADAO", "DALVA CIDADA");
		// A report for unit 6001 without a period lists EDUARDO (see cidadaosCadastrados), so the
		// 2024 range is what drops him here.
		assertFalse(t.contains("EDUARDO SEM ENDERECO"));
	}

	@Test
	public void cidadaosCadastradosMostraOCidadaoDoFiltro() throws Exception {
		String t = social("cidadaos_cadastrados", "{\"uniCodigo\":6001,\"cidadao\":6002}");
		contem(t, "Cidadão: DALVA CIDADA", "15/06/2024");
		// CARLOS is listed for the same unit without the cidadao filter, so his absence shows that
		// the report narrows to citizen 6002.
		assertFalse(t.contains("CARLOS CIDADAO"));
	}

	@Test
	public void relatorioGeralUsaAsUnidadesDoUsuarioLogado() throws Exception {
		// BRUNO (6002) works only in CREAS NORTE, where only EDUARDO was attended
		String t = social("resumo_geral", "{\"tipo\":\"relatorio_geral\",\"tp_rel\":\"RESPONSAVEL\",\"usuarioLogado\":6002,"
				+ "\"dtInicial\":\"2024-01-01\",\"dtFinal\":\"2024-12-31\"}");
		contem(t, "EDUARDO SEM ENDERECO", "APOIO PSICOLOGICO");
		// CARLOS does appear when usuarioLogado is 6001, so his absence here comes from the units
		// of the logged-in user.
		assertFalse(t.contains("CARLOS CIDADAO"));
	}
}
