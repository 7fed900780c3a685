package br.ufsc.esus.dadotransporte;

import br.ufsc.esus.dadoinstalacao.DadoInstalacaoTransport;
import br.ufsc.esus.fichacomplementarzikamicrocefalia.FichaComplementarZikaMicrocefaliaTransport;
import br.ufsc.esus.versao.VersaoTransport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java de dadoTransporteTransportXml.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dadoTransporteTransportXml", namespace = "fichacomplementar", propOrder = {
    "uuidDadoSerializado",
    "tipoDadoSerializado",
    "codIbge",
    "cnesDadoSerializado",
    "ineDadoSerializado",
    "numLote",
    "fichaComplementarZikaMicrocefaliaTransport",
    "remetente",
    "originadora",
    "versao"
})
public class DadoTransporteTransportFichaComplementarXml {

    // Access is by field, so JAXB binds these fields directly and bypasses the getters and
    // setters; nothing in an accessor runs during marshalling. The type name
    // dadoTransporteTransportXml also appears in the sibling transport classes. The namespace
    // "fichacomplementar" is what keeps this qualified name distinct when several share one
    // JAXBContext.
    @XmlElement(required = true, namespace = "")
    protected String uuidDadoSerializado;
    // XML element order follows propOrder, not the order of these declarations. Reordering fields
    // is harmless, but a renamed field must also be renamed in propOrder.
    @XmlElement(required = true, namespace = "")
    protected String codIbge;
    // As a primitive long this is never null and is always written. An unset value, or one missing
    // on unmarshal, reads as 0.
    @XmlElement(required = true, namespace = "")
    protected long numLote;
    // namespace "" keeps this element unqualified, even though the type itself is in
    // "fichacomplementar".
    @XmlElement(required = true, namespace = "")
    protected String cnesDadoSerializado;
    // required = true affects only a generated schema. Marshalling does not check it, so a null
    // versao is not refused.
    @XmlElement(required = true, namespace = "")
    protected VersaoTransport versao;
    // remetente and originadora have the same type and namespace. Their element names are the only
    // thing distinguishing them.
    @XmlElement(required = true, namespace = "http://esus.ufsc.br/dadoinstalacao")
    protected DadoInstalacaoTransport remetente;
    @XmlElement(required = true, namespace = "http://esus.ufsc.br/dadoinstalacao")
    protected DadoInstalacaoTransport originadora;
    // Defaults to 0 when never set, the same as numLote.
    @XmlElement(required = true, namespace = "")
    protected long tipoDadoSerializado;
    @XmlElement(required = true, namespace = "")
    protected String ineDadoSerializado;
    // Package-private rather than protected, but still marshalled because access is by field.
    // Apart from the type namespace, this is the element that differs from the sibling transport
    // classes.
    @XmlElement(required = true, namespace = "http://esus.ufsc.br/fichacomplementarzikamicrocefalia")
    FichaComplementarZikaMicrocefaliaTransport fichaComplementarZikaMicrocefaliaTransport;

    /**
     * Obtém o valor da propriedade fichaComplementarZikaMicrocefaliaTransport.
     * 
     * @return
     *     possible object is
     *     {@link FichaComplementarZikaMicrocefaliaTransport }
     *     
     */
    public FichaComplementarZikaMicrocefaliaTransport getFichaComplementarZikaMicrocefaliaTransport() {
        return fichaComplementarZikaMicrocefaliaTransport;
    }

    /**
     * Define o valor da propriedade fichaComplementarZikaMicrocefaliaTransport.
     * 
     * @param value
     *     allowed object is
     *     {@link FichaComplementarZikaMicrocefaliaTransport }
     *     
     */
    public void setFichaComplementarZikaMicrocefaliaTransport(FichaComplementarZikaMicrocefaliaTransport value) {
        // The reference is kept rather than copied. Later changes to the passed object show up in
        // the marshalled output.
        this.fichaComplementarZikaMicrocefaliaTransport = value;
    }
    
    /**
     * Obtém o valor da propriedade uuidDadoSerializado.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUuidDadoSerializado() {
        return uuidDadoSerializado;
    }

    /**
     * Define o valor da propriedade uuidDadoSerializado.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUuidDadoSerializado(String value) {
        this.uuidDadoSerializado = value;
    }

    /**
     * Obtém o valor da propriedade codIbge.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodIbge() {
        return codIbge;
    }

    /**
     * Define o valor da propriedade codIbge.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodIbge(String value) {
        this.codIbge = value;
    }

    /**
     * Obtém o valor da propriedade numLote.
     * 
     */
    public long getNumLote() {
        return numLote;
    }

    /**
     * Define o valor da propriedade numLote.
     * 
     */
    public void setNumLote(long value) {
        this.numLote = value;
    }

    /**
     * Obtém o valor da propriedade cnesDadoSerializado.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCnesDadoSerializado() {
        return cnesDadoSerializado;
    }

    /**
     * Define o valor da propriedade cnesDadoSerializado.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCnesDadoSerializado(String value) {
        this.cnesDadoSerializado = value;
    }

    /**
     * Obtém o valor da propriedade versao.
     * 
     * @return
     *     possible object is
     *     {@link VersaoTransport }
     *     
     */
    public VersaoTransport getVersao() {
        return versao;
    }

    /**
     * Define o valor da propriedade versao.
     * 
     * @param value
     *     allowed object is
     *     {@link VersaoTransport }
     *     
     */
    public void setVersao(VersaoTransport value) {
        this.versao = value;
    }

    /**
     * Obtém o valor da propriedade remetente.
     * 
     * @return
     *     possible object is
     *     {@link DadoInstalacaoTransport }
     *     
     */
    public DadoInstalacaoTransport getRemetente() {
        return remetente;
    }

    /**
     * Define o valor da propriedade remetente.
     * 
     * @param value
     *     allowed object is
     *     {@link DadoInstalacaoTransport }
     *     
     */
    public void setRemetente(DadoInstalacaoTransport value) {
        this.remetente = value;
    }

    /**
     * Obtém o valor da propriedade originadora.
     * 
     * @return
     *     possible object is
     *     {@link DadoInstalacaoTransport }
     *     
     */
    public DadoInstalacaoTransport getOriginadora() {
        return originadora;
    }

    /**
     * Define o valor da propriedade originadora.
     * 
     * @param value
     *     allowed object is
     *     {@link DadoInstalacaoTransport }
     *     
     */
    public void setOriginadora(DadoInstalacaoTransport value) {
        this.originadora = value;
    }

    /**
     * Obtém o valor da propriedade tipoDadoSerializado.
     * 
     */
    public long getTipoDadoSerializado() {
        return tipoDadoSerializado;
    }

    /**
     * Define o valor da propriedade tipoDadoSerializado.
     * 
     */
    public void setTipoDadoSerializado(long value) {
        this.tipoDadoSerializado = value;
    }

    /**
     * Obtém o valor da propriedade ineDadoSerializado.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIneDadoSerializado() {
        return ineDadoSerializado;
    }

    /**
     * Define o valor da propriedade ineDadoSerializado.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIneDadoSerializado(String value) {
        this.ineDadoSerializado = value;
    }
}
