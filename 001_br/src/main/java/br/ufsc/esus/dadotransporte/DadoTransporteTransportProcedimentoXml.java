package br.ufsc.esus.dadotransporte;

import br.ufsc.esus.dadoinstalacao.DadoInstalacaoTransport;
import br.ufsc.esus.fichaprocedimentomaster.FichaProcedimentoMasterTransport;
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
@XmlType(name = "dadoTransporteTransportXml", namespace = "procedimento", propOrder = {
    "uuidDadoSerializado",
    "tipoDadoSerializado",
    "codIbge",
    "cnesDadoSerializado",
    "ineDadoSerializado",
    "numLote",
    "fichaProcedimentoMasterTransport",
    "remetente",
    "originadora",
    "versao"
})
public class DadoTransporteTransportProcedimentoXml {

    // Access is by field, so JAXB works on these fields directly and ignores the getters and
    // setters; no accessor logic would run during marshalling. The type name
    // dadoTransporteTransportXml is reused by the sibling transport classes. The namespace
    // "procedimento" is what keeps this one distinct inside a shared JAXBContext.
    @XmlElement(required = true, namespace = "")
    protected String uuidDadoSerializado;
    // Element order is set by propOrder, not by declaration order here. Reordering fields does
    // nothing, but renaming one requires the same edit in propOrder.
    @XmlElement(required = true, namespace = "")
    protected String codIbge;
    // Being a primitive long, this is always written. An unset value, or one missing on unmarshal,
    // is 0.
    @XmlElement(required = true, namespace = "")
    protected long numLote;
    // namespace "" leaves this element unqualified, even though the type lives in "procedimento".
    @XmlElement(required = true, namespace = "")
    protected String cnesDadoSerializado;
    // required = true only affects a generated schema. A null is not rejected at marshal time.
    @XmlElement(required = true, namespace = "")
    protected VersaoTransport versao;
    // remetente and originadora share both type and namespace. Only the element name tells them
    // apart.
    @XmlElement(required = true, namespace = "http://esus.ufsc.br/dadoinstalacao")
    protected DadoInstalacaoTransport remetente;
    @XmlElement(required = true, namespace = "http://esus.ufsc.br/dadoinstalacao")
    protected DadoInstalacaoTransport originadora;
    // Starts at 0 when never set, like numLote.
    @XmlElement(required = true, namespace = "")
    protected long tipoDadoSerializado;
    @XmlElement(required = true, namespace = "")
    protected String ineDadoSerializado;
    // Together with the type namespace, this element is what distinguishes the class from its
    // siblings. propOrder puts it right after numLote.
    @XmlElement(required = true, namespace = "http://esus.ufsc.br/fichaprocedimentomaster")
    protected FichaProcedimentoMasterTransport fichaProcedimentoMasterTransport;

    /**
     * Obtém o valor da propriedade fichaProcedimentoMasterTransport.
     * 
     * @return
     *     possible object is
     *     {@link FichaProcedimentoMasterTransport }
     *     
     */
    public FichaProcedimentoMasterTransport getFichaProcedimentoMasterTransport() {
        return fichaProcedimentoMasterTransport;
    }

    /**
     * Define o valor da propriedade fichaProcedimentoMasterTransport.
     * 
     * @param value
     *     allowed object is
     *     {@link FichaProcedimentoMasterTransport }
     *     
     */
    public void setFichaProcedimentoMasterTransport(FichaProcedimentoMasterTransport value) {
        // Stores the caller's reference, not a copy. Later changes to that object reach the
        // marshalled XML.
        this.fichaProcedimentoMasterTransport = value;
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
