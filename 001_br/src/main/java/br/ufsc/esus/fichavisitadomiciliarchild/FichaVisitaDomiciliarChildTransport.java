package br.ufsc.esus.fichavisitadomiciliarchild;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de fichaVisitaDomiciliarChildTransport complex type.
 * 
 * <p>O fragmento do esquema especifica o conteúdo esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="fichaVisitaDomiciliarChildTransport"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="turno" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="numProntuario" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="cnsCidadao" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="dtNascimento" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="sexo" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="statusVisitaCompartilhadaOutroProfissional" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="motivosVisita" type="{http://www.w3.org/2001/XMLSchema}long" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="desfecho" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="microArea" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="stForaArea" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="tipoDeImovel" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="pesoAcompanhamentoNutricional" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/&gt;
 *         &lt;element name="alturaAcompanhamentoNutricional" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fichaVisitaDomiciliarChildTransport", propOrder = {
    "turno",
    "numProntuario",
    "cnsCidadao",
    "dtNascimento",
    "sexo",
    "statusVisitaCompartilhadaOutroProfissional",
    "motivosVisita",
    "desfecho",
    "microArea",
    "stForaArea",
    "tipoDeImovel",
    "pesoAcompanhamentoNutricional",
    "alturaAcompanhamentoNutricional"
})
public class FichaVisitaDomiciliarChildTransport {

    // Every property is a nullable wrapper, and a null field is omitted from the XML. Element
    // order follows propOrder, not declaration order. A field added or renamed here must be listed
    // there too, or JAXBContext creation fails.
    protected Long turno;
    // Kept as text, so any leading zeros survive marshalling. No length or format check is made
    // here.
    protected String numProntuario;
    protected String cnsCidadao;
    // A raw long, stored as given. This class fixes no unit or range for it.
    protected Long dtNascimento;
    protected Long sexo;
    protected Boolean statusVisitaCompartilhadaOutroProfissional;
    // Each item is written as its own repeated motivosVisita element with no wrapping element.
    // type = Long.class fixes the item type used for binding.
    @XmlElement(type = Long.class)
    protected List<Long> motivosVisita;
    // A numeric code stored as given. The allowed values are not checked here.
    protected Long desfecho;
    protected String microArea;
    // Not linked to microArea: both can be set at once, and neither setter clears the other.
    protected Boolean stForaArea;
    protected Long tipoDeImovel;
    // Weight and height are stored as given, with no unit, range or consistency check between
    // them.
    protected Double pesoAcompanhamentoNutricional;
    protected Double alturaAcompanhamentoNutricional;

    /**
     * Obtém o valor da propriedade turno.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getTurno() {
        return turno;
    }

    /**
     * Define o valor da propriedade turno.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setTurno(Long value) {
        this.turno = value;
    }

    /**
     * Obtém o valor da propriedade numProntuario.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumProntuario() {
        return numProntuario;
    }

    /**
     * Define o valor da propriedade numProntuario.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumProntuario(String value) {
        this.numProntuario = value;
    }

    /**
     * Obtém o valor da propriedade cnsCidadao.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCnsCidadao() {
        return cnsCidadao;
    }

    /**
     * Define o valor da propriedade cnsCidadao.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCnsCidadao(String value) {
        this.cnsCidadao = value;
    }

    /**
     * Obtém o valor da propriedade dtNascimento.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getDtNascimento() {
        return dtNascimento;
    }

    /**
     * Define o valor da propriedade dtNascimento.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setDtNascimento(Long value) {
        this.dtNascimento = value;
    }

    /**
     * Obtém o valor da propriedade sexo.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getSexo() {
        return sexo;
    }

    /**
     * Define o valor da propriedade sexo.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setSexo(Long value) {
        this.sexo = value;
    }

    /**
     * Obtém o valor da propriedade statusVisitaCompartilhadaOutroProfissional.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isStatusVisitaCompartilhadaOutroProfissional() {
        // The getter uses the is prefix on a Boolean wrapper. JavaBeans introspection accepts that
        // prefix only for primitive boolean, so bean-based tools may not see this property. JAXB
        // is unaffected because it reads the field. Returns null when unset.
        return statusVisitaCompartilhadaOutroProfissional;
    }

    /**
     * Define o valor da propriedade statusVisitaCompartilhadaOutroProfissional.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setStatusVisitaCompartilhadaOutroProfissional(Boolean value) {
        this.statusVisitaCompartilhadaOutroProfissional = value;
    }

    /**
     * Gets the value of the motivosVisita property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the motivosVisita property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMotivosVisita().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Long }
     * 
     * 
     */
    public List<Long> getMotivosVisita() {
        // Created on first call, so callers never receive null. There is no setter, so items are
        // added through the returned live reference. An empty list marshals to no motivosVisita
        // elements at all.
        if (motivosVisita == null) {
            motivosVisita = new ArrayList<>();
        }
        return this.motivosVisita;
    }

    /**
     * Obtém o valor da propriedade desfecho.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getDesfecho() {
        return desfecho;
    }

    /**
     * Define o valor da propriedade desfecho.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setDesfecho(Long value) {
        this.desfecho = value;
    }

    /**
     * Obtém o valor da propriedade microArea.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMicroArea() {
        return microArea;
    }

    /**
     * Define o valor da propriedade microArea.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMicroArea(String value) {
        this.microArea = value;
    }

    /**
     * Obtém o valor da propriedade stForaArea.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isStForaArea() {
        // Same is-prefix naming on a Boolean wrapper as above. Returns null when unset.
        return stForaArea;
    }

    /**
     * Define o valor da propriedade stForaArea.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setStForaArea(Boolean value) {
        this.stForaArea = value;
    }

    /**
     * Obtém o valor da propriedade tipoDeImovel.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getTipoDeImovel() {
        return tipoDeImovel;
    }

    /**
     * Define o valor da propriedade tipoDeImovel.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setTipoDeImovel(Long value) {
        this.tipoDeImovel = value;
    }

    /**
     * Obtém o valor da propriedade pesoAcompanhamentoNutricional.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getPesoAcompanhamentoNutricional() {
        return pesoAcompanhamentoNutricional;
    }

    /**
     * Define o valor da propriedade pesoAcompanhamentoNutricional.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setPesoAcompanhamentoNutricional(Double value) {
        this.pesoAcompanhamentoNutricional = value;
    }

    /**
     * Obtém o valor da propriedade alturaAcompanhamentoNutricional.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getAlturaAcompanhamentoNutricional() {
        return alturaAcompanhamentoNutricional;
    }

    /**
     * Define o valor da propriedade alturaAcompanhamentoNutricional.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setAlturaAcompanhamentoNutricional(Double value) {
        this.alturaAcompanhamentoNutricional = value;
    }

}
