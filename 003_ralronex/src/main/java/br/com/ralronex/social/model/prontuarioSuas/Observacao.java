/*
 * Lombok @Data note with its date, text and the person responsible.
 */
package br.com.ralronex.social.model.prontuarioSuas;

import java.util.Date;

import lombok.Data;

@Data
public class Observacao {

	private Date data;
	private String observacao;
	private String responsavel;
}
