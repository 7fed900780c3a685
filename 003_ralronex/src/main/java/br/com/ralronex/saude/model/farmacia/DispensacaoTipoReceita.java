/*
 * Holds one record as six mutable properties: four Strings, a Date and an Integer, each null until
 * its setter runs. Lombok's @Data adds equals, hashCode and toString over all six fields, and the
 * hand-written accessors below take the place of the ones it would generate.
 */
package br.com.ralronex.saude.model.farmacia;

import java.util.Date;

import lombok.Data;

@Data
public class DispensacaoTipoReceita {

    private String  unidade;
    private String tipoReceita;
    private Date data;
    private String paciente;
    private String profissional;
    private Integer movimento;

    public String getUnidade() {
        return unidade;
    }

    public String getTipoReceita() {
        return tipoReceita;
    }

    /**
     * Returns the stored Date object itself, so a caller that changes it also changes this
     * record's equals and hashCode result.
     */
    public Date getData() {
        return data;
    }

    public String getPaciente() {
        return paciente;
    }

    public String getProfissional() {
        return profissional;
    }

    public Integer getMovimento() {
        return movimento;
    }

    public void setUnidade(String unidade) {
        this.unidade = unidade;
    }

    public void setTipoReceita(String tipoReceita) {
        this.tipoReceita = tipoReceita;
    }

    public void setData(Date data) {
        this.data = data;
    }

    public void setPaciente(String paciente) {
        this.paciente = paciente;
    }

    public void setProfissional(String profissional) {
        this.profissional = profissional;
    }

    public void setMovimento(Integer movimento) {
        this.movimento = movimento;
    }
}
