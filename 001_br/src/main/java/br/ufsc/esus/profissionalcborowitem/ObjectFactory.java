/*
 * JAXB registry whose factory method returns an empty professional-and-code row transport.
 */
package br.ufsc.esus.profissionalcborowitem;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


    public ProfissionalCboRowItemTransport createProfissionalCboRowItemTransport() {
        return new ProfissionalCboRowItemTransport();
    }

}
