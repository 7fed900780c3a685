/*
 * Mutable row of text, numeric and date fields with no logic of its own; Lombok's @Data supplies
 * accessors, equals, hashCode and toString.
 */
package br.com.ralronex.saude.model.laboratorio;

import java.util.Date;

import lombok.Data;

@Data
public class ExamesPorPrestador {

	private String 		prestador;
	private String 		solicitante;
	private String 		procedimento;
	private String 		apelido;
	private String 		codigoSus;
	/**
	 * Boxed numbers stay null until set.
	 */
	private Integer 	total;
	private Double 		valorUnitario;
	private Double		valorTotal;
	private String 		situacao;	
	private String 		paciente;
	private String		cns;
	private Date 		dataNascimento;
	private Date 		data;
	private Integer 	idade;
	private String 		prontuario;

}
