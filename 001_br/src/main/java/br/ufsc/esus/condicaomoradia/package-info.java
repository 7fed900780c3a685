/**
 * Places the JAXB-bound types of this package in the condicaomoradia XML namespace.
 */
@XmlSchema(namespace = "http://esus.ufsc.br/condicaomoradia")
package br.ufsc.esus.condicaomoradia;

import javax.xml.bind.annotation.XmlSchema;
