package br.com.ralronex.elosaude.websaude.integracao.sigtap;

import static br.com.ralronex.elosaude.websaude.integracao.sigtap.Sigtap.executarSql;
import static br.com.ralronex.elosaude.websaude.integracao.sigtap.Sigtap.texto;
import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * When SigtapFtp.obterUltimaVersao downloads: not again on the day of the last attempt, not a
 * version already concluded, but again a version whose run stayed "Em Execução" on an earlier day.
 */
public class SigtapFtpMesmoDiaTest {

	@BeforeClass
	public static void iniciar() throws Exception {
		Sigtap.iniciar();
		Sigtap.publicar("TabelaUnificada_202612_v2612011200.zip",
				Collections.singletonMap("tb_grupo", Collections.singletonList(String.format("%-2s%-100s%s", "03", "CLINICOS", "202612"))));
	}

	@AfterClass
	public static void parar() throws Exception {
		Sigtap.parar();
	}

	@Test
	public void soBaixaSeAUltimaTentativaNaoForDeHojeNemDaMesmaVersaoConcluida() throws Exception {
		executarSql("TRUNCATE tb_grupo");
		executarSql("INSERT INTO tb_grupo(co_grupo,no_grupo,dt_competencia) VALUES('99','ANTIGO','202001')");
		// an attempt today, even of an older version and failed, stops the run
		executarSql("INSERT INTO sigtap_historico(sig_versao,sig_status,sig_data_tentativa,sig_erro) VALUES('202001','Em Execução',now(),'falhou')");
		Sigtap.executarMain();
		assertEquals("1", texto("SELECT count(*) FROM sigtap_historico"));
		assertEquals("99", texto("SELECT co_grupo FROM tb_grupo"));

		// yesterday, the newest version already concluded: nothing to do
		executarSql("UPDATE sigtap_historico SET sig_versao='202612', sig_status='Concluído', sig_data_tentativa=now() - interval '1 day'");
		Sigtap.executarMain();
		assertEquals("1", texto("SELECT count(*) FROM sigtap_historico"));
		assertEquals("99", texto("SELECT co_grupo FROM tb_grupo"));

		// yesterday's run of that version never finished: it is downloaded again
		executarSql("UPDATE sigtap_historico SET sig_status='Em Execução'");
		Sigtap.executarMain();
		assertEquals("202612|Concluído;202612|Concluído", texto("SELECT sig_versao, sig_status FROM sigtap_historico ORDER BY sig_codigo"));
		assertEquals("03", texto("SELECT co_grupo FROM tb_grupo"));
	}
}
