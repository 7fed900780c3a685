/*
 * Binds one link of a professional, its COD_CBO, CONSELHOID and N_REGISTRO attributes, as raw text
 * by field access; an absent attribute leaves its field null.
 */
package br.com.ralronex.websaude.integracao.cnes.backend.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * Vínculo (CBO e conselho) de um profissional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class VinculoProfissional {

    @XmlAttribute(name = "COD_CBO")
    public String codCbo;
    @XmlAttribute(name = "CONSELHOID")
    public String conselhoid;
    @XmlAttribute(name = "N_REGISTRO")
    public String nRegistro;
}
