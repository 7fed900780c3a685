package br.ufsc.esus.fichaavaliacaoelegibilidade;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * br.ufsc.esus.fichaavaliacaoelegibilidade package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java
 * representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model
 * groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _FichaAvaliacaoElegibilidadeTransport_QNAME = new QName("http://esus.ufsc.br/fichaavaliacaoelegibilidade", "fichaAvaliacaoElegibilidadeTransport");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: br.ufsc.esus.fichaavaliacaoelegibilidade
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link FichaAvaliacaoElegibilidadeTransport }
     * 
     */
    public FichaAvaliacaoElegibilidadeTransport createFichaAvaliacaoElegibilidadeTransport() {
        // Returns an empty form with all fields null. The lists are created only when their
        // getters are called.
        return new FichaAvaliacaoElegibilidadeTransport();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FichaAvaliacaoElegibilidadeTransport }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://esus.ufsc.br/fichaavaliacaoelegibilidade", name = "fichaAvaliacaoElegibilidadeTransport")
    public JAXBElement<FichaAvaliacaoElegibilidadeTransport> createFichaAvaliacaoElegibilidadeTransport(FichaAvaliacaoElegibilidadeTransport value) {
        // The class has no @XmlRootElement, so it must be marshalled inside this JAXBElement
        // wrapper. The null scope declares a global element.
        return new JAXBElement<FichaAvaliacaoElegibilidadeTransport>(_FichaAvaliacaoElegibilidadeTransport_QNAME, FichaAvaliacaoElegibilidadeTransport.class, null, value);
    }

}
