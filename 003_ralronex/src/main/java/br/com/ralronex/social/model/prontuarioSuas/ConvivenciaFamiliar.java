/*
 * Holds family and community living answers as plain fields, with Lombok's @Data generating
 * accessors, equals, hashCode and toString over all of them.
 */
package br.com.ralronex.social.model.prontuarioSuas;

import lombok.Data;

@Data
public class ConvivenciaFamiliar {

    /**
     * Each anos count pairs with the following sempreRes flag of the same level; wrappers let
     * either stay null.
     */
    private Integer anosEstado;
    private Boolean sempreResEstado;
    private Integer anosMunicipio;
    private Boolean sempreResMunicipio;
    private Integer anosBairro;
    private Boolean sempreResBairro;
    private Boolean ameacadaComunidade;
    private Boolean parentesRede;
    private Boolean vizinhosRede;
    private Boolean grupoRede;
    private Boolean participaMovimento;
    private Boolean criancaLazer;
    private Boolean idosoLazer;
    private Boolean companhia;
    private String conflito;
    private String relConjugal;
    private String relFamiliar;
    private String relIrmaos;
}
