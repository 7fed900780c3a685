/*
 * Registers the package with JAXB and creates empty InstituicaoPermanencia beans for it.
 */
package br.ufsc.esus.instituicaopermanencia;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public InstituicaoPermanencia createInstituicaoPermanencia() {
        return new InstituicaoPermanencia();
    }

}
