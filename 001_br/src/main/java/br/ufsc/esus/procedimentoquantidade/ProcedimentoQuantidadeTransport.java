/*
 * Pairs a procedure code with a quantity for XML binding, with JAXB reading and writing the two
 * fields in that order.
 */
package br.ufsc.esus.procedimentoquantidade;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "procedimentoQuantidadeTransport", propOrder = {
    "coMsProcedimento",
    "quantidade"
})
public class ProcedimentoQuantidadeTransport {

    protected String coMsProcedimento;
    // A boxed Integer, so an unset quantity stays null and is left out of the XML rather than
    // written as zero.
    protected Integer quantidade;

    public String getCoMsProcedimento() {
        return coMsProcedimento;
    }

    public void setCoMsProcedimento(String value) {
        this.coMsProcedimento = value;
    }

    public Integer getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Integer value) {
        this.quantidade = value;
    }

}
