/*
 * Holds one home-care visit entry as a JAXB-bound bean with field access. Scalar fields use
 * wrapper types and plain accessors, and coded fields such as turno and sexo are raw Long numbers
 * with no check on their range. The three list fields have no setters. Each list getter creates an
 * empty ArrayList on its first call and returns the live list, so callers fill it through the
 * returned reference.
 */
package br.ufsc.esus.fichaatendimentodomiciliarchild;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order follows propOrder, and each listed name must match a field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fichaAtendimentoDomiciliarChildTransport", propOrder = {
    "turno",
    "cnsCidadao",
    "dataNascimento",
    "sexo",
    "localAtendimento",
    "atencaoDomiciliarModalidade",
    "tipoAtendimento",
    "condicoesAvaliadas",
    "cid",
    "ciap",
    "procedimentos",
    "outrosProcedimentos",
    "condutaDesfecho"
})
public class FichaAtendimentoDomiciliarChildTransport {

    protected Long turno;
    protected String cnsCidadao;
    protected Long dataNascimento;
    protected Long sexo;
    protected Long localAtendimento;
    protected Long atencaoDomiciliarModalidade;
    protected Long tipoAtendimento;
    // Each Long in the list is marshalled as its own repeated condicoesAvaliadas element, and type
    // = Long.class names the item type for JAXB.
    @XmlElement(type = Long.class)
    protected List<Long> condicoesAvaliadas;
    protected String cid;
    protected String ciap;
    // Like condicoesAvaliadas, these lists map to repeated elements, one per entry, with no
    // wrapper element around them.
    protected List<String> procedimentos;
    protected List<String> outrosProcedimentos;
    protected Long condutaDesfecho;

    public Long getTurno() {
        return turno;
    }

    public void setTurno(Long value) {
        this.turno = value;
    }

    public String getCnsCidadao() {
        return cnsCidadao;
    }

    public void setCnsCidadao(String value) {
        this.cnsCidadao = value;
    }

    public Long getDataNascimento() {
        return dataNascimento;
    }

    public void setDataNascimento(Long value) {
        this.dataNascimento = value;
    }

    public Long getSexo() {
        return sexo;
    }

    public void setSexo(Long value) {
        this.sexo = value;
    }

    public Long getLocalAtendimento() {
        return localAtendimento;
    }

    public void setLocalAtendimento(Long value) {
        this.localAtendimento = value;
    }

    public Long getAtencaoDomiciliarModalidade() {
        return atencaoDomiciliarModalidade;
    }

    public void setAtencaoDomiciliarModalidade(Long value) {
        this.atencaoDomiciliarModalidade = value;
    }

    public Long getTipoAtendimento() {
        return tipoAtendimento;
    }

    public void setTipoAtendimento(Long value) {
        this.tipoAtendimento = value;
    }

    // Creates the list lazily so callers never get null. There is no setter, so entries are added
    // or cleared on the returned list. An empty list writes no elements, so it marshals the same
    // as an unset one.
    public List<Long> getCondicoesAvaliadas() {
        if (condicoesAvaliadas == null) {
            condicoesAvaliadas = new ArrayList<>();
        }
        return this.condicoesAvaliadas;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String value) {
        this.cid = value;
    }

    public String getCiap() {
        return ciap;
    }

    public void setCiap(String value) {
        this.ciap = value;
    }

    // Uses the same lazy creation as getCondicoesAvaliadas: the first call on an unset field makes
    // an empty list, and later calls return that list.
    public List<String> getProcedimentos() {
        if (procedimentos == null) {
            procedimentos = new ArrayList<>();
        }
        return this.procedimentos;
    }

    public List<String> getOutrosProcedimentos() {
        if (outrosProcedimentos == null) {
            outrosProcedimentos = new ArrayList<>();
        }
        return this.outrosProcedimentos;
    }

    public Long getCondutaDesfecho() {
        return condutaDesfecho;
    }

    public void setCondutaDesfecho(Long value) {
        this.condutaDesfecho = value;
    }

}
