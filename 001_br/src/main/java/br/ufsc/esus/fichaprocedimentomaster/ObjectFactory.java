/*
 * Lets JAXB create the master bean and wrap it as the root element
 * fichaProcedimentoMasterTransport in the master namespace.
 */
package br.ufsc.esus.fichaprocedimentomaster;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
	
	private final static QName _fichaProcedimentoMasterTransport_QNAME = new QName("http://esus.ufsc.br/fichaprocedimentomaster", "fichaProcedimentoMasterTransport");
	
	public ObjectFactory() {
	}
	
	public FichaProcedimentoMasterTransport createFichaProcedimentoMasterTransport() {
		return new FichaProcedimentoMasterTransport();
	}
	
	@XmlElementDecl(namespace = "http://esus.ufsc.br/fichaprocedimentomaster", name = "fichaProcedimentoMasterTransport")
	public JAXBElement<FichaProcedimentoMasterTransport> createFichaProcedimentoMasterTransport(FichaProcedimentoMasterTransport value) {
		return new JAXBElement<FichaProcedimentoMasterTransport>(_fichaProcedimentoMasterTransport_QNAME, FichaProcedimentoMasterTransport.class, null, value);
	}
}
