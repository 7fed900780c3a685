/*
 * Mutable data holder with person, team, per-category flag and risk, count and filter fields;
 * Lombok generates accessors, equals, hashCode and toString.
 */
package br.com.ralronex.saude.model.psf.estratificacao;

import lombok.Data;

@Data
public class EstratificacaoHdi {

    private String nome;
    /**
     * Birth date stays unparsed text, and idade is set separately, never computed from it here.
     */
    private String dataNascimento;
    private Integer idade;
    private String cns;
    private String ineEquipe;
    private String nomeEquipe;
    private String microArea;
    private String unidade;
    private String hipertensao;
    private String diabete;
    private String idoso;
    private String riscoHipertensao;
    private String riscoDiabete;
    private String riscoIdoso;
    private String tpRel;
    private Integer qtdeHipertenso;
    private Integer qtdeDiabete;
    private Integer qtdeIdoso;
    private String responsavel;
    private String filtroHipertenso;
    private String filtroDiabete;
    private String filtroIdoso;

}
