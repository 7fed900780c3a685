package br.ufsc.esus.fichavisitadomiciliarmaster;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Must stay equal to the namespace and name in the XmlElementDecl below. The JAXBElement
     * carries this QName as its element tag.
     */
    private final static QName _FichaVisitaDomiciliarMasterTransport_QNAME;

    static {
        _FichaVisitaDomiciliarMasterTransport_QNAME = new QName("http://esus.ufsc.br/fichavisitadomiciliarmaster", "fichaVisitaDomiciliarMasterTransport");
    }

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: br.ufsc.esus.fichavisitadomiciliarmaster
     *
     */
    public ObjectFactory() {
    }

    public FichaVisitaDomiciliarMasterTransport createFichaVisitaDomiciliarMasterTransport() {
        return new FichaVisitaDomiciliarMasterTransport();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FichaVisitaDomiciliarMasterTransport }{@code >} }
     *
     */
    @XmlElementDecl(namespace = "http://esus.ufsc.br/fichavisitadomiciliarmaster", name = "fichaVisitaDomiciliarMasterTransport")
    public JAXBElement<FichaVisitaDomiciliarMasterTransport> createFichaVisitaDomiciliarMasterTransport(FichaVisitaDomiciliarMasterTransport value) {
        // A null scope marks a global element. The class has no XmlRootElement, so this wrapper is
        // how it is marshalled as a document root.
        return new JAXBElement<FichaVisitaDomiciliarMasterTransport>(_FichaVisitaDomiciliarMasterTransport_QNAME, FichaVisitaDomiciliarMasterTransport.class, null, value);
    }

}
