/*
 * Groups a list of home-care visit entries under one record identifier, a
 * VariasLotacoesHeaderTransport header and an Integer origin code, as a JAXB-bound bean with field
 * access. Entries are reached only through the lazily created list, which callers fill in place.
 */
package br.ufsc.esus.fichaatendimentodomiciliarmaster;

import br.ufsc.esus.fichaatendimentodomiciliarchild.FichaAtendimentoDomiciliarChildTransport;
import br.ufsc.esus.variaslotacoesheader.VariasLotacoesHeaderTransport;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fichaAtendimentoDomiciliarMasterTransport", propOrder = {
    "uuidFicha",
    "tpCdsOrigem",
    "headerTransport",
    "atendimentosDomiciliares"
})
public class FichaAtendimentoDomiciliarMasterTransport {

    // required = true marks uuidFicha as a mandatory element in the bound schema, but the setter
    // itself accepts null.
    @XmlElement(required = true)
    protected String uuidFicha;
    protected Integer tpCdsOrigem;
    protected VariasLotacoesHeaderTransport headerTransport;
    protected List<FichaAtendimentoDomiciliarChildTransport> atendimentosDomiciliares;

    public String getUuidFicha() {
        return uuidFicha;
    }

    public void setUuidFicha(String value) {
        this.uuidFicha = value;
    }

    public Integer getTpCdsOrigem() {
        return tpCdsOrigem;
    }

    public void setTpCdsOrigem(Integer value) {
        this.tpCdsOrigem = value;
    }

    public VariasLotacoesHeaderTransport getHeaderTransport() {
        return headerTransport;
    }

    public void setHeaderTransport(VariasLotacoesHeaderTransport value) {
        this.headerTransport = value;
    }

    // Creates an empty list on the first call and returns that same list afterwards; with no
    // setter, callers add entries through it.
    public List<FichaAtendimentoDomiciliarChildTransport> getAtendimentosDomiciliares() {
        if (atendimentosDomiciliares == null) {
            atendimentosDomiciliares = new ArrayList<>();
        }
        return this.atendimentosDomiciliares;
    }

}
