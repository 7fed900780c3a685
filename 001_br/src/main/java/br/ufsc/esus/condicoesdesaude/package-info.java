/**
 * Places the JAXB-bound types of this package in the condicoesdesaude XML namespace.
 */
@XmlSchema(namespace = "http://esus.ufsc.br/condicoesdesaude")
package br.ufsc.esus.condicoesdesaude;

import javax.xml.bind.annotation.XmlSchema;
