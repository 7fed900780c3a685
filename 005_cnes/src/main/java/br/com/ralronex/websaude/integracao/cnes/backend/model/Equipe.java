/*
 * Maps one team element of the CNES XML by field through JAXB. Its attributes stay as strings, a
 * missing attribute leaves null, and its PROFISSIONAL_EQUIPE children fill a list.
 */
package br.com.ralronex.websaude.integracao.cnes.backend.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * Equipe de um estabelecimento.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Equipe {

    @XmlAttribute(name = "CO_EQUIPE")
    public String coEquipe;
    @XmlAttribute(name = "TP_EQUIPE")
    public String tpEquipe;
    @XmlAttribute(name = "DS_AREA")
    public String dsArea;
    @XmlAttribute(name = "COD_AREA")
    public String codArea;
    @XmlAttribute(name = "DT_DESATIVACAO")
    public String dtDesativacao;

    /**
     * Starts empty, so a team with no professional elements gives an empty list rather than null.
     */
    @XmlElement(name = "PROFISSIONAL_EQUIPE")
    public List<ProfissionalEquipe> profissionaisEquipe = new ArrayList<>();
}
