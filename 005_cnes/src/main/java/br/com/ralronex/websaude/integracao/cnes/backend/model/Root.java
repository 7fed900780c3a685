/*
 * JAXB starts here: the ROOT element maps to this class, and each ESTABELECIMENTO child becomes
 * one Estabelecimento in a list that starts empty, so a file without establishments gives no null.
 */
package br.com.ralronex.websaude.integracao.cnes.backend.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Raiz do XML do CNES.
 */
@XmlRootElement(name = "ROOT")
@XmlAccessorType(XmlAccessType.FIELD)
public class Root {

    @XmlElement(name = "ESTABELECIMENTO")
    public List<Estabelecimento> estabelecimentos = new ArrayList<>();
}
