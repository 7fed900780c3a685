/*
 * Registers with JAXB a method that returns a new VersaoTransport instance.
 */
package br.ufsc.esus.versao;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public VersaoTransport createVersaoTransport() {
        return new VersaoTransport();
    }

}
