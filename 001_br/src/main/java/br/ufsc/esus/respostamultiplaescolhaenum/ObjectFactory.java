/*
 * JAXB registry with only a no-argument constructor and no factory methods.
 */
package br.ufsc.esus.respostamultiplaescolhaenum;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


    public ObjectFactory() {
    }

}
