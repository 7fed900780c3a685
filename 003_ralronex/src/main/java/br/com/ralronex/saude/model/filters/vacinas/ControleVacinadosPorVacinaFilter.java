/*
 * Holds three integer codes, a date range and a report type kept as a String; Lombok generates
 * accessors.
 */
package br.com.ralronex.saude.model.filters.vacinas;

import java.util.Date;

import lombok.Data;

@Data
public class ControleVacinadosPorVacinaFilter {

	private Integer unidade;
	private Integer profissional;
	private Integer vacina;
	private Date dtInicial;
	private Date dtFinal;
	private String tpRel;

}
