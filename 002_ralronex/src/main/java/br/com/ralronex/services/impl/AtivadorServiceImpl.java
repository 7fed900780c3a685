package br.com.ralronex.services.impl;

import br.com.ralronex.dao.AtivadorDao;
import br.com.ralronex.dao.impl.AtivadorDaoImpl;
import br.com.ralronex.model.AtivacaoParams;
import br.com.ralronex.model.Registro;
import br.com.ralronex.services.AtivadorService;

import java.util.Date;

public class AtivadorServiceImpl implements AtivadorService {

	private AtivadorDao dao;
	
	public AtivadorServiceImpl() {
		dao = new AtivadorDaoImpl();
	}
	
	@Override
	public Registro verificaRegistro(AtivacaoParams params) throws Exception {
		return dao.verificaRegistro(params);
	}

	@Override
	public Registro verificaBluemix(AtivacaoParams params) throws Exception {
		return dao.verificaBluemix(params);
	}
	
	@Override
	public void bloquearSistema(AtivacaoParams params) throws Exception {
		dao.bloquearSistema(params);
	}

	@Override
	public void liberarSistema(AtivacaoParams params) throws Exception {
		dao.liberarSistema(params);
	}

	@Override
	public void gravaRegistroValido(Registro registro) throws Exception {
		dao.gravaRegistroValido(registro);
	}

	@Override
	public boolean verificaValidadeRegistro(Date validade) {
		return dao.verificaValidadeRegistro(validade);
	}

	@Override
	public void atualizaRegistro(Registro registro) throws Exception {
		dao.atualizaRegistro(registro);
	}

}
