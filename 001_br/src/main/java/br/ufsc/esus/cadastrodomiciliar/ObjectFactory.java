package br.ufsc.esus.cadastrodomiciliar;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * in the
 * br.ufsc.esus.cadastrodomiciliar package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Root element name used when a record is wrapped for top-level marshalling in this namespace.
     */
    private final static QName _CadastroDomiciliarTransport_QNAME = new QName("http://esus.ufsc.br/cadastrodomiciliar", "cadastroDomiciliarTransport");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: br.ufsc.esus.cadastrodomiciliar
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link CadastroDomiciliarTransport }
     */
    public CadastroDomiciliarTransport createCadastroDomiciliarTransport() {
        // Equivalent to calling the constructor directly. The @XmlRegistry annotation lets JAXB
        // find this package's classes through this factory.
        return new CadastroDomiciliarTransport();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CadastroDomiciliarTransport }{@code >}
     */
    @XmlElementDecl(namespace = "http://esus.ufsc.br/cadastrodomiciliar", name = "cadastroDomiciliarTransport")
    public JAXBElement<CadastroDomiciliarTransport> createCadastroDomiciliarTransport(CadastroDomiciliarTransport value) {
        // Wraps the value as the root element. The null scope marks it as a global element. The
        // value is passed through without any null check.
        return new JAXBElement<CadastroDomiciliarTransport>(_CadastroDomiciliarTransport_QNAME, CadastroDomiciliarTransport.class, null, value);
    }

}
