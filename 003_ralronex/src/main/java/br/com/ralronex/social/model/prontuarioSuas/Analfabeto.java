/*
 * Pairs an age-band label with a count; Lombok generates its accessors.
 */
package br.com.ralronex.social.model.prontuarioSuas;

import lombok.Data;

@Data
public class Analfabeto {
	private String faixaEtaria;
	private Integer qtdeAnalfabeto;
}
