/*
 * Mutable movement record whose accessors, equals, hashCode and toString come from Lombok's @Data.
 */
package br.com.ralronex.saude.model.materiais;

import java.util.Date;

import lombok.Data;

@Data
public class MovimentoSaida {

	private String	setor;
	private String 	tipoSaida;
	private String 	produto;
	private Date	dtMovimento;
	private Integer	quantidade;


}
