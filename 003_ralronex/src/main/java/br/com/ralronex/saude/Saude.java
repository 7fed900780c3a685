/*
 * Declares the report operations a caller can request, each taking one untyped filter and
 * returning nothing. SaudeController implements it by converting that filter into a
 * report-specific filter class and passing it to a service.
 */
package br.com.ralronex.saude;

public interface Saude {

	/**
	 * Every operation takes the filter as Object, so the compiler checks nothing about its shape.
	 * An implementation must convert it itself, and any failure reaches the caller only as the
	 * declared Exception.
	 */
	void agendamentoPorUnidade(Object filter) throws Exception;
	void filaDeEspera(Object filter) throws Exception;

	void estratificacaoHdi(Object filter) throws Exception;
	void estratificacaoGestantesPuerperas(Object filter) throws Exception;
	void estratificacaoSaudeBucal(Object filter) throws Exception;
	void estratificacaoSaudeMental(Object filter) throws Exception;
	void estratificacaoFamiliar(Object filter) throws Exception;
	void estatisticasAreaMicroarea(Object filter) throws Exception;
	void estratificacaoCrianca(Object filter) throws Exception;

	void agendamentoPorProfissional(Object filter) throws Exception;
	void saidaTransferenciaMateriais(Object filter) throws Exception;
	void atestadoVacina(Object filter) throws Exception;
	void controleVacinadosPorVacina(Object filter) throws Exception;
	void consultasAgendadas(Object filter) throws Exception;
	void guiaEncaminhamentoExterno(Object filter) throws Exception;
	void pacientesFaixaSexo(Object filter) throws Exception;
	void visitaDomiciliar(Object filter) throws Exception;
	void agendamentoExternoMedico(Object filter) throws Exception;
	void buscaAtiva(Object filter) throws Exception;
	void procedimentosUnidade(Object filter) throws Exception;
	void bpaIdade(Object filter) throws Exception;
	void agendamentoExternoUnidade(Object filter) throws Exception;
	void laudoApac(Object filter) throws Exception;
	void inventario(Object filter) throws Exception;
	void dispensacaoTipoReceita(Object filter) throws Exception;
	void listaViagem(Object filter) throws Exception;
	void examesPorPrestador(Object filter) throws Exception;
	void domicilioVinculado(Object filter) throws Exception;
	/**
	 * viagens and listaViagem are separate operations, and SaudeController converts their filters
	 * into different classes (ViagensFilter and ViagemFilter).
	 */
	void viagens(Object filter) throws Exception;
	
}
