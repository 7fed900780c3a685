/**
 * Binds this package to the fichaatendimentodomiciliarmaster namespace, asks the marshaller to use
 * the prefix ns4 for it, and qualifies attributes.
 */
@XmlSchema(namespace = "http://esus.ufsc.br/fichaatendimentodomiciliarmaster", attributeFormDefault = XmlNsForm.QUALIFIED, xmlns = @XmlNs(namespaceURI = "http://esus.ufsc.br/fichaatendimentodomiciliarmaster", prefix = "ns4"))
package br.ufsc.esus.fichaatendimentodomiciliarmaster;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
