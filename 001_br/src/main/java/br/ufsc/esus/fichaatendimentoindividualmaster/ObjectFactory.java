/*
 * Registers the master transport with JAXB and supplies the JAXBElement wrapper needed to marshal
 * it as a document root, because the class has no root-element annotation.
 */
package br.ufsc.esus.fichaatendimentoindividualmaster;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * The qualified element name for that root wrapper, in the same namespace as the type and the
     * package.
     */
    private static final QName _FichaAtendimentoIndividualMasterTransport_QNAME = new QName("http://esus.ufsc.br/fichaatendimentoindividualmaster", "fichaAtendimentoIndividualMasterTransport");

    public ObjectFactory() {
    }

    public FichaAtendimentoIndividualMasterTransport createFichaAtendimentoIndividualMasterTransport() {
        return new FichaAtendimentoIndividualMasterTransport();
    }

    /**
     * The null scope argument makes this a global element, so the wrapped object can be marshalled
     * or unmarshalled as the top-level element.
     */
    @XmlElementDecl(namespace = "http://esus.ufsc.br/fichaatendimentoindividualmaster", name = "fichaAtendimentoIndividualMasterTransport")
    public JAXBElement<FichaAtendimentoIndividualMasterTransport> createFichaAtendimentoIndividualMasterTransport(FichaAtendimentoIndividualMasterTransport value) {
        return new JAXBElement<FichaAtendimentoIndividualMasterTransport>(_FichaAtendimentoIndividualMasterTransport_QNAME, FichaAtendimentoIndividualMasterTransport.class, null, value);
    }

}
