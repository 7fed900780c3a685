package br.com.ralronex;

import br.com.ralronex.controller.AtivadorCtrl;
import br.com.ralronex.model.AtivacaoParams;
import br.com.ralronex.model.ConnParams;
import br.com.ralronex.util.Util;

import org.jboss.logging.Logger;

/**
 * Recebe como argumentos os parâmetros de ativação (posição 0) e os parâmetros de conexão (posição 1), ambos em JSON.
 */
public class Main {
	final static Logger logger = Logger.getLogger(Main.class);
	public static ConnParams connParams;
	private static int PARAMETROS = 0;
	private static int CONEXAO = 1;
	private static AtivadorCtrl ctrl = new AtivadorCtrl();

	public static void main(String[] args) {
		try {
			ctrl.carregaVerificacaoDeSistema(getParams(args));
		} catch (Exception e) {
			System.out.println("[erro]" + e.getMessage());
		}
	}
	
	/**
	 * Fábrica na configuração dos argumentos de entrada.
	 * @param args
	 * @throws IndexOutOfBoundsException
	 */
	private static AtivacaoParams getParams(String[] args) throws IndexOutOfBoundsException {
		try {
			connParams =  (ConnParams) Util.decodeArgsToJson(args[CONEXAO], ConnParams.class);
			return (AtivacaoParams) Util.decodeArgsToJson(args[PARAMETROS], AtivacaoParams.class);	
		} catch (Exception e) {
			throw new IndexOutOfBoundsException("Erro ao carregar os parâmetros de conexão: " + e.getMessage());
		}
	}
}
