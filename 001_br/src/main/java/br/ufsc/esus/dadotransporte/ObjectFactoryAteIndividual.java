/*
 * Declares to JAXB the XML element names of the individual-care transport envelope and builds the
 * JAXBElement wrappers for them. One declaration makes the envelope a global root element in the
 * dadotransporte namespace. The others declare its child elements with no namespace, each scoped
 * to the envelope class so they match only inside it. Each static QName is built once and reused
 * by its factory method on every call.
 */
package br.ufsc.esus.dadotransporte;

import br.ufsc.esus.fichaatendimentoindividualmaster.FichaAtendimentoIndividualMasterTransport;
import br.ufsc.esus.versao.VersaoTransport;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB reads a registry class's create methods and element declarations when that class is passed
 * to JAXBContext.newInstance. A declaration removed here is then unknown to any context built from
 * it.
 */
@XmlRegistry
public class ObjectFactoryAteIndividual {

    /**
     * QName equality compares only the namespace URI and local part, so the ns3 prefix stored here
     * plays no part in matching elements on unmarshal.
     */
    private static final QName _DadoTransporteTransportAteIndividualXml_QNAME = new QName("http://esus.ufsc.br/dadotransporte", "dadoTransporteTransportXml", "ns3");

    /**
     * An empty namespace URI makes these child names unqualified, so they match elements written
     * without any namespace.
     */
    private final static QName _DadoTransporteTransportAteIndividualXmlUuidDadoSerializado_QNAME = new QName("", "uuidDadoSerializado");
    private final static QName _DadoTransporteTransportAteIndividualXmlNumLote_QNAME = new QName("", "numLote");
    private final static QName _DadoTransporteTransportAteIndividualXmlTipoDadoSerializado_QNAME = new QName("", "tipoDadoSerializado");
    private final static QName _DadoTransporteTransportAteIndividualXmlCnesDadoSerializado_QNAME = new QName("", "cnesDadoSerializado");
    private final static QName _DadoTransporteTransportAteIndividualXmlCodIbge_QNAME = new QName("", "codIbge");
    private final static QName _DadoTransporteTransportAteIndividualXmlIneDadoSerializado_QNAME = new QName("", "ineDadoSerializado");
    private final static QName _DadoTransporteTransportAteIndividualXmlVersao_QNAME = new QName("", "versao");

    public ObjectFactoryAteIndividual() {
    }

    /**
     * A plain constructor call that lets JAXB and callers obtain an empty envelope through the
     * registry.
     */
    public DadoTransporteTransportAteIndividualXml createDadoTransporteTransportAteIndividualXml() {
        return new DadoTransporteTransportAteIndividualXml();
    }

