/*
 * Mutable cost and quantity record; Lombok's @Data generates accessors, equals, hashCode and
 * toString.
 */
package br.com.ralronex.saude.model.materiais;

import lombok.Data;

@Data
public class SaidaTransferenciaMateriais {

	private 	Integer 	codigo;
	private 	String		produto;
	private 	Double 		custoUnitario;
	private 	Integer 	saida;
	private 	Integer 	perda;
	private 	Integer 	transferencia;
	private 	String 		lote;
	private 	String 		grupo;
	/**
	 * Stored as set; nothing here computes it.
	 */
	private 	Double 		valorTotal;

}
