package br.ufsc.esus.fichaatendimentoodontologicomaster;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * br.ufsc.esus.fichaatendimentoodontologicomaster package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java
 * representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model
 * groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _FichaAtendimentoOdontologicoMasterTransport_QNAME = new QName("http://esus.ufsc.br/fichaatendimentoodontologicomaster", "fichaAtendimentoOdontologicoMasterTransport");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: br.ufsc.esus.fichaatendimentoodontologicomaster
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link FichaAtendimentoOdontologicoMasterTransport }
     * 
     */
    public FichaAtendimentoOdontologicoMasterTransport createFichaAtendimentoOdontologicoMasterTransport() {
        return new FichaAtendimentoOdontologicoMasterTransport();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FichaAtendimentoOdontologicoMasterTransport }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://esus.ufsc.br/fichaatendimentoodontologicomaster", name = "fichaAtendimentoOdontologicoMasterTransport")
    public JAXBElement<FichaAtendimentoOdontologicoMasterTransport> createFichaAtendimentoOdontologicoMasterTransport(FichaAtendimentoOdontologicoMasterTransport value) {
        // The transport class has no @XmlRootElement, so marshalling a bare instance fails. Wrap
        // it here to give it a root element name. The null scope marks a global element
        // declaration.
        return new JAXBElement<FichaAtendimentoOdontologicoMasterTransport>(_FichaAtendimentoOdontologicoMasterTransport_QNAME, FichaAtendimentoOdontologicoMasterTransport.class, null, value);
    }

}
