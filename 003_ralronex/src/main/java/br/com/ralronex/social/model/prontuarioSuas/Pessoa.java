/*
 * Lombok @Data person: name, sex, birth date, Integer age and nis.
 */
package br.com.ralronex.social.model.prontuarioSuas;

import java.util.Date;

import lombok.Data;

@Data
public class Pessoa {

	private String nome;
	private String sexo;
	private Date dataNascimento;
	private Integer idade;
	private String nis;
}
