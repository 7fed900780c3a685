/*
 * Gathers the criteria for one query over a queue: an entry Date, a status text, a grouping text,
 * a TipoRelEnum value and eight Integer codes. Every field starts as null, so a consumer must
 * treat null as "not given" rather than as zero or an empty string. Lombok's @Data adds equals,
 * hashCode and toString over all twelve fields, and the explicit accessors replace the ones it
 * would generate.
 */
package br.com.ralronex.saude.model.filters;

import br.com.ralronex.enuns.TipoRelEnum;

import java.util.Date;

import lombok.Data;

@Data
public class FilaDeEsperaFilter {

    /**
     * The setter stores this Date without copying it, so later changes made through the caller's
     * reference also change the filter.
     */
    private Date dataEntrada;
    /**
     * The codes below are boxed Integers rather than int, which lets each one stay unset (null)
     * independently of the others.
     */
    private Integer filaCodigo;
    private Integer usuCodigo;
    private String status;
    private Integer uniCodigo;
    private Integer espCodigo;
    private Integer procCodigo;
    private Integer usrCodigo;
    private Integer fitiCodigo;
    private Integer fiprCodigo;
    private TipoRelEnum tpRel;
    /**
     * A free-form String with no check on its value, so any text, empty or null, is accepted as
     * stored.
     */
    private String agrupamento;

    /**
     * Returns the same Date instance that was set, not a copy.
     */
    public Date getDataEntrada() {
        return dataEntrada;
    }

    public Integer getFilaCodigo() {
        return filaCodigo;
    }

    public Integer getUsuCodigo() {
        return usuCodigo;
    }

    public String getStatus() {
        return status;
    }

    public Integer getUniCodigo() {
        return uniCodigo;
    }

    public Integer getEspCodigo() {
        return espCodigo;
    }

    public Integer getProcCodigo() {
        return procCodigo;
    }

    public Integer getUsrCodigo() {
        return usrCodigo;
    }

    public Integer getFitiCodigo() {
        return fitiCodigo;
    }

    public Integer getFiprCodigo() {
        return fiprCodigo;
    }

    public TipoRelEnum getTpRel() {
        return tpRel;
    }

    public String getAgrupamento() {
        return agrupamento;
    }

    public void setDataEntrada(Date dataEntrada) {
        this.dataEntrada = dataEntrada;
    }

    public void setFilaCodigo(Integer filaCodigo) {
        this.filaCodigo = filaCodigo;
    }

    public void setUsuCodigo(Integer usuCodigo) {
        this.usuCodigo = usuCodigo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUniCodigo(Integer uniCodigo) {
        this.uniCodigo = uniCodigo;
    }

    public void setEspCodigo(Integer espCodigo) {
        this.espCodigo = espCodigo;
    }

    public void setProcCodigo(Integer procCodigo) {
        this.procCodigo = procCodigo;
    }

    public void setUsrCodigo(Integer usrCodigo) {
        this.usrCodigo = usrCodigo;
    }

    public void setFitiCodigo(Integer fitiCodigo) {
        this.fitiCodigo = fitiCodigo;
    }

    public void setFiprCodigo(Integer fiprCodigo) {
        this.fiprCodigo = fiprCodigo;
    }

    public void setTpRel(TipoRelEnum tpRel) {
        this.tpRel = tpRel;
    }

    public void setAgrupamento(String agrupamento) {
        this.agrupamento = agrupamento;
    }
}
