/*
 * Lets JAXB create CondicoesDeSaudeTransport instances when it binds this package.
 */
package br.ufsc.esus.condicoesdesaude;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public CondicoesDeSaudeTransport createCondicoesDeSaudeTransport() {
		return new CondicoesDeSaudeTransport();
	}

}
