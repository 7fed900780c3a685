/*
 * Declares to JAXB the XML element names for a DadoTransporteTransportVacinacaoXml record: a
 * global root plus eight child elements scoped to that root. The @XmlElementDecl methods tell a
 * JAXB context which Java type each name binds to, and their one-argument forms wrap a value in a
 * JAXBElement for marshalling. The root uses the same name and namespace that the Odonto and
 * Procedimento factories declare for their own classes. The constants are immutable statics, so
 * the methods share no changing state.
 */
package br.ufsc.esus.dadotransporte;

import br.ufsc.esus.fichavacinacaomaster.FichaVacinacaoMasterTransport;
import br.ufsc.esus.versao.VersaoTransport;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactoryVacinacao {

    /**
     * The ns3 prefix is only a suggestion for output; QName equality ignores it.
     */
    private final static QName _DadoTransporteTransportVacinacaoXml_QNAME = new QName("http://esus.ufsc.br/dadotransporte", "dadoTransporteTransportXml", "ns3");
    /**
     * The children below use the empty namespace, so they appear unqualified in the XML.
     */
    private final static QName _DadoTransporteTransportVacinacaoXmlUuidDadoSerializado_QNAME = new QName("", "uuidDadoSerializado");
    private final static QName _DadoTransporteTransportVacinacaoXmlNumLote_QNAME = new QName("", "numLote");
    private final static QName _DadoTransporteTransportVacinacaoXmlTipoDadoSerializado_QNAME = new QName("", "tipoDadoSerializado");
    private final static QName _DadoTransporteTransportVacinacaoXmlCnesDadoSerializado_QNAME = new QName("", "cnesDadoSerializado");
    private final static QName _DadoTransporteTransportVacinacaoXmlCodIbge_QNAME = new QName("", "codIbge");
    private final static QName _DadoTransporteTransportVacinacaoXmlIneDadoSerializado_QNAME = new QName("", "ineDadoSerializado");
    private final static QName _DadoTransporteTransportVacinacaoXmlVersao_QNAME = new QName("", "versao");
        
    /**
     * Returns a fresh root object with no JAXBElement wrapper, ready to be filled in.
     */
    public DadoTransporteTransportVacinacaoXml createDadoTransporteTransportVacinacaoXml() {
        return new DadoTransporteTransportVacinacaoXml();
    }

    /**
     * The null scope passed below makes this a global, document-level element.
     */
    @XmlElementDecl(namespace = "http://esus.ufsc.br/dadotransporte", name = "dadoTransporteTransportXml")
    public JAXBElement<DadoTransporteTransportVacinacaoXml> createDadoTransporteTransportVacinacaoXml(DadoTransporteTransportVacinacaoXml value) {
        return new JAXBElement<DadoTransporteTransportVacinacaoXml>(_DadoTransporteTransportVacinacaoXml_QNAME, DadoTransporteTransportVacinacaoXml.class, null, value);
    }

    /**
     * The scope ties this name to DadoTransporteTransportVacinacaoXml children. Passing null still
     * gives an element, one whose isNil() is true.
     */
    @XmlElementDecl(namespace = "", name = "uuidDadoSerializado", scope = DadoTransporteTransportVacinacaoXml.class)
    public JAXBElement<String> createDadoTransporteTransportVacinacaoXmlUuidDadoSerializado(String value) {
        return new JAXBElement<String>(_DadoTransporteTransportVacinacaoXmlUuidDadoSerializado_QNAME, String.class, DadoTransporteTransportVacinacaoXml.class, value);
    }

    /**
     * Boxed Long, so an absent lot number can be passed as null.
     */
    @XmlElementDecl(namespace = "", name = "numLote", scope = DadoTransporteTransportVacinacaoXml.class)
    public JAXBElement<Long> createDadoTransporteTransportVacinacaoXmlNumLote(Long value) {
        return new JAXBElement<Long>(_DadoTransporteTransportVacinacaoXmlNumLote_QNAME, Long.class, DadoTransporteTransportVacinacaoXml.class, value);
    }

    /**
     * tipoDadoSerializado is held as a boxed Long, like numLote.
     */
    @XmlElementDecl(namespace = "", name = "tipoDadoSerializado", scope = DadoTransporteTransportVacinacaoXml.class)
    public JAXBElement<Long> createDadoTransporteTransportVacinacaoXmlTipoDadoSerializado(Long value) {
        return new JAXBElement<Long>(_DadoTransporteTransportVacinacaoXmlTipoDadoSerializado_QNAME, Long.class, DadoTransporteTransportVacinacaoXml.class, value);
    }

    /**
     * The codes in this block are Strings, which keeps their text, leading zeros included, exactly
     * as written.
     */
    @XmlElementDecl(namespace = "", name = "cnesDadoSerializado", scope = DadoTransporteTransportVacinacaoXml.class)
    public JAXBElement<String> createDadoTransporteTransportVacinacaoXmlCnesDadoSerializado(String value) {
        return new JAXBElement<String>(_DadoTransporteTransportVacinacaoXmlCnesDadoSerializado_QNAME, String.class, DadoTransporteTransportVacinacaoXml.class, value);
    }

    @XmlElementDecl(namespace = "", name = "codIbge", scope = DadoTransporteTransportVacinacaoXml.class)
    public JAXBElement<String> createDadoTransporteTransportVacinacaoXmlCodIbge(String value) {
        return new JAXBElement<String>(_DadoTransporteTransportVacinacaoXmlCodIbge_QNAME, String.class, DadoTransporteTransportVacinacaoXml.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ineDadoSerializado", scope = DadoTransporteTransportVacinacaoXml.class)
    public JAXBElement<String> createDadoTransporteTransportVacinacaoXmlIneDadoSerializado(String value) {
        return new JAXBElement<String>(_DadoTransporteTransportVacinacaoXmlIneDadoSerializado_QNAME, String.class, DadoTransporteTransportVacinacaoXml.class, value);
    }

    /**
     * versao carries a nested VersaoTransport object.
     */
    @XmlElementDecl(namespace = "", name = "versao", scope = DadoTransporteTransportVacinacaoXml.class)
    public JAXBElement<VersaoTransport> createDadoTransporteTransportVacinacaoXmlVersao(VersaoTransport value) {
        return new JAXBElement<VersaoTransport>(_DadoTransporteTransportVacinacaoXmlVersao_QNAME, VersaoTransport.class, DadoTransporteTransportVacinacaoXml.class, value);
    }

    /**
     * Like the Procedimento payload name, this one has an empty namespace and no prefix.
     */
    private final static QName _DadoTransporteRootVisitaDomiciliarTransportXmlFichaVacinacaoMasterTransport_QNAME = new QName("", "fichaVacinacaoMasterTransport");
   
    /**
     * Wraps the FichaVacinacaoMasterTransport payload, scoped to the root class, under the name
     * fichaVacinacaoMasterTransport.
     */
    @XmlElementDecl(namespace = "", name = "fichaVacinacaoMasterTransport", scope = DadoTransporteTransportVacinacaoXml.class)
    public JAXBElement<FichaVacinacaoMasterTransport> createDadoTransporteTransportVisitaDomiciliarXmlVersao(FichaVacinacaoMasterTransport value) {
        return new JAXBElement<FichaVacinacaoMasterTransport>(_DadoTransporteRootVisitaDomiciliarTransportXmlFichaVacinacaoMasterTransport_QNAME, FichaVacinacaoMasterTransport.class, DadoTransporteTransportVacinacaoXml.class, value);
    }
}
