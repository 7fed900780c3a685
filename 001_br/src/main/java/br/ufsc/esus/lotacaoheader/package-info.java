/**
 * Sets the namespace of this package's XML types; local elements stay unqualified.
 */
@XmlSchema(namespace = "http://esus.ufsc.br/lotacaoheader")
package br.ufsc.esus.lotacaoheader;

import javax.xml.bind.annotation.XmlSchema;
