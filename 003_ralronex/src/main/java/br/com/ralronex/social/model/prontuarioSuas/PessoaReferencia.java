/*
 * Pessoa subclass adding usuCodigo and endereco; its equals and hashCode ignore inherited Pessoa
 * fields.
 */
package br.com.ralronex.social.model.prontuarioSuas;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class PessoaReferencia extends Pessoa {

    private Integer usuCodigo;
    private String endereco;
}
