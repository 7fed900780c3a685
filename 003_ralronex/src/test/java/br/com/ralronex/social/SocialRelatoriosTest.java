/*
 * Runs every social report once on the rows of social/dados.sql and checks that the rendered text
 * holds the seeded values. Where a report has SINTETICO and ANALITICO forms, it also checks that
 * the summary leaves out the names the detailed form lists. The static helpers semear,
 * encerrarSessoes and social are shared with SocialCorrecoesTest in the same package. They must be
 * used in order: seed before any report runs and end sessions after the last one.
 */
package br.com.ralronex.social;

import static br.com.ralronex.RelatorioTestSupport.contem;
import static br.com.ralronex.RelatorioTestSupport.relatorio;
import static br.com.ralronex.RelatorioTestSupport.sql;
import static org.junit.Assert.assertFalse;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Each social report run through Main on the rows of social/dados.sql; the PDF text must show the
 * seeded values.
 */
public class SocialRelatoriosTest {

	/**
	 * A JSON fragment with no braces, spliced into filter objects, covering all of 2024. It only
	 * fits reports that read the camel-case keys dtInicial and dtFinal.
	 */
	private static final String PERIODO = "\"dtInicial\":\"2024-01-01\",\"dtFinal\":\"2024-12-31\"";

	/** Seeds social/dados.sql, after dropping the write-blocking triggers 002 may have left (PB*). */
	public static void semear() throws Exception {
		sql("DO $$ DECLARE t record; BEGIN FOR t IN SELECT tg.tgname, c.relname FROM pg_trigger tg"
				+ " JOIN pg_class c ON c.oid = tg.tgrelid JOIN pg_namespace n ON n.oid = c.relnamespace"
				+ " WHERE n.nspname = 'social' AND tg.tgname ILIKE 'pb%' LOOP"
				+ " EXECUTE format('DROP TRIGGER %I ON social.%I', t.tgname, t.relname); END LOOP; END $$",
				new String(Files.readAllBytes(Paths.get(SocialRelatoriosTest.class.getResource("/social/dados.sql").toURI())),
						StandardCharsets.UTF_8));
	}

	/**
	 * Ends the sessions the program's runs left open in a transaction (its connections are never
	 * closed inside this JVM), so later test classes can TRUNCATE the tables they read.
	 */
	public static void encerrarSessoes() throws Exception {
		// Only sessions on the current database in state 'idle in transaction' are ended, and
		// pg_backend_pid excludes the session running this query.
		sql("SELECT pg_terminate_backend(pid) FROM pg_stat_activity WHERE datname = current_database()"
				+ " AND pid <> pg_backend_pid() AND state = 'idle in transaction'");
	}

	@BeforeClass
	public static void preparar() throws Exception {
		semear();
	}

	@AfterClass
	public static void encerrar() throws Exception {
		encerrarSessoes();
	}

	/**
	 * The module is always "social" and the fourth argument is always null; SocialCorrecoesTest
	 * calls this through its static import.
	 */
	static String social(String nome, String filtro) throws Exception {
		return relatorio("social", nome, filtro, null);
	}

	@Test
	public void resumoGeralAtendimentoBasico() throws Exception {
		// usuarioLogado 6001 yields rows from both CRAS CENTRO and CREAS NORTE, so this user is
		// tied to both units.
		String t = social("resumo_geral", "{\"tipo\":\"atendimento_basico\",\"tp_rel\":\"SINTETICO\",\"usuarioLogado\":6001," + PERIODO + "}");
		contem(t, "RELATÓRIO DE ATENDIMENTO BÁSICO", "CRAS CENTRO", "CREAS NORTE", "VISITA DOMICILIAR", "BRUNO PSICOLOGO",
				"DOCUMENTACAO", "10/04/2024", "03/06/2024");
	}

	@Test
	public void resumoGeralBeneficiosOfertadosSinteticoEAnalitico() throws Exception {
		// f ends inside the tp_rel string, so f + "SINTETICO\"}" ends the filter with
		// ..."tp_rel":"SINTETICO"}.
		String f = "{\"tipo\":\"beneficios_ofertados\",\"usuarioLogado\":6001," + PERIODO + ",\"tp_rel\":\"";
		String t = social("resumo_geral", f + "SINTETICO\"}");
		contem(t, "RELATÓRIO DE BENEFÍCIOS", "cras centro", "cesta basica", "auxilio funeral");
		// The summary groups by unit and benefit without listing citizens.
		assertFalse(t.contains("CARLOS CIDADAO"));
		t = social("resumo_geral", f + "ANALITICO\"}");
		// The detailed form adds each citizen with the delivery and grant state, so both Entregue
		// and Não Entregue must appear.
		contem(t, "cesta basica", "CARLOS CIDADAO", "Entregue", "12/04/2024", "DALVA CIDADA", "Não Concedido", "Não Entregue");
	}

