/*
 * Registers this package with JAXB and supplies a factory that returns a new, empty odontologico
 * child transport.
 */
package br.ufsc.esus.fichaatendimentoodontologicochild;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public FichaAtendimentoOdontologicoChildTransport createFichaAtendimentoOdontologicoChildTransport() {
        return new FichaAtendimentoOdontologicoChildTransport();
    }

}
