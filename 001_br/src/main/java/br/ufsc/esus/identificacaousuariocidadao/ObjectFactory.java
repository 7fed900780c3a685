/*
 * JAXB registry for this package; createIdentificacaoUsuarioCidadaoTransport returns a new, empty
 * IdentificacaoUsuarioCidadaoTransport.
 */
package br.ufsc.esus.identificacaousuariocidadao;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public IdentificacaoUsuarioCidadaoTransport createIdentificacaoUsuarioCidadaoTransport() {
        return new IdentificacaoUsuarioCidadaoTransport();
    }

}
