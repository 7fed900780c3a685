package br.ufsc.esus.fichaatendimentoodontologicomaster;

import br.ufsc.esus.fichaatendimentoodontologicochild.FichaAtendimentoOdontologicoChildTransport;
import br.ufsc.esus.variaslotacoesheader.VariasLotacoesHeaderTransport;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes these fields directly and never calls the accessors
 * below, so renaming a field renames its XML element. propOrder fixes the element order on output
 * and must name every bound field. A bound field left out of it, or a name in it with no field,
 * makes JAXBContext creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fichaAtendimentoOdontologicoMasterTransport", propOrder = {
    "uuidFicha",
    "tpCdsOrigem",
    "atendimentosOdontologicos",
    "headerTransport"
})
public class FichaAtendimentoOdontologicoMasterTransport {

    // Required only in the schema sense. The setter still accepts null, and nothing in this class
    // rejects a missing value.
    @XmlElement(required = true)
    protected String uuidFicha;
    // Wrapper type, so null stands for absent. A null field produces no element at all when
    // marshalled.
    protected Integer tpCdsOrigem;
    // Stays null until first read through the getter. JAXB fills the field directly when
    // unmarshalling. A null list and an empty list both marshal to no elements.
    protected List<FichaAtendimentoOdontologicoChildTransport> atendimentosOdontologicos;
    protected VariasLotacoesHeaderTransport headerTransport;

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

    /**
     * Gets the value of the atendimentosOdontologicos property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the atendimentosOdontologicos property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAtendimentosOdontologicos().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FichaAtendimentoOdontologicoChildTransport }
     * 
     * 
     */
    public List<FichaAtendimentoOdontologicoChildTransport> getAtendimentosOdontologicos() {
        // The getter never returns null. Calling it only to read still leaves an empty list in
        // place of null.
        if (atendimentosOdontologicos == null) {
            atendimentosOdontologicos = new ArrayList<FichaAtendimentoOdontologicoChildTransport>();
        }
        return this.atendimentosOdontologicos;
    }

    /**
     * Obtém o valor da propriedade headerTransport.
     * 
     * @return
     *     possible object is
     *     {@link VariasLotacoesHeaderTransport }
     *     
     */
    public VariasLotacoesHeaderTransport getHeaderTransport() {
        return headerTransport;
    }

    /**
     * Define o valor da propriedade headerTransport.
     * 
     * @param value
     *     allowed object is
     *     {@link VariasLotacoesHeaderTransport }
     *     
     */
    public void setHeaderTransport(VariasLotacoesHeaderTransport value) {
        this.headerTransport = value;
    }

}
