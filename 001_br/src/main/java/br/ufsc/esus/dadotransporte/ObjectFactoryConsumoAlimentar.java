package br.ufsc.esus.dadotransporte;

import br.ufsc.esus.fichaconsumoalimentar.FichaConsumoAlimentarTransport;
import br.ufsc.esus.versao.VersaoTransport;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactoryConsumoAlimentar {

    /**
     * The namespace and local name identify the root; "ns3" is only a preferred prefix.
     */
    private final static QName _DadoTransporteTransportConsumoAlimentarXml_QNAME = new QName("http://esus.ufsc.br/dadotransporte", "dadoTransporteTransportXml", "ns3");
    /**
     * An empty namespace URI makes every child element unqualified, so no prefix appears on it.
     */
    private final static QName _DadoTransporteTransportConsumoAlimentarXmlUuidDadoSerializado_QNAME = new QName("", "uuidDadoSerializado");
    private final static QName _DadoTransporteTransportConsumoAlimentarXmlNumLote_QNAME = new QName("", "numLote");
    private final static QName _DadoTransporteTransportConsumoAlimentarXmlTipoDadoSerializado_QNAME = new QName("", "tipoDadoSerializado");
    private final static QName _DadoTransporteTransportConsumoAlimentarXmlCnesDadoSerializado_QNAME = new QName("", "cnesDadoSerializado");
    private final static QName _DadoTransporteTransportConsumoAlimentarXmlCodIbge_QNAME = new QName("", "codIbge");
    private final static QName _DadoTransporteTransportConsumoAlimentarXmlIneDadoSerializado_QNAME = new QName("", "ineDadoSerializado");
    private final static QName _DadoTransporteTransportConsumoAlimentarXmlVersao_QNAME = new QName("", "versao");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: br.ufsc.esus.dadotransporte
     *
     */
    public ObjectFactoryConsumoAlimentar() {
    }

    /**
     * Gives JAXB or a caller a fresh, empty envelope; a caller fills its header and payload before
     * wrapping it.
     */
    public DadoTransporteTransportConsumoAlimentarXml createDadoTransporteTransportConsumoAlimentarXml() {
        return new DadoTransporteTransportConsumoAlimentarXml();
    }

    /**
     * This is the one declaration with no scope, which makes dadoTransporteTransportXml the global
     * element that can be a document root.
     */
    @XmlElementDecl(namespace = "http://esus.ufsc.br/dadotransporte", name = "dadoTransporteTransportXml")
    public JAXBElement<DadoTransporteTransportConsumoAlimentarXml> createDadoTransporteTransportConsumoAlimentarXml(DadoTransporteTransportConsumoAlimentarXml value) {
        // A null scope marks the element as global, and passing a null value yields a JAXBElement
        // whose isNil() is true.
        return new JAXBElement<DadoTransporteTransportConsumoAlimentarXml>(_DadoTransporteTransportConsumoAlimentarXml_QNAME, DadoTransporteTransportConsumoAlimentarXml.class, null, value);
    }

    /**
     * Scoping to the envelope class means this name resolves to a String only when it appears
     * directly as a child of the envelope.
     */
    @XmlElementDecl(namespace = "", name = "uuidDadoSerializado", scope = DadoTransporteTransportConsumoAlimentarXml.class)
    public JAXBElement<String> createDadoTransporteTransportConsumoAlimentarXmlUuidDadoSerializado(String value) {
        return new JAXBElement<String>(_DadoTransporteTransportConsumoAlimentarXmlUuidDadoSerializado_QNAME, String.class, DadoTransporteTransportConsumoAlimentarXml.class, value);
    }

    /**
     * Long stays nullable, so an absent batch number is null rather than 0.
     */
    @XmlElementDecl(namespace = "", name = "numLote", scope = DadoTransporteTransportConsumoAlimentarXml.class)
    public JAXBElement<Long> createDadoTransporteTransportConsumoAlimentarXmlNumLote(Long value) {
        return new JAXBElement<Long>(_DadoTransporteTransportConsumoAlimentarXmlNumLote_QNAME, Long.class, DadoTransporteTransportConsumoAlimentarXml.class, value);
    }

    @XmlElementDecl(namespace = "", name = "tipoDadoSerializado", scope = DadoTransporteTransportConsumoAlimentarXml.class)
    public JAXBElement<Long> createDadoTransporteTransportConsumoAlimentarXmlTipoDadoSerializado(Long value) {
        return new JAXBElement<Long>(_DadoTransporteTransportConsumoAlimentarXmlTipoDadoSerializado_QNAME, Long.class, DadoTransporteTransportConsumoAlimentarXml.class, value);
    }

    /**
     * No format check is applied here; the string is wrapped exactly as it is given.
     */
    @XmlElementDecl(namespace = "", name = "cnesDadoSerializado", scope = DadoTransporteTransportConsumoAlimentarXml.class)
    public JAXBElement<String> createDadoTransporteTransportConsumoAlimentarXmlCnesDadoSerializado(String value) {
        return new JAXBElement<String>(_DadoTransporteTransportConsumoAlimentarXmlCnesDadoSerializado_QNAME, String.class, DadoTransporteTransportConsumoAlimentarXml.class, value);
    }

    @XmlElementDecl(namespace = "", name = "codIbge", scope = DadoTransporteTransportConsumoAlimentarXml.class)
    public JAXBElement<String> createDadoTransporteTransportConsumoAlimentarXmlCodIbge(String value) {
        return new JAXBElement<String>(_DadoTransporteTransportConsumoAlimentarXmlCodIbge_QNAME, String.class, DadoTransporteTransportConsumoAlimentarXml.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ineDadoSerializado", scope = DadoTransporteTransportConsumoAlimentarXml.class)
    public JAXBElement<String> createDadoTransporteTransportConsumoAlimentarXmlIneDadoSerializado(String value) {
        return new JAXBElement<String>(_DadoTransporteTransportConsumoAlimentarXmlIneDadoSerializado_QNAME, String.class, DadoTransporteTransportConsumoAlimentarXml.class, value);
    }

    /**
     * VersaoTransport is a structured type, so the version is written as a nested element rather
     * than plain text.
     */
    @XmlElementDecl(namespace = "", name = "versao", scope = DadoTransporteTransportConsumoAlimentarXml.class)
    public JAXBElement<VersaoTransport> createDadoTransporteTransportConsumoAlimentarXmlVersao(VersaoTransport value) {
        return new JAXBElement<VersaoTransport>(_DadoTransporteTransportConsumoAlimentarXmlVersao_QNAME, VersaoTransport.class, DadoTransporteTransportConsumoAlimentarXml.class, value);
    }

    /**
     * A static final field declared after the methods is still set during class initialization,
     * before any method can use it.
     */
    private final static QName _DadoTransporteTransportVisitaDomiciliarXmlFichaConsumoAlimentarTransport_QNAME = new QName("", "fichaConsumoAlimentarTransport");

    /**
     * Wraps the FichaConsumoAlimentarTransport payload as the fichaConsumoAlimentarTransport child
     * of the envelope, next to the header fields declared above.
     */
    @XmlElementDecl(namespace = "", name = "fichaConsumoAlimentarTransport", scope = DadoTransporteTransportConsumoAlimentarXml.class)
    public JAXBElement<FichaConsumoAlimentarTransport> createDadoTransporteTransportVisitaDomiciliarXmlVersao(FichaConsumoAlimentarTransport value) {
        return new JAXBElement<FichaConsumoAlimentarTransport>(_DadoTransporteTransportVisitaDomiciliarXmlFichaConsumoAlimentarTransport_QNAME, FichaConsumoAlimentarTransport.class, DadoTransporteTransportConsumoAlimentarXml.class, value);
    }

}
