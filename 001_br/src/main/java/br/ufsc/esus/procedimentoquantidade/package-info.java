/**
 * Sets the XML namespace that JAXB uses for this package's types and elements.
 */
@XmlSchema(namespace = "http://esus.ufsc.br/procedimentoquantidade")
package br.ufsc.esus.procedimentoquantidade;

import javax.xml.bind.annotation.XmlSchema;
