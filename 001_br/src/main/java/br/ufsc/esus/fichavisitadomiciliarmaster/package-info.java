/**
 * Sets the XML namespace used for this package's schema types.
 */
@XmlSchema(namespace = "http://esus.ufsc.br/fichavisitadomiciliarmaster")
package br.ufsc.esus.fichavisitadomiciliarmaster;

import javax.xml.bind.annotation.XmlSchema;
