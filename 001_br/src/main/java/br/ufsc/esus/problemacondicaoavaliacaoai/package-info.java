/**
 * Sets the XML namespace that JAXB uses for this package's types and elements.
 */
@XmlSchema(namespace = "http://esus.ufsc.br/problemacondicaoavaliacaoai")
package br.ufsc.esus.problemacondicaoavaliacaoai;

import javax.xml.bind.annotation.XmlSchema;
