/*
 * Plain Lombok data holder; unlike the Pessoa subclasses, its equals and hashCode compare all its
 * own fields.
 */
package br.com.ralronex.social.model.prontuarioSuas;

import java.util.Date;

import lombok.Data;

@Data
public class RegistroViolacao {

    private Boolean persiste;
    private Date dataInicio;
    private Date dataFinal;
    private String nome;
    private String situacao;
}
