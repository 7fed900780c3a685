/*
 * Declares the report operations of the social module, one per filter type, each taking a
 * filled-in filter and returning nothing. Failures reach callers as a checked Exception.
 * SocialServiceImpl carries out every operation by handing the filter to the DAO, so the report is
 * produced as a side effect rather than returned to the caller.
 */
package br.com.ralronex.social.service;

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

public interface SocialService {
	/**
	 * Every operation here is void, so a caller gets no data back and learns of a problem only
	 * through the thrown Exception.
	 */
	void resumoGeral(ResumoGeralFilter filter) throws Exception;

	void certidaoLiberatoria(CertidaoLiberatoriaFilter filter) throws Exception;

	void ataReuniao(AtaReuniaoFilter filter) throws Exception;

	void atividadeColetivaInscricaoAberta(AtividadeColetivaInscricaoAbertaFilter filter) throws Exception;

	void atendimentoRealizadoAosMunicipes(AtendimentoRealizadoAosMunicipesFilter filter) throws Exception;

	void prontuarioSuas(ProntuarioSuasFilter filter) throws Exception;

	void beneficiosPorAtendente(BeneficiosPorAtendenteFilter filter) throws Exception;

	void cidadaosCadastrados(CidadaosCadastradosFilter filter) throws Exception;
	
	void atividadeColetivaProfissional(AtividadeColetivaProfissionalFilter filter) throws Exception;
	
	void atendimentoBasico(AtendimentoBasicoFilter filter) throws Exception;
}
