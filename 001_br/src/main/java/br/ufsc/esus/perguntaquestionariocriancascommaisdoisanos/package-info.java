/**
 * Gives JAXB the schema namespace for the types declared in this package.
 */
@XmlSchema(namespace = "http://esus.ufsc.br/perguntaquestionariocriancascommaisdoisanos")
package br.ufsc.esus.perguntaquestionariocriancascommaisdoisanos;

import javax.xml.bind.annotation.XmlSchema;
