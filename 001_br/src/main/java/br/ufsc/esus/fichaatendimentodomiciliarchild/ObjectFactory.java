package br.ufsc.esus.fichaatendimentodomiciliarchild;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB reads this registry to create the child transport instances.
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: br.ufsc.esus.fichaatendimentodomiciliarchild
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link FichaAtendimentoDomiciliarChildTransport }
     * 
     */
    public FichaAtendimentoDomiciliarChildTransport createFichaAtendimentoDomiciliarChildTransport() {
        return new FichaAtendimentoDomiciliarChildTransport();
    }

}
