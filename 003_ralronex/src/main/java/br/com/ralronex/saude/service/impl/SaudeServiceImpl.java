/*
 * Forwards each health report request straight to a data-access object. Every public method takes
 * its report's filter and hands it unchanged to the same-named method of the one SaudeDao held by
 * the instance, then returns nothing. No filter is read, checked or altered here, so any
 * validation, querying and output happen behind the dao. Any exception the dao throws reaches the
 * caller as is. The only state the methods share is that dao, and nothing in this class enforces
 * an order of calls.
 */
package br.com.ralronex.saude.service.impl;

import br.com.ralronex.saude.dao.SaudeDao;
import br.com.ralronex.saude.dao.impl.SaudeDaoImpl;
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
import br.com.ralronex.saude.service.SaudeService;

public class SaudeServiceImpl implements SaudeService {

	/**
	 * Built once for each service instance when it is constructed, so two SaudeServiceImpl objects
	 * work through separate SaudeDaoImpl objects; the field is not final, but nothing in this
	 * class reassigns it.
	 */
	private SaudeDao dao = new SaudeDaoImpl();

	/**
	 * Returns void, so a caller gets no result from this layer; whatever the report produces is
	 * left to the dao, and a null filter is passed on rather than rejected.
	 */
	@Override
	public void agendamentoPorUnidade(AgendamentoPorUnidadeFilter filter) throws Exception {
		this.dao.agendamentoPorUnidade(filter);
	}

	@Override
	public void filaDeEspera(FilaDeEsperaFilter filaFilter) throws Exception{
		this.dao.filaDeEspera(filaFilter);
	}

	@Override
	public void estratificacaoHdi(EstratificacaoHdiFilter hdiFilter) throws Exception {
		this.dao.estratificacaoHdi(hdiFilter);
	}

	@Override
	public void estratificacaoGestantesPuerperas(
			EstratificacaoGestantesPuerperasFilter gestantesPuerperasFilter) throws Exception {
		this.dao.estratificacaoGestantesPuerperas(gestantesPuerperasFilter);
	}

	@Override
	public void estratificacaoSaudeBucal(EstratificacaoSaudeBucalFilter saudeBucalFilter) throws Exception {
		this.dao.estratificacaoSaudeBucal(saudeBucalFilter);
	}

	@Override
	public void estratificacaoSaudeMental(EstratificacaoSaudeMentalFilter saudeMentalFilter) throws Exception {
		this.dao.estratificacaoSaudeMental(saudeMentalFilter);
	}

	@Override
	public void estratificacaoFamiliar(EstratificacaoFamiliarFilter familiarFilter) throws Exception {
		this.dao.estratificacaoFamiliar(familiarFilter);
	}

	@Override
	public void estatisticasAreaMicroArea(EstatisticasAreaMicroAreaFilter eamaFilter) throws Exception {
		this.dao.estatisticasAreaMicroArea(eamaFilter);
	}

	@Override
	public void estratificacaoCrianca(EstratificacaoCriancaFilter criancaFilter) throws Exception {
		this.dao.estratificacaoCrianca(criancaFilter);
	}

	@Override
	public void agendamentoPorProfissional(AgendamentoPorProfissionalFilter ageProfissionalFilter) throws Exception {
		this.dao.agendamentoPorProfissional(ageProfissionalFilter);
	}

	/**
	 * Exceptions are declared as plain Exception, so callers must catch or rethrow Exception
	 * itself, even though this method adds no throwing of its own beyond the dao call.
	 */
	@Override
	public void saidaTransferenciaMateriais(SaidaTransferenciaMateriaisFilter saidaFilter) throws Exception {
		this.dao.saidaTransferenciaMateriais(saidaFilter);
	}
	
	@Override
	public void atestadoVacina(AtestadoVacinaFilter atestadoVacinaFilter) throws Exception {
		this.dao.atestadoVacina(atestadoVacinaFilter);
	}

	@Override
	public void controleVacinadosPorVacina(ControleVacinadosPorVacinaFilter controleFilter) throws Exception {
		this.dao.controleVacinadosPorVacina(controleFilter);
	}

	@Override
	public void guiaEncaminhamentoExterno(GuiaEncaminhamentoExternoFilter guiaFilter) throws Exception {
		this.dao.guiaEncaminhamentoExterno(guiaFilter);
	}

