/*
 * Registers JAXB element factories for the visit-transport root class and its child elements, so a
 * JAXBContext can map XML element names to Java values and back. Each create method wraps a value
 * in a JAXBElement built from one of the static QName constants, with the child's Java type as
 * declared type and, for children, the root class as scope. The root element is global, in the
 * dadotransporte namespace; most children have no namespace, while remetente and originadora use
 * the dadoinstalacao one.
 */
package br.ufsc.esus.dadotransporte;

import br.ufsc.esus.dadoinstalacao.DadoInstalacaoTransport;
import br.ufsc.esus.fichavisitadomiciliarmaster.FichaVisitaDomiciliarMasterTransport;
import br.ufsc.esus.versao.VersaoTransport;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactoryVisitaDomiciliar {

    private final static QName _DadoTransporteTransportVisitaDomiciliarXml_QNAME = new QName(
            "http://esus.ufsc.br/dadotransporte",
            "dadoTransporteTransportXml",
            "ns3");
    /**
     * A two-argument QName with an empty namespace makes this child, and the others built the same
     * way below, a name in no namespace.
     */
    private final static QName _DadoTransporteTransportVisitaDomiciliarXmlUuidDadoSerializado_QNAME = new QName(
            "",
            "uuidDadoSerializado");
    private final static QName _DadoTransporteTransportVisitaDomiciliarXmlNumLote_QNAME = new QName(
            "",
            "numLote");
    private final static QName _DadoTransporteTransportVisitaDomiciliarXmlTipoDadoSerializado_QNAME = new QName(
            "",
            "tipoDadoSerializado");
    private final static QName _DadoTransporteTransportVisitaDomiciliarXmlCnesDadoSerializado_QNAME = new QName(
            "",
            "cnesDadoSerializado");
    private final static QName _DadoTransporteTransportVisitaDomiciliarXmlCodIbge_QNAME = new QName(
            "",
            "codIbge");
    private final static QName _DadoTransporteTransportVisitaDomiciliarXmlIneDadoSerializado_QNAME = new QName(
            "",
            "ineDadoSerializado");
    private final static QName _DadoTransporteTransportVisitaDomiciliarXmlVersao_QNAME = new QName(
            "",
            "versao");

    /**
     * Returns a fresh, empty root object on each call.
     */
    public DadoTransporteTransportVisitaDomiciliarXml createDadoTransporteTransportVisitaDomiciliarXml() {
        return new DadoTransporteTransportVisitaDomiciliarXml();
    }

    @XmlElementDecl(
            namespace = "http://esus.ufsc.br/dadotransporte",
            name = "dadoTransporteTransportXml")
    public JAXBElement<DadoTransporteTransportVisitaDomiciliarXml> createDadoTransporteTransportVisitaDomiciliarXml(DadoTransporteTransportVisitaDomiciliarXml value) {
        // A null scope declares a global element that may stand as the document root, unlike the
        // child factories below, which pass the root class as scope.
        return new JAXBElement<DadoTransporteTransportVisitaDomiciliarXml>(
                _DadoTransporteTransportVisitaDomiciliarXml_QNAME,
                DadoTransporteTransportVisitaDomiciliarXml.class,
                null,
                value);
    }

    @XmlElementDecl(
            namespace = "",
            name = "uuidDadoSerializado",
            scope = DadoTransporteTransportVisitaDomiciliarXml.class)
    public JAXBElement<String> createDadoTransporteTransportVisitaDomiciliarXmlUuidDadoSerializado(String value) {
        // With the root class as scope, this element name is recognised only inside that class's
        // content; a null value still gives a JAXBElement, whose isNil() then reports true.
        return new JAXBElement<String>(
                _DadoTransporteTransportVisitaDomiciliarXmlUuidDadoSerializado_QNAME,
                String.class,
                DadoTransporteTransportVisitaDomiciliarXml.class,
                value);
    }

    @XmlElementDecl(
            namespace = "",
            name = "numLote",
            scope = DadoTransporteTransportVisitaDomiciliarXml.class)
    public JAXBElement<Long> createDadoTransporteTransportVisitaDomiciliarXmlNumLote(Long value) {
        // numLote and tipoDadoSerializado are bound to Long, so Long.class is the declared type
        // and the element text is read and written as a whole number.
        return new JAXBElement<Long>(
                _DadoTransporteTransportVisitaDomiciliarXmlNumLote_QNAME,
                Long.class,
                DadoTransporteTransportVisitaDomiciliarXml.class,
                value);
    }

    @XmlElementDecl(
            namespace = "",
            name = "tipoDadoSerializado",
            scope = DadoTransporteTransportVisitaDomiciliarXml.class)
    public JAXBElement<Long> createDadoTransporteTransportVisitaDomiciliarXmlTipoDadoSerializado(Long value) {
        return new JAXBElement<Long>(
                _DadoTransporteTransportVisitaDomiciliarXmlTipoDadoSerializado_QNAME,
                Long.class,
                DadoTransporteTransportVisitaDomiciliarXml.class,
                value);
    }

    @XmlElementDecl(
            namespace = "",
            name = "cnesDadoSerializado",
            scope = DadoTransporteTransportVisitaDomiciliarXml.class)
    public JAXBElement<String> createDadoTransporteTransportVisitaDomiciliarXmlCnesDadoSerializado(String value) {
        // cnesDadoSerializado, codIbge and ineDadoSerializado follow the same String pattern, so
        // their text is kept as written, leading zeros included.
        return new JAXBElement<String>(
                _DadoTransporteTransportVisitaDomiciliarXmlCnesDadoSerializado_QNAME,
                String.class,
                DadoTransporteTransportVisitaDomiciliarXml.class,
                value);
    }

    @XmlElementDecl(
            namespace = "",
            name = "codIbge",
            scope = DadoTransporteTransportVisitaDomiciliarXml.class)
    public JAXBElement<String> createDadoTransporteTransportVisitaDomiciliarXmlCodIbge(String value) {
        return new JAXBElement<String>(
                _DadoTransporteTransportVisitaDomiciliarXmlCodIbge_QNAME,
                String.class,
                DadoTransporteTransportVisitaDomiciliarXml.class,
                value);
    }

    @XmlElementDecl(
            namespace = "",
            name = "ineDadoSerializado",
            scope = DadoTransporteTransportVisitaDomiciliarXml.class)
    public JAXBElement<String> createDadoTransporteTransportVisitaDomiciliarXmlIneDadoSerializado(String value) {
        return new JAXBElement<String>(
                _DadoTransporteTransportVisitaDomiciliarXmlIneDadoSerializado_QNAME,
                String.class,
                DadoTransporteTransportVisitaDomiciliarXml.class,
                value);
    }

    @XmlElementDecl(
            namespace = "",
            name = "versao",
            scope = DadoTransporteTransportVisitaDomiciliarXml.class)
    public JAXBElement<VersaoTransport> createDadoTransporteTransportVisitaDomiciliarXmlVersao(VersaoTransport value) {
        // VersaoTransport.class as declared type lets JAXB marshal the sub-object with that
        // class's own mapping.
        return new JAXBElement<VersaoTransport>(
                _DadoTransporteTransportVisitaDomiciliarXmlVersao_QNAME,
                VersaoTransport.class,
                DadoTransporteTransportVisitaDomiciliarXml.class,
                value);
    }

    /**
     * Declared between methods, but as a static final it is set when the class is initialised,
     * before any factory method can run.
     */
    private final static QName _DadoTransporteTransportVisitaDomiciliarXmlFichaVisitaDomiciliarMasterTransport_QNAME = new QName(
            "",
            "fichaVisitaDomiciliarMasterTransport");

    /**
     * Shares its method name with the VersaoTransport factory above; Java picks the overload by
     * the argument's static type, so a bare null argument needs a cast to compile. This one emits
     * fichaVisitaDomiciliarMasterTransport, not versao.
     */
    @XmlElementDecl(
            namespace = "",
            name = "fichaVisitaDomiciliarMasterTransport",
            scope = DadoTransporteTransportVisitaDomiciliarXml.class)
    public JAXBElement<FichaVisitaDomiciliarMasterTransport> createDadoTransporteTransportVisitaDomiciliarXmlVersao(FichaVisitaDomiciliarMasterTransport value) {
        return new JAXBElement<FichaVisitaDomiciliarMasterTransport>(
                _DadoTransporteTransportVisitaDomiciliarXmlFichaVisitaDomiciliarMasterTransport_QNAME,
                FichaVisitaDomiciliarMasterTransport.class,
                DadoTransporteTransportVisitaDomiciliarXml.class,
                value);
    }

    /**
     * This name and originadora's carry the dadoinstalacao namespace with prefix ns2, matching the
     * package mapping; marshalling writes the element under the wrapper's QName.
     */
    private final static QName _DadoTransporteTransportVisitaDomiciliarXmlRemetente_QNAME = new QName(
            "http://esus.ufsc.br/dadoinstalacao",
            "remetente",
            "ns2");

    @XmlElementDecl(
            namespace = "",
            name = "remetente",
            scope = DadoTransporteTransportVisitaDomiciliarXml.class)
    public JAXBElement<DadoInstalacaoTransport> createDadoTransporteTransportVisitaDomiciliarXmlRemetente(DadoInstalacaoTransport value) {
        // remetente and originadora both take a DadoInstalacaoTransport, so their wrappers differ
        // only in element name.
        return new JAXBElement<DadoInstalacaoTransport>(
                _DadoTransporteTransportVisitaDomiciliarXmlRemetente_QNAME,
                DadoInstalacaoTransport.class,
                DadoTransporteTransportVisitaDomiciliarXml.class,
                value);
    }

    private final static QName _DadoTransporteTransportVisitaDomiciliarXmlOriginadora_QNAME = new QName(
            "http://esus.ufsc.br/dadoinstalacao",
            "originadora",
            "ns2");

    @XmlElementDecl(
            namespace = "",
            name = "originadora",
            scope = DadoTransporteTransportVisitaDomiciliarXml.class)
    public JAXBElement<DadoInstalacaoTransport> createDadoTransporteTransportVisitaDomiciliarXmlOriginadora(DadoInstalacaoTransport value) {
        return new JAXBElement<DadoInstalacaoTransport>(
                _DadoTransporteTransportVisitaDomiciliarXmlOriginadora_QNAME,
                DadoInstalacaoTransport.class,
                DadoTransporteTransportVisitaDomiciliarXml.class,
                value);
    }
}
