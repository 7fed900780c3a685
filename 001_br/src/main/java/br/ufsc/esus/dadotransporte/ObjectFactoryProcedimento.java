/*
 * Declares to JAXB the XML element names for a DadoTransporteTransportProcedimentoXml record: one
 * global root and eight children scoped to that root class. A context built from this registry
 * reads the @XmlElementDecl methods to map names to Java types, and callers use the one-argument
 * methods to wrap values in JAXBElement instances. ObjectFactoryOdonto and ObjectFactoryVacinacao
 * declare the same root name and namespace, each for its own class. All QName constants are
 * immutable statics, so no call order is needed.
 */
package br.ufsc.esus.dadotransporte;

import br.ufsc.esus.fichaprocedimentomaster.FichaProcedimentoMasterTransport;
import br.ufsc.esus.versao.VersaoTransport;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactoryProcedimento {

    /**
     * Only the root name is namespace-qualified. The ns3 prefix is a hint and plays no part in
     * QName equality.
     */
    private final static QName _DadoTransporteTransportProcedimentoXml_QNAME = new QName("http://esus.ufsc.br/dadotransporte", "dadoTransporteTransportXml", "ns3");
    /**
     * The empty namespace URI leaves each child element unqualified.
     */
    private final static QName _DadoTransporteTransportProcedimentoXmlUuidDadoSerializado_QNAME = new QName("", "uuidDadoSerializado");
    private final static QName _DadoTransporteTransportProcedimentoXmlNumLote_QNAME = new QName("", "numLote");
    private final static QName _DadoTransporteTransportProcedimentoXmlTipoDadoSerializado_QNAME = new QName("", "tipoDadoSerializado");
    private final static QName _DadoTransporteTransportProcedimentoXmlCnesDadoSerializado_QNAME = new QName("", "cnesDadoSerializado");
    private final static QName _DadoTransporteTransportProcedimentoXmlCodIbge_QNAME = new QName("", "codIbge");
    private final static QName _DadoTransporteTransportProcedimentoXmlIneDadoSerializado_QNAME = new QName("", "ineDadoSerializado");
    private final static QName _DadoTransporteTransportProcedimentoXmlVersao_QNAME = new QName("", "versao");
        
    /**
     * Creates an empty root object with no wrapper; its fields must then be set one by one.
     */
    public DadoTransporteTransportProcedimentoXml createDadoTransporteTransportProcedimentoXml() {
        return new DadoTransporteTransportProcedimentoXml();
    }

    /**
     * Passing a null scope makes the root a global element that can head a document.
     */
    @XmlElementDecl(namespace = "http://esus.ufsc.br/dadotransporte", name = "dadoTransporteTransportXml")
    public JAXBElement<DadoTransporteTransportProcedimentoXml> createDadoTransporteTransportProcedimentoXml(DadoTransporteTransportProcedimentoXml value) {
        return new JAXBElement<DadoTransporteTransportProcedimentoXml>(_DadoTransporteTransportProcedimentoXml_QNAME, DadoTransporteTransportProcedimentoXml.class, null, value);
    }

    /**
     * Scoped to the root class, so this name is recognised only among that root's children. A null
     * value yields an element whose isNil() is true.
     */
    @XmlElementDecl(namespace = "", name = "uuidDadoSerializado", scope = DadoTransporteTransportProcedimentoXml.class)
    public JAXBElement<String> createDadoTransporteTransportProcedimentoXmlUuidDadoSerializado(String value) {
        return new JAXBElement<String>(_DadoTransporteTransportProcedimentoXmlUuidDadoSerializado_QNAME, String.class, DadoTransporteTransportProcedimentoXml.class, value);
    }

    /**
     * The lot number is a boxed Long, so it can be null.
     */
    @XmlElementDecl(namespace = "", name = "numLote", scope = DadoTransporteTransportProcedimentoXml.class)
    public JAXBElement<Long> createDadoTransporteTransportProcedimentoXmlNumLote(Long value) {
        return new JAXBElement<Long>(_DadoTransporteTransportProcedimentoXmlNumLote_QNAME, Long.class, DadoTransporteTransportProcedimentoXml.class, value);
    }

    /**
     * tipoDadoSerializado is numeric too and is held as a boxed Long.
     */
    @XmlElementDecl(namespace = "", name = "tipoDadoSerializado", scope = DadoTransporteTransportProcedimentoXml.class)
    public JAXBElement<Long> createDadoTransporteTransportProcedimentoXmlTipoDadoSerializado(Long value) {
        return new JAXBElement<Long>(_DadoTransporteTransportProcedimentoXmlTipoDadoSerializado_QNAME, Long.class, DadoTransporteTransportProcedimentoXml.class, value);
    }

    /**
     * This code and the other codes below it travel as Strings, so their text is kept exactly as
     * given.
     */
    @XmlElementDecl(namespace = "", name = "cnesDadoSerializado", scope = DadoTransporteTransportProcedimentoXml.class)
    public JAXBElement<String> createDadoTransporteTransportProcedimentoXmlCnesDadoSerializado(String value) {
        return new JAXBElement<String>(_DadoTransporteTransportProcedimentoXmlCnesDadoSerializado_QNAME, String.class, DadoTransporteTransportProcedimentoXml.class, value);
    }

    @XmlElementDecl(namespace = "", name = "codIbge", scope = DadoTransporteTransportProcedimentoXml.class)
    public JAXBElement<String> createDadoTransporteTransportProcedimentoXmlCodIbge(String value) {
        return new JAXBElement<String>(_DadoTransporteTransportProcedimentoXmlCodIbge_QNAME, String.class, DadoTransporteTransportProcedimentoXml.class, value);
    }

    @XmlElementDecl(namespace = "", name = "ineDadoSerializado", scope = DadoTransporteTransportProcedimentoXml.class)
    public JAXBElement<String> createDadoTransporteTransportProcedimentoXmlIneDadoSerializado(String value) {
        return new JAXBElement<String>(_DadoTransporteTransportProcedimentoXmlIneDadoSerializado_QNAME, String.class, DadoTransporteTransportProcedimentoXml.class, value);
    }

    /**
     * The versao element holds a nested VersaoTransport object, not text.
     */
    @XmlElementDecl(namespace = "", name = "versao", scope = DadoTransporteTransportProcedimentoXml.class)
    public JAXBElement<VersaoTransport> createDadoTransporteTransportProcedimentoXmlVersao(VersaoTransport value) {
        return new JAXBElement<VersaoTransport>(_DadoTransporteTransportProcedimentoXmlVersao_QNAME, VersaoTransport.class, DadoTransporteTransportProcedimentoXml.class, value);
    }

    /**
     * Unlike the payload name in ObjectFactoryOdonto, this one is unqualified: it has an empty
     * namespace and no prefix.
     */
    private final static QName _DadoTransporteRootVisitaDomiciliarTransportXmlFichaProcedimentoMasterTransport_QNAME = new QName("", "fichaProcedimentoMasterTransport");
   
    /**
     * Wraps the FichaProcedimentoMasterTransport payload under the unqualified
     * fichaProcedimentoMasterTransport name, scoped to the root class.
     */
    @XmlElementDecl(namespace = "", name = "fichaProcedimentoMasterTransport", scope = DadoTransporteTransportProcedimentoXml.class)
    public JAXBElement<FichaProcedimentoMasterTransport> createDadoTransporteTransportVisitaDomiciliarXmlVersao(FichaProcedimentoMasterTransport value) {
        return new JAXBElement<FichaProcedimentoMasterTransport>(_DadoTransporteRootVisitaDomiciliarTransportXmlFichaProcedimentoMasterTransport_QNAME, FichaProcedimentoMasterTransport.class, DadoTransporteTransportProcedimentoXml.class, value);
    }
}
