/*
 * Registers with JAXB a factory method returning a new, empty VariasLotacoesHeaderTransport with
 * all fields null.
 */
package br.ufsc.esus.variaslotacoesheader;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public VariasLotacoesHeaderTransport createVariasLotacoesHeaderTransport() {
        return new VariasLotacoesHeaderTransport();
    }

}
