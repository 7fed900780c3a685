/*
 * Data holder extending Pessoa with per-person fields; Lombok's @Data generates getters, setters,
 * toString, equals and hashCode, so it has no hand-written logic.
 */
package br.com.ralronex.social.model.prontuarioSuas;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class PessoaFamilia extends Pessoa {

    private Integer ordem;
    private String parentesco;
    private Boolean deficiencia;
    private Boolean alfabetizado;
    private Boolean estudante;
    private String escolaridade;
    private Boolean ctps;
    private String condicaoOcupacao;
    private Boolean possuiQualificacao;
    private String qualificacao;
    private Double rendaMensal;
    private String tipoDeficiencia;
    private Boolean cuidadoConstante;
    private String responsavelCuidado;
}
