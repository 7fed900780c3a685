/*
 * Binds one team member of the CNES XML: three attributes, read by field access, each kept as raw
 * text and left null when the attribute is absent.
 */
package br.com.ralronex.websaude.integracao.cnes.backend.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * Profissional de uma equipe.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ProfissionalEquipe {

    @XmlAttribute(name = "PROF_ID")
    public String profId;
    @XmlAttribute(name = "MICROAREA")
    public String microarea;
    @XmlAttribute(name = "DT_DESLIGAMENTO")
    public String dtDesligamento;
}
