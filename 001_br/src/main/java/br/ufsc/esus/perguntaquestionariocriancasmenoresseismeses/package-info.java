/**
 * Sets the XML namespace that JAXB uses for this package's types and elements.
 */
@XmlSchema(namespace = "http://esus.ufsc.br/perguntaquestionariocriancasmenoresseismeses")
package br.ufsc.esus.perguntaquestionariocriancasmenoresseismeses;

import javax.xml.bind.annotation.XmlSchema;
