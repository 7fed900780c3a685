/**
 * Sets dadotransporte as the package's default namespace with elements and attributes qualified,
 * and maps prefixes ns2 and ns3 to the two namespaces used.
 */
@XmlSchema(namespace = "http://esus.ufsc.br/dadotransporte", elementFormDefault = XmlNsForm.QUALIFIED, attributeFormDefault = XmlNsForm.QUALIFIED, xmlns = {@XmlNs(namespaceURI = "http://esus.ufsc.br/dadoinstalacao", prefix = "ns2"),
        @XmlNs(namespaceURI = "http://esus.ufsc.br/dadotransporte", prefix = "ns3")})
package br.ufsc.esus.dadotransporte;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
