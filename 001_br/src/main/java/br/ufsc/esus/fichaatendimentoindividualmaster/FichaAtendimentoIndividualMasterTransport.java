/*
 * Wraps a batch of individual-care records under one header and a form identifier for XML
 * exchange. The header object is marshalled first, then the child records, then tpCdsOrigem and
 * finally uuidFicha. The list has no setter, so callers add records to the list returned by
 * getAtendimentosIndividuais.
 */
package br.ufsc.esus.fichaatendimentoindividualmaster;

import br.ufsc.esus.fichaatendimentoindividualchild.FichaAtendimentoIndividualChildTransport;
import br.ufsc.esus.variaslotacoesheader.VariasLotacoesHeaderTransport;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fichaAtendimentoIndividualMasterTransport", propOrder = {
    "headerTransport",
    "atendimentosIndividuais",
    "tpCdsOrigem",
    "uuidFicha"
}, namespace = "http://esus.ufsc.br/fichaatendimentoindividualmaster")
public class FichaAtendimentoIndividualMasterTransport {

    protected VariasLotacoesHeaderTransport headerTransport;
    protected List<FichaAtendimentoIndividualChildTransport> atendimentosIndividuais;
    protected Integer tpCdsOrigem;

    // required = true marks uuidFicha as a mandatory element in a generated schema, but the setter
    // accepts null without any check.
    @XmlElement(required = true)
    protected String uuidFicha;

    public VariasLotacoesHeaderTransport getHeaderTransport() {
        return headerTransport;
    }

    public void setHeaderTransport(VariasLotacoesHeaderTransport value) {
        this.headerTransport = value;
    }

    // Creates the list on first call and returns that same instance afterwards, so the records
    // added to it are the ones marshalled.
    public List<FichaAtendimentoIndividualChildTransport> getAtendimentosIndividuais() {
        if (atendimentosIndividuais == null) {
            atendimentosIndividuais = new ArrayList<>();
        }
        return atendimentosIndividuais;

    }

    public Integer getTpCdsOrigem() {
        return tpCdsOrigem;
    }

    public void setTpCdsOrigem(Integer value) {
        this.tpCdsOrigem = value;
    }

    public String getUuidFicha() {
        return uuidFicha;
    }

    public void setUuidFicha(String value) {
        this.uuidFicha = value;
    }

}
