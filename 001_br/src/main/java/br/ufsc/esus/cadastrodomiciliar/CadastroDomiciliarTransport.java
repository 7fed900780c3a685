package br.ufsc.esus.cadastrodomiciliar;

import br.ufsc.esus.condicaomoradia.CondicaoMoradiaTransport;
import br.ufsc.esus.enderecolocalpermanencia.EnderecoLocalPermanenciaTransport;
import br.ufsc.esus.familiarow.FamiliaRowTransport;
import br.ufsc.esus.instituicaopermanencia.InstituicaoPermanencia;
import br.ufsc.esus.unicalotacaoheader.UnicaLotacaoHeaderTransport;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for cadastroDomiciliarTransport complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="cadastroDomiciliarTransport">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="animaisNoDomicilio" type="{http://www.w3.org/2001/XMLSchema}long" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="condicaoMoradia" type="{http://esus.ufsc.br/cadastrodomiciliar}condicaoMoradiaTransport" minOccurs="0"/>
 *         &lt;element name="enderecoLocalPermanencia" type="{http://esus.ufsc.br/cadastrodomiciliar}enderecoLocalPermanenciaTransport" minOccurs="0"/>
 *         &lt;element name="familias" type="{http://esus.ufsc.br/cadastrodomiciliar}familiaRowTransport" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="fichaAtualizada" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="quantosAnimaisNoDomicilio" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="stAnimaisNoDomicilio" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="statusTermoRecusa" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="tpCdsOrigem" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="uuid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="uuidFichaOriginadora" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="tipoDeImovel" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="instituicaoPermanencia" type="{http://esus.ufsc.br/instituicaopermanencia}instituicaoPermanencia" minOccurs="0"/>
 *         &lt;element name="headerTransport" type="{http://esus.ufsc.br/unicalotacaoheader}unicaLotacaoHeaderTransport" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cadastroDomiciliarTransport", propOrder = {
        "animaisNoDomicilio",
        "condicaoMoradia",
        "enderecoLocalPermanencia",
        "familias",
        "fichaAtualizada",
        "quantosAnimaisNoDomicilio",
        "stAnimaisNoDomicilio",
        "statusTermoRecusa",
        "tpCdsOrigem",
        "uuid",
        "uuidFichaOriginadora",
        "tipoDeImovel",
        "instituicaoPermanencia",
        "headerTransport"
})
public class CadastroDomiciliarTransport {

    // With FIELD access JAXB reads and writes these fields directly, so any setter logic is
    // bypassed during marshalling. The XML order follows propOrder above, not this declaration
    // order. Each Long here becomes its own repeated animaisNoDomicilio element, and an empty list
    // writes none.
    @XmlElement(type = Long.class)
    protected List<Long> animaisNoDomicilio;
    // Every single-valued field below is optional except uuid and uuidFichaOriginadora. A null
    // leaves its element out of the XML.
    protected CondicaoMoradiaTransport condicaoMoradia;
    protected EnderecoLocalPermanenciaTransport enderecoLocalPermanencia;
    // Repeated element with no setter; add families through getFamilias().
    protected List<FamiliaRowTransport> familias;
    protected Boolean fichaAtualizada;
    // A string in the schema, unlike the long codes in animaisNoDomicilio and tipoDeImovel.
    protected String quantosAnimaisNoDomicilio;
    protected Boolean stAnimaisNoDomicilio;
    protected Boolean statusTermoRecusa;
    // An int in the schema, boxed so that it can be absent.
    protected Integer tpCdsOrigem;
    // uuid and uuidFichaOriginadora are the only elements this schema requires. A record missing
    // either does not match the schema, so set both before marshalling.
    @XmlElement(required = true)
    protected String uuid;
    @XmlElement(required = true)
    protected String uuidFichaOriginadora;
    // A long in the schema, boxed so that it can be absent.
    protected Long tipoDeImovel;
    protected InstituicaoPermanencia instituicaoPermanencia;
    // Last in propOrder, so it is written after every other element even though the schema lists
    // it as optional.
    protected UnicaLotacaoHeaderTransport headerTransport;

    /**
     * Gets the value of the animaisNoDomicilio property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the animaisNoDomicilio property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAnimaisNoDomicilio().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link Long }
     */
    public List<Long> getAnimaisNoDomicilio() {
        // The list is created on first access, so this getter never returns null. The caller gets
        // the stored list itself. An absent element and an empty list both produce no XML.
        if (animaisNoDomicilio == null) {
            animaisNoDomicilio = new ArrayList<Long>();
        }
        return this.animaisNoDomicilio;
    }

    /**
     * Gets the value of the condicaoMoradia property.
     *
     * @return possible object is
     * {@link CondicaoMoradiaTransport }
     */
    public CondicaoMoradiaTransport getCondicaoMoradia() {
        // May be null when the element was absent from unmarshalled input.
        return condicaoMoradia;
    }

    /**
     * Sets the value of the condicaoMoradia property.
     *
     * @param value allowed object is
     *              {@link CondicaoMoradiaTransport }
     */
    public void setCondicaoMoradia(CondicaoMoradiaTransport value) {
        // Passing null drops the element from the next marshalled output.
        this.condicaoMoradia = value;
    }

