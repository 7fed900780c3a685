/**
 * Sets the XML namespace used for this package's schema types.
 */
@XmlSchema(namespace = "http://esus.ufsc.br/fichavisitadomiciliarchild")
package br.ufsc.esus.fichavisitadomiciliarchild;

import javax.xml.bind.annotation.XmlSchema;
