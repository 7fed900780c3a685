package br.com.ralronex.elosaude.websaude.integracao.sigtap;

import static br.com.ralronex.elosaude.websaude.integracao.sigtap.Sigtap.executarSql;
import static br.com.ralronex.elosaude.websaude.integracao.sigtap.Sigtap.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The whole job: Main lists the stand-in FTP folder, downloads the zip and loads every table
 * Main.processar knows, updating or inserting procedimento and cid10.
 */
public class MainTest {
	/**
	 * Competence used as the trailing field of most layouts and in the zip name. The history
	 * assertion expects sig_versao to equal it.
	 */
	static final String DT = "202612";

	@BeforeClass
	public static void iniciar() throws Exception {
		Sigtap.iniciar();
	}

	@AfterClass
	public static void parar() throws Exception {
		Sigtap.parar();
	}

	/**
	 * %-Ns pads on the right with spaces and %0Nd pads on the left with zeros. For example,
	 * f("%-10s%-4s%-1s%s", p1, "A000", "S", DT) gives 0301010072A000S202612, 21 characters.
	 */
	private static String f(String formato, Object... valores) {
		return String.format(formato, valores);
	}

	/**
	 * Map.put replaces an earlier entry for the same table, so the assertion on 41 entries also
	 * guards against a duplicated key.
	 */
	private static void arquivo(Map<String, List<String>> m, String tabela, String... linhas) {
		m.put(tabela, Arrays.asList(linhas));
	}

