/**
 * Puts this package's mapped types in the emsituacaoderua XML namespace.
 */
@XmlSchema(namespace = "http://esus.ufsc.br/emsituacaoderua")
package br.ufsc.esus.emsituacaoderua;

import javax.xml.bind.annotation.XmlSchema;
