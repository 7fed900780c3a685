/*
 * Declares ten report operations that each take the filter as a plain Object and return nothing,
 * so a caller needs no filter classes; SocialController implements it by converting each Object
 * into that report's filter class.
 */
package br.com.ralronex.social;

public interface Social {
	
	public void resumoGeral(Object filter) throws Exception;
	
	public void certidaoLiberatoria(Object filter) throws Exception;
	
	public void ataReuniao(Object filter) throws Exception;
	
	 public void atividadeColetivaInscricaoAberta(Object filter) throws Exception;
	
	public void atendimentoRealizadoAosMunicipes(Object filter) throws Exception;
	
	public void prontuarioSuas(Object filter) throws Exception;
	
	public void beneficiosPorAtendente(Object filter) throws Exception;
	
	public void cidadaosCadastrados(Object filter) throws Exception;
	
	public void atividadeColetivaProfissional(Object filter) throws Exception;
	
	public void atendimentoBasico(Object filter) throws Exception;

}
