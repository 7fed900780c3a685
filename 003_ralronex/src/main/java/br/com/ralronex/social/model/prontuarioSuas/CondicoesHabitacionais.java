/*
 * Holds housing-condition answers as plain fields; Lombok's @Data generates accessors, equals,
 * hashCode and toString covering every field.
 */
package br.com.ralronex.social.model.prontuarioSuas;

import lombok.Data;

@Data
public class CondicoesHabitacionais {

    private String tipoResidencia;
    private String materialResidencia;
    private String acessoEnergia;
    /**
     * Boolean and Integer wrappers leave unanswered items null instead of false or zero.
     */
    private Boolean possuiAgua;
    private String formaAbastecimento;
    private String escoamentoSanitario;
    private String coletaLixo;
    private Integer numeroComodos;
    private Integer numeroComodosUtilizados;
    private Integer numeroPessoasComodo;
    private String acessibilidade;
    private Boolean domAreaRisco;
    private Boolean domAreaGeografica;
    private Boolean domAreaConflito;
}
