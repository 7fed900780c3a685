/**
 * Places this package's XML types under one schema namespace for JAXB binding.
 */
@XmlSchema(namespace = "http://esus.ufsc.br/participanterowitem")
package br.ufsc.esus.participanterowitem;

import javax.xml.bind.annotation.XmlSchema;
