/*
 * Lombok @Data pair of a java.util.Date and a vaccine name.
 */
package br.com.ralronex.saude.model.vacinas;

import java.util.Date;

import lombok.Data;

@Data
public class VacinaAprazada {

	private Date data;
	private String vacina;
}
