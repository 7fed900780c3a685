/*
 * Health notes as Boolean flags, most paired with a text or Date detail; Lombok supplies
 * accessors.
 */
package br.com.ralronex.social.model.prontuarioSuas;

import java.util.Date;

import lombok.Data;

@Data
public class AnotacoesSaude {
	/**
	 * Boxed, so null is possible besides true and false.
	 */
	private Boolean cuidadoConstante;
	private String responsavelCuidado;
	private Boolean insegurancaAlimentar;
	private Date insegurancaAlimentarData;
	private Boolean doencaGrave;
	private String tipoDoencaGrave;
	private Boolean remedioControlado;
	private Boolean alcoolatra;
	private Date alcoolatraData;
	private Boolean drogado;
	private String tipoDroga;
	private Date drogadoData;
}
