/*
 * Carries the criteria for one patient report: unit and professional codes, a team, a TipoRelEnum
 * choice, a list of faixaEtaria values, a sexo text and an agrUsr flag. All fields are references
 * that start as null, and @Data adds equals, hashCode and toString over all seven fields.
 */
package br.com.ralronex.saude.model.filters;

import br.com.ralronex.enuns.TipoRelEnum;

import java.util.List;

import lombok.Data;

@Data
public class PacientesFaixaSexoFilter {

    private Integer unidade;
    private Integer profissional;
    private String equipe;
    private TipoRelEnum tpRel;
    /**
     * Holds several String entries at once; null, an empty list and a list with duplicates are all
     * accepted as stored.
     */
    private List<String> faixaEtaria;
    private String sexo;
    private Boolean agrUsr;

    public Integer getUnidade() {
        return unidade;
    }

    public Integer getProfissional() {
        return profissional;
    }

    public String getEquipe() {
        return equipe;
    }

    public TipoRelEnum getTpRel() {
        return tpRel;
    }

    public List<String> getFaixaEtaria() {
        return faixaEtaria;
    }

    public String getSexo() {
        return sexo;
    }

    /**
     * Because agrUsr is a boxed Boolean, its getter is named get rather than is, and it can return
     * null as well as true or false.
     */
    public Boolean getAgrUsr() {
        return agrUsr;
    }

    public void setUnidade(Integer unidade) {
        this.unidade = unidade;
    }

    public void setProfissional(Integer profissional) {
        this.profissional = profissional;
    }

    public void setEquipe(String equipe) {
        this.equipe = equipe;
    }

    public void setTpRel(TipoRelEnum tpRel) {
        this.tpRel = tpRel;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later edits to that list show up in
     * this filter.
     */
    public void setFaixaEtaria(List<String> faixaEtaria) {
        this.faixaEtaria = faixaEtaria;
    }

    public void setSexo(String sexo) {
        this.sexo = sexo;
    }

    public void setAgrUsr(Boolean agrUsr) {
        this.agrUsr = agrUsr;
    }
}
