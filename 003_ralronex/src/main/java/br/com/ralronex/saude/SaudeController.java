/*
 * Dispatches report requests by name. gerarRelatorio lowercases the requested name and picks the
 * matching method; that method converts the untyped filter into the report's own filter class and
 * calls the same-named operation on a shared SaudeService. Every conversion has one shape:
 * filter.toString() and the target class go to Util.fromJsom, and the result is cast, so the
 * filter's string form must be something that helper can read into that class. Three reports
 * (movimentoSaida, carteirinhaVacinacao, procedimentosGerais) are private and reachable only
 * through gerarRelatorio; the rest can also be called directly through Saude. The controller
 * returns nothing and holds no state besides the service reference.
 */
package br.com.ralronex.saude;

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
import br.com.ralronex.saude.service.impl.SaudeServiceImpl;
import br.com.ralronex.util.Util;

/**
 * Adding a report takes three coordinated edits: a method here (plus a Saude entry if it should be
 * public), a lowercase case label in gerarRelatorio, and the matching operation on SaudeService.
 */
public class SaudeController implements Saude {

	/**
	 * Created once per controller instance and never reassigned, so every report from one
	 * controller goes through the same SaudeServiceImpl object. Any state that object keeps is
	 * shared across those calls.
	 */
	private SaudeService service = new SaudeServiceImpl();

	/**
	 * relatorio must be non-null, because toLowerCase is called on it directly and a null name
	 * throws NullPointerException before any dispatch. A name with no matching case falls out of
	 * the switch silently: no report runs and no error is raised, so a misspelled name such as
	 * "filaespera" looks like success to the caller.
	 */
	public void gerarRelatorio(String relatorio, Object filter) throws Exception {
		// Lowercasing makes the match case-insensitive: "FilaDeEspera", "FILADEESPERA" and
		// "filadeespera" all become "filadeespera" and reach filaDeEspera. Every case label must
		// therefore be written entirely in lowercase, because a label containing an uppercase
		// letter could never match.
		switch (relatorio.toLowerCase()) {
		// Each label is the method name lowercased, and every branch ends in break so exactly one
		// method runs. Without a break, execution would fall through and also run the next report
		// with the same filter.
		case "agendamentoporunidade":
			this.agendamentoPorUnidade(filter);
			break;
		case "filadeespera":
			this.filaDeEspera(filter);
			break;
		case "estratificacaohdi":
			this.estratificacaoHdi(filter);
			break;
		case "estratificacaogestantespuerperas":
			this.estratificacaoGestantesPuerperas(filter);
			break;
		case "estratificacaosaudebucal":
			this.estratificacaoSaudeBucal(filter);
			break;
		case "estratificacaosaudemental":
			this.estratificacaoSaudeMental(filter);
			break;
		case "estratificacaofamiliar":
			this.estratificacaoFamiliar(filter);
			break;
		case "estatisticasareamicroarea":
			this.estatisticasAreaMicroarea(filter);
			break;
		case "estratificacaocrianca":
			this.estratificacaoCrianca(filter);
			break;
		case "agendamentoporprofissional":
			this.agendamentoPorProfissional(filter);
			break;
		case "saidatransferenciamateriais":
			this.saidaTransferenciaMateriais(filter);
			break;
		case "atestadovacina":
			this.atestadoVacina(filter);
			break;
		case "controlevacinadosporvacina":
			this.controleVacinadosPorVacina(filter);
			break;
		// procedimentosgerais, carteirinhavacinacao and movimentosaida lead to private methods
		// that Saude does not declare, so this switch is their only entry point.
		case "procedimentosgerais":
			this.procedimentosGerais(filter);
			break;
		case "procedimentosunidade":
			this.procedimentosUnidade(filter);
			break;
		case "consultasagendadas":
			this.consultasAgendadas(filter);
			break;
		case "carteirinhavacinacao":
			this.carteirinhaVacinacao(filter);
			break;
		case "guiaencaminhamentoexterno":
			this.guiaEncaminhamentoExterno(filter);
			break;
		case "pacientesfaixasexo":
			this.pacientesFaixaSexo(filter);
			break;
		case "movimentosaida":
			this.movimentoSaida(filter);
			break;
		case "visitadomiciliar":
			this.visitaDomiciliar(filter);
			break;
		case "agendamentoexternomedico":
			this.agendamentoExternoMedico(filter);
			break;
		case "buscaativa":
			this.buscaAtiva(filter);
			break;
		case "agendamentoexternounidade":
			this.agendamentoExternoUnidade(filter);
			break;
		case "bpaidade":
			this.bpaIdade(filter);
			break;
		case "laudoapac":
			this.laudoApac(filter);
			break;
		case "inventario":
			this.inventario(filter);
			break;
		case "dispensacaotiporeceita":
			this.dispensacaoTipoReceita(filter);
			break;
		case "listaviagem":
			this.listaViagem(filter);
			break;
		case "examesporprestador":
			this.examesPorPrestador(filter);
			break;
		case "domiciliovinculado":
			this.domicilioVinculado(filter);
			break;
		case "viagens":
			this.viagens(filter);
			break;
		}
	}

