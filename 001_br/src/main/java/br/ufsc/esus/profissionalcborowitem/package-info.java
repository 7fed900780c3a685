/**
 * Sets the XML namespace that JAXB uses for this package's types and elements.
 */
@XmlSchema(namespace = "http://esus.ufsc.br/profissionalcborowitem")
package br.ufsc.esus.profissionalcborowitem;

import javax.xml.bind.annotation.XmlSchema;
