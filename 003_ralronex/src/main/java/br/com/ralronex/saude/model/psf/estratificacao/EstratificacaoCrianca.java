/*
 * Mutable record with Lombok-generated accessors, equals, hashCode and toString, mixing per-child
 * fields with Integer counts.
 */
package br.com.ralronex.saude.model.psf.estratificacao;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class EstratificacaoCrianca {
    private String nome;
    /**
     * Stored as a String, so nothing here parses or checks the date.
     */
    private String dataNascimento;
    private Integer idade;
    private String cns;
    private String ineEquipe;
    private String nomeEquipe;
    private String microArea;
    private String unidade;
    private Integer qtde;
    private String responsavel;
    private String faixaEtaria;
    private String riscoCrianca;
    /**
     * Integer wrappers start as null, not zero, so unset counts need a null check before
     * arithmetic.
     */
    private Integer qtdeRiscoAlto;
    private Integer qtdeRiscoInt;
    private Integer qtdeRiscoHab;
    private Integer qtdeRiscoNaoEx;

}
