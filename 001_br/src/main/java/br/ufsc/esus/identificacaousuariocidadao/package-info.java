/**
 * Sets the XML namespace used for this package's schema types.
 */
@XmlSchema(namespace = "http://esus.ufsc.br/identificacaousuariocidadao")
package br.ufsc.esus.identificacaousuariocidadao;

import javax.xml.bind.annotation.XmlSchema;
