/*
 * Declares to JAXB the XML element names of the household-registration transport envelope and
 * builds JAXBElement wrappers for the envelope and its children. The envelope is a global root in
 * the dadotransporte namespace. Its scalar children and its household payload are unqualified and
 * scoped to the envelope class. Every factory method pairs a shared static QName with the declared
 * Java type and the given value.
 */
package br.ufsc.esus.dadotransporte;

import br.ufsc.esus.cadastrodomiciliar.CadastroDomiciliarTransport;
import br.ufsc.esus.versao.VersaoTransport;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * As a registry, this class is read by JAXB when it is passed to JAXBContext.newInstance. Its
 * declarations apply only to contexts built with it.
 */
@XmlRegistry
public class ObjectFactoryCadastroDomiciliar {

    /**
     * Only the namespace URI and the local name take part in QName matching; the ns3 prefix stored
     * here does not.
     */
    private final static QName _DadoTransporteTransportCadastroDomiciliarXml_QNAME = new QName("http://esus.ufsc.br/dadotransporte", "dadoTransporteTransportXml", "ns3");

    /**
     * An empty namespace URI leaves these child element names unqualified, matching elements
     * written without a prefix.
     */
    private final static QName _DadoTransporteTransportCadastroDomiciliarXmlUuidDadoSerializado_QNAME = new QName("", "uuidDadoSerializado");
    private final static QName _DadoTransporteTransportCadastroDomiciliarXmlNumLote_QNAME = new QName("", "numLote");
    private final static QName _DadoTransporteTransportCadastroDomiciliarXmlTipoDadoSerializado_QNAME = new QName("", "tipoDadoSerializado");
    private final static QName _DadoTransporteTransportCadastroDomiciliarXmlCnesDadoSerializado_QNAME = new QName("", "cnesDadoSerializado");
    private final static QName _DadoTransporteTransportCadastroDomiciliarXmlCodIbge_QNAME = new QName("", "codIbge");
    private final static QName _DadoTransporteTransportCadastroDomiciliarXmlIneDadoSerializado_QNAME = new QName("", "ineDadoSerializado");
    private final static QName _DadoTransporteTransportCadastroDomiciliarXmlVersao_QNAME = new QName("", "versao");

    public ObjectFactoryCadastroDomiciliar() {
    }

    /**
     * Creates an empty household-registration envelope with every field unset.
     */
    public DadoTransporteTransportCadastroDomiciliarXml createDadoTransporteTransportCadastroDomiciliarXml() {
        return new DadoTransporteTransportCadastroDomiciliarXml();
    }

