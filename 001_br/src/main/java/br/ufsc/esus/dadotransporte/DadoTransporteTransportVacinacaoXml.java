package br.ufsc.esus.dadotransporte;

import br.ufsc.esus.dadoinstalacao.DadoInstalacaoTransport;
import br.ufsc.esus.fichavacinacaomaster.FichaVacinacaoMasterTransport;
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
@XmlType(name = "dadoTransporteTransportXml", namespace = "vacinacao", propOrder = {
    "uuidDadoSerializado",
    "tipoDadoSerializado",
    "codIbge",
    "cnesDadoSerializado",
    "ineDadoSerializado",
    "numLote",
    "fichaVacinacaoMasterTransport",
    "remetente",
    "originadora",
    "versao"
})
public class DadoTransporteTransportVacinacaoXml {

    // Access is by field, so JAXB binds these fields directly and the accessors are never
    // consulted; a setter cannot guard a value on its way into the XML. The type name
    // dadoTransporteTransportXml repeats across the sibling transport classes. Only the namespace
    // "vacinacao" keeps the qualified names apart in one JAXBContext.
    @XmlElement(required = true, namespace = "")
    protected String uuidDadoSerializado;
    // propOrder decides the XML element order, not the order of these fields. Moving fields is
    // harmless, but a renamed field must also change in propOrder.
    @XmlElement(required = true, namespace = "")
    protected String codIbge;
    // A primitive long is never null, so it is always written. It reads as 0 when unset or when
    // missing on unmarshal.
    @XmlElement(required = true, namespace = "")
    protected long numLote;
    // namespace "" makes this element unqualified, even though the type is in "vacinacao".
    @XmlElement(required = true, namespace = "")
    protected String cnesDadoSerializado;
    // required = true only marks the element as mandatory in a generated schema. Marshalling does
    // not enforce it.
    @XmlElement(required = true, namespace = "")
    protected VersaoTransport versao;
    // remetente and originadora have identical type and namespace. Their element names alone
    // distinguish them.
    @XmlElement(required = true, namespace = "http://esus.ufsc.br/dadoinstalacao")
    protected DadoInstalacaoTransport remetente;
    @XmlElement(required = true, namespace = "http://esus.ufsc.br/dadoinstalacao")
    protected DadoInstalacaoTransport originadora;
    // Defaults to 0 until set, as numLote does.
    @XmlElement(required = true, namespace = "")
    protected long tipoDadoSerializado;
    @XmlElement(required = true, namespace = "")
    protected String ineDadoSerializado;
    // Apart from the type namespace, this element is the one difference from the sibling transport
    // classes. propOrder places it between numLote and remetente.
    @XmlElement(required = true, namespace = "http://esus.ufsc.br/fichavacinacaomaster")
    protected FichaVacinacaoMasterTransport fichaVacinacaoMasterTransport;

    /**
     * Obtém o valor da propriedade fichaVacinacaoMasterTransport.
     * 
     * @return
     *     possible object is
     *     {@link FichaVacinacaoMasterTransport }
     *     
     */
    public FichaVacinacaoMasterTransport getFichaVacinacaoMasterTransport() {
        return fichaVacinacaoMasterTransport;
    }

    /**
     * Define o valor da propriedade fichaVacinacaoMasterTransport.
     * 
     * @param value
     *     allowed object is
     *     {@link FichaVacinacaoMasterTransport }
     *     
     */
    public void setFichaVacinacaoMasterTransport(FichaVacinacaoMasterTransport value) {
        // The given reference is stored directly. Changes made to that object later appear when
        // this instance is marshalled.
        this.fichaVacinacaoMasterTransport = value;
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
