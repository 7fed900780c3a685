/*
 * Turns a report name plus a filter carrying JSON into a call on the social report service.
 * gerarRelatorio lowercases the name and picks one of ten handlers. That handler parses
 * filter.toString() with Util.fromJsom into the report's own filter class and passes the result to
 * the SocialService held by the controller. Each handler can also be called directly through the
 * Social interface, skipping the name lookup.
 */
package br.com.ralronex.social;

import br.com.ralronex.social.model.filters.AtaReuniaoFilter;
import br.com.ralronex.social.model.filters.AtendimentoBasicoFilter;
import br.com.ralronex.social.model.filters.AtendimentoRealizadoAosMunicipesFilter;
import br.com.ralronex.social.model.filters.AtividadeColetivaInscricaoAbertaFilter;
import br.com.ralronex.social.model.filters.AtividadeColetivaProfissionalFilter;
import br.com.ralronex.social.model.filters.BeneficiosPorAtendenteFilter;
import br.com.ralronex.social.model.filters.CertidaoLiberatoriaFilter;
import br.com.ralronex.social.model.filters.CidadaosCadastradosFilter;
import br.com.ralronex.social.model.filters.ProntuarioSuasFilter;
import br.com.ralronex.social.model.filters.ResumoGeralFilter;
import br.com.ralronex.social.service.Impl.SocialServiceImpl;
import br.com.ralronex.social.service.SocialService;
import br.com.ralronex.util.Util;

public class SocialController implements Social {
	/**
	 * Created per controller instance; every handler forwards to this one service object.
	 */
	private SocialService service = new SocialServiceImpl();

	/**
	 * Matching ignores case, so "ResumoGeral" and "RESUMOGERAL" both become "resumogeral" and
	 * reach resumoGeral. A name that matches no case falls out of the switch, and the method
	 * returns without doing or signalling anything. A null name throws NullPointerException at
	 * toLowerCase.
	 */
	public void gerarRelatorio(String relatorio, Object filter) throws Exception {
		switch (relatorio.toLowerCase()) {
		// Each label is the interface method name in lower case; a label for a new report must be
		// written all lower case, or the lowered input can never equal it.
		case "resumogeral":
			this.resumoGeral(filter);
			break;
		case "certidaoliberatoria":
			this.certidaoLiberatoria(filter);
			break;
		case "atareuniao":
			this.ataReuniao(filter);
			break;
		case "atividadecoletivainscricaoaberta":
			this.atividadeColetivaInscricaoAberta(filter);
			break;
		case "atendimentorealizadoaosmunicipes":
			this.atendimentoRealizadoAosMunicipes(filter);
			break;
		case "prontuariosuas":
			this.prontuarioSuas(filter);
			break;
		case "beneficiosporatendente":
			this.beneficiosPorAtendente(filter);
			break;
		case "cidadaoscadastrados":
			this.cidadaosCadastrados(filter);
			break;
		case "atividadecoletivaprofissional":
			this.atividadeColetivaProfissional(filter);
			break;
		case "atendimentobasico":
			this.atendimentoBasico(filter);
			break;
		}
	}

	/**
	 * The filter is read only through toString(), so it must be an object whose string form is the
	 * JSON text, such as a String holding it; a null filter throws NullPointerException before
	 * parsing. The parsed object is cast to ResumoGeralFilter, the same class passed to fromJsom.
	 */
	@Override
	public void resumoGeral(Object filter) throws Exception {
		ResumoGeralFilter resumoGeralFilter = (ResumoGeralFilter) Util.fromJsom(filter.toString(),
				ResumoGeralFilter.class);
		this.service.resumoGeral(resumoGeralFilter);
	}

	@Override
	public void certidaoLiberatoria(Object filter) throws Exception {
		CertidaoLiberatoriaFilter certidaoLiberatoriaFilter = (CertidaoLiberatoriaFilter) Util.fromJsom(
				filter.toString(),
				CertidaoLiberatoriaFilter.class);
		this.service.certidaoLiberatoria(certidaoLiberatoriaFilter);

	}

	/**
	 * The same parse, cast and forward steps repeat in every handler; only the target filter class
	 * and service method change. Any exception thrown by Util.fromJsom or by the service passes
	 * out of gerarRelatorio unchanged.
	 */
	@Override
	public void atividadeColetivaInscricaoAberta(Object filter) throws Exception {
		AtividadeColetivaInscricaoAbertaFilter atividadeColetivaInscricaoAbertaFilter = (AtividadeColetivaInscricaoAbertaFilter) Util
				.fromJsom(filter.toString(), AtividadeColetivaInscricaoAbertaFilter.class);
		this.service.atividadeColetivaInscricaoAberta(atividadeColetivaInscricaoAbertaFilter);
	}

	@Override
	public void ataReuniao(Object filter) throws Exception {
		AtaReuniaoFilter ataReuniaoFilter = (AtaReuniaoFilter) Util.fromJsom(filter.toString(), AtaReuniaoFilter.class);
		this.service.ataReuniao(ataReuniaoFilter);

	}

	@Override
	public void atendimentoRealizadoAosMunicipes(Object filter) throws Exception {
		AtendimentoRealizadoAosMunicipesFilter atendimentoRealizadoAosMunicipesFilter = (AtendimentoRealizadoAosMunicipesFilter) Util
				.fromJsom(filter.toString(), AtendimentoRealizadoAosMunicipesFilter.class);
		this.service.atendimentoRealizadoAosMunicipes(atendimentoRealizadoAosMunicipesFilter);
	}

	@Override
	public void prontuarioSuas(Object filter) throws Exception {
		ProntuarioSuasFilter prontuarioSuasFilter = (ProntuarioSuasFilter) Util.fromJsom(filter.toString(),
				ProntuarioSuasFilter.class);
		this.service.prontuarioSuas(prontuarioSuasFilter);

	}

	@Override
	public void beneficiosPorAtendente(Object filter) throws Exception {
		BeneficiosPorAtendenteFilter beneficiosPorAtendenteFilter = (BeneficiosPorAtendenteFilter) Util
				.fromJsom(filter.toString(), BeneficiosPorAtendenteFilter.class);
		this.service.beneficiosPorAtendente(beneficiosPorAtendenteFilter);
	}

	@Override
	public void cidadaosCadastrados(Object filter) throws Exception {
		CidadaosCadastradosFilter cidadaosCadastradosFilter = (CidadaosCadastradosFilter) Util.fromJsom(
				filter.toString(), CidadaosCadastradosFilter.class);
		this.service.cidadaosCadastrados(cidadaosCadastradosFilter);
	}

	/**
	 * The local variable name drops the Atividade prefix, but the class parsed into and the
	 * service method called both match atividadeColetivaProfissional.
	 */
	@Override
	public void atividadeColetivaProfissional(Object filter) throws Exception {
		AtividadeColetivaProfissionalFilter coletivaProfissionalFilter = (AtividadeColetivaProfissionalFilter) Util
				.fromJsom(filter.toString(), AtividadeColetivaProfissionalFilter.class);
		this.service.atividadeColetivaProfissional(coletivaProfissionalFilter);

	}

	/**
	 * Completes the ten handlers, one per Social method; beyond them, the controller adds only
	 * gerarRelatorio's name lookup.
	 */
	@Override
	public void atendimentoBasico(Object filter) throws Exception {
		AtendimentoBasicoFilter atendimentoBasicoFilter = (AtendimentoBasicoFilter) Util.fromJsom(filter.toString(),
				AtendimentoBasicoFilter.class);
		this.service.atendimentoBasico(atendimentoBasicoFilter);
	}

}
