/*
 * Plain data holder for one family record, with team, micro-area, unit, household and address
 * fields; Lombok @Data generates getters, setters, equals, hashCode and toString over every field.
 */
package br.com.ralronex.saude.model.psf.estratificacao;

import lombok.Data;

@Data
public class EstratificacaoFamiliar {
    private String ineEquipe;
    private String nomeEquipe;
    private String microArea;
    private String responsavelMicroArea;
    private String unidade;
    private String responsavelDomicilio;
    private String cns;
    private String endereco;
    private String riscoFamiliar;
    private Integer domCodigo;
    private Integer qtde;
    private String logradouro;
    private String numeroLogradouro;
}
