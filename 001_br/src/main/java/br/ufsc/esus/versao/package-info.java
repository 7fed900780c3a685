/**
 * Binds the types declared in this package to one XML namespace for JAXB.
 */
@XmlSchema(namespace = "http://esus.ufsc.br/versao")
package br.ufsc.esus.versao;

import javax.xml.bind.annotation.XmlSchema;
