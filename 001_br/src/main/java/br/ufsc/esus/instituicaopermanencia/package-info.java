/**
 * Sets the namespace of this package's XML types; local elements stay unqualified.
 */
@XmlSchema(namespace = "http://esus.ufsc.br/instituicaopermanencia")
package br.ufsc.esus.instituicaopermanencia;

import javax.xml.bind.annotation.XmlSchema;
