package br.ufsc.esus.dadotransporte;

import br.ufsc.esus.cadastroindividual.CadastroIndividualTransport;
import br.ufsc.esus.versao.VersaoTransport;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactoryCadastroindividual {

    /**
     * The third argument only suggests the ns3 prefix; the namespace URI and the local name are
     * what identify the element.
     */
    private final static QName _DadoTransporteTransportCadastroIndividualXml_QNAME = new QName("http://esus.ufsc.br/dadotransporte", "dadoTransporteTransportXml", "ns3");
    /**
     * The empty namespace makes the child elements unqualified, so they appear without a prefix
     * under the namespaced root.
     */
    private final static QName _DadoTransporteTransportCadastroIndividualXmlUuidDadoSerializado_QNAME = new QName("", "uuidDadoSerializado");
    private final static QName _DadoTransporteTransportCadastroIndividualXmlNumLote_QNAME = new QName("", "numLote");
    private final static QName _DadoTransporteTransportCadastroIndividualXmlTipoDadoSerializado_QNAME = new QName("", "tipoDadoSerializado");
    private final static QName _DadoTransporteTransportCadastroIndividualXmlCnesDadoSerializado_QNAME = new QName("", "cnesDadoSerializado");
    private final static QName _DadoTransporteTransportCadastroIndividualXmlCodIbge_QNAME = new QName("", "codIbge");
    private final static QName _DadoTransporteTransportCadastroIndividualXmlIneDadoSerializado_QNAME = new QName("", "ineDadoSerializado");
    private final static QName _DadoTransporteTransportCadastroIndividualXmlVersao_QNAME = new QName("", "versao");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: br.ufsc.esus.dadotransporte
     *
     */
    public ObjectFactoryCadastroindividual() {
    }

    /**
     * Returns a new, empty envelope each time, with no fields filled in.
     */
    public DadoTransporteTransportCadastroIndividualXml createDadoTransporteTransportCadastroIndividualXml() {
        return new DadoTransporteTransportCadastroIndividualXml();
    }

    /**
     * This is the only declaration here without a scope, so it is the one global element that can
     * start a document.
     */
    @XmlElementDecl(namespace = "http://esus.ufsc.br/dadotransporte", name = "dadoTransporteTransportXml")
    public JAXBElement<DadoTransporteTransportCadastroIndividualXml> createDadoTransporteTransportCadastroIndividualXml(DadoTransporteTransportCadastroIndividualXml value) {
        // The scope argument is null because the root is global, and a null value gives an element
        // whose isNil() is true.
        return new JAXBElement<DadoTransporteTransportCadastroIndividualXml>(_DadoTransporteTransportCadastroIndividualXml_QNAME, DadoTransporteTransportCadastroIndividualXml.class, null, value);
    }

    /**
     * The scope limits this name to children of the envelope class, so a uuidDadoSerializado
     * element anywhere else is not matched by this declaration.
     */
    @XmlElementDecl(namespace = "", name = "uuidDadoSerializado", scope = DadoTransporteTransportCadastroIndividualXml.class)
    public JAXBElement<String> createDadoTransporteTransportCadastroIndividualXmlUuidDadoSerializado(String value) {
        return new JAXBElement<String>(_DadoTransporteTransportCadastroIndividualXmlUuidDadoSerializado_QNAME, String.class, DadoTransporteTransportCadastroIndividualXml.class, value);
    }

    /**
     * Long is the boxed type, so a missing batch number can be passed as null rather than a
     * default zero.
     */
    @XmlElementDecl(namespace = "", name = "numLote", scope = DadoTransporteTransportCadastroIndividualXml.class)
    public JAXBElement<Long> createDadoTransporteTransportCadastroIndividualXmlNumLote(Long value) {
        return new JAXBElement<Long>(_DadoTransporteTransportCadastroIndividualXmlNumLote_QNAME, Long.class, DadoTransporteTransportCadastroIndividualXml.class, value);
    }

    /**
     * Same Long wrapping as numLote but under the tipoDadoSerializado name; no check is made on
     * the value.
     */
    @XmlElementDecl(namespace = "", name = "tipoDadoSerializado", scope = DadoTransporteTransportCadastroIndividualXml.class)
    public JAXBElement<Long> createDadoTransporteTransportCadastroIndividualXmlTipoDadoSerializado(Long value) {
        return new JAXBElement<Long>(_DadoTransporteTransportCadastroIndividualXmlTipoDadoSerializado_QNAME, Long.class, DadoTransporteTransportCadastroIndividualXml.class, value);
    }

    @XmlElementDecl(namespace = "", name = "cnesDadoSerializado", scope = DadoTransporteTransportCadastroIndividualXml.class)
    public JAXBElement<String> createDadoTransporteTransportCadastroIndividualXmlCnesDadoSerializado(String value) {
        return new JAXBElement<String>(_DadoTransporteTransportCadastroIndividualXmlCnesDadoSerializado_QNAME, String.class, DadoTransporteTransportCadastroIndividualXml.class, value);
    }

    @XmlElementDecl(namespace = "", name = "codIbge", scope = DadoTransporteTransportCadastroIndividualXml.class)
    public JAXBElement<String> createDadoTransporteTransportCadastroIndividualXmlCodIbge(String value) {
        return new JAXBElement<String>(_DadoTransporteTransportCadastroIndividualXmlCodIbge_QNAME, String.class, DadoTransporteTransportCadastroIndividualXml.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ineDadoSerializado", scope = DadoTransporteTransportCadastroIndividualXml.class)
    public JAXBElement<String> createDadoTransporteTransportCadastroIndividualXmlIneDadoSerializado(String value) {
        return new JAXBElement<String>(_DadoTransporteTransportCadastroIndividualXmlIneDadoSerializado_QNAME, String.class, DadoTransporteTransportCadastroIndividualXml.class, value);
    }

    /**
     * Wraps the nested VersaoTransport object, so the version is written as a child element with
     * its own structure, not as text.
     */
    @XmlElementDecl(namespace = "", name = "versao", scope = DadoTransporteTransportCadastroIndividualXml.class)
    public JAXBElement<VersaoTransport> createDadoTransporteTransportCadastroIndividualXmlVersao(VersaoTransport value) {
        return new JAXBElement<VersaoTransport>(_DadoTransporteTransportCadastroIndividualXmlVersao_QNAME, VersaoTransport.class, DadoTransporteTransportCadastroIndividualXml.class, value);
    }

    /**
     * Declared below the methods but initialized during class setup, before any factory method can
     * run, so the placement has no effect.
     */
    private final static QName _DadoTransporteTransportVisitaDomiciliarXmlCadastroIndividualTransport_QNAME = new QName("", "cadastroIndividualTransport");

    /**
     * Wraps the CadastroIndividualTransport payload under the cadastroIndividualTransport name,
     * scoped to the same envelope as the header fields above.
     */
    @XmlElementDecl(namespace = "", name = "cadastroIndividualTransport", scope = DadoTransporteTransportCadastroIndividualXml.class)
    public JAXBElement<CadastroIndividualTransport> createDadoTransporteTransportVisitaDomiciliarXmlVersao(CadastroIndividualTransport value) {
        return new JAXBElement<CadastroIndividualTransport>(_DadoTransporteTransportVisitaDomiciliarXmlCadastroIndividualTransport_QNAME, CadastroIndividualTransport.class, DadoTransporteTransportCadastroIndividualXml.class, value);
    }

}
