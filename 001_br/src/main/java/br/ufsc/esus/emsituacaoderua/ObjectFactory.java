package br.ufsc.esus.emsituacaoderua;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry JAXB uses to locate EmSituacaoDeRuaTransport when building a context for this package.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: br.ufsc.esus.emsituacaoderua
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link EmSituacaoDeRuaTransport }
     */
    public EmSituacaoDeRuaTransport createEmSituacaoDeRuaTransport() {
        return new EmSituacaoDeRuaTransport();
    }

}
