/*
 * Lombok @Data holder for the two string fields codigo and chave.
 */
package br.com.ralronex.model;

import lombok.Data;

@Data
public class AtivacaoParams {
	private String codigo, chave;
}