    @XmlElementDecl(namespace = "http://esus.ufsc.br/dadotransporte", name = "dadoTransporteTransportXml")
    public JAXBElement<DadoTransporteTransportAteIndividualXml> createDadoTransporteTransportAteIndividualXml(DadoTransporteTransportAteIndividualXml value) {
        // A null scope makes this a global element. A document whose root is
        // dadoTransporteTransportXml in the dadotransporte namespace therefore unmarshals into the
        // wrapped envelope type.
        return new JAXBElement<DadoTransporteTransportAteIndividualXml>(_DadoTransporteTransportAteIndividualXml_QNAME, DadoTransporteTransportAteIndividualXml.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "uuidDadoSerializado", scope = DadoTransporteTransportAteIndividualXml.class)
    public JAXBElement<String> createDadoTransporteTransportAteIndividualXmlUuidDadoSerializado(String value) {
        // Passing the envelope class as scope limits this declaration to a uuidDadoSerializado
        // element found inside that envelope.
        return new JAXBElement<String>(_DadoTransporteTransportAteIndividualXmlUuidDadoSerializado_QNAME, String.class, DadoTransporteTransportAteIndividualXml.class, value);
    }

    @XmlElementDecl(namespace = "", name = "numLote", scope = DadoTransporteTransportAteIndividualXml.class)
    public JAXBElement<Long> createDadoTransporteTransportAteIndividualXmlNumLote(Long value) {
        // Takes a boxed Long so the wrapper can also hold null. For example, 5L yields an
        // unqualified element named numLote with the content 5.
        return new JAXBElement<Long>(_DadoTransporteTransportAteIndividualXmlNumLote_QNAME, Long.class, DadoTransporteTransportAteIndividualXml.class, value);
    }

    @XmlElementDecl(namespace = "", name = "tipoDadoSerializado", scope = DadoTransporteTransportAteIndividualXml.class)
    public JAXBElement<Long> createDadoTransporteTransportAteIndividualXmlTipoDadoSerializado(Long value) {
        return new JAXBElement<Long>(_DadoTransporteTransportAteIndividualXmlTipoDadoSerializado_QNAME, Long.class, DadoTransporteTransportAteIndividualXml.class, value);
    }

    @XmlElementDecl(namespace = "", name = "cnesDadoSerializado", scope = DadoTransporteTransportAteIndividualXml.class)
    public JAXBElement<String> createDadoTransporteTransportAteIndividualXmlCnesDadoSerializado(String value) {
        return new JAXBElement<String>(_DadoTransporteTransportAteIndividualXmlCnesDadoSerializado_QNAME, String.class, DadoTransporteTransportAteIndividualXml.class, value);
    }

    @XmlElementDecl(namespace = "", name = "codIbge", scope = DadoTransporteTransportAteIndividualXml.class)
    public JAXBElement<String> createDadoTransporteTransportAteIndividualXmlCodIbge(String value) {
        return new JAXBElement<String>(_DadoTransporteTransportAteIndividualXmlCodIbge_QNAME, String.class, DadoTransporteTransportAteIndividualXml.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ineDadoSerializado", scope = DadoTransporteTransportAteIndividualXml.class)
    public JAXBElement<String> createDadoTransporteTransportAteIndividualXmlIneDadoSerializado(String value) {
        return new JAXBElement<String>(_DadoTransporteTransportAteIndividualXmlIneDadoSerializado_QNAME, String.class, DadoTransporteTransportAteIndividualXml.class, value);
    }

    @XmlElementDecl(namespace = "", name = "versao", scope = DadoTransporteTransportAteIndividualXml.class)
    public JAXBElement<VersaoTransport> createDadoTransporteTransportAteIndividualXmlVersao(VersaoTransport value) {
        return new JAXBElement<VersaoTransport>(_DadoTransporteTransportAteIndividualXmlVersao_QNAME, VersaoTransport.class, DadoTransporteTransportAteIndividualXml.class, value);
    }


    /**
     * The QName for the payload child, declared with no namespace, like the scalar children above.
     */
    private final static QName _DadoTransporteTransportVisitaDomiciliarXmlFichaAtendimentoIndividualMasterTransport_QNAME = new QName("", "fichaAtendimentoIndividualMasterTransport");

    /**
     * Wraps the individual-care master record as the fichaAtendimentoIndividualMasterTransport
     * element, scoped to the individual-care envelope. JAXB matches on the annotation's namespace,
     * name and scope, not on the Java method name.
     */
    @XmlElementDecl(namespace = "", name = "fichaAtendimentoIndividualMasterTransport", scope = DadoTransporteTransportAteIndividualXml.class)
    public JAXBElement<FichaAtendimentoIndividualMasterTransport> createDadoTransporteTransportVisitaDomiciliarXmlVersao(FichaAtendimentoIndividualMasterTransport value) {
        return new JAXBElement<FichaAtendimentoIndividualMasterTransport>(_DadoTransporteTransportVisitaDomiciliarXmlFichaAtendimentoIndividualMasterTransport_QNAME, FichaAtendimentoIndividualMasterTransport.class, DadoTransporteTransportAteIndividualXml.class, value);
    }
}
