/*
 * Holds one family row as a JAXB-bound bean with field access, so the plain getters and setters
 * serve only Java callers. All seven fields are wrapper types that start as null and stay null
 * unless they are set or unmarshalled. Null fields are left out when marshalling.
 */
package br.ufsc.esus.familiarow;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the XML element order, and every name must match a field or JAXB context
 * creation fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "familiaRowTransport", propOrder = {
    "dataNascimentoResponsavel",
    "numeroCnsResponsavel",
    "numeroMembrosFamilia",
    "numeroProntuario",
    "rendaFamiliar",
    "resideDesde",
    "stMudanca"
})
public class FamiliaRowTransport {

    // The date and income values are Long wrappers with no unit or range check here, so whatever
    // number is set is written as is.
    protected Long dataNascimentoResponsavel;
    protected String numeroCnsResponsavel;
    protected Integer numeroMembrosFamilia;
    protected String numeroProntuario;
    protected Long rendaFamiliar;
    protected Long resideDesde;
    protected Boolean stMudanca;

    public Long getDataNascimentoResponsavel() {
        return dataNascimentoResponsavel;
    }

    public void setDataNascimentoResponsavel(Long value) {
        this.dataNascimentoResponsavel = value;
    }

    public String getNumeroCnsResponsavel() {
        return numeroCnsResponsavel;
    }

    public void setNumeroCnsResponsavel(String value) {
        this.numeroCnsResponsavel = value;
    }

    public Integer getNumeroMembrosFamilia() {
        return numeroMembrosFamilia;
    }

    public void setNumeroMembrosFamilia(Integer value) {
        this.numeroMembrosFamilia = value;
    }

    public String getNumeroProntuario() {
        return numeroProntuario;
    }

    public void setNumeroProntuario(String value) {
        this.numeroProntuario = value;
    }

    public Long getRendaFamiliar() {
        return rendaFamiliar;
    }

    public void setRendaFamiliar(Long value) {
        this.rendaFamiliar = value;
    }

    public Long getResideDesde() {
        return resideDesde;
    }

    public void setResideDesde(Long value) {
        this.resideDesde = value;
    }

    // Returns the Boolean wrapper, which is null when the element was absent; unboxing it then
    // throws NullPointerException.
    public Boolean isStMudanca() {
        return stMudanca;
    }

    public void setStMudanca(Boolean value) {
        this.stMudanca = value;
    }

}
