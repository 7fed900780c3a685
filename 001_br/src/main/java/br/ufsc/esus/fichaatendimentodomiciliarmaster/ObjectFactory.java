package br.ufsc.esus.fichaatendimentodomiciliarmaster;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Besides creating instances, this registry declares the global element used to wrap a master
 * transport.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Root element name for the declaration below. Its namespace must match the package XmlSchema
     * namespace.
     */
    private final static QName _FichaAtendimentoDomiciliarMasterTransport_QNAME = new QName("http://esus.ufsc.br/fichaatendimentodomiciliarmaster", "fichaAtendimentoDomiciliarMasterTransport");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: br.ufsc.esus.fichaatendimentodomiciliarmaster
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link FichaAtendimentoDomiciliarMasterTransport }
     * 
     */
    public FichaAtendimentoDomiciliarMasterTransport createFichaAtendimentoDomiciliarMasterTransport() {
        return new FichaAtendimentoDomiciliarMasterTransport();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FichaAtendimentoDomiciliarMasterTransport }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://esus.ufsc.br/fichaatendimentodomiciliarmaster", name = "fichaAtendimentoDomiciliarMasterTransport")
    public JAXBElement<FichaAtendimentoDomiciliarMasterTransport> createFichaAtendimentoDomiciliarMasterTransport(FichaAtendimentoDomiciliarMasterTransport value) {
        // The class has no XmlRootElement, so it must be wrapped here to marshal as a document. A
        // null scope means a global element.
        return new JAXBElement<FichaAtendimentoDomiciliarMasterTransport>(_FichaAtendimentoDomiciliarMasterTransport_QNAME, FichaAtendimentoDomiciliarMasterTransport.class, null, value);
    }

}
