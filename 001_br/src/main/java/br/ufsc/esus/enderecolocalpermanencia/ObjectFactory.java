package br.ufsc.esus.enderecolocalpermanencia;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB reads this registry to learn how to create each class in the package.
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: br.ufsc.esus.enderecolocalpermanencia
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link EnderecoLocalPermanenciaTransport }
     * 
     */
    public EnderecoLocalPermanenciaTransport createEnderecoLocalPermanenciaTransport() {
        return new EnderecoLocalPermanenciaTransport();
    }

}
