/*
 * Lombok bean holding one companion's name and phone numbers.
 */
package br.com.ralronex.saude.model.transporte;

import lombok.Data;

@Data
public class Acompanhante {

    private String nome;
    private String celular;
    private String telefone;

}
