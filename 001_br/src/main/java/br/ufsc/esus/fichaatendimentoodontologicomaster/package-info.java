/**
 * Puts this package's JAXB classes in the fichaatendimentoodontologicomaster namespace, qualifies
 * their attributes with it and declares ns4 as its prefix.
 */
@XmlSchema(namespace = "http://esus.ufsc.br/fichaatendimentoodontologicomaster", attributeFormDefault = XmlNsForm.QUALIFIED, xmlns = @XmlNs(namespaceURI = "http://esus.ufsc.br/fichaatendimentoodontologicomaster", prefix = "ns4"))
package br.ufsc.esus.fichaatendimentoodontologicomaster;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
