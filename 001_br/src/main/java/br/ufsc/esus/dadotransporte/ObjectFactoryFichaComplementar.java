/*
 * Builds the JAXB elements for the dadoTransporteTransportXml envelope when its payload is a
 * FichaComplementarZikaMicrocefaliaTransport. A JAXB context uses the unscoped method for the
 * global root element and the scoped methods for children that are valid only inside
 * DadoTransporteTransportFichaComplementarXml. Header values such as the identifier, batch number,
 * type code, CNES, IBGE code, INE and version are each wrapped under an unqualified name, as is
 * the payload. The class has no instance fields, and each method reads only its own immutable
 * static QName, so calls are independent.
 */
package br.ufsc.esus.dadotransporte;

import br.ufsc.esus.fichacomplementarzikamicrocefalia.FichaComplementarZikaMicrocefaliaTransport;
import br.ufsc.esus.versao.VersaoTransport;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactoryFichaComplementar {

    /**
     * The prefix argument "ns3" is a hint for output; matching during binding uses only the
     * namespace URI and the local name "dadoTransporteTransportXml".
     */
    private final static QName _DadoTransporteTransportFichaComplementarXml_QNAME = new QName("http://esus.ufsc.br/dadotransporte", "dadoTransporteTransportXml", "ns3");
    /**
     * The child names below share an empty namespace, so they are unqualified inside the
     * namespaced root.
     */
    private final static QName _DadoTransporteTransportFichaComplementarXmlUuidDadoSerializado_QNAME = new QName("", "uuidDadoSerializado");
    private final static QName _DadoTransporteTransportFichaComplementarXmlNumLote_QNAME = new QName("", "numLote");
    private final static QName _DadoTransporteTransportFichaComplementarXmlTipoDadoSerializado_QNAME = new QName("", "tipoDadoSerializado");
    private final static QName _DadoTransporteTransportFichaComplementarXmlCnesDadoSerializado_QNAME = new QName("", "cnesDadoSerializado");
    private final static QName _DadoTransporteTransportFichaComplementarXmlCodIbge_QNAME = new QName("", "codIbge");
    private final static QName _DadoTransporteTransportFichaComplementarXmlIneDadoSerializado_QNAME = new QName("", "ineDadoSerializado");
    private final static QName _DadoTransporteTransportFichaComplementarXmlVersao_QNAME = new QName("", "versao");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: br.ufsc.esus.dadotransporte
     *
     */
    public ObjectFactoryFichaComplementar() {
    }

    /**
     * Returns a new, unfilled envelope; nothing is shared between calls.
     */
    public DadoTransporteTransportFichaComplementarXml createDadoTransporteTransportFichaComplementarXml() {
        return new DadoTransporteTransportFichaComplementarXml();
    }

    /**
     * The only declaration here without a scope, so this is the element a document can start with.
     */
    @XmlElementDecl(namespace = "http://esus.ufsc.br/dadotransporte", name = "dadoTransporteTransportXml")
    public JAXBElement<DadoTransporteTransportFichaComplementarXml> createDadoTransporteTransportFichaComplementarXml(DadoTransporteTransportFichaComplementarXml value) {
        // The scope is null because the root is global; a null value yields a JAXBElement whose
        // isNil() is true.
        return new JAXBElement<DadoTransporteTransportFichaComplementarXml>(_DadoTransporteTransportFichaComplementarXml_QNAME, DadoTransporteTransportFichaComplementarXml.class, null, value);
    }

    /**
     * With this scope, the uuidDadoSerializado name maps to a String only as a direct child of
     * this envelope class.
     */
    @XmlElementDecl(namespace = "", name = "uuidDadoSerializado", scope = DadoTransporteTransportFichaComplementarXml.class)
    public JAXBElement<String> createDadoTransporteTransportFichaComplementarXmlUuidDadoSerializado(String value) {
        return new JAXBElement<String>(_DadoTransporteTransportFichaComplementarXmlUuidDadoSerializado_QNAME, String.class, DadoTransporteTransportFichaComplementarXml.class, value);
    }

    /**
     * A boxed Long lets the batch number be absent (null) instead of defaulting to 0.
     */
    @XmlElementDecl(namespace = "", name = "numLote", scope = DadoTransporteTransportFichaComplementarXml.class)
    public JAXBElement<Long> createDadoTransporteTransportFichaComplementarXmlNumLote(Long value) {
        return new JAXBElement<Long>(_DadoTransporteTransportFichaComplementarXmlNumLote_QNAME, Long.class, DadoTransporteTransportFichaComplementarXml.class, value);
    }

    /**
     * Like numLote, the type code is wrapped as a nullable Long with no range check here.
     */
    @XmlElementDecl(namespace = "", name = "tipoDadoSerializado", scope = DadoTransporteTransportFichaComplementarXml.class)
    public JAXBElement<Long> createDadoTransporteTransportFichaComplementarXmlTipoDadoSerializado(Long value) {
        return new JAXBElement<Long>(_DadoTransporteTransportFichaComplementarXmlTipoDadoSerializado_QNAME, Long.class, DadoTransporteTransportFichaComplementarXml.class, value);
    }

    @XmlElementDecl(namespace = "", name = "cnesDadoSerializado", scope = DadoTransporteTransportFichaComplementarXml.class)
    public JAXBElement<String> createDadoTransporteTransportFichaComplementarXmlCnesDadoSerializado(String value) {
        return new JAXBElement<String>(_DadoTransporteTransportFichaComplementarXmlCnesDadoSerializado_QNAME, String.class, DadoTransporteTransportFichaComplementarXml.class, value);
    }

    @XmlElementDecl(namespace = "", name = "codIbge", scope = DadoTransporteTransportFichaComplementarXml.class)
    public JAXBElement<String> createDadoTransporteTransportFichaComplementarXmlCodIbge(String value) {
        return new JAXBElement<String>(_DadoTransporteTransportFichaComplementarXmlCodIbge_QNAME, String.class, DadoTransporteTransportFichaComplementarXml.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ineDadoSerializado", scope = DadoTransporteTransportFichaComplementarXml.class)
    public JAXBElement<String> createDadoTransporteTransportFichaComplementarXmlIneDadoSerializado(String value) {
        return new JAXBElement<String>(_DadoTransporteTransportFichaComplementarXmlIneDadoSerializado_QNAME, String.class, DadoTransporteTransportFichaComplementarXml.class, value);
    }

    /**
     * Nests a structured VersaoTransport element, so the version carries child elements of its
     * own.
     */
    @XmlElementDecl(namespace = "", name = "versao", scope = DadoTransporteTransportFichaComplementarXml.class)
    public JAXBElement<VersaoTransport> createDadoTransporteTransportFichaComplementarXmlVersao(VersaoTransport value) {
        return new JAXBElement<VersaoTransport>(_DadoTransporteTransportFichaComplementarXmlVersao_QNAME, VersaoTransport.class, DadoTransporteTransportFichaComplementarXml.class, value);
    }

    /**
     * Although it is declared after the methods, this static field is set during class
     * initialization, before any factory call can read it.
     */
    private final static QName _DadoTransporteTransportFichaComplementarXmlFichaComplementarTransport_QNAME = new QName("", "fichaComplementarTransport");

    /**
     * Wraps the FichaComplementarZikaMicrocefaliaTransport payload as the
     * fichaComplementarTransport child element, inside the same envelope scope as the header
     * fields.
     */
    @XmlElementDecl(namespace = "", name = "fichaComplementarTransport", scope = DadoTransporteTransportFichaComplementarXml.class)
    public JAXBElement<FichaComplementarZikaMicrocefaliaTransport> createDadoTransporteTransportFichaComplementarXmlVersao(FichaComplementarZikaMicrocefaliaTransport value) {
        return new JAXBElement<FichaComplementarZikaMicrocefaliaTransport>(_DadoTransporteTransportFichaComplementarXmlFichaComplementarTransport_QNAME, FichaComplementarZikaMicrocefaliaTransport.class, DadoTransporteTransportFichaComplementarXml.class, value);
    }

}
