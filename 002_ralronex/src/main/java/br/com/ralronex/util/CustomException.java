package br.com.ralronex.util;

import br.com.ralronex.model.AtivacaoParams;
import br.com.ralronex.services.AtivadorService;
import br.com.ralronex.services.impl.AtivadorServiceImpl;

import java.io.FileNotFoundException;

import us.monoid.json.JSONException;

/**
 * Gerenciador de Exceptions
 *  
 */
public class CustomException {

	private AtivadorService service = new AtivadorServiceImpl();
		
	public CustomException(Exception e, AtivacaoParams params)
			throws Exception {
		
		// Bloqueio o sistema ao ocorrer qualquer problema
		service.bloquearSistema(params);
		
		if (e.getCause() instanceof FileNotFoundException) {
			throw new Exception("Registro não encontrado! Por favor, solicite apoio técnico.");
		} else if (e instanceof JSONException) {
			throw new Exception("Problema ao executar a chamada do serviço: " + e.getMessage());
		} else if (e.getLocalizedMessage() != null && e.getLocalizedMessage().contains("Stream closed")){
			throw new Exception("Falha na conexão. Não foi possível validar o cliente");
		}

	}
}
