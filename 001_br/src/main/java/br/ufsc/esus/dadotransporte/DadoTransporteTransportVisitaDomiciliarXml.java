/*
 * Holds the envelope that carries one home-visit master record with its batch, origin and version
 * data, in the shape JAXB reads from and writes to XML. JAXB fills and reads the fields directly
 * and writes them as child elements in the fixed order given in the type annotation. The getters
 * and setters only copy references in and out, with no checks.
 */
package br.ufsc.esus.dadotransporte;

import br.ufsc.esus.dadoinstalacao.DadoInstalacaoTransport;
import br.ufsc.esus.fichavisitadomiciliarmaster.FichaVisitaDomiciliarMasterTransport;
import br.ufsc.esus.versao.VersaoTransport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds the protected fields themselves, so JAXB ignores the getters and setters.
 * Every name in propOrder must match a field, and a mapped field missing from propOrder makes JAXB
 * reject the class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = {
        "uuidDadoSerializado",
        "tipoDadoSerializado",
        "codIbge",
        "cnesDadoSerializado",
        "ineDadoSerializado",
        "numLote",
        "fichaVisitaDomiciliarMasterTransport",
        "remetente",
        "originadora",
        "versao"
}, name = "dadoTransporteTransportXml", namespace = "visitadomiciliar")
public class DadoTransporteTransportVisitaDomiciliarXml {
    // required only marks the element as mandatory in a generated schema; a String field left null
    // is simply omitted when marshalling.
    @XmlElement(required = true, namespace = "")
    protected String uuidDadoSerializado;
    @XmlElement(required = true, namespace = "")
    protected String codIbge;
    // A primitive long cannot be null, so numLote is always written, as 0 if it was never set. The
    // same holds for tipoDadoSerializado.
    @XmlElement(required = true, namespace = "")
    protected long numLote;
    @XmlElement(required = true, namespace = "")
    protected String cnesDadoSerializado;
    @XmlElement(required = true, namespace = "")
    protected VersaoTransport versao;
    // remetente and originadora are qualified with the installation namespace, unlike the
    // unqualified scalar fields, so only elements in that namespace bind to them.
    @XmlElement(required = true, namespace = "http://esus.ufsc.br/dadoinstalacao")
    protected DadoInstalacaoTransport remetente;
    @XmlElement(required = true, namespace = "http://esus.ufsc.br/dadoinstalacao")
    protected DadoInstalacaoTransport originadora;
    @XmlElement(required = true, namespace = "")
    protected long tipoDadoSerializado;
    @XmlElement(required = true, namespace = "")
    protected String ineDadoSerializado;

    // The payload record sits in its own namespace. An element of the same local name in any other
    // namespace will not bind to this field on unmarshal.
    @XmlElement(required = true, namespace = "http://esus.ufsc.br/fichavisitadomiciliarmaster")
    protected FichaVisitaDomiciliarMasterTransport fichaVisitaDomiciliarMasterTransport;

    // JAXB needs this no-argument constructor to create instances while unmarshalling.
    public DadoTransporteTransportVisitaDomiciliarXml() {
    }

    public FichaVisitaDomiciliarMasterTransport getFichaVisitaDomiciliarMasterTransport() {
        return fichaVisitaDomiciliarMasterTransport;
    }

    public void setFichaVisitaDomiciliarMasterTransport(FichaVisitaDomiciliarMasterTransport fichaVisitaDomiciliarMasterTransport) {
        this.fichaVisitaDomiciliarMasterTransport = fichaVisitaDomiciliarMasterTransport;
    }

    public String getUuidDadoSerializado() {
        return uuidDadoSerializado;
    }

    public void setUuidDadoSerializado(String value) {
        this.uuidDadoSerializado = value;
    }

    public String getCodIbge() {
        return codIbge;
    }

    public void setCodIbge(String value) {
        this.codIbge = value;
    }

    public long getNumLote() {
        return numLote;
    }

    public void setNumLote(long value) {
        this.numLote = value;
    }

    public String getCnesDadoSerializado() {
        return cnesDadoSerializado;
    }

    public void setCnesDadoSerializado(String value) {
        this.cnesDadoSerializado = value;
    }

    public VersaoTransport getVersao() {
        return versao;
    }

    public void setVersao(VersaoTransport value) {
        this.versao = value;
    }

    public DadoInstalacaoTransport getRemetente() {
        return remetente;
    }

    public void setRemetente(DadoInstalacaoTransport value) {
        this.remetente = value;
    }

    public DadoInstalacaoTransport getOriginadora() {
        return originadora;
    }

    public void setOriginadora(DadoInstalacaoTransport value) {
        this.originadora = value;
    }

    public long getTipoDadoSerializado() {
        return tipoDadoSerializado;
    }

    public void setTipoDadoSerializado(long value) {
        this.tipoDadoSerializado = value;
    }

    public String getIneDadoSerializado() {
        return ineDadoSerializado;
    }

    public void setIneDadoSerializado(String value) {
        this.ineDadoSerializado = value;
    }

}
