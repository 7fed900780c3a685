package br.com.ralronex.elosaude.websaude.integracao.sigtap;

import static br.com.ralronex.elosaude.websaude.integracao.sigtap.Sigtap.executarSql;
import static br.com.ralronex.elosaude.websaude.integracao.sigtap.Sigtap.texto;
import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Among the zips listed in the folder, the one with the largest YYYYMM is downloaded and loaded.
 */
public class SigtapFtpVersaoTest {

	@BeforeClass
	public static void iniciar() throws Exception {
		Sigtap.iniciar();
	}

	@AfterClass
	public static void parar() throws Exception {
		Sigtap.parar();
	}

	@Test
	public void escolheAVersaoMaisNovaEntreAsListadas() throws Exception {
		for (String v : new String[] {"202312", "202402", "202311"}) {
			Sigtap.publicar("TabelaUnificada_" + v + "_v" + v.substring(2) + "011200.zip",
					Collections.singletonMap("tb_grupo", Collections.singletonList(String.format("%-2s%-100s%s", "03", "GRUPO " + v, v))));
		}
		// a listed file that is no table zip is ignored
		Files.write(Sigtap.downloads.resolve("leiame.txt"), new byte[0]);
		executarSql("TRUNCATE tb_grupo");

		Sigtap.executarMain();

		assertEquals("202402|Concluído", texto("SELECT sig_versao, sig_status FROM sigtap_historico"));
		assertEquals("GRUPO 202402|202402", texto("SELECT trim(no_grupo), dt_competencia FROM tb_grupo"));
	}
}
