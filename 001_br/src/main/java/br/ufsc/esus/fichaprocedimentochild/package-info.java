/**
 * Puts every bound type in this package into the child XML namespace.
 */
@XmlSchema(namespace = "http://esus.ufsc.br/fichaprocedimentochild")
package br.ufsc.esus.fichaprocedimentochild;

import javax.xml.bind.annotation.XmlSchema;
