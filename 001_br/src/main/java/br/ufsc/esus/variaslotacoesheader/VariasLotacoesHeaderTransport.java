/*
 * Holds a header with two lotacao blocks, lotacaoFormPrincipal and
 * lotacaoFormAtendimentoCompartilhado, each a nested LotacaoHeaderTransport written as a child
 * element, plus dataAtendimento and codigoIbgeMunicipio. JAXB accesses the fields directly and
 * writes them in propOrder sequence. The setters store the references they receive as they are.
 */
package br.ufsc.esus.variaslotacoesheader;

import br.ufsc.esus.lotacaoheader.LotacaoHeaderTransport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "variasLotacoesHeaderTransport", propOrder = {
    "lotacaoFormPrincipal",
    "lotacaoFormAtendimentoCompartilhado",
    "dataAtendimento",
    "codigoIbgeMunicipio"
})
public class VariasLotacoesHeaderTransport {

    // Either nested block may be null on its own; JAXB then leaves that child element out of the
    // XML.
    protected LotacaoHeaderTransport lotacaoFormPrincipal;
    protected LotacaoHeaderTransport lotacaoFormAtendimentoCompartilhado;
    // A boxed Long keeps an unset value null rather than zero.
    protected Long dataAtendimento;
    protected String codigoIbgeMunicipio;

    public LotacaoHeaderTransport getLotacaoFormPrincipal() {
        return lotacaoFormPrincipal;
    }

    public void setLotacaoFormPrincipal(LotacaoHeaderTransport value) {
        this.lotacaoFormPrincipal = value;
    }

    public LotacaoHeaderTransport getLotacaoFormAtendimentoCompartilhado() {
        return lotacaoFormAtendimentoCompartilhado;
    }

    public void setLotacaoFormAtendimentoCompartilhado(LotacaoHeaderTransport value) {
        this.lotacaoFormAtendimentoCompartilhado = value;
    }

    public Long getDataAtendimento() {
        return dataAtendimento;
    }

    public void setDataAtendimento(Long value) {
        this.dataAtendimento = value;
    }

    public String getCodigoIbgeMunicipio() {
        return codigoIbgeMunicipio;
    }

    public void setCodigoIbgeMunicipio(String value) {
        this.codigoIbgeMunicipio = value;
    }

}
