/**
 * Binds this package's JAXB classes to the cadastroindividual namespace, qualifies attributes, and
 * suggests ns4 as the prefix when marshalling.
 */
@XmlSchema(namespace = "http://esus.ufsc.br/cadastroindividual", attributeFormDefault = XmlNsForm.QUALIFIED, xmlns = @XmlNs(namespaceURI = "http://esus.ufsc.br/cadastroindividual", prefix = "ns4"))
package br.ufsc.esus.cadastroindividual;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