	@Test
	public void resumoGeralAtividadeColetivaSinteticoEAnalitico() throws Exception {
		String f = "{\"tipo\":\"atividade_coletiva\",\"usuarioLogado\":6001," + PERIODO + ",\"tp_rel\":\"";
		String t = social("resumo_geral", f + "SINTETICO\"}");
		contem(t, "RELATÓRIO ATIVIDADE COLETIVA", "grupo idosos", "encontro inicial", "MERCADO BOM PRECO", "roda de conversa",
				"01/04/2024");
		// Attendance marks belong only to the detailed form; Faltou appears there for DALVA below.
		assertFalse(t.contains("Faltou"));
		t = social("resumo_geral", f + "ANALITICO\"}");
		contem(t, "grupo gestantes", "CARLOS CIDADAO", "Presente", "DALVA CIDADA", "Faltou", "FABIA GESTANTE", "41999990001");
	}

	@Test
	public void resumoGeralRelatorioGeral() throws Exception {
		String f = "{\"tipo\":\"relatorio_geral\",\"usuarioLogado\":6001," + PERIODO + ",\"tp_rel\":\"";
		// RESPONSAVEL lists every attended person, DALVA included, with their services, benefits,
		// referrals and group meetings.
		String t = social("resumo_geral", f + "RESPONSAVEL\"}");
		contem(t, "RELATÓRIO GERAL", "CARLOS CIDADAO", "DALVA CIDADA", "EDUARDO SEM ENDERECO", "ORIENTACAO", "CESTA BASICA",
				"ENCAMINHAMENTO SAUDE", "mercado bom preco", "GRUPO IDOSOS", "ENCONTRO INICIAL", "Presente");
		// the encaminhamento's motivo is copied into the bean (it was selected but dropped)
		contem(t, "AVALIACAO MEDICA", "APOIO PSICOLOGICO");
		// another tipo keeps only reference persons
		t = social("resumo_geral", f + "ANALITICO\"}");
		contem(t, "CARLOS CIDADAO", "EDUARDO SEM ENDERECO");
		assertFalse(t.contains("DALVA CIDADA"));
	}

	@Test
	public void certidaoLiberatoria() throws Exception {
		String t = social("certidao_liberatoria", "{\"asclCodigo\":6001}");
		contem(t, "CERTIDÃO LIBERATÓRIA", "CRAS CENTRO", "11.222.333/0001-44", "LEI 1234/2020", "DECRETO 55/2021",
				"31/12/2025", "15/01/2024", "42", "ANA ASSISTENTE", "ASSISTENTE SOCIAL");
		// LEI 999/2019 must be absent even though certidão 6001 shows other laws.
		assertFalse(t.contains("LEI 999/2019"));
	}

	@Test
	public void ataReuniao() throws Exception {
		String t = social("ata_reuniao", "{\"asreu_codigo\":6001}");
		contem(t, "ATA DE REUNIÃO Nº 7", "REUNIAO DE EQUIPE", "PAUTA DO MES", "20/04/2024", "09:00", "10:30",
				"ANA ASSISTENTE", "BRUNO PSICOLOGO", "PSICOLOGO");
	}

	@Test
	public void atividadeColetivaInscricaoAberta() throws Exception {
		// asag_status "t" is the text form of a PostgreSQL boolean true, matching the Status:Ativo
		// heading.
		String t = social("atividade_coletiva_inscricao_aberta", "{\"usr_logado\":6001,\"asag_status\":\"t\"}");
		contem(t, "RELATÓRIO DE ATIVIDADE COLETIVA COM INSCRIÇÃO ABERTA", "Status:Ativo", "GRUPO IDOSOS CONVIVENCIA 20 18",
				"GRUPO GESTANTES CONVIVENCIA 1 0");
		// Only active groups are listed, so the inactive one is left out.
		assertFalse(t.contains("GRUPO INATIVO"));
	}

	@Test
	public void atendimentoRealizadoAosMunicipes() throws Exception {
		// This report reads snake-case dt_inicial and dt_final, so PERIODO cannot be used here.
		String t = social("atendimento_realizado_aos_municipes", "{\"dt_inicial\":\"2024-01-01\",\"dt_final\":\"2024-12-31\"}");
		contem(t, "RELATÓRIO DE ATENDIMENTOS REALIZADOS AOS MUNÍCIPES POR FAIXA ETÁRIA", "CRAS CENTRO", "CREAS NORTE",
				"06 e 14 ANOS", "18 e 59 ANOS");
	}