	@Test
	public void importaAVersaoDoFtpEmTodasAsTabelas() throws Exception {
		String p1 = "0301010072", p2 = "0301010080";
		// LinkedHashMap keeps insertion order, so the zip entries and the truncation loop follow
		// the order written below.
		Map<String, List<String>> arquivos = new LinkedHashMap<>();
		arquivo(arquivos, "rl_excecao_compatibilidade", f("%-10s%-10s%-2s%-10s%-2s%-1s%s", p1, p2, "01", "0202010010", "02", "1", DT),
				f("%-10s%-10s%-2s%-10s%-2s%-1s%s", p2, p1, "02", "0202010020", "01", "2", DT));
		arquivo(arquivos, "rl_procedimento_cid", f("%-10s%-4s%-1s%s", p1, "A000", "S", DT), f("%-10s%-4s%-1s%s", p2, "A001", "N", DT));
		// 12 is written as 0012 and read back as 12 in the assertion further down, so the leading
		// zeros are not kept.
		arquivo(arquivos, "rl_procedimento_compativel", f("%-10s%-2s%-10s%-2s%-1s%04d%s", p1, "01", "0202010010", "02", "1", 12, DT));
		arquivo(arquivos, "rl_procedimento_detalhe", f("%-10s%-3s%s", p1, "009", DT));
		arquivo(arquivos, "rl_procedimento_habilitacao", f("%-10s%-4s%-4s%s", p1, "0601", "G001", DT), f("%-10s%-4s%-4s%s", p2, "0602", "G002", DT));
		// Three seven-digit zero-padded numbers, for example 1000 becomes 0001000.
		arquivo(arquivos, "rl_procedimento_incremento", f("%-10s%-4s%07d%07d%07d%s", p1, "0601", 1000, 2000, 3000, DT));
		arquivo(arquivos, "rl_procedimento_leito", f("%-10s%-2s%s", p1, "03", DT));
		arquivo(arquivos, "rl_procedimento_modalidade", f("%-10s%-2s%s", p1, "01", DT), f("%-10s%-2s%s", p2, "02", DT));
		arquivo(arquivos, "rl_procedimento_ocupacao", f("%-10s%-6s%s", p1, "225125", DT), f("%-10s%-6s%s", p2, "223505", DT));
		arquivo(arquivos, "rl_procedimento_origem", f("%-10s%-10s%s", p1, "0301010013", DT));
		// 01 and 03 read back as 1 and 3, because co_registro is numeric.
		arquivo(arquivos, "rl_procedimento_registro", f("%-10s%-2s%s", p1, "01", DT), f("%-10s%-2s%s", p2, "03", DT));
		// This layout carries no competence, so the row holds only procedure and rule, as checked
		// below.
		arquivo(arquivos, "rl_procedimento_regra_cond", f("%-10s%s", p1, "0021"), f("%-10s%s", p2, "0022"));
		arquivo(arquivos, "rl_procedimento_servico", f("%-10s%-3s%-3s%s", p1, "135", "006", DT), f("%-10s%-3s%-3s%s", p2, "136", "001", DT));
		arquivo(arquivos, "rl_procedimento_sia_sih", f("%-10s%-10s%-1s%s", p1, "0701234567", "A", DT), f("%-10s%-10s%-1s%s", p2, "0701234568", "H", DT));
		// No competence here: the last field, 5 and 12, is read back as vl_campos_irradiados.
		arquivo(arquivos, "tb_cid", f("%-4s%-100s%-1s%-1s%-1s%s", "A000", "COLERA", "0", "I", "0", "5"),
				f("%-4s%-100s%-1s%-1s%-1s%s", "A001", "COLERA ELTOR", "0", "M", "1", "12"));
		arquivo(arquivos, "tb_descricao", f("%-10s%-4000s%s", p1, "Consulta realizada por profissional de nível superior", DT));
		arquivo(arquivos, "tb_descricao_detalhe", f("%-3s%-4000s%s", "009", "Detalhe longo", DT));
		arquivo(arquivos, "tb_detalhe", f("%-3s%-100s%s", "009", "EXIGE CID", DT));
		arquivo(arquivos, "tb_financiamento", f("%-2s%-100s%s", "06", "MAC", DT));
		arquivo(arquivos, "tb_forma_organizacao", f("%-2s%-2s%-2s%-100s%s", "03", "01", "01", "CONSULTAS", DT));
		arquivo(arquivos, "tb_grupo", f("%-2s%-100s%s", "03", "CLINICOS", DT), f("%-2s%-100s%s", "02", "DIAGNOSTICO", DT));
		// Four-character number and 20-character name, then the description to the end of the
		// line.
		arquivo(arquivos, "tb_grupo_habilitacao", f("%-4s%-20s%s", "G001", "ALTA COMPLEXIDADE", "Habilitacoes de alta complexidade"));
		arquivo(arquivos, "tb_habilitacao", f("%-4s%-150s%s", "0601", "TRANSPLANTE", DT));
		arquivo(arquivos, "tb_modalidade", f("%-2s%-100s%s", "01", "AMBULATORIAL", DT));
		arquivo(arquivos, "tb_ocupacao", f("%-6s%s", "225125", "MEDICO CLINICO"), f("%-6s%s", "223505", "ENFERMEIRO"));
		// The fifth four-digit field is read back as proc_idade_maxima (130, 60). The second
		// ten-digit field becomes proc_vlsa divided by 100 (1000 becomes 10.00, 600 becomes 6.00).
		// The trailing four-digit field becomes proc_qt_tempo_permanencia (9999, 5).
		arquivo(arquivos, "tb_procedimento",
				f("%-10s%-250s%-1s%-1s%04d%04d%04d%04d%04d%010d%010d%010d%-2s%-6s%04d%s", p1, "CONSULTA MÉDICA", "1", "I", 1, 0, 0, 0, 130, 0, 1000, 0, "06", "", 9999, DT),
				f("%-10s%-250s%-1s%-1s%04d%04d%04d%04d%04d%010d%010d%010d%-2s%-6s%04d%s", p2, "CONSULTA DE ENFERMAGEM", "1", "F", 2, 3, 4, 18, 60, 500, 600, 700, "06", "R1", 5, DT));
		arquivo(arquivos, "tb_registro", f("%-2s%-50s%s", "01", "BPA CONSOLIDADO", DT));
		// a rule with no description: the trimmed line ends before column 154
		arquivo(arquivos, "tb_regra_condicionada", f("%-4s%-150s%s", "0021", "REGRA", "Descricao da regra"), f("%-4s%-150s", "0022", "SEM DESCRICAO"));
		arquivo(arquivos, "tb_rubrica", f("%-6s%-100s%s", "R1", "RUBRICA", DT));
		arquivo(arquivos, "tb_servico_classificacao", f("%-3s%-3s%-150s%s", "135", "006", "CLASSIFICACAO", DT), f("%-3s%-3s%-150s%s", "136", "001", "OUTRA", DT));
		arquivo(arquivos, "tb_servico", f("%-3s%-120s%s", "135", "SERVICO", DT));
		arquivo(arquivos, "tb_sia_sih", f("%-10s%-100s%-1s%s", "0701234567", "ORTESE", "A", DT), f("%-10s%-100s%-1s%s", "0701234568", "PROTESE", "H", DT));
		arquivo(arquivos, "tb_sub_grupo", f("%-2s%-2s%-100s%s", "03", "01", "CONSULTAS", DT), f("%-2s%-2s%-100s%s", "03", "02", "TRATAMENTOS", DT));
		arquivo(arquivos, "tb_tipo_leito", f("%-2s%-60s%s", "03", "CLINICO", DT), f("%-2s%-60s%s", "04", "UTI", DT));
		arquivo(arquivos, "tb_componente_rede", f("%-10s%-150s%s", "0000000001", "ATENCAO BASICA", "001"));
		arquivo(arquivos, "rl_procedimento_comp_rede", f("%-10s%s", p1, "0000000001"));
		arquivo(arquivos, "rl_procedimento_renases", f("%-10s%s", p1, "0101010001"), f("%-10s%s", p2, "0101010002"));
		arquivo(arquivos, "rl_procedimento_tuss", f("%-10s%s", p1, "1010101201"), f("%-10s%s", p2, "1010101202"));
		arquivo(arquivos, "tb_rede_atencao", f("%-3s%s", "001", "REDE CEGONHA"));
		arquivo(arquivos, "tb_renases", f("%-10s%s", "0101010001", "CONSULTA"), f("%-10s%s", "0101010002", "ATENDIMENTO"));
		arquivo(arquivos, "tb_tuss", f("%-10s%s", "1010101201", "CONSULTA EM CONSULTORIO"), f("%-10s%s", "1010101202", "VISITA"));
		// The zip name carries DT as its YYYYMM version, which is what the history row is expected
		// to record.
		Sigtap.publicar("TabelaUnificada_" + DT + "_v2612011200.zip", arquivos);

		// Empties every table the zip fills, so each count afterwards equals that table's number
		// of published lines.
		for (String t : arquivos.keySet()) {
			executarSql("TRUNCATE " + t);
		}
		// An older tb_grupo row. Its absence after the run shows the load replaces the table's
		// contents instead of adding to them.
		executarSql("INSERT INTO tb_grupo(co_grupo,no_grupo,dt_competencia) VALUES('99','ANTIGO','202001')");
		executarSql("DELETE FROM procedimento WHERE proc_codigo_sus IN (?,?,'0000000000')", p1, p2);
		// p1 starts as VELHO to be updated. 0000000000 is absent from the file and is expected to
		// end inactive.
		executarSql("INSERT INTO procedimento(proc_codigo_sus,proc_nome,proc_ativo) VALUES(?,'VELHO','A'),('0000000000','FORA DA TABELA','A')", p1);
		executarSql("DELETE FROM cid10 WHERE cd10_codigo_cid IN ('A000','A001')");
		// A000 starts inactive with an old description, to check that the run both rewrites and
		// reactivates it.
		executarSql("INSERT INTO cid10(cd10_codigo_cid,cd10_descricao,cd10_ativo) VALUES('A000','VELHA','I')");

		// Runs Main with the url suffix stringtype=unspecified and the test credentials.
		Sigtap.executarMain();

		// t is PostgreSQL's text for true: no error, attempted today and an update date set. texto
		// joins the row's columns with |.
		assertEquals(DT + "|Concluído|t", texto("SELECT sig_versao, sig_status, sig_erro IS NULL AND sig_data_tentativa::date = current_date"
				+ " AND sig_data_atualizacao IS NOT NULL FROM sigtap_historico"));
		assertEquals(41, arquivos.size());
		for (Map.Entry<String, List<String>> e : arquivos.entrySet()) {
			// Passing the table name as the message shows which table's count failed.
			assertEquals(e.getKey(), String.valueOf(e.getValue().size()), texto("SELECT count(*) FROM " + e.getKey()));
		}
		// fields cut at the offsets of each layout
		assertEquals(p1 + "|A000|S|" + DT, texto("SELECT * FROM rl_procedimento_cid WHERE co_cid='A000'"));
		assertEquals(p1 + "|01|0202010010|02|1|12|" + DT, texto("SELECT * FROM rl_procedimento_compativel"));
		assertEquals(p2 + "|0602|G002|" + DT, texto("SELECT * FROM rl_procedimento_habilitacao WHERE co_procedimento=?", p2));
		assertEquals(p2 + "|223505|" + DT, texto("SELECT * FROM rl_procedimento_ocupacao WHERE co_procedimento=?", p2));
		assertEquals(p1 + "|0301010013|" + DT, texto("SELECT * FROM rl_procedimento_origem"));
		assertEquals(p1 + "|1|" + DT + ";" + p2 + "|3|" + DT, texto("SELECT * FROM rl_procedimento_registro ORDER BY 1"));
		assertEquals(p2 + "|0022", texto("SELECT * FROM rl_procedimento_regra_cond WHERE co_procedimento=?", p2));
		assertEquals(p1 + "|135|006|" + DT, texto("SELECT * FROM rl_procedimento_servico WHERE co_procedimento=?", p1));
		assertEquals(p2 + "|0701234568|H|" + DT, texto("SELECT * FROM rl_procedimento_sia_sih WHERE co_procedimento=?", p2));
		assertEquals(p2 + "|0101010002", texto("SELECT * FROM rl_procedimento_renases WHERE co_procedimento=?", p2));
		assertEquals(p2 + "|1010101202", texto("SELECT * FROM rl_procedimento_tuss WHERE co_procedimento=?", p2));
		// trim is needed because the name can keep the spaces of its 100-character field.
		assertEquals("A001|COLERA ELTOR|0|M|1|12", texto("SELECT co_cid, trim(no_cid), tp_agravo, tp_sexo, tp_estadio, vl_campos_irradiados FROM tb_cid WHERE co_cid='A001'"));
		assertEquals("G001|ALTA COMPLEXIDADE|Habilitacoes de alta complexidade", texto("SELECT nu_grupo_habilitacao, trim(no_grupo_habilitacao), ds_grupo_habilitacao FROM tb_grupo_habilitacao"));
		assertEquals("223505|ENFERMEIRO", texto("SELECT * FROM tb_ocupacao WHERE co_ocupacao='223505'"));
		// 0022 ends with an empty description, not null: texto would print a null as the word
		// null.
		assertEquals("0021|REGRA|Descricao da regra;0022|SEM DESCRICAO|", texto("SELECT co_regra_condicionada, trim(no_regra_condicionada), ds_regra_condicionada FROM tb_regra_condicionada ORDER BY 1"));
		assertEquals("0101010002|ATENDIMENTO", texto("SELECT * FROM tb_renases WHERE co_renases='0101010002'"));
		assertEquals("136|001|OUTRA|" + DT, texto("SELECT co_servico, co_classificacao, trim(no_classificacao), dt_competencia FROM tb_servico_classificacao WHERE co_servico='136'"));
		assertEquals("0701234568|PROTESE|H|" + DT, texto("SELECT co_procedimento_sia_sih, trim(no_procedimento_sia_sih), tp_procedimento, dt_competencia FROM tb_sia_sih WHERE tp_procedimento='H'"));
		assertEquals("03|02|TRATAMENTOS|" + DT, texto("SELECT co_grupo, co_sub_grupo, trim(no_sub_grupo), dt_competencia FROM tb_sub_grupo WHERE co_sub_grupo='02'"));
		assertEquals("04|UTI|" + DT, texto("SELECT co_tipo_leito, trim(no_tipo_leito), dt_competencia FROM tb_tipo_leito WHERE co_tipo_leito='04'"));
		// An empty string means no row matched.
		assertEquals("", texto("SELECT * FROM tb_grupo WHERE co_grupo='99'"));
		// procedimento: p1 updated, p2 inserted, the code absent from the file deactivated
		assertEquals(p2 + "|CONSULTA DE ENFERMAGEM|1|F|2|60|6.00|5|A|null;" + p1 + "|CONSULTA MÉDICA|1|I|1|130|10.00|9999|A|I;0000000000|FORA DA TABELA|null|null|null|null|null|null|I|null",
				texto("SELECT proc_codigo_sus, trim(proc_nome), proc_complexidade, proc_sexo_novo, proc_qtdemaxima, proc_idade_maxima, proc_vlsa,"
						+ " proc_qt_tempo_permanencia, proc_ativo, proc_bpa_tipo FROM procedimento WHERE proc_codigo_sus IN (?,?,'0000000000') ORDER BY 1 DESC", p1, p2));
		// cid10: A000 updated and reactivated, A001 inserted
		assertEquals("A000|COLERA|A;A001|COLERA ELTOR|A", texto("SELECT cd10_codigo_cid, trim(cd10_descricao), cd10_ativo FROM cid10 WHERE cd10_codigo_cid IN ('A000','A001') ORDER BY 1"));
		// the download and the extracted files are gone
		assertFalse(new File("sigtap.zip").exists());
		// Assumes a tmp folder exists in the working directory. If it does not, list() returns
		// null and this line throws.
		assertEquals(0, new File("tmp").list().length);
	}
}
