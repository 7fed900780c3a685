/*
 * Declares the module's report operations as one interface, where each method takes a
 * report-specific filter object and returns nothing. Every method declares throws Exception, so
 * callers must handle or propagate checked exceptions from any report. ViagensFilter and
 * VisitaDomiciliarFilter are the same types that the ViagensScript and VisitaDomiciliarScript
 * builders read.
 */
package br.com.ralronex.saude.service;

import br.com.ralronex.saude.model.filters.EstatisticasAreaMicroAreaFilter;
import br.com.ralronex.saude.model.filters.FilaDeEsperaFilter;
import br.com.ralronex.saude.model.filters.GuiaEncaminhamentoExternoFilter;
import br.com.ralronex.saude.model.filters.PacientesFaixaSexoFilter;
import br.com.ralronex.saude.model.filters.agendamento.AgendamentoExternoMedicoFilter;
import br.com.ralronex.saude.model.filters.agendamento.AgendamentoExternoUnidadeFilter;
import br.com.ralronex.saude.model.filters.agendamento.AgendamentoPorProfissionalFilter;
import br.com.ralronex.saude.model.filters.agendamento.AgendamentoPorUnidadeFilter;
import br.com.ralronex.saude.model.filters.agendamento.ConsultasAgendadasFilter;
import br.com.ralronex.saude.model.filters.bpa.BpaIdadeFilter;
import br.com.ralronex.saude.model.filters.bpa.ProcedimentosGeraisFilter;
import br.com.ralronex.saude.model.filters.bpa.ProcedimentosUnidadeFilter;
import br.com.ralronex.saude.model.filters.estratificacao.EstratificacaoCriancaFilter;
import br.com.ralronex.saude.model.filters.estratificacao.EstratificacaoFamiliarFilter;
import br.com.ralronex.saude.model.filters.estratificacao.EstratificacaoGestantesPuerperasFilter;
import br.com.ralronex.saude.model.filters.estratificacao.EstratificacaoHdiFilter;
import br.com.ralronex.saude.model.filters.estratificacao.EstratificacaoSaudeBucalFilter;
import br.com.ralronex.saude.model.filters.estratificacao.EstratificacaoSaudeMentalFilter;
import br.com.ralronex.saude.model.filters.farmacia.DispensacaoTipoReceitaFilter;
import br.com.ralronex.saude.model.filters.laboratorio.ExamesPorPrestadorFilter;
import br.com.ralronex.saude.model.filters.materiais.InventarioFilter;
import br.com.ralronex.saude.model.filters.materiais.MovimentoSaidaFilter;
import br.com.ralronex.saude.model.filters.materiais.SaidaTransferenciaMateriaisFilter;
import br.com.ralronex.saude.model.filters.prontuario.LaudoApacFilter;
import br.com.ralronex.saude.model.filters.psf.BuscaAtivaFilter;
import br.com.ralronex.saude.model.filters.psf.DomicilioVinculadoFilter;
import br.com.ralronex.saude.model.filters.psf.VisitaDomiciliarFilter;
import br.com.ralronex.saude.model.filters.transporte.ViagemFilter;
import br.com.ralronex.saude.model.filters.transporte.ViagensFilter;
import br.com.ralronex.saude.model.filters.vacinacao.CarteirinhaVacinacaoFilter;
import br.com.ralronex.saude.model.filters.vacinas.AtestadoVacinaFilter;
import br.com.ralronex.saude.model.filters.vacinas.ControleVacinadosPorVacinaFilter;

/**
 * Every method is void, so a caller gets back only normal completion or an exception;
 * implementations must supply all of the operations.
 */
public interface SaudeService {

	public void agendamentoPorUnidade(AgendamentoPorUnidadeFilter filter) throws Exception;

	public void filaDeEspera(FilaDeEsperaFilter filter) throws Exception;

	public void estratificacaoHdi(EstratificacaoHdiFilter filter) throws Exception;

	public void estratificacaoGestantesPuerperas(EstratificacaoGestantesPuerperasFilter filter) throws Exception;

	public void estratificacaoSaudeBucal(EstratificacaoSaudeBucalFilter filter) throws Exception;

	public void estratificacaoSaudeMental(EstratificacaoSaudeMentalFilter filter) throws Exception;

	public void estratificacaoFamiliar(EstratificacaoFamiliarFilter filter) throws Exception;

	public void estatisticasAreaMicroArea(EstatisticasAreaMicroAreaFilter filter) throws Exception;

	public void estratificacaoCrianca(EstratificacaoCriancaFilter filter) throws Exception;

	public void agendamentoPorProfissional(AgendamentoPorProfissionalFilter filter) throws Exception;

	public void saidaTransferenciaMateriais(SaidaTransferenciaMateriaisFilter filter) throws Exception;

	public void atestadoVacina(AtestadoVacinaFilter filter) throws Exception;

	public void controleVacinadosPorVacina(ControleVacinadosPorVacinaFilter filter) throws Exception;

	public void procedimentosGerais(ProcedimentosGeraisFilter filter) throws Exception;

	public void procedimentosUnidade(ProcedimentosUnidadeFilter filter) throws Exception;

	public void consultasAgendadas(ConsultasAgendadasFilter filter) throws Exception;

	public void carteirinhaVacinacao(CarteirinhaVacinacaoFilter filter) throws Exception;

	public void guiaEncaminhamentoExterno(GuiaEncaminhamentoExternoFilter filter) throws Exception;

	public void pacientesFaixaSexo(PacientesFaixaSexoFilter filter) throws Exception;

	public void movimentoSaida(MovimentoSaidaFilter filter) throws Exception;

	/**
	 * The VisitaDomiciliarFilter passed here exposes getTpRel, getProfissional, getDesfecho and
	 * getPaciente, which VisitaDomiciliarScript reads to choose the query shape and its optional
	 * conditions.
	 */
	public void visitaDomiciliar(VisitaDomiciliarFilter filter) throws Exception;

	public void agendamentoExternoMedico(AgendamentoExternoMedicoFilter filter) throws Exception;

	public void buscaAtiva(BuscaAtivaFilter filter) throws Exception;

	public void agendamentoExternoUnidade(AgendamentoExternoUnidadeFilter filter) throws Exception;

	public void bpaIdade(BpaIdadeFilter filter) throws Exception;

	public void laudoApac(LaudoApacFilter filter) throws Exception;

	public void inventario(InventarioFilter filter) throws Exception; 

	public void dispensacaoTipoReceita(DispensacaoTipoReceitaFilter filter) throws Exception; 

	/**
	 * This takes ViagemFilter, a different type from the ViagensFilter of viagens, so the two
	 * operations cannot share a filter object.
	 */
	public void listaViagem(ViagemFilter filter) throws Exception;

	public void examesPorPrestador(ExamesPorPrestadorFilter filter) throws Exception;

	public void domicilioVinculado(DomicilioVinculadoFilter filter) throws Exception;

	/**
	 * The ViagensFilter passed here exposes getVeiculo, getPaciente, getMunicipio and
	 * getAgrupamento, which ViagensScript reads to add optional conditions and choose the
	 * ordering.
	 */
	public void viagens(ViagensFilter filter) throws Exception;

}
