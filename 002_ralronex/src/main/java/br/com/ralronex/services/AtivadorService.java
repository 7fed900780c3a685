package br.com.ralronex.services;

import br.com.ralronex.model.AtivacaoParams;
import br.com.ralronex.model.Registro;

import java.util.Date;

public interface AtivadorService {
	
	/**
	 * Verificar Registro
	 * @param params
	 * @return Registro
	 */
	Registro verificaRegistro(AtivacaoParams params) throws Exception;
	
	/**
	 * Verificar Registro do Bluemix
	 * @param params
	 * @return Registro
	 */	
	Registro verificaBluemix(AtivacaoParams params) throws Exception;

	/**
	 * Verifica o prazo de validade do sistema
	 * @param validade
	 * @return boolean
	 */
	boolean verificaValidadeRegistro(Date validade);
		
	/**
	 * Bloquear o sistema
	 * @param params
	 */
	void bloquearSistema(AtivacaoParams params) throws Exception;
	
	/**
	 * Liberar Sistema
	 * @param params
	 */
	void liberarSistema(AtivacaoParams params) throws Exception;
	
	/**
	 * Grava os dados de registro
	 * @param registro
	 */
	void gravaRegistroValido(Registro registro) throws Exception;

	/**
	 * Atualiza o registro
	 * @param registro
	 */
	void atualizaRegistro(Registro registro) throws Exception;
	
}