    /**
     * Gets the value of the enderecoLocalPermanencia property.
     *
     * @return possible object is
     * {@link EnderecoLocalPermanenciaTransport }
     */
    public EnderecoLocalPermanenciaTransport getEnderecoLocalPermanencia() {
        return enderecoLocalPermanencia;
    }

    /**
     * Sets the value of the enderecoLocalPermanencia property.
     *
     * @param value allowed object is
     *              {@link EnderecoLocalPermanenciaTransport }
     */
    public void setEnderecoLocalPermanencia(EnderecoLocalPermanenciaTransport value) {
        this.enderecoLocalPermanencia = value;
    }

    /**
     * Gets the value of the familias property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the familias property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFamilias().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link FamiliaRowTransport }
     */
    public List<FamiliaRowTransport> getFamilias() {
        // Same lazy creation as getAnimaisNoDomicilio. Callers may add to the result without a
        // null check.
        if (familias == null) {
            familias = new ArrayList<FamiliaRowTransport>();
        }
        return this.familias;
    }

    /**
     * Gets the value of the fichaAtualizada property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isFichaAtualizada() {
        // Returns Boolean, not boolean. A null means the element was absent, and unboxing it into
        // a boolean throws NullPointerException.
        return fichaAtualizada;
    }

    /**
     * Sets the value of the fichaAtualizada property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setFichaAtualizada(Boolean value) {
        this.fichaAtualizada = value;
    }

    /**
     * Gets the value of the quantosAnimaisNoDomicilio property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getQuantosAnimaisNoDomicilio() {
        return quantosAnimaisNoDomicilio;
    }

    /**
     * Sets the value of the quantosAnimaisNoDomicilio property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setQuantosAnimaisNoDomicilio(String value) {
        this.quantosAnimaisNoDomicilio = value;
    }

    /**
     * Gets the value of the stAnimaisNoDomicilio property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isStAnimaisNoDomicilio() {
        // Can be null; check before unboxing.
        return stAnimaisNoDomicilio;
    }

    /**
     * Sets the value of the stAnimaisNoDomicilio property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setStAnimaisNoDomicilio(Boolean value) {
        this.stAnimaisNoDomicilio = value;
    }

    /**
     * Gets the value of the statusTermoRecusa property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isStatusTermoRecusa() {
        // Can be null; null, false and true are three distinct states here.
        return statusTermoRecusa;
    }

    /**
     * Sets the value of the statusTermoRecusa property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setStatusTermoRecusa(Boolean value) {
        this.statusTermoRecusa = value;
    }

    /**
     * Gets the value of the tpCdsOrigem property.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getTpCdsOrigem() {
        // Null when absent; unboxing to int throws NullPointerException.
        return tpCdsOrigem;
    }

    /**
     * Sets the value of the tpCdsOrigem property.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setTpCdsOrigem(Integer value) {
        this.tpCdsOrigem = value;
    }

    /**
     * Gets the value of the uuid property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * Sets the value of the uuid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUuid(String value) {
        // No format check is made; any string, including null, is stored as given.
        this.uuid = value;
    }

    /**
     * Gets the value of the uuidFichaOriginadora property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUuidFichaOriginadora() {
        return uuidFichaOriginadora;
    }

    /**
     * Sets the value of the uuidFichaOriginadora property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUuidFichaOriginadora(String value) {
        // Not compared with uuid; any string is accepted.
        this.uuidFichaOriginadora = value;
    }

    /**
     * Gets the value of the tipoDeImovel property.
     *
     * @return possible object is
     * {@link Long }
     */
    public Long getTipoDeImovel() {
        // Null when absent; unboxing to long throws NullPointerException.
        return tipoDeImovel;
    }

    /**
     * Sets the value of the tipoDeImovel property.
     *
     * @param value allowed object is
     *              {@link Long }
     */
    public void setTipoDeImovel(Long value) {
        this.tipoDeImovel = value;
    }

    /**
     * Gets the value of the instituicaoPermanencia property.
     *
     * @return possible object is
     * {@link InstituicaoPermanencia }
     */
    public InstituicaoPermanencia getInstituicaoPermanencia() {
        return instituicaoPermanencia;
    }

    /**
     * Sets the value of the instituicaoPermanencia property.
     *
     * @param value allowed object is
     *              {@link InstituicaoPermanencia }
     */
    public void setInstituicaoPermanencia(InstituicaoPermanencia value) {
        this.instituicaoPermanencia = value;
    }

    /**
     * Gets the value of the headerTransport property.
     *
     * @return possible object is
     * {@link UnicaLotacaoHeaderTransport }
     */
    public UnicaLotacaoHeaderTransport getHeaderTransport() {
        return headerTransport;
    }

    /**
     * Sets the value of the headerTransport property.
     *
     * @param value allowed object is
     *              {@link UnicaLotacaoHeaderTransport }
     */
    public void setHeaderTransport(UnicaLotacaoHeaderTransport value) {
        // Null omits the header element from the output.
        this.headerTransport = value;
    }

}