	/**
	 * Private like carteirinhaVacinacao and procedimentosGerais, but it follows the same
	 * convert-then-forward steps as the public reports.
	 */
	private void movimentoSaida(Object filter) throws Exception {
		// filter must be non-null because toString() is called on it. The helper's result is cast
		// to MovimentoSaidaFilter, so a result of any other type would throw ClassCastException
		// here, before the service is reached.
		MovimentoSaidaFilter movSaiFilter = (MovimentoSaidaFilter) Util.fromJsom(filter.toString(), MovimentoSaidaFilter.class);
		service.movimentoSaida(movSaiFilter);
	}

	private void carteirinhaVacinacao(Object filter) throws Exception {
		CarteirinhaVacinacaoFilter cvFilter = (CarteirinhaVacinacaoFilter) Util.fromJsom(filter.toString(), CarteirinhaVacinacaoFilter.class);
		service.carteirinhaVacinacao(cvFilter);
	}

	/**
	 * Forwards to service.procedimentosGerais. procedimentosUnidade below uses a different filter
	 * class, even though both locals are named procFilter.
	 */
	private void procedimentosGerais(Object filter) throws Exception {
		ProcedimentosGeraisFilter procFilter = (ProcedimentosGeraisFilter) Util.fromJsom(filter.toString(), ProcedimentosGeraisFilter.class);
		service.procedimentosGerais(procFilter);
	}

	/**
	 * Public methods here implement Saude and can be called without gerarRelatorio, skipping the
	 * name lookup but not the conversion. A caller that passes an already typed filter object
	 * still has only that object's toString() output converted.
	 */
	public void procedimentosUnidade(Object filter) throws Exception {
		ProcedimentosUnidadeFilter procFilter = (ProcedimentosUnidadeFilter) Util.fromJsom(filter.toString(), ProcedimentosUnidadeFilter.class);
		service.procedimentosUnidade(procFilter);
	}

	public void agendamentoPorUnidade(Object filter) throws Exception {
		AgendamentoPorUnidadeFilter ageFilter = (AgendamentoPorUnidadeFilter) Util.fromJsom(filter.toString(), AgendamentoPorUnidadeFilter.class);
		service.agendamentoPorUnidade(ageFilter);
	}

	public void filaDeEspera(Object filter) throws Exception {
		FilaDeEsperaFilter filaFilter = (FilaDeEsperaFilter) Util.fromJsom(filter.toString(), FilaDeEsperaFilter.class);
		service.filaDeEspera(filaFilter);
	}

	public void estratificacaoHdi(Object filter) throws Exception {
		EstratificacaoHdiFilter hdiFilter = (EstratificacaoHdiFilter) Util.fromJsom(filter.toString(), EstratificacaoHdiFilter.class);
		service.estratificacaoHdi(hdiFilter);
	}

	public void estratificacaoGestantesPuerperas(Object filter) throws Exception {
		EstratificacaoGestantesPuerperasFilter gestantesPuerperasFilter = (EstratificacaoGestantesPuerperasFilter) Util.fromJsom(filter.toString(), EstratificacaoGestantesPuerperasFilter.class);
		service.estratificacaoGestantesPuerperas(gestantesPuerperasFilter);
	}

	public void estratificacaoSaudeBucal(Object filter) throws Exception {
		EstratificacaoSaudeBucalFilter saudeBucalFilter = (EstratificacaoSaudeBucalFilter) Util.fromJsom(filter.toString(), EstratificacaoSaudeBucalFilter.class);
		service.estratificacaoSaudeBucal(saudeBucalFilter);
	}

