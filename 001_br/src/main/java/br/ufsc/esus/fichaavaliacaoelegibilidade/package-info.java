/**
 * Maps this package's JAXB classes to the fichaavaliacaoelegibilidade namespace, with no prefix or
 * attribute form set.
 */
@XmlSchema(namespace = "http://esus.ufsc.br/fichaavaliacaoelegibilidade")
package br.ufsc.esus.fichaavaliacaoelegibilidade;

import javax.xml.bind.annotation.XmlSchema;
