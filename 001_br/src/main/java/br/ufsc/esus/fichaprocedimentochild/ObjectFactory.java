/*
 * Gives JAXB a no-argument factory for the child bean. It declares no root element for it.
 */
package br.ufsc.esus.fichaprocedimentochild;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {
	
	public ObjectFactory() {
	}
	
	public FichaProcedimentoChildTransport createFichaProcedimentoChildTransport() {
		return new FichaProcedimentoChildTransport();
	}
}
