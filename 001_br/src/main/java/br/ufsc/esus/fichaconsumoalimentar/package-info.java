/**
 * Makes JAXB qualify this package's declared elements with this namespace unless overridden
 * elsewhere.
 */
@XmlSchema(namespace = "http://esus.ufsc.br/fichaconsumoalimentar")
package br.ufsc.esus.fichaconsumoalimentar;

import javax.xml.bind.annotation.XmlSchema;
