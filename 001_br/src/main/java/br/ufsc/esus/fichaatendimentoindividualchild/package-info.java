/**
 * Puts this package's XML types under the fichaatendimentoindividualchild namespace URI.
 */
@XmlSchema(namespace = "http://esus.ufsc.br/fichaatendimentoindividualchild")
package br.ufsc.esus.fichaatendimentoindividualchild;

import javax.xml.bind.annotation.XmlSchema;
