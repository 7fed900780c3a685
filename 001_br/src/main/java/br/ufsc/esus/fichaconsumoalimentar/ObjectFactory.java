package br.ufsc.esus.fichaconsumoalimentar;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private final static QName _FichaConsumoAlimentarTransport_QNAME = new QName("http://esus.ufsc.br/fichaconsumoalimentar", "fichaConsumoAlimentarTransport");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: br.ufsc.esus.fichaconsumoalimentar
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link FichaConsumoAlimentarTransport }
	 * 
	 */
	public FichaConsumoAlimentarTransport createFichaConsumoAlimentarTransport() {
		return new FichaConsumoAlimentarTransport();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link FichaConsumoAlimentarTransport }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://esus.ufsc.br/fichaconsumoalimentar", name = "fichaConsumoAlimentarTransport")
	public JAXBElement<FichaConsumoAlimentarTransport> createFichaConsumoAlimentarTransport(FichaConsumoAlimentarTransport value) {
		// There is no @XmlRootElement on the transport, so this wrapper is needed to marshal it as
		// a document root. The null scope makes it a global element.
		return new JAXBElement<FichaConsumoAlimentarTransport>(_FichaConsumoAlimentarTransport_QNAME,
				FichaConsumoAlimentarTransport.class, null, value);
	}

}
