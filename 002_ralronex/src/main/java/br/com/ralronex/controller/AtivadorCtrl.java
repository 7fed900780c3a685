package br.com.ralronex.controller;

import br.com.ralronex.model.AtivacaoParams;
import br.com.ralronex.model.Registro;
import br.com.ralronex.services.AtivadorService;
import br.com.ralronex.services.impl.AtivadorServiceImpl;
import br.com.ralronex.util.Crypto;
import br.com.ralronex.util.Util;

import org.apache.commons.lang3.StringUtils;

public class AtivadorCtrl {
	private AtivadorService service = new AtivadorServiceImpl();
	private Registro tab_registro = null;
	private Registro bluemix_registro = null;

	public void carregaVerificacaoDeSistema(AtivacaoParams params) throws Exception {
		if(StringUtils.isBlank(params.getChave())) {
			service.bloquearSistema(params);
			throw new Exception("Chave do sistema não foi configurada! Por favor, solicite apoio técnico.");
		}

		service.liberarSistema(params);
		
		tab_registro = service.verificaRegistro(params);
		if (tab_registro == null) {
			// Verifica o registro e grava em tempo de execução
			bluemix_registro = service.verificaBluemix(params);
			if (bluemix_registro != null) {
				service.gravaRegistroValido(bluemix_registro);
			}
		} else {			
			// Verificar se o hash é autêntico
			if(Crypto.checkHash(tab_registro)) {				
				// Se a validade for válida, não precisa conectar no bluemix
				if (!service.verificaValidadeRegistro(tab_registro.getValidade())) {
					bluemix_registro = service.verificaBluemix(params);
					if (bluemix_registro != null) {
						if(bluemix_registro.getValidade().after(Util.adicionaDia(tab_registro.getValidade()))) {
							service.atualizaRegistro(bluemix_registro);
							carregaVerificacaoDeSistema(params);
						}else {
							service.bloquearSistema(params);
						}
					}
				}
			}else {
				// Verifica no bluemix e grava em tempo de execução
				bluemix_registro = service.verificaBluemix(params);
				if(bluemix_registro != null) {
					service.atualizaRegistro(bluemix_registro);
					carregaVerificacaoDeSistema(params); // Esta linha garante o bloqueio ou desbloqueio
				}
			}
		}
	}
}
