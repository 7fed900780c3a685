/*
 * Mutable stock record; Lombok's @Data supplies accessors, equals, hashCode and toString from
 * these fields.
 */
package br.com.ralronex.saude.model.materiais;

import java.util.Date;

import lombok.Data;

@Data
public class Inventario {

	private 	String 		unidade;
	private 	String 		produto;
	private 	String 		setor;
	private 	String 		grupo;
	/**
	 * Boxed integers default to null.
	 */
	private 	Integer		codigo;
	private 	Integer		saldoInicial;
	private 	Integer		saldoFinal;
	private 	Integer		fracao;
	private 	String 		lote;
	private		Date 		validade;



}
