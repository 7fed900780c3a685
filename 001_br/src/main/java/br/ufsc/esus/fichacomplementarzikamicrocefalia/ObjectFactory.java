package br.ufsc.esus.fichacomplementarzikamicrocefalia;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private final static QName _FichaComplementarZikaMicrocefaliaTransport_QNAME = new QName("http://esus.ufsc.br/fichacomplementarzikamicrocefalia",
			"fichaComplementarZikaMicrocefaliaTransport");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * br.ufsc.esus.fichacomplementarzikamicrocefalia
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link FichaComplementarZikaMicrocefaliaTransport }
	 * 
	 */
	public FichaComplementarZikaMicrocefaliaTransport createFichaComplementarZikaMicrocefaliaTransport() {
		return new FichaComplementarZikaMicrocefaliaTransport();
	}

	/**
	 * Create an instance of
	 * {@link JAXBElement }{@code <}{@link FichaComplementarZikaMicrocefaliaTransport }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://esus.ufsc.br/fichacomplementarzikamicrocefalia", name = "fichaComplementarZikaMicrocefaliaTransport")
	public JAXBElement<FichaComplementarZikaMicrocefaliaTransport> createFichaComplementarZikaMicrocefaliaTransport(FichaComplementarZikaMicrocefaliaTransport value) {
		// The transport class has no @XmlRootElement, so it must be wrapped here to be marshalled
		// as a document root. The null scope makes it a global element.
		return new JAXBElement<FichaComplementarZikaMicrocefaliaTransport>(_FichaComplementarZikaMicrocefaliaTransport_QNAME,
				FichaComplementarZikaMicrocefaliaTransport.class, null, value);
	}

}
