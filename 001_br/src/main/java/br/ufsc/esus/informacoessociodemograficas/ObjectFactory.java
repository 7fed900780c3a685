/*
 * Lets JAXB build a context from this package; its one factory method returns an empty transport
 * bean with every field null.
 */
package br.ufsc.esus.informacoessociodemograficas;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public InformacoesSocioDemograficasTransport createInformacoesSocioDemograficasTransport() {
        return new InformacoesSocioDemograficasTransport();
    }

}