	public void estratificacaoSaudeMental(Object filter) throws Exception {
		EstratificacaoSaudeMentalFilter saudeMentalFilter = (EstratificacaoSaudeMentalFilter) Util.fromJsom(filter.toString(), EstratificacaoSaudeMentalFilter.class);
		service.estratificacaoSaudeMental(saudeMentalFilter);
	}

	public void estratificacaoFamiliar(Object filter) throws Exception {
		EstratificacaoFamiliarFilter familiarFilter = (EstratificacaoFamiliarFilter) Util.fromJsom(filter.toString(), EstratificacaoFamiliarFilter.class);
		service.estratificacaoFamiliar(familiarFilter);
	}

	/**
	 * The service operation is spelled estatisticasAreaMicroArea with a capital A, unlike this
	 * method and the Saude entry, so renaming one does not rename the other.
	 */
	public void estatisticasAreaMicroarea(Object filter) throws Exception {
		EstatisticasAreaMicroAreaFilter eamaFilter = (EstatisticasAreaMicroAreaFilter) Util.fromJsom(filter.toString(), EstatisticasAreaMicroAreaFilter.class);
		service.estatisticasAreaMicroArea(eamaFilter);
	}

	public void estratificacaoCrianca(Object filter) throws Exception {
		EstratificacaoCriancaFilter criancaFilter = (EstratificacaoCriancaFilter) Util.fromJsom(filter.toString(), EstratificacaoCriancaFilter.class);
		service.estratificacaoCrianca(criancaFilter);
	}

	public void agendamentoPorProfissional(Object filter) throws Exception {
		AgendamentoPorProfissionalFilter ageProfissionalFilter = (AgendamentoPorProfissionalFilter) Util.fromJsom(filter.toString(), AgendamentoPorProfissionalFilter.class);
		service.agendamentoPorProfissional(ageProfissionalFilter);
	}

	public void saidaTransferenciaMateriais(Object filter) throws Exception {
		SaidaTransferenciaMateriaisFilter saidaTransferenciaMateriaisFilter = (SaidaTransferenciaMateriaisFilter) Util.fromJsom(filter.toString(), SaidaTransferenciaMateriaisFilter.class);
		service.saidaTransferenciaMateriais(saidaTransferenciaMateriaisFilter);
	}

	/**
	 * Converts to AtestadoVacinaFilter from the vacinas package. CarteirinhaVacinacaoFilter, used
	 * by the private carteirinhaVacinacao, comes from a separate vacinacao package, so the
	 * vaccination reports do not share a filter type.
	 */
	public void atestadoVacina(Object filter) throws Exception {
		AtestadoVacinaFilter atestadoVacinaFilter = (AtestadoVacinaFilter) Util.fromJsom(filter.toString(), AtestadoVacinaFilter.class);
		service.atestadoVacina(atestadoVacinaFilter);
	}

	public void controleVacinadosPorVacina(Object filter) throws Exception {
		ControleVacinadosPorVacinaFilter controleFilter = (ControleVacinadosPorVacinaFilter) Util.fromJsom(filter.toString(), ControleVacinadosPorVacinaFilter.class);
		service.controleVacinadosPorVacina(controleFilter);
	}

	public void consultasAgendadas(Object filter) throws Exception {
		ConsultasAgendadasFilter consultasAgendadasFilter = (ConsultasAgendadasFilter) Util.fromJsom(filter.toString(), ConsultasAgendadasFilter.class);
		service.consultasAgendadas(consultasAgendadasFilter);
	}

	public void guiaEncaminhamentoExterno(Object filter) throws Exception {
		GuiaEncaminhamentoExternoFilter guiaFilter = (GuiaEncaminhamentoExternoFilter) Util.fromJsom(filter.toString(), GuiaEncaminhamentoExternoFilter.class);
		service.guiaEncaminhamentoExterno(guiaFilter);
	}

	public void pacientesFaixaSexo(Object filter) throws Exception {
		PacientesFaixaSexoFilter faixaSexoFilter = (PacientesFaixaSexoFilter) Util.fromJsom(filter.toString(), PacientesFaixaSexoFilter.class);
		service.pacientesFaixaSexo(faixaSexoFilter);
	}

