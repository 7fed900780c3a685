package br.ufsc.esus.fichaatividadecoletiva;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * br.ufsc.esus.fichaatividadecoletiva package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java
 * representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model
 * groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _FichaAtividadeColetivaTransport_QNAME = new QName("http://esus.ufsc.br/fichaatividadecoletiva", "fichaAtividadeColetivaTransport");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: br.ufsc.esus.fichaatividadecoletiva
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link FichaAtividadeColetivaTransport }
     * 
     */
    public FichaAtividadeColetivaTransport createFichaAtividadeColetivaTransport() {
        // Returns an empty form. Every list is still null until its getter runs, and uuidFicha is
        // null until set.
        return new FichaAtividadeColetivaTransport();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FichaAtividadeColetivaTransport }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://esus.ufsc.br/fichaatividadecoletiva", name = "fichaAtividadeColetivaTransport")
    public JAXBElement<FichaAtividadeColetivaTransport> createFichaAtividadeColetivaTransport(FichaAtividadeColetivaTransport value) {
        // Needed because the class has no @XmlRootElement. Marshalling requires this JAXBElement
        // wrapper rather than the bare object. The null scope makes it a global element.
        return new JAXBElement<FichaAtividadeColetivaTransport>(_FichaAtividadeColetivaTransport_QNAME, FichaAtividadeColetivaTransport.class, null, value);
    }

}
