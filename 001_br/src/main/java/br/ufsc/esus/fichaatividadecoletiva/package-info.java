/**
 * Puts this package's JAXB classes in the fichaatividadecoletiva namespace, qualifies their
 * attributes and declares the ns4 prefix for it.
 */
@XmlSchema(namespace = "http://esus.ufsc.br/fichaatividadecoletiva", attributeFormDefault = XmlNsForm.QUALIFIED, xmlns = @XmlNs(namespaceURI = "http://esus.ufsc.br/fichaatividadecoletiva", prefix = "ns4"))
package br.ufsc.esus.fichaatividadecoletiva;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
