/**
 * Sets the master package namespace, qualifies attributes and asks marshallers to bind that
 * namespace to the prefix ns4.
 */
@XmlSchema(namespace = "http://esus.ufsc.br/fichaatendimentoindividualmaster", attributeFormDefault = XmlNsForm.QUALIFIED, xmlns = @XmlNs(namespaceURI = "http://esus.ufsc.br/fichaatendimentoindividualmaster", prefix = "ns4"))
package br.ufsc.esus.fichaatendimentoindividualmaster;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
