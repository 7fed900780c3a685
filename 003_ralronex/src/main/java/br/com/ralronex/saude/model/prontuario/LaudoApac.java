/*
 * Mutable bean of sixteen text fields and one date; Lombok generates a getter and setter per field
 * plus equals, hashCode and toString over every field.
 */
package br.com.ralronex.saude.model.prontuario;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@EqualsAndHashCode
@ToString
public class LaudoApac
{

	private String uniDesc;

	private String uniCnes;

	private String usuNome;

	private String usuProntuario;

	private String usuCns;

	/**
	 * The only non-text field; the generated getter hands back the same mutable Date.
	 */
	private Date usuDatanasc;

	private String usuSexo;

	private String usuRacacor;

	private String usuMae;

	private String usuResponsavel;

	private String usuFone;

	private String usuEndereco;

	private String cidadeNome;

	private String cidadeIbge;

	private String usuCep;

	private String cidadeUf;

	private String usuCelular;

}
