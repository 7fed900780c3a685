package br.ufsc.esus.emsituacaoderua;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB reads and writes the fields directly and bypasses the getters. Code in
 * this class should therefore use the list getters rather than the list fields, which can still be
 * null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "emSituacaoDeRuaTransport",
        propOrder = {
                "grauParentescoFamiliarFrequentado",
                "higienePessoalSituacaoRua",
                "origemAlimentoSituacaoRua",
                "outraInstituicaoQueAcompanha",
                "quantidadeAlimentacoesAoDiaSituacaoRua",
                "statusAcompanhadoPorOutraInstituicao",
                "statusPossuiReferenciaFamiliar",
                "statusRecebeBeneficio", "statusSituacaoRua",
                "statusTemAcessoHigienePessoalSituacaoRua",
                "statusVisitaFamiliarFrequentemente",
                "tempoSituacaoRua"
        })
public class EmSituacaoDeRuaTransport {

    protected String grauParentescoFamiliarFrequentado;
    // type = Long.class gives the item type of the list. Without @XmlList, each item is written as
    // its own repeated higienePessoalSituacaoRua element.
    @XmlElement(
            type = Long.class)
    protected List<Long> higienePessoalSituacaoRua;
    @XmlElement(
            type = Long.class)
    protected List<Long> origemAlimentoSituacaoRua;
    protected String outraInstituicaoQueAcompanha;
    // Wrapper types are used throughout, so an unset value stays null and is left out of the XML
    // instead of being written as 0 or false.
    protected Long quantidadeAlimentacoesAoDiaSituacaoRua;
    protected Boolean statusAcompanhadoPorOutraInstituicao;
    protected Boolean statusPossuiReferenciaFamiliar;
    protected Boolean statusRecebeBeneficio;
    protected Boolean statusSituacaoRua;
    protected Boolean statusTemAcessoHigienePessoalSituacaoRua;
    protected Boolean statusVisitaFamiliarFrequentemente;
    protected Long tempoSituacaoRua;

    /**
     * Gets the value of the grauParentescoFamiliarFrequentado property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    public String getGrauParentescoFamiliarFrequentado() {
        return grauParentescoFamiliarFrequentado;
    }

    /**
     * Sets the value of the grauParentescoFamiliarFrequentado property.
     *
     * @param value
     * allowed object is
     * {@link String }
     */
    public void setGrauParentescoFamiliarFrequentado(String value) {
        this.grauParentescoFamiliarFrequentado = value;
    }

    /**
     * Gets the value of the higienePessoalSituacaoRua property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the higienePessoalSituacaoRua property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHigienePessoalSituacaoRua().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Long }
     */
    public List<Long> getHigienePessoalSituacaoRua() {
        // Created on first access, so this getter never returns null. An empty list writes no
        // elements, so after a round trip an empty list and an absent one read back the same.
        if (higienePessoalSituacaoRua == null) {
            higienePessoalSituacaoRua = new ArrayList<Long>();
        }
        return this.higienePessoalSituacaoRua;
    }

    /**
     * Gets the value of the origemAlimentoSituacaoRua property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the origemAlimentoSituacaoRua property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOrigemAlimentoSituacaoRua().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Long }
     */
    public List<Long> getOrigemAlimentoSituacaoRua() {
        // Same lazy creation as higienePessoalSituacaoRua: never returns null, and the returned
        // list is the live field itself.
        if (origemAlimentoSituacaoRua == null) {
            origemAlimentoSituacaoRua = new ArrayList<Long>();
        }
        return this.origemAlimentoSituacaoRua;
    }

    /**
     * Gets the value of the outraInstituicaoQueAcompanha property.
     *
     * @return
     * possible object is
     * {@link String }
     */
    public String getOutraInstituicaoQueAcompanha() {
        return outraInstituicaoQueAcompanha;
    }

    /**
     * Sets the value of the outraInstituicaoQueAcompanha property.
     *
     * @param value
     * allowed object is
     * {@link String }
     */
    public void setOutraInstituicaoQueAcompanha(String value) {
        this.outraInstituicaoQueAcompanha = value;
    }

    /**
     * Gets the value of the quantidadeAlimentacoesAoDiaSituacaoRua property.
     *
     * @return
     * possible object is
     * {@link Long }
     */
    public Long getQuantidadeAlimentacoesAoDiaSituacaoRua() {
        return quantidadeAlimentacoesAoDiaSituacaoRua;
    }