	@Test
	public void prontuarioSuasCreas() throws Exception {
		// tipoUnidade CREAS should bring in the CREAS-only sections, such as violation type,
		// shelter and the PROC-0001 process.
		String t = social("prontuario_suas", "{\"aspsCodigo\":6001,\"tipoUnidade\":\"CREAS\"}");
		contem(t, "RELATÓRIO PRONTUÁRIO SUAS", "Responsável: CARLOS CIDADAO", "RUA DAS FLORES 100 FUNDOS, CENTRO CURITIBA/PR",
				"BUSCA ATIVA", "DALVA CIDADA", "FILHO(A)", "FAMILIA EM ACOMPANHAMENTO", "PROPRIA", "BOLSA FAMILIA",
				"PRIMEIRA ESCUTA", "GRUPO IDOSOS", "CESTA BASICA", "ENTREGUE NA SEDE", "FUNERARIA PAZ", "NEGLIGENCIA",
				"ABRIGO TEMPORARIO", "LIBERDADE ASSISTIDA", "PROC-0001", "OBS DO ACOLHIMENTO");
	}

	@Test
	public void beneficiosPorAtendente() throws Exception {
		// This report takes the logged user as usrLogado, unlike the usuarioLogado and usr_logado
		// keys of the others.
		String t = social("beneficios_por_atendente", "{" + PERIODO + ",\"usrLogado\":6001}");
		contem(t, "RELATÓRIO DE BENEFÍCIOS POR ATENDENTE", "ANA ASSISTENTE", "CARLOS CIDADAO", "CESTA BASICA", "SIM",
				"MERCADO BOM PRECO", "BRUNO PSICOLOGO", "AUXILIO FUNERAL", "NÃO", "21/05/2024");
	}

	@Test
	public void cidadaosCadastrados() throws Exception {
		String t = social("cidadaos_cadastrados", "{\"uniCodigo\":6001}");
		contem(t, "CIDADÃOS CADASTRADOS", "Unidade: CRAS CENTRO", "CARLOS CIDADAO", "01/03/2024", "DALVA CIDADA",
				"BRUNO PSICOLOGO", "EDUARDO SEM ENDERECO");
		// FABIA is not registered in unit 6001, so she is absent here although she is seeded.
		assertFalse(t.contains("FABIA GESTANTE"));
	}

	@Test
	public void atividadeColetivaProfissionalSinteticoEAnalitico() throws Exception {
		// The key here is tpRel, not tp_rel as in resumo_geral; each report reads its own key
		// names.
		String f = "{\"uniCodigo\":6001," + PERIODO + ",\"tpRel\":\"";
		String t = social("atividade_coletiva_profissional", f + "SINTETICO\"}");
		contem(t, "RELATÓRIO ATIVIDADE COLETIVA POR PROFISSIONAL", "GRUPO IDOSOS", "ANA ASSISTENTE", "ENCONTRO INICIAL",
				"RODA DE CONVERSA", "BRUNO PSICOLOGO", "09:00", "16:00", "Tipo: SINTETICO");
		assertFalse(t.contains("CARLOS CIDADAO"));
		t = social("atividade_coletiva_profissional", f + "ANALITICO\"}");
		// NÃO INFORMADO is expected for a participant whose seeded value is missing.
		contem(t, "CARLOS CIDADAO", "12345678901", "FABIA GESTANTE", "DALVA CIDADA", "10/05/1980", "NÃO INFORMADO");
	}

	@Test
	public void atendimentoBasicoSinteticoEAnalitico() throws Exception {
		// No period is given, so every basic service of unit 6001 counts.
		String t = social("atendimento_basico", "{\"uniCodigo\":6001,\"tpRel\":\"SINTETICO\"}");
		contem(t, "RELATÓRIO DE ATENDIMENTOS BÁSICOS", "CRAS CENTRO", "ORIENTACAO", "INDIVIDUAL", "DOCUMENTACAO",
				"VISITA DOMICILIAR");
		assertFalse(t.contains("CARLOS CIDADAO"));
		// profissional 6001 limits the rows to ANA's services and shows her name in the filter
		// heading.
		t = social("atendimento_basico", "{\"uniCodigo\":6001,\"tpRel\":\"ANALITICO\",\"profissional\":6001}");
		contem(t, "CARLOS CIDADAO", "ANA ASSISTENTE", "10/04/2024", "Profissional: ANA ASSISTENTE");
		// DALVA is present in this report without the profissional filter, so her absence comes
		// from that filter.
		assertFalse(t.contains("DALVA CIDADA"));
	}
}
