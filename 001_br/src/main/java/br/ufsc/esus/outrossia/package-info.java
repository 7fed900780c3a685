/**
 * Sets the namespace of this package's XML types; local elements stay unqualified.
 */
@XmlSchema(namespace = "http://esus.ufsc.br/outrossia")
package br.ufsc.esus.outrossia;

import javax.xml.bind.annotation.XmlSchema;
