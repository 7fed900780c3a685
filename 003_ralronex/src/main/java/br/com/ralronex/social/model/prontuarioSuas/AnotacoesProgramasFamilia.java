/*
 * Records one program, the amount received and its start and end dates.
 */
package br.com.ralronex.social.model.prontuarioSuas;

import java.util.Date;

import lombok.Data;

@Data
public class AnotacoesProgramasFamilia {
	private String programaNome;
	private Double valorRecebido;
	private Date dataInicio;
	private Date dataFinal;
}
