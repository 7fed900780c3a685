package br.ufsc.esus.dadotransporte;

import br.ufsc.esus.dadoinstalacao.DadoInstalacaoTransport;
import br.ufsc.esus.fichaconsumoalimentar.FichaConsumoAlimentarTransport;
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
@XmlType(name = "dadoTransporteTransportXml", namespace = "consumoalimentar", propOrder = {
    "uuidDadoSerializado",
    "tipoDadoSerializado",
    "codIbge",
    "cnesDadoSerializado",
    "ineDadoSerializado",
    "numLote",
    "fichaConsumoAlimentarTransport",
    "remetente",
    "originadora",
    "versao"
})
public class DadoTransporteTransportConsumoAlimentarXml {

    // Access is by field, so JAXB reads and writes these fields directly and never calls the
    // accessors; a setter cannot check or change a value on its way into the XML. The type name
    // dadoTransporteTransportXml recurs in the sibling transport classes, and only the namespace
    // "consumoalimentar" keeps the qualified names apart within one JAXBContext.
    @XmlElement(required = true, namespace = "")
    protected String uuidDadoSerializado;
    // Element order comes from propOrder, not from the order of these declarations. Moving a field
    // here changes nothing, but renaming one needs the same change in propOrder.
    @XmlElement(required = true, namespace = "")
    protected String codIbge;
    // A primitive long is never null, so it is always written. If it is never set, or is absent on
    // unmarshal, it reads as 0.
    @XmlElement(required = true, namespace = "")
    protected long numLote;
    // namespace "" leaves this element unqualified, even though the enclosing type sits in
    // "consumoalimentar".
    @XmlElement(required = true, namespace = "")
    protected String cnesDadoSerializado;
    // required = true only marks the element as mandatory in a generated schema. Marshalling does
    // not enforce it, so a null here is not rejected.
    @XmlElement(required = true, namespace = "")
    protected VersaoTransport versao;
    // remetente and originadora share a type and a namespace. Only the element name tells them
    // apart.
    @XmlElement(required = true, namespace = "http://esus.ufsc.br/dadoinstalacao")
    protected DadoInstalacaoTransport remetente;
    @XmlElement(required = true, namespace = "http://esus.ufsc.br/dadoinstalacao")
    protected DadoInstalacaoTransport originadora;
    // Like numLote, this defaults to 0 when unset.
    @XmlElement(required = true, namespace = "")
    protected long tipoDadoSerializado;
    @XmlElement(required = true, namespace = "")
    protected String ineDadoSerializado;
    // Package-private, unlike the other fields, yet still bound because access is by field.
    // Besides the type namespace, this element is what sets the class apart from its siblings.
    @XmlElement(required = true, namespace = "http://esus.ufsc.br/fichaconsumoalimentar")
    FichaConsumoAlimentarTransport fichaConsumoAlimentarTransport;

    /**
     * Obtém o valor da propriedade fichaConsumoAlimentarTransport.
     * 
     * @return
     *     possible object is
     *     {@link FichaConsumoAlimentarTransport }
     *     
     */
    public FichaConsumoAlimentarTransport getFichaConsumoAlimentarTransport() {
        return fichaConsumoAlimentarTransport;
    }

    /**
     * Define o valor da propriedade fichaConsumoAlimentarTransport.
     * 
     * @param value
     *     allowed object is
     *     {@link FichaConsumoAlimentarTransport }
     *     
     */
    public void setFichaConsumoAlimentarTransport(FichaConsumoAlimentarTransport value) {
        // Stores the given reference as is, so later changes to that object appear when this
        // instance is marshalled.
        this.fichaConsumoAlimentarTransport = value;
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
