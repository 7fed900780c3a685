/*
 * JAXB registry for this package; createFichaVisitaDomiciliarChildTransport returns a new, empty
 * FichaVisitaDomiciliarChildTransport.
 */
package br.ufsc.esus.fichavisitadomiciliarchild;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public FichaVisitaDomiciliarChildTransport createFichaVisitaDomiciliarChildTransport() {
        return new FichaVisitaDomiciliarChildTransport();
    }

}
