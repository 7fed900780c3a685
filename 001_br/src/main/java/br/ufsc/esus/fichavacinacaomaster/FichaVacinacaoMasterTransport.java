package br.ufsc.esus.fichavacinacaomaster;

import br.ufsc.esus.fichavacinacaochild.FichaVacinacaoChildTransport;
import br.ufsc.esus.unicalotacaoheader.UnicaLotacaoHeaderTransport;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields, not accessors, are bound, so element names come from the field names. propOrder sets
 * element order, and here headerTransport comes before uuidFicha.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fichaVacinacaoMasterTransport", propOrder = {
    "headerTransport",
    "uuidFicha",
    "tpCdsOrigem",
    "vacinacoes"
})
public class FichaVacinacaoMasterTransport {

    // required = true only marks the element mandatory in a generated schema. Nothing here rejects
    // a null value.
    @XmlElement(required = true)
    protected String uuidFicha;
    // A null value is left out of the XML, so null and zero read back differently.
    protected Integer tpCdsOrigem;
    protected UnicaLotacaoHeaderTransport headerTransport;
    protected List<FichaVacinacaoChildTransport> vacinacoes;

    /**
     * Obtém o valor da propriedade uuidFicha.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUuidFicha() {
        return uuidFicha;
    }

    /**
     * Define o valor da propriedade uuidFicha.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUuidFicha(String value) {
        this.uuidFicha = value;
    }

    /**
     * Obtém o valor da propriedade tpCdsOrigem.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTpCdsOrigem() {
        return tpCdsOrigem;
    }

    /**
     * Define o valor da propriedade tpCdsOrigem.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTpCdsOrigem(Integer value) {
        this.tpCdsOrigem = value;
    }

    public UnicaLotacaoHeaderTransport getHeaderTransport() {
        return headerTransport;
    }

    public void setHeaderTransport(UnicaLotacaoHeaderTransport headerTransport) {
        this.headerTransport = headerTransport;
    }

    // Returns null until a list is set, unlike the lazily created lists in the other transports.
    // Callers must check before adding.
    public List<FichaVacinacaoChildTransport> getVacinacoes() {
        return vacinacoes;
    }

    public void setVacinacoes(List<FichaVacinacaoChildTransport> vacinacoes) {
        this.vacinacoes = vacinacoes;
    }
}
