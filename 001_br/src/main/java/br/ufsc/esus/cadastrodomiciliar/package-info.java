/**
 * Binds this package's JAXB classes to the cadastrodomiciliar namespace, qualifies attributes, and
 * suggests ns4 as the prefix when marshalling.
 */
@XmlSchema(namespace = "http://esus.ufsc.br/cadastrodomiciliar", attributeFormDefault = XmlNsForm.QUALIFIED, xmlns = @XmlNs(namespaceURI = "http://esus.ufsc.br/cadastrodomiciliar", prefix = "ns4"))
package br.ufsc.esus.cadastrodomiciliar;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
