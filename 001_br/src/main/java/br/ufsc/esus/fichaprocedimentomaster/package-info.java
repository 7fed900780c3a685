/**
 * Puts every bound type in this package into the master XML namespace.
 */
@XmlSchema(namespace = "http://esus.ufsc.br/fichaprocedimentomaster")
package br.ufsc.esus.fichaprocedimentomaster;

import javax.xml.bind.annotation.XmlSchema;
