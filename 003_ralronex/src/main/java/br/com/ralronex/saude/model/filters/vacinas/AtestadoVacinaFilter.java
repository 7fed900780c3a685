/*
 * Holds a date and two integer user codes as filter fields, with Lombok-generated accessors.
 */
package br.com.ralronex.saude.model.filters.vacinas;

import java.util.Date;

import lombok.Data;

@Data
public class AtestadoVacinaFilter {

	private Date dataAtestado;
	private Integer usuCodigo;
	private Integer usrLogado;

}
