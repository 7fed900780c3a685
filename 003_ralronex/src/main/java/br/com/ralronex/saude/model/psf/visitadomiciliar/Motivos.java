/*
 * Pairs an Integer code with a motivo text; Lombok generates the accessors.
 */
package br.com.ralronex.saude.model.psf.visitadomiciliar;

import lombok.Data;

@Data
public class Motivos {
	private Integer codigo;
	private String motivo;
}
