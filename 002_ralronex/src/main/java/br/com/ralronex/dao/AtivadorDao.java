package br.com.ralronex.dao;

import br.com.ralronex.model.AtivacaoParams;
import br.com.ralronex.model.Registro;

import java.util.Date;

public interface AtivadorDao {	
	/**
	 * Verifica registro no banco.
	 * @param params
	 * @throws Exception
	 */
	public Registro verificaRegistro(AtivacaoParams params) throws Exception;
	
	/**
	 * Verifica registro através de conexão externa.
	 * @param params
	 * @throws Exception
	 */
	public Registro verificaBluemix(AtivacaoParams params) throws Exception;
	
	/**
	 * Verifica a validade do registro.
	 * @param validade
	 */
	public boolean verificaValidadeRegistro(Date validade);
	
	/**
	 * Bloqueia o sistema.
	 * @param params
	 * @throws Exception
	 */
	public void bloquearSistema(AtivacaoParams params) throws Exception;
	
	/**
	 * Desbloqueia o sistema.
	 * @param params
	 * @throws Exception
	 */
	public void liberarSistema(AtivacaoParams params) throws Exception;
	
	/**
	 * Grava um registro de acordo com o hash fornecido.
	 * @param registro
	 * @throws Exception
	 */
	public void gravaRegistroValido(Registro registro) throws Exception;
	
	/**
	 * Atualiza o registro de acordo com os atributos.
	 * @param registro
	 * @throws Exception
	 */
	public void atualizaRegistro(Registro registro) throws Exception;
}
