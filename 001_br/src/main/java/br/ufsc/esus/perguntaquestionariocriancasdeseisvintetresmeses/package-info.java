/**
 * Declares the package-level XML namespace JAXB applies when mapping these classes.
 */
@XmlSchema(namespace = "http://esus.ufsc.br/perguntaquestionariocriancasdeseisvintetresmeses")
package br.ufsc.esus.perguntaquestionariocriancasdeseisvintetresmeses;

import javax.xml.bind.annotation.XmlSchema;