	public void visitaDomiciliar(Object filter) throws Exception {
		VisitaDomiciliarFilter visitaDomiciliarFilter = (VisitaDomiciliarFilter) Util.fromJsom(filter.toString(), VisitaDomiciliarFilter.class);
		service.visitaDomiciliar(visitaDomiciliarFilter);
	}

	public void buscaAtiva(Object filter) throws Exception {
		BuscaAtivaFilter buscaAtivaFilter = (BuscaAtivaFilter) Util.fromJsom(filter.toString(), BuscaAtivaFilter.class);
		service.buscaAtiva(buscaAtivaFilter);
	}

	/**
	 * The local is named procFilter like the procedimento reports, but it holds a BpaIdadeFilter.
	 * The three bpa-package filters remain distinct classes here.
	 */
	public void bpaIdade(Object filter) throws Exception {
		BpaIdadeFilter procFilter = (BpaIdadeFilter) Util.fromJsom(filter.toString(), BpaIdadeFilter.class);
		service.bpaIdade(procFilter);
	}

	public void agendamentoExternoMedico(Object filter) throws Exception {
		AgendamentoExternoMedicoFilter externoMedicoFilter = (AgendamentoExternoMedicoFilter) Util.fromJsom(filter.toString(), AgendamentoExternoMedicoFilter.class);
		service.agendamentoExternoMedico(externoMedicoFilter);
	}

	public void agendamentoExternoUnidade(Object filter) throws Exception {
		AgendamentoExternoUnidadeFilter externoUnidadeFilter = (AgendamentoExternoUnidadeFilter) Util.fromJsom(filter.toString(), AgendamentoExternoUnidadeFilter.class);
		service.agendamentoExternoUnidade(externoUnidadeFilter);
	}

	public void laudoApac(Object filter) throws Exception {
		LaudoApacFilter laudoApacFilter  = (LaudoApacFilter) Util.fromJsom(filter.toString(), LaudoApacFilter.class);
		service.laudoApac(laudoApacFilter); 
	}

	/**
	 * One of three reports that convert to a filter from the materiais package, along with
	 * saidaTransferenciaMateriais and the private movimentoSaida. Each of them uses its own filter
	 * class.
	 */
	public void inventario(Object filter) throws Exception {
		InventarioFilter inventarioFilter = (InventarioFilter) Util.fromJsom(filter.toString(), InventarioFilter.class);
		service.inventario(inventarioFilter);
	}

	public void dispensacaoTipoReceita(Object filter) throws Exception {
		DispensacaoTipoReceitaFilter dispensacaoTipoReceitaFilter = (DispensacaoTipoReceitaFilter) Util.fromJsom(filter.toString(), DispensacaoTipoReceitaFilter.class);
		service.dispensacaoTipoReceita(dispensacaoTipoReceitaFilter);
	}

	/**
	 * The report is named listaViagem but converts to ViagemFilter, which is distinct from the
	 * ViagensFilter used by viagens below. As a result, "listaviagem" and "viagens" select
	 * different filter classes and service calls.
	 */
	public void listaViagem(Object filter) throws Exception {
		ViagemFilter viagemFilter = (ViagemFilter) Util.fromJsom(filter.toString(), ViagemFilter.class);
		service.listaViagem(viagemFilter);
	}

	public void examesPorPrestador(Object filter) throws Exception {
		ExamesPorPrestadorFilter examesPorPrestadorFilter = (ExamesPorPrestadorFilter) Util.fromJsom(filter.toString(), ExamesPorPrestadorFilter.class);
		service.examesPorPrestador(examesPorPrestadorFilter);
	}

	public void domicilioVinculado(Object filter) throws Exception {
		DomicilioVinculadoFilter domicilioVinculadoFilter = (DomicilioVinculadoFilter) Util.fromJsom(filter.toString(), DomicilioVinculadoFilter.class);
		service.domicilioVinculado(domicilioVinculadoFilter);
	}

	/**
	 * Last case in the dispatch. Like every report here it returns nothing, so a failure in
	 * conversion or in the service propagates to the caller as the declared Exception.
	 */
	public void viagens(Object filter) throws Exception {
		ViagensFilter viagensFilter = (ViagensFilter) Util.fromJsom(filter.toString(), ViagensFilter.class);
		service.viagens(viagensFilter);
	}

}
