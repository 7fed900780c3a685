/*
 * Records a citizen's departure from the register for XML binding: a reason code, a death date and
 * a death certificate number. All three are optional and stored without validation.
 */
package br.ufsc.esus.saidacidadaocadastro;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "saidaCidadaoCadastroTransport", propOrder = {
    "motivoSaidaCidadao",
    "dataObito",
    "numeroDO"
})
public class SaidaCidadaoCadastroTransport {

    protected Long motivoSaidaCidadao;
    // The death date is a Long rather than a date type, so it is marshalled as a plain number.
    protected Long dataObito;
    protected String numeroDO;

    public Long getMotivoSaidaCidadao() {
        return motivoSaidaCidadao;
    }

    public void setMotivoSaidaCidadao(Long value) {
        this.motivoSaidaCidadao = value;
    }

    public Long getDataObito() {
        return dataObito;
    }

    public void setDataObito(Long value) {
        this.dataObito = value;
    }

    public String getNumeroDO() {
        return numeroDO;
    }

    public void setNumeroDO(String value) {
        this.numeroDO = value;
    }

}