    @XmlElementDecl(namespace = "http://esus.ufsc.br/dadotransporte", name = "dadoTransporteTransportXml")
    public JAXBElement<DadoTransporteTransportCadastroDomiciliarXml> createDadoTransporteTransportCadastroDomiciliarXml(DadoTransporteTransportCadastroDomiciliarXml value) {
        // With null as scope, this element is global and can serve as the root of a marshalled or
        // unmarshalled document.
        return new JAXBElement<DadoTransporteTransportCadastroDomiciliarXml>(_DadoTransporteTransportCadastroDomiciliarXml_QNAME, DadoTransporteTransportCadastroDomiciliarXml.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "uuidDadoSerializado", scope = DadoTransporteTransportCadastroDomiciliarXml.class)
    public JAXBElement<String> createDadoTransporteTransportCadastroDomiciliarXmlUuidDadoSerializado(String value) {
        // Scoping to the household-registration envelope class means this declaration applies only
        // to uuidDadoSerializado elements nested in that envelope.
        return new JAXBElement<String>(_DadoTransporteTransportCadastroDomiciliarXmlUuidDadoSerializado_QNAME, String.class, DadoTransporteTransportCadastroDomiciliarXml.class, value);
    }

    @XmlElementDecl(namespace = "", name = "numLote", scope = DadoTransporteTransportCadastroDomiciliarXml.class)
    public JAXBElement<Long> createDadoTransporteTransportCadastroDomiciliarXmlNumLote(Long value) {
        // A boxed Long lets the wrapper carry null. For example, a value of 3L yields an
        // unqualified numLote element containing 3.
        return new JAXBElement<Long>(_DadoTransporteTransportCadastroDomiciliarXmlNumLote_QNAME, Long.class, DadoTransporteTransportCadastroDomiciliarXml.class, value);
    }

    @XmlElementDecl(namespace = "", name = "tipoDadoSerializado", scope = DadoTransporteTransportCadastroDomiciliarXml.class)
    public JAXBElement<Long> createDadoTransporteTransportCadastroDomiciliarXmlTipoDadoSerializado(Long value) {
        return new JAXBElement<Long>(_DadoTransporteTransportCadastroDomiciliarXmlTipoDadoSerializado_QNAME, Long.class, DadoTransporteTransportCadastroDomiciliarXml.class, value);
    }

    @XmlElementDecl(namespace = "", name = "cnesDadoSerializado", scope = DadoTransporteTransportCadastroDomiciliarXml.class)
    public JAXBElement<String> createDadoTransporteTransportCadastroDomiciliarXmlCnesDadoSerializado(String value) {
        return new JAXBElement<String>(_DadoTransporteTransportCadastroDomiciliarXmlCnesDadoSerializado_QNAME, String.class, DadoTransporteTransportCadastroDomiciliarXml.class, value);
    }

    @XmlElementDecl(namespace = "", name = "codIbge", scope = DadoTransporteTransportCadastroDomiciliarXml.class)
    public JAXBElement<String> createDadoTransporteTransportCadastroDomiciliarXmlCodIbge(String value) {
        // codIbge is declared as a String, so its content is written as given, with no numeric
        // conversion by JAXB.
        return new JAXBElement<String>(_DadoTransporteTransportCadastroDomiciliarXmlCodIbge_QNAME, String.class, DadoTransporteTransportCadastroDomiciliarXml.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ineDadoSerializado", scope = DadoTransporteTransportCadastroDomiciliarXml.class)
    public JAXBElement<String> createDadoTransporteTransportCadastroDomiciliarXmlIneDadoSerializado(String value) {
        return new JAXBElement<String>(_DadoTransporteTransportCadastroDomiciliarXmlIneDadoSerializado_QNAME, String.class, DadoTransporteTransportCadastroDomiciliarXml.class, value);
    }

    @XmlElementDecl(namespace = "", name = "versao", scope = DadoTransporteTransportCadastroDomiciliarXml.class)
    public JAXBElement<VersaoTransport> createDadoTransporteTransportCadastroDomiciliarXmlVersao(VersaoTransport value) {
        // The version child shares the envelope's empty namespace, unlike the payload's own types,
        // which live in their packages.
        return new JAXBElement<VersaoTransport>(_DadoTransporteTransportCadastroDomiciliarXmlVersao_QNAME, VersaoTransport.class, DadoTransporteTransportCadastroDomiciliarXml.class, value);
    }


    /**
     * QName for the household-registration payload element, unqualified, with the local name
     * cadastroDomiciliarTransport.
     */
    private final static QName _DadoTransporteTransportVisitaDomiciliarXmlCadastroDomiciliarTransport_QNAME = new QName("", "cadastroDomiciliarTransport");

    /**
     * Wraps a household-registration record as the cadastroDomiciliarTransport element, scoped to
     * the household-registration envelope. JAXB binds by the annotation's namespace, name and
     * scope, and the method name plays no part in that.
     */
    @XmlElementDecl(namespace = "", name = "cadastroDomiciliarTransport", scope = DadoTransporteTransportCadastroDomiciliarXml.class)
    public JAXBElement<CadastroDomiciliarTransport> createDadoTransporteTransportVisitaDomiciliarXmlVersao(CadastroDomiciliarTransport value) {
        return new JAXBElement<CadastroDomiciliarTransport>(_DadoTransporteTransportVisitaDomiciliarXmlCadastroDomiciliarTransport_QNAME, CadastroDomiciliarTransport.class, DadoTransporteTransportCadastroDomiciliarXml.class, value);
    }
}
