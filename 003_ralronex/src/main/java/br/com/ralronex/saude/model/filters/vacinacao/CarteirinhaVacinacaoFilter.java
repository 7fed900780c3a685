/*
 * Lombok @Data filter holding one Integer usuario, which is null when unset.
 */
package br.com.ralronex.saude.model.filters.vacinacao;

import lombok.Data;

@Data
public class CarteirinhaVacinacaoFilter {

	private Integer usuario;
}
