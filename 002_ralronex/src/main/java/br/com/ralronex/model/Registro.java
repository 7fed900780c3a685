/*
 * License record; Lombok @Data generates accessors, equals, hashCode, toString.
 */
package br.com.ralronex.model;

import java.util.Date;

import lombok.Data;

@Data
public class Registro {
	private String nome, sistemaCodigo, modulo;
	private Date validade;
	private String codigo, senha, hash;
}
