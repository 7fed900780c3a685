/*
 * Registers the outrossia package with JAXB and creates empty OutrosSiaTransport beans.
 */
package br.ufsc.esus.outrossia;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


    public ObjectFactory() {
    }

    public OutrosSiaTransport createOutrosSiaTransport() {
        return new OutrosSiaTransport();
    }

}
