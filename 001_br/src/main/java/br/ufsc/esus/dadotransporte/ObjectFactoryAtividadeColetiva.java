/*
 * Declares to JAXB the XML element names of the collective-activity transport envelope and creates
 * JAXBElement wrappers for them. The root envelope is declared globally in the dadotransporte
 * namespace. Each scalar and payload child is declared unqualified and scoped to the envelope
 * class. The QName constants are immutable, so one instance per element serves every call of its
 * factory method.
 */
package br.ufsc.esus.dadotransporte;

import br.ufsc.esus.fichaatividadecoletiva.FichaAtividadeColetivaTransport;
import br.ufsc.esus.versao.VersaoTransport;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB picks up this registry's element declarations only when the class is included in the
 * JAXBContext that does the marshalling or unmarshalling.
 */
@XmlRegistry
public class ObjectFactoryAtividadeColetiva {

    /**
     * The root uses the same local name and namespace as the other envelope registries, with only
     * the Java type differing. The ns3 prefix is carried in the QName but ignored by QName
     * equality.
     */
    private final static QName _DadoTransporteTransportAtividadeColetivaXml_QNAME = new QName("http://esus.ufsc.br/dadotransporte", "dadoTransporteTransportXml", "ns3");

    /**
     * Child names use the empty namespace URI, so they match only unprefixed, unqualified
     * elements.
     */
    private final static QName _DadoTransporteTransportAtividadeColetivaXmlUuidDadoSerializado_QNAME = new QName("", "uuidDadoSerializado");
    private final static QName _DadoTransporteTransportAtividadeColetivaXmlNumLote_QNAME = new QName("", "numLote");
    private final static QName _DadoTransporteTransportAtividadeColetivaXmlTipoDadoSerializado_QNAME = new QName("", "tipoDadoSerializado");
    private final static QName _DadoTransporteTransportAtividadeColetivaXmlCnesDadoSerializado_QNAME = new QName("", "cnesDadoSerializado");
    private final static QName _DadoTransporteTransportAtividadeColetivaXmlCodIbge_QNAME = new QName("", "codIbge");
    private final static QName _DadoTransporteTransportAtividadeColetivaXmlIneDadoSerializado_QNAME = new QName("", "ineDadoSerializado");
    private final static QName _DadoTransporteTransportAtividadeColetivaXmlVersao_QNAME = new QName("", "versao");

    public ObjectFactoryAtividadeColetiva() {
    }

    /**
     * Returns a new, empty envelope whose fields are all unset.
     */
    public DadoTransporteTransportAtividadeColetivaXml createDadoTransporteTransportAtividadeColetivaXml() {
        return new DadoTransporteTransportAtividadeColetivaXml();
    }

