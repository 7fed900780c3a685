/*
 * Passes each report request from the service interface straight to a SocialDao created in the
 * constructor, with one DAO call per filter type. No method adds logic of its own. Each one hands
 * over the caller's filter unchanged and returns nothing, so whatever the report step produces
 * happens inside the DAO. Any exception the DAO throws reaches the caller unchanged.
 */
package br.com.ralronex.social.service.Impl;

import br.com.ralronex.social.dao.Impl.SocialDaoImpl;
import br.com.ralronex.social.dao.SocialDao;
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
import br.com.ralronex.social.service.SocialService;

public class SocialServiceImpl implements SocialService{

	/**
	 * Set once in the constructor and never replaced, so every method of one service instance
	 * works through the same DAO object.
	 */
	private SocialDao dao;
	
	public SocialServiceImpl() { 
		// The concrete DAO is built right here rather than passed in, so each SocialServiceImpl
		// owns its own SocialDaoImpl, and using a different DAO means changing this line.
		dao = new SocialDaoImpl();
		
	}

	@Override
	public void resumoGeral(ResumoGeralFilter filter) throws Exception{
		this.dao.resumoGeral(filter);
		
	}

	@Override
	public void certidaoLiberatoria(CertidaoLiberatoriaFilter filter) throws Exception {
		this.dao.certidaoLiberatoria(filter);
	}


	@Override
	public void atividadeColetivaInscricaoAberta(AtividadeColetivaInscricaoAbertaFilter filter) throws Exception {
		this.dao.atividadeColetivaInscricaoAberta(filter);
	}

	@Override
	public void ataReuniao(AtaReuniaoFilter filter)throws Exception {
		this.dao.ataReuniao(filter);
	}

	@Override
	public void atendimentoRealizadoAosMunicipes(AtendimentoRealizadoAosMunicipesFilter filter)throws Exception {
		this.dao.atendimentoRealizadoAosMunicipes(filter);
		
	}

	@Override
	public void prontuarioSuas(ProntuarioSuasFilter filter)throws Exception {
		this.dao.prontuarioSuas(filter);
		
	}

	@Override
	public void beneficiosPorAtendente(BeneficiosPorAtendenteFilter filter)throws Exception {
		this.dao.beneficiosPorAtendente(filter);
		
	}

	@Override
	public void cidadaosCadastrados(CidadaosCadastradosFilter filter) throws Exception {
		this.dao.cidadaosCadastrados(filter);
		
	}

	@Override
	public void atividadeColetivaProfissional(AtividadeColetivaProfissionalFilter filter) throws Exception {
		// Same delegation as the other methods; the missing "this." makes no difference because no
		// local variable is named dao.
		dao.atividadeColetivaProfissional(filter);
		
	}

	@Override
	public void atendimentoBasico(AtendimentoBasicoFilter filter) throws Exception {
		dao.atendimentoBasico(filter);
	}

	
	
}
