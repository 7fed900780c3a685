/*
 * Carries the criteria for one report request: a unit, a team, a microarea and a TipoRelEnum
 * choice. Every field is a reference type, so each may be null until set; @Data adds equals,
 * hashCode and toString beside these explicit accessors.
 */
package br.com.ralronex.saude.model.filters;

import br.com.ralronex.enuns.TipoRelEnum;

import lombok.Data;

@Data
public class EstatisticasAreaMicroAreaFilter {

    private Integer unidade;
    private String equipe;
    private Integer microarea;
    private TipoRelEnum tpRel;

    public Integer getUnidade() {
        return unidade;
    }

    public String getEquipe() {
        return equipe;
    }

    public Integer getMicroarea() {
        return microarea;
    }

    public TipoRelEnum getTpRel() {
        return tpRel;
    }

    public void setUnidade(Integer unidade) {
        this.unidade = unidade;
    }

    public void setEquipe(String equipe) {
        this.equipe = equipe;
    }

    public void setMicroarea(Integer microarea) {
        this.microarea = microarea;
    }

    public void setTpRel(TipoRelEnum tpRel) {
        this.tpRel = tpRel;
    }
}
