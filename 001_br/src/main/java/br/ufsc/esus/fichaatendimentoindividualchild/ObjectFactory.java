/*
 * Registers this package with JAXB and supplies a factory that returns a new, empty child
 * transport.
 */
package br.ufsc.esus.fichaatendimentoindividualchild;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public FichaAtendimentoIndividualChildTransport createFichaAtendimentoIndividualChildTransport() {
        return new FichaAtendimentoIndividualChildTransport();
    }

}
