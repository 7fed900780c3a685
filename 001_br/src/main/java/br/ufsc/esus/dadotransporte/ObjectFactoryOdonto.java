/*
 * Declares to JAXB the XML element names for a DadoTransporteTransportOdontoXml record: one global
 * root element, plus child elements that are valid only inside that root. A JAXB context built
 * from this registry reads the @XmlElementDecl methods to map each element name to its Java type.
 * Callers use the one-argument methods to wrap a value in a JAXBElement that carries its name,
 * type and scope. The QName constants are immutable statics built at class load, so the methods
 * share no changing state and can be called in any order.
 */
package br.ufsc.esus.dadotransporte;

import br.ufsc.esus.dadoinstalacao.DadoInstalacaoTransport;
import br.ufsc.esus.fichaatendimentoodontologicomaster.FichaAtendimentoOdontologicoMasterTransport;
import br.ufsc.esus.versao.VersaoTransport;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactoryOdonto {

    /**
     * Root element name. The ns3 prefix is only a hint for output, because QName equality compares
     * just the namespace URI and the local part.
     */
    private final static QName _DadoTransporteTransportTransportOdontoXml_QNAME = new QName("http://esus.ufsc.br/dadotransporte", "dadoTransporteTransportXml", "ns3");
    /**
     * These child names use the empty namespace URI, so the elements they name are unqualified and
     * carry no prefix.
     */
    private final static QName _DadoTransporteTransportTransportOdontoXmlUuidDadoSerializado_QNAME = new QName("", "uuidDadoSerializado");
    private final static QName _DadoTransporteTransportTransportOdontoXmlNumLote_QNAME = new QName("", "numLote");
    private final static QName _DadoTransporteTransportTransportOdontoXmlTipoDadoSerializado_QNAME = new QName("", "tipoDadoSerializado");
    private final static QName _DadoTransporteTransportTransportOdontoXmlCnesDadoSerializado_QNAME = new QName("", "cnesDadoSerializado");
    private final static QName _DadoTransporteTransportTransportOdontoXmlCodIbge_QNAME = new QName("", "codIbge");
    private final static QName _DadoTransporteTransportTransportOdontoXmlIneDadoSerializado_QNAME = new QName("", "ineDadoSerializado");
    private final static QName _DadoTransporteTransportTransportOdontoXmlVersao_QNAME = new QName("", "versao");

    /**
     * Creates a bare root object with no JAXBElement wrapper around it, for code that builds the
     * record field by field.
     */
    public DadoTransporteTransportOdontoXml createDadoTransporteTransportOdontoXml() {
        return new DadoTransporteTransportOdontoXml();
    }

    /**
     * A null scope in the constructor call makes this a global element, which is what lets it
     * stand as the document root.
     */
    @XmlElementDecl(namespace = "http://esus.ufsc.br/dadotransporte", name = "dadoTransporteTransportXml")
    public JAXBElement<DadoTransporteTransportOdontoXml> createDadoTransporteTransportOdontoXml(DadoTransporteTransportOdontoXml value) {
        return new JAXBElement<DadoTransporteTransportOdontoXml>(_DadoTransporteTransportTransportOdontoXml_QNAME, DadoTransporteTransportOdontoXml.class, null, value);
    }

    /**
     * Scoping to DadoTransporteTransportOdontoXml means this name resolves only among that root's
     * children. A null argument still yields an element, and its isNil() reports true.
     */
    @XmlElementDecl(namespace = "", name = "uuidDadoSerializado", scope = DadoTransporteTransportOdontoXml.class)
    public JAXBElement<String> createDadoTransporteTransportOdontoXmlUuidDadoSerializado(String value) {
        return new JAXBElement<String>(_DadoTransporteTransportTransportOdontoXmlUuidDadoSerializado_QNAME, String.class, DadoTransporteTransportOdontoXml.class, value);
    }

    /**
     * The lot number is a boxed Long rather than a long, so null can be passed for it.
     */
    @XmlElementDecl(namespace = "", name = "numLote", scope = DadoTransporteTransportOdontoXml.class)
    public JAXBElement<Long> createDadoTransporteTransportOdontoXmlNumLote(Long value) {
        return new JAXBElement<Long>(_DadoTransporteTransportTransportOdontoXmlNumLote_QNAME, Long.class, DadoTransporteTransportOdontoXml.class, value);
    }

    /**
     * tipoDadoSerializado is also numeric and, like numLote, is held as a boxed Long.
     */
    @XmlElementDecl(namespace = "", name = "tipoDadoSerializado", scope = DadoTransporteTransportOdontoXml.class)
    public JAXBElement<Long> createDadoTransporteTransportOdontoXmlTipoDadoSerializado(Long value) {
        return new JAXBElement<Long>(_DadoTransporteTransportTransportOdontoXmlTipoDadoSerializado_QNAME, Long.class, DadoTransporteTransportOdontoXml.class, value);
    }

    /**
     * cnesDadoSerializado, codIbge and ineDadoSerializado are all passed as Strings, so their
     * text, including any leading zeros, is kept exactly as written.
     */
    @XmlElementDecl(namespace = "", name = "cnesDadoSerializado", scope = DadoTransporteTransportOdontoXml.class)
    public JAXBElement<String> createDadoTransporteTransportOdontoXmlCnesDadoSerializado(String value) {
        return new JAXBElement<String>(_DadoTransporteTransportTransportOdontoXmlCnesDadoSerializado_QNAME, String.class, DadoTransporteTransportOdontoXml.class, value);
    }

    @XmlElementDecl(namespace = "", name = "codIbge", scope = DadoTransporteTransportOdontoXml.class)
    public JAXBElement<String> createDadoTransporteTransportOdontoXmlCodIbge(String value) {
        return new JAXBElement<String>(_DadoTransporteTransportTransportOdontoXmlCodIbge_QNAME, String.class, DadoTransporteTransportOdontoXml.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ineDadoSerializado", scope = DadoTransporteTransportOdontoXml.class)
    public JAXBElement<String> createDadoTransporteTransportOdontoXmlIneDadoSerializado(String value) {
        return new JAXBElement<String>(_DadoTransporteTransportTransportOdontoXmlIneDadoSerializado_QNAME, String.class, DadoTransporteTransportOdontoXml.class, value);
    }
    
    /**
     * versao wraps a nested VersaoTransport object rather than a simple value.
     */
    @XmlElementDecl(namespace = "", name = "versao", scope = DadoTransporteTransportOdontoXml.class)
    public JAXBElement<VersaoTransport> createDadoTransporteTransportOdontoXmlVersao(VersaoTransport value) {
        return new JAXBElement<VersaoTransport>(_DadoTransporteTransportTransportOdontoXmlVersao_QNAME, VersaoTransport.class, DadoTransporteTransportOdontoXml.class, value);
    }

    /**
     * Unlike the other child names, this one has its own namespace and an ns4 prefix hint, and
     * that namespace matches the one in the declaration below.
     */
    private final static QName _DadoTransporteRootVisitaDomiciliarTransportXmlFichaAtendimentoOdontologicoMasterTransport_QNAME = new QName("http://esus.ufsc.br/fichaatendimentoodontologicomaster", "fichaAtendimentoOdontologicoMasterTransport", "ns4");
   
    /**
     * Wraps the FichaAtendimentoOdontologicoMasterTransport payload under the ns4-qualified name,
     * scoped to the root class.
     */
    @XmlElementDecl(namespace = "http://esus.ufsc.br/fichaatendimentoodontologicomaster", name = "fichaAtendimentoOdontologicoMasterTransport", scope = DadoTransporteTransportOdontoXml.class)
    public JAXBElement<FichaAtendimentoOdontologicoMasterTransport> createDadoTransporteTransportVisitaDomiciliarXmlVersao(FichaAtendimentoOdontologicoMasterTransport value) {
        return new JAXBElement<FichaAtendimentoOdontologicoMasterTransport>(_DadoTransporteRootVisitaDomiciliarTransportXmlFichaAtendimentoOdontologicoMasterTransport_QNAME, FichaAtendimentoOdontologicoMasterTransport.class, DadoTransporteTransportOdontoXml.class, value);
    }
    
    /**
     * This is the name stored in the JAXBElement returned below: local part remetente in the
     * dadoinstalacao namespace, with an ns2 prefix hint.
     */
    private final static QName _DadoTransporteTransportOdontoXmlRemetente_QNAME = new QName("http://esus.ufsc.br/dadoinstalacao", "remetente", "ns2");
   
    /**
     * Wraps a DadoInstalacaoTransport object, scoped to the root class.
     */
    @XmlElementDecl(namespace = "", name = "remetente", scope = DadoTransporteTransportOdontoXml.class)
    public JAXBElement<DadoInstalacaoTransport> createDadoTransporteTransportVisitaDomiciliarXmlRemetente(DadoInstalacaoTransport value) {
        return new JAXBElement<DadoInstalacaoTransport>(_DadoTransporteTransportOdontoXmlRemetente_QNAME, DadoInstalacaoTransport.class, DadoTransporteTransportOdontoXml.class, value);
    }
    
    /**
     * Uses the same namespace and prefix as the remetente name; only the local part, originadora,
     * differs.
     */
    private final static QName _DadoTransporteTransportOdontoXmlOriginadora_QNAME = new QName("http://esus.ufsc.br/dadoinstalacao", "originadora", "ns2");
   
    /**
     * This method takes the same DadoInstalacaoTransport type as the remetente method, so only the
     * element name tells the two apart in the XML.
     */
    @XmlElementDecl(namespace = "", name = "originadora", scope = DadoTransporteTransportOdontoXml.class)
    public JAXBElement<DadoInstalacaoTransport> createDadoTransporteTransportVisitaDomiciliarXmlOriginadora(DadoInstalacaoTransport value) {
        return new JAXBElement<DadoInstalacaoTransport>(_DadoTransporteTransportOdontoXmlOriginadora_QNAME, DadoInstalacaoTransport.class, DadoTransporteTransportOdontoXml.class, value);
    }
}
