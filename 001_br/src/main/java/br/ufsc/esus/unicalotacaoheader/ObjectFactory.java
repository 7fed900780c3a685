/*
 * Registers with JAXB a factory method that returns a new, empty UnicaLotacaoHeaderTransport whose
 * fields all start null.
 */
package br.ufsc.esus.unicalotacaoheader;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public UnicaLotacaoHeaderTransport createUnicaLotacaoHeaderTransport() {
        return new UnicaLotacaoHeaderTransport();
    }

}
