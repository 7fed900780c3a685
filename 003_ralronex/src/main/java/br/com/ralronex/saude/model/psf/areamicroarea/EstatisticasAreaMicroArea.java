/*
 * Mutable bean of text fields and boxed Integer tallies; Lombok adds accessors and all-field
 * equals, hashCode and toString.
 */
package br.com.ralronex.saude.model.psf.areamicroarea;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class EstatisticasAreaMicroArea {

    private String equipe;

    private String microarea;

    private String responsavel;

    private String cidadao;

    private Date dtNascimento;

    /**
     * Stored apart from dtNascimento; nothing here keeps the two consistent.
     */
    private Integer idade;

    private String cns;

    private String hanseniase;

    private String tabagista;

    private String tuberculose;

    /**
     * Counters start null, not zero; unboxing an unset one throws NullPointerException.
     */
    private Integer hanseniaseSIM;

    private Integer hanseniaseNAO;

    private Integer hanseniaseNI;

    private Integer tabagistaSIM;

    private Integer tabagistaNAO;

    private Integer tabagistaNI;

    private Integer tuberculoseSIM;

    private Integer tuberculoseNAO;

    private Integer tuberculoseNI;

}
