/*
 * JAXB registry that creates DadoInstalacaoTransport instances and wraps one as a remetente or
 * originadora element in the dadoinstalacao namespace.
 */
package br.ufsc.esus.dadoinstalacao;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	/**
	 * Both element names use the same namespace and differ only in the local part, so the two
	 * wrappers carry the same type under different tags.
	 */
	private static final QName _Remetente_QNAME = new QName("http://esus.ufsc.br/dadoinstalacao", "remetente");
	private static final QName _Originadora_QNAME = new QName("http://esus.ufsc.br/dadoinstalacao", "originadora");

	public ObjectFactory() {
	}

	public DadoInstalacaoTransport createDadoInstalacaoTransport() {
		return new DadoInstalacaoTransport();
	}

	@XmlElementDecl(namespace = "http://esus.ufsc.br/dadoinstalacao", name = "remetente")
	public JAXBElement<DadoInstalacaoTransport> createRemetente(DadoInstalacaoTransport value) {
		// A null scope makes JAXBElement treat this as a global element declaration.
		return new JAXBElement<DadoInstalacaoTransport>(_Remetente_QNAME, DadoInstalacaoTransport.class, null, value);
	}

	@XmlElementDecl(namespace = "http://esus.ufsc.br/dadoinstalacao", name = "originadora")
	public JAXBElement<DadoInstalacaoTransport> createOriginadora(DadoInstalacaoTransport value) {
		return new JAXBElement<DadoInstalacaoTransport>(_Originadora_QNAME, DadoInstalacaoTransport.class, null, value);
	}

}
