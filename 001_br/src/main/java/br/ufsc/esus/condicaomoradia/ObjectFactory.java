/*
 * Lets JAXB create CondicaoMoradiaTransport instances when it binds this package.
 */
package br.ufsc.esus.condicaomoradia;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public CondicaoMoradiaTransport createCondicaoMoradiaTransport() {
		return new CondicaoMoradiaTransport();
	}

}
