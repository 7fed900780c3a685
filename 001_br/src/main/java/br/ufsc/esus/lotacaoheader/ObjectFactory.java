/*
 * Registers the package with JAXB and creates empty LotacaoHeaderTransport beans.
 */
package br.ufsc.esus.lotacaoheader;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public LotacaoHeaderTransport createLotacaoHeaderTransport() {
        return new LotacaoHeaderTransport();
    }

}
