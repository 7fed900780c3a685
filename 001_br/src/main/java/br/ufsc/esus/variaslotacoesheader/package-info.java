/**
 * Binds the types declared in this package to one XML namespace for JAXB.
 */
@XmlSchema(namespace = "http://esus.ufsc.br/variaslotacoesheader")
package br.ufsc.esus.variaslotacoesheader;

import javax.xml.bind.annotation.XmlSchema;
