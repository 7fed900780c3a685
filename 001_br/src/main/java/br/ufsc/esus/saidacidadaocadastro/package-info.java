/**
 * Sets the XML namespace that JAXB uses for this package's types and elements.
 */
@XmlSchema(namespace = "http://esus.ufsc.br/saidacidadaocadastro")
package br.ufsc.esus.saidacidadaocadastro;

import javax.xml.bind.annotation.XmlSchema;
