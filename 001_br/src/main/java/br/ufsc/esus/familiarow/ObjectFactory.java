package br.ufsc.esus.familiarow;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB reads this registry to create FamiliaRowTransport instances.
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: br.ufsc.esus.familiarow
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link FamiliaRowTransport }
     * 
     */
    public FamiliaRowTransport createFamiliaRowTransport() {
        return new FamiliaRowTransport();
    }

}