    @XmlElementDecl(namespace = "http://esus.ufsc.br/dadotransporte", name = "dadoTransporteTransportXml")
    public JAXBElement<DadoTransporteTransportAtividadeColetivaXml> createDadoTransporteTransportAtividadeColetivaXml(DadoTransporteTransportAtividadeColetivaXml value) {
        // A null scope is what makes this a global declaration, usable as the document root rather
        // than only inside another element.
        return new JAXBElement<DadoTransporteTransportAtividadeColetivaXml>(_DadoTransporteTransportAtividadeColetivaXml_QNAME, DadoTransporteTransportAtividadeColetivaXml.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "uuidDadoSerializado", scope = DadoTransporteTransportAtividadeColetivaXml.class)
    public JAXBElement<String> createDadoTransporteTransportAtividadeColetivaXmlUuidDadoSerializado(String value) {
        // The scope argument ties this uuidDadoSerializado declaration to the collective-activity
        // envelope, so the same name inside another type does not use it.
        return new JAXBElement<String>(_DadoTransporteTransportAtividadeColetivaXmlUuidDadoSerializado_QNAME, String.class, DadoTransporteTransportAtividadeColetivaXml.class, value);
    }

    @XmlElementDecl(namespace = "", name = "numLote", scope = DadoTransporteTransportAtividadeColetivaXml.class)
    public JAXBElement<Long> createDadoTransporteTransportAtividadeColetivaXmlNumLote(Long value) {
        // For example, passing 12L gives an element named numLote in no namespace whose value is
        // 12. The boxed Long also admits null, which a primitive would not.
        return new JAXBElement<Long>(_DadoTransporteTransportAtividadeColetivaXmlNumLote_QNAME, Long.class, DadoTransporteTransportAtividadeColetivaXml.class, value);
    }

    @XmlElementDecl(namespace = "", name = "tipoDadoSerializado", scope = DadoTransporteTransportAtividadeColetivaXml.class)
    public JAXBElement<Long> createDadoTransporteTransportAtividadeColetivaXmlTipoDadoSerializado(Long value) {
        // Like numLote, tipoDadoSerializado is declared as Long, so the wrapper reports Long.class
        // as its declared type.
        return new JAXBElement<Long>(_DadoTransporteTransportAtividadeColetivaXmlTipoDadoSerializado_QNAME, Long.class, DadoTransporteTransportAtividadeColetivaXml.class, value);
    }

    @XmlElementDecl(namespace = "", name = "cnesDadoSerializado", scope = DadoTransporteTransportAtividadeColetivaXml.class)
    public JAXBElement<String> createDadoTransporteTransportAtividadeColetivaXmlCnesDadoSerializado(String value) {
        return new JAXBElement<String>(_DadoTransporteTransportAtividadeColetivaXmlCnesDadoSerializado_QNAME, String.class, DadoTransporteTransportAtividadeColetivaXml.class, value);
    }

    @XmlElementDecl(namespace = "", name = "codIbge", scope = DadoTransporteTransportAtividadeColetivaXml.class)
    public JAXBElement<String> createDadoTransporteTransportAtividadeColetivaXmlCodIbge(String value) {
        return new JAXBElement<String>(_DadoTransporteTransportAtividadeColetivaXmlCodIbge_QNAME, String.class, DadoTransporteTransportAtividadeColetivaXml.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ineDadoSerializado", scope = DadoTransporteTransportAtividadeColetivaXml.class)
    public JAXBElement<String> createDadoTransporteTransportAtividadeColetivaXmlIneDadoSerializado(String value) {
        return new JAXBElement<String>(_DadoTransporteTransportAtividadeColetivaXmlIneDadoSerializado_QNAME, String.class, DadoTransporteTransportAtividadeColetivaXml.class, value);
    }

    @XmlElementDecl(namespace = "", name = "versao", scope = DadoTransporteTransportAtividadeColetivaXml.class)
    public JAXBElement<VersaoTransport> createDadoTransporteTransportAtividadeColetivaXmlVersao(VersaoTransport value) {
        return new JAXBElement<VersaoTransport>(_DadoTransporteTransportAtividadeColetivaXmlVersao_QNAME, VersaoTransport.class, DadoTransporteTransportAtividadeColetivaXml.class, value);
    }


    /**
     * QName for the collective-activity payload element, with no namespace and the local name
     * fichaAtividadeColetivaTransport.
     */
    private final static QName _DadoTransporteTransportVisitaDomiciliarXmlFichaAtividadeColetivaTransport_QNAME = new QName("", "fichaAtividadeColetivaTransport");

    /**
     * Wraps a collective-activity record as the fichaAtividadeColetivaTransport element, scoped to
     * the collective-activity envelope. Binding depends only on the annotation's namespace, name
     * and scope, so the method's name has no effect on matching.
     */
    @XmlElementDecl(namespace = "", name = "fichaAtividadeColetivaTransport", scope = DadoTransporteTransportAtividadeColetivaXml.class)
    public JAXBElement<FichaAtividadeColetivaTransport> createDadoTransporteTransportVisitaDomiciliarXmlVersao(FichaAtividadeColetivaTransport value) {
        return new JAXBElement<FichaAtividadeColetivaTransport>(_DadoTransporteTransportVisitaDomiciliarXmlFichaAtividadeColetivaTransport_QNAME, FichaAtividadeColetivaTransport.class, DadoTransporteTransportAtividadeColetivaXml.class, value);
    }
}