    /**
     * Sets the value of the quantidadeAlimentacoesAoDiaSituacaoRua property.
     *
     * @param value
     * allowed object is
     * {@link Long }
     */
    public void setQuantidadeAlimentacoesAoDiaSituacaoRua(Long value) {
        this.quantidadeAlimentacoesAoDiaSituacaoRua = value;
    }

    /**
     * Gets the value of the statusAcompanhadoPorOutraInstituicao property.
     *
     * @return
     * possible object is
     * {@link Boolean }
     */
    public Boolean isStatusAcompanhadoPorOutraInstituicao() {
        // Returns null when unset, so unboxing the result straight into a boolean throws
        // NullPointerException. The same applies to every Boolean getter below.
        return statusAcompanhadoPorOutraInstituicao;
    }

    /**
     * Sets the value of the statusAcompanhadoPorOutraInstituicao property.
     *
     * @param value
     * allowed object is
     * {@link Boolean }
     */
    public void setStatusAcompanhadoPorOutraInstituicao(Boolean value) {
        this.statusAcompanhadoPorOutraInstituicao = value;
    }

    /**
     * Gets the value of the statusPossuiReferenciaFamiliar property.
     *
     * @return
     * possible object is
     * {@link Boolean }
     */
    public Boolean isStatusPossuiReferenciaFamiliar() {
        return statusPossuiReferenciaFamiliar;
    }

    /**
     * Sets the value of the statusPossuiReferenciaFamiliar property.
     *
     * @param value
     * allowed object is
     * {@link Boolean }
     */
    public void setStatusPossuiReferenciaFamiliar(Boolean value) {
        this.statusPossuiReferenciaFamiliar = value;
    }

    /**
     * Gets the value of the statusRecebeBeneficio property.
     *
     * @return
     * possible object is
     * {@link Boolean }
     */
    public Boolean isStatusRecebeBeneficio() {
        return statusRecebeBeneficio;
    }

    /**
     * Sets the value of the statusRecebeBeneficio property.
     *
     * @param value
     * allowed object is
     * {@link Boolean }
     */
    public void setStatusRecebeBeneficio(Boolean value) {
        this.statusRecebeBeneficio = value;
    }

    /**
     * Gets the value of the statusSituacaoRua property.
     *
     * @return
     * possible object is
     * {@link Boolean }
     */
    public Boolean isStatusSituacaoRua() {
        return statusSituacaoRua;
    }

    /**
     * Sets the value of the statusSituacaoRua property.
     *
     * @param value
     * allowed object is
     * {@link Boolean }
     */
    public void setStatusSituacaoRua(Boolean value) {
        this.statusSituacaoRua = value;
    }

    /**
     * Gets the value of the statusTemAcessoHigienePessoalSituacaoRua property.
     *
     * @return
     * possible object is
     * {@link Boolean }
     */
    public Boolean isStatusTemAcessoHigienePessoalSituacaoRua() {
        return statusTemAcessoHigienePessoalSituacaoRua;
    }

    /**
     * Sets the value of the statusTemAcessoHigienePessoalSituacaoRua property.
     *
     * @param value
     * allowed object is
     * {@link Boolean }
     */
    public void setStatusTemAcessoHigienePessoalSituacaoRua(Boolean value) {
        this.statusTemAcessoHigienePessoalSituacaoRua = value;
    }

    /**
     * Gets the value of the statusVisitaFamiliarFrequentemente property.
     *
     * @return
     * possible object is
     * {@link Boolean }
     */
    public Boolean isStatusVisitaFamiliarFrequentemente() {
        return statusVisitaFamiliarFrequentemente;
    }

    /**
     * Sets the value of the statusVisitaFamiliarFrequentemente property.
     *
     * @param value
     * allowed object is
     * {@link Boolean }
     */
    public void setStatusVisitaFamiliarFrequentemente(Boolean value) {
        this.statusVisitaFamiliarFrequentemente = value;
    }

    /**
     * Gets the value of the tempoSituacaoRua property.
     *
     * @return
     * possible object is
     * {@link Long }
     */
    public Long getTempoSituacaoRua() {
        return tempoSituacaoRua;
    }

    /**
     * Sets the value of the tempoSituacaoRua property.
     *
     * @param value
     * allowed object is
     * {@link Long }
     */
    public void setTempoSituacaoRua(Long value) {
        this.tempoSituacaoRua = value;
    }

}
