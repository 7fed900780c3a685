/*
 * Carries one home-visit form for JAXB XML binding: a required form identifier, an origin code, a
 * shared UnicaLotacaoHeaderTransport header and a list of FichaVisitaDomiciliarChildTransport
 * visit records. JAXB reads and writes the fields directly in propOrder order. Visit records are
 * added through the list returned by getVisitasDomiciliares.
 */
package br.ufsc.esus.fichavisitadomiciliarmaster;

import br.ufsc.esus.fichavisitadomiciliarchild.FichaVisitaDomiciliarChildTransport;
import br.ufsc.esus.unicalotacaoheader.UnicaLotacaoHeaderTransport;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder sets the XML element order, which differs from the field declaration order, and every
 * name in it must match a field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fichaVisitaDomiciliarMasterTransport", propOrder = {
    "uuidFicha",
    "tpCdsOrigem",
    "headerTransport",
    "visitasDomiciliares"
})
public class FichaVisitaDomiciliarMasterTransport {

    @XmlElement(required = true)
    protected String uuidFicha;
    protected Integer tpCdsOrigem;
    protected UnicaLotacaoHeaderTransport headerTransport;
    protected List<FichaVisitaDomiciliarChildTransport> visitasDomiciliares;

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

    public UnicaLotacaoHeaderTransport getHeaderTransport() {
        return headerTransport;
    }

    public void setHeaderTransport(UnicaLotacaoHeaderTransport value) {
        this.headerTransport = value;
    }

    // Creates the list on first call and then returns that same live list; with no setter, callers
    // add visits to it directly.
    public List<FichaVisitaDomiciliarChildTransport> getVisitasDomiciliares() {
        if (visitasDomiciliares == null) {
            visitasDomiciliares = new ArrayList<>();
        }
        return this.visitasDomiciliares;
    }

}
