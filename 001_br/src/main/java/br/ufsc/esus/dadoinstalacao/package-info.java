/**
 * Places this package's types and global elements in the dadoinstalacao namespace, written with
 * the prefix ns2.
 */
@XmlSchema(namespace = "http://esus.ufsc.br/dadoinstalacao", xmlns = @XmlNs(namespaceURI = "http://esus.ufsc.br/dadoinstalacao", prefix = "ns2"))
package br.ufsc.esus.dadoinstalacao;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlSchema;
