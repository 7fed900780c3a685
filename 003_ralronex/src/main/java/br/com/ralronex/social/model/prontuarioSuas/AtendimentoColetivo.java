/*
 * Holds a unit, group, citizen, active flag and insertion date as plain fields; Lombok @Data
 * generates accessors, equals and hashCode.
 */
package br.com.ralronex.social.model.prontuarioSuas;

import java.util.Date;

import lombok.Data;

@Data
public class AtendimentoColetivo {

    private String unidade;

    private String grupo;

    private Boolean ativo;

    private String cidadao;

    private Date dataInsercao;

}