	/**
	 * procedimentosGerais and procedimentosUnidade reuse the parameter name procFilter, but the
	 * declared types differ, so the compiler, not the name, keeps each filter on its own dao
	 * method.
	 */
	@Override
	public void procedimentosGerais(ProcedimentosGeraisFilter procFilter) throws Exception {
		this.dao.procedimentosGerais(procFilter);
	}

	@Override
	public void procedimentosUnidade(ProcedimentosUnidadeFilter procFilter) throws Exception {
		this.dao.procedimentosUnidade(procFilter);
	}

	@Override
	public void consultasAgendadas(ConsultasAgendadasFilter consultaFilter) throws Exception {
		this.dao.consultasAgendadas(consultaFilter);
	}

	@Override
	public void pacientesFaixaSexo(PacientesFaixaSexoFilter faixaSexoFilter) throws Exception {
		this.dao.pacientesFaixaSexo(faixaSexoFilter);
	}

	@Override
	public void movimentoSaida(MovimentoSaidaFilter movSaiFilter) throws Exception {
		this.dao.movimentoSaida(movSaiFilter);
	}

	@Override
	public void carteirinhaVacinacao(CarteirinhaVacinacaoFilter cvFilter) throws Exception {
		this.dao.carteirinhaVacinacao(cvFilter);
	}

	@Override
	public void visitaDomiciliar(VisitaDomiciliarFilter visitaDomiciliarFilter) throws Exception {
		this.dao.visitaDomiciliar(visitaDomiciliarFilter);
	}

	@Override
	public void buscaAtiva(BuscaAtivaFilter buscaAtivaFilter) throws Exception {
		this.dao.buscaAtiva(buscaAtivaFilter);
	}
	
	@Override
	public void bpaIdade(BpaIdadeFilter bpaIdadeFilter) throws Exception {
		this.dao.bpaIdade(bpaIdadeFilter);
	}

	/**
	 * The external scheduling pair mirrors the agendamentoPorProfissional and
	 * agendamentoPorUnidade pair: four separate filter classes, four separate dao calls, with no
	 * sharing of filter objects between them.
	 */
	@Override
	public void agendamentoExternoMedico(AgendamentoExternoMedicoFilter externoMedicoFilter) throws Exception {
		this.dao.agendamentoExternoMedico(externoMedicoFilter);
	}

	@Override
	public void agendamentoExternoUnidade(AgendamentoExternoUnidadeFilter externoUnidadeFilter) throws Exception {
		this.dao.agendamentoExternoUnidade(externoUnidadeFilter);
	}

	@Override
	public void laudoApac(LaudoApacFilter laudoApacFilter) throws Exception {
		this.dao.laudoApac(laudoApacFilter);
	}

	@Override
	public void inventario(InventarioFilter inventarioFilter) throws Exception {
		this.dao.inventario(inventarioFilter);
	}
	
	@Override
	public void dispensacaoTipoReceita(DispensacaoTipoReceitaFilter dispensacaoTipoReceitaFilter) throws Exception {
		this.dao.dispensacaoTipoReceita(dispensacaoTipoReceitaFilter);
	}

	/**
	 * listaViagem takes a ViagemFilter while viagens below takes a ViagensFilter; they are
	 * distinct types and distinct dao calls, so passing one report's filter to the other will not
	 * compile.
	 */
	@Override
	public void listaViagem(ViagemFilter viagemFilter) throws Exception {
		this.dao.listaViagem(viagemFilter);
	}
	
	@Override
	public void examesPorPrestador(ExamesPorPrestadorFilter examesPorPrestadorFilter) throws Exception {
		this.dao.examesPorPrestador(examesPorPrestadorFilter);
	}
	
	@Override
	public void domicilioVinculado(DomicilioVinculadoFilter domicilioVinculadoFilter) throws Exception {
		this.dao.domicilioVinculado(domicilioVinculadoFilter);
	}

	/**
	 * Last of the forwarders; like the rest, it holds no state of its own and depends on the dao
	 * field already being set at construction.
	 */
	@Override
	public void viagens(ViagensFilter viagensFilter) throws Exception {
		this.dao.viagens(viagensFilter);
	}
}
