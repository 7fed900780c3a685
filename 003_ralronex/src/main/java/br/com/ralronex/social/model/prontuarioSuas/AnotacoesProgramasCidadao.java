/*
 * Lombok @Data row: a programme name, the amount received, a date range and a name.
 */
package br.com.ralronex.social.model.prontuarioSuas;

import java.util.Date;

import lombok.Data;

@Data
public class AnotacoesProgramasCidadao {
	private String programaNome;
	private Double valorRecebido;
	private Date dataInicio;
	private Date dataFinal;
	private String nome;
}
