/*
 * Plain data holder for one pregnancy or postpartum citizen record; Lombok @Data generates
 * accessors, equals, hashCode and toString, and no field is validated or derived from another.
 */
package br.com.ralronex.saude.model.psf.estratificacao;

import java.util.Date;

import lombok.Data;

@Data
public class EstratificacaoGestantesPuerperas {
    private String cidadao;
    private Date dtNascimento;
    /**
     * Idade is set on its own and is not computed from dtNascimento.
     */
    private Integer idade;
    private String microarea;
    private String responsavel;
    private String equipe;
    private Integer ateCodigo;
    private String tipoConsulta;
    private Integer numGestacao;
    private Integer idadeGestacional;
    /**
     * Lombok getters and setters pass java.util.Date references as they are, so changing a
     * returned Date also changes this object.
     */
    private Date dtProvavelParto;
    private String riscoGestacao;
    private Date dtUltimoParto;
    private Integer qtdeAtendimentoGestacao;
    private String cns;
}
