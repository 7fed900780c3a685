/**
 * Binds the types declared in this package to one XML namespace for JAXB.
 */
@XmlSchema(namespace = "http://esus.ufsc.br/unicalotacaoheader")
package br.ufsc.esus.unicalotacaoheader;

import javax.xml.bind.annotation.XmlSchema;
