package br.ufsc.esus.dadotransporte;

import br.ufsc.esus.dadoinstalacao.DadoInstalacaoTransport;
import br.ufsc.esus.fichaatendimentoodontologicomaster.FichaAtendimentoOdontologicoMasterTransport;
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
@XmlType(name = "dadoTransporteTransportXml", namespace = "odonto", propOrder = {
    "uuidDadoSerializado",
    "tipoDadoSerializado",
    "codIbge",
    "cnesDadoSerializado",
    "ineDadoSerializado",
    "numLote",
    "fichaAtendimentoOdontologicoMasterTransport",
    "remetente",
    "originadora",
    "versao"
})
public class DadoTransporteTransportOdontoXml {

    // Access is by field: JAXB reads and writes these fields directly, and the accessors play no
    // part in marshalling or unmarshalling. The type name dadoTransporteTransportXml is shared
    // with the sibling transport classes. Only the namespace "odonto" keeps the qualified names
    // distinct, which a JAXBContext holding more than one of them requires.
    @XmlElement(required = true, namespace = "")
    protected String uuidDadoSerializado;
    // propOrder, not the order of these declarations, fixes the element sequence. Fields may be
    // moved freely, but a renamed field must be renamed in propOrder as well.
    @XmlElement(required = true, namespace = "")
    protected String codIbge;
    // A primitive long cannot be null, so it is always emitted. If never set, or if absent when
    // unmarshalling, it holds 0.
    @XmlElement(required = true, namespace = "")
    protected long numLote;
    // namespace "" writes this element unqualified, even though the type is declared in "odonto".
    @XmlElement(required = true, namespace = "")
    protected String cnesDadoSerializado;
    // required = true only makes the element mandatory in a generated schema. Marshalling does not
    // validate it, so a null is accepted.
    @XmlElement(required = true, namespace = "")
    protected VersaoTransport versao;
    // remetente and originadora use the same type and namespace. Only their element names separate
    // them in the XML.
    @XmlElement(required = true, namespace = "http://esus.ufsc.br/dadoinstalacao")
    protected DadoInstalacaoTransport remetente;
    @XmlElement(required = true, namespace = "http://esus.ufsc.br/dadoinstalacao")
    protected DadoInstalacaoTransport originadora;
    // Holds 0 until set, as with numLote.
    @XmlElement(required = true, namespace = "")
    protected long tipoDadoSerializado;
    @XmlElement(required = true, namespace = "")
    protected String ineDadoSerializado;
    // This element and the type namespace are what set this class apart from its sibling transport
    // classes. propOrder places it between numLote and remetente.
    @XmlElement(required = true, namespace = "http://esus.ufsc.br/fichaatendimentoodontologicomaster")
    protected FichaAtendimentoOdontologicoMasterTransport fichaAtendimentoOdontologicoMasterTransport;

    /**
     * Obtém o valor da propriedade fichaAtendimentoOdontologicoMasterTransport.
     * 
     * @return
     *     possible object is
     *     {@link FichaAtendimentoOdontologicoMasterTransport }
     *     
     */
    public FichaAtendimentoOdontologicoMasterTransport getFichaAtendimentoOdontologicoMasterTransport() {
        return fichaAtendimentoOdontologicoMasterTransport;
    }

    /**
     * Define o valor da propriedade fichaAtendimentoOdontologicoMasterTransport.
     * 
     * @param value
     *     allowed object is
     *     {@link FichaAtendimentoOdontologicoMasterTransport }
     *     
     */
    public void setFichaAtendimentoOdontologicoMasterTransport(FichaAtendimentoOdontologicoMasterTransport value) {
        // Keeps the passed reference, so changes made to that object afterwards are reflected when
        // this is marshalled.
        this.fichaAtendimentoOdontologicoMasterTransport = value;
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
