package br.ufsc.esus.fichaatividadecoletiva;

import br.ufsc.esus.participanterowitem.ParticipanteRowItemTransport;
import br.ufsc.esus.profissionalcborowitem.ProfissionalCboRowItemTransport;
import br.ufsc.esus.unicalotacaoheader.UnicaLotacaoHeaderTransport;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB binds the fields themselves, not the accessors, so a field's name is its
 * element name. propOrder fixes output order and must list every bound field. An unlisted field,
 * or a listed name with no field, makes JAXBContext creation fail. Moving a name in this list
 * changes where its element appears in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fichaAtividadeColetivaTransport", propOrder = {
    "uuidFicha",
    "outraLocalidade",
    "inep",
    "numParticipantes",
    "numAvaliacoesAlteradas",
    "profissionais",
    "atividadeTipo",
    "temasParaReuniao",
    "publicoAlvo",
    "participantes",
    "tbCdsOrigem",
    "cnesLocalAtividade",
    "procedimento",
    "turno",
    "pseEducacao",
    "pseSaude",
    "headerTransport",
    "temasParaSaude",
    "praticasEmSaude"
})
public class FichaAtividadeColetivaTransport {

    // Required only in the schema sense. setUuidFicha still takes null, and no code here checks it
    // before marshalling.
    @XmlElement(required = true)
    protected String uuidFicha;
    // All scalar fields use wrapper types, so null means the element is omitted rather than
    // written with a default like 0 or false.
    protected String outraLocalidade;
    protected Long inep;
    // Stored exactly as given. Nothing here keeps it in step with the size of the participantes
    // list.
    protected Integer numParticipantes;
    protected Integer numAvaliacoesAlteradas;
    // Stays null until getProfissionais is called or JAXB sets the field during unmarshalling.
    // Null and empty both marshal to no profissionais elements.
    protected List<ProfissionalCboRowItemTransport> profissionais;
    protected Long atividadeTipo;
    // type = Long.class tells JAXB the item type of the list. Each entry becomes one repeated
    // element, written in list order. Duplicates are written as they are.
    @XmlElement(type = Long.class)
    protected List<Long> temasParaReuniao;
    @XmlElement(type = Long.class)
    protected List<Long> publicoAlvo;
    // Same lazy-list rule as profissionais. Only the getter reaches it, and there is no setter to
    // replace the list.
    protected List<ParticipanteRowItemTransport> participantes;
    protected Integer tbCdsOrigem;
    protected String cnesLocalAtividade;
    protected String procedimento;
    protected Long turno;
    // Three states: null omits the element, while false and true are both written out.
    protected Boolean pseEducacao;
    protected Boolean pseSaude;
    // This form uses UnicaLotacaoHeaderTransport, not the VariasLotacoesHeaderTransport of the
    // sibling forms, so a header object of the other type cannot be stored here.
    protected UnicaLotacaoHeaderTransport headerTransport;
    // Listed after headerTransport in propOrder, so these entries are written after the header.
    @XmlElement(type = Long.class)
    protected List<Long> temasParaSaude;
    @XmlElement(type = Long.class)
    protected List<Long> praticasEmSaude;

    /**
     * Obtém o valor da propriedade uuidFicha.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUuidFicha() {
        return uuidFicha;
    }

    /**
     * Define o valor da propriedade uuidFicha.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUuidFicha(String value) {
        this.uuidFicha = value;
    }

    /**
     * Obtém o valor da propriedade outraLocalidade.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOutraLocalidade() {
        return outraLocalidade;
    }

    /**
     * Define o valor da propriedade outraLocalidade.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOutraLocalidade(String value) {
        this.outraLocalidade = value;
    }

    /**
     * Obtém o valor da propriedade inep.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getInep() {
        return inep;
    }

    /**
     * Define o valor da propriedade inep.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setInep(Long value) {
        this.inep = value;
    }

    /**
     * Obtém o valor da propriedade numParticipantes.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getNumParticipantes() {
        return numParticipantes;
    }

    /**
     * Define o valor da propriedade numParticipantes.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setNumParticipantes(Integer value) {
        this.numParticipantes = value;
    }

    /**
     * Obtém o valor da propriedade numAvaliacoesAlteradas.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getNumAvaliacoesAlteradas() {
        return numAvaliacoesAlteradas;
    }

    /**
     * Define o valor da propriedade numAvaliacoesAlteradas.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setNumAvaliacoesAlteradas(Integer value) {
        this.numAvaliacoesAlteradas = value;
    }

    /**
     * Gets the value of the profissionais property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the profissionais property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProfissionais().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ProfissionalCboRowItemTransport }
     * 
     * 
     */
    public List<ProfissionalCboRowItemTransport> getProfissionais() {
        // Creating on first access means the getter never returns null. Callers add items to the
        // returned list directly. A read-only call also turns a null field into an empty list.
        if (profissionais == null) {
            profissionais = new ArrayList<ProfissionalCboRowItemTransport>();
        }
        return this.profissionais;
    }

    /**
     * Obtém o valor da propriedade atividadeTipo.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getAtividadeTipo() {
        return atividadeTipo;
    }

    /**
     * Define o valor da propriedade atividadeTipo.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setAtividadeTipo(Long value) {
        this.atividadeTipo = value;
    }

    /**
     * Gets the value of the temasParaReuniao property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the temasParaReuniao property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTemasParaReuniao().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Long }
     * 
     * 
     */
    public List<Long> getTemasParaReuniao() {
        // Same lazy creation as getProfissionais. The returned list is the field itself, so
        // clearing it clears the form's data.
        if (temasParaReuniao == null) {
            temasParaReuniao = new ArrayList<Long>();
        }
        return this.temasParaReuniao;
    }

    /**
     * Gets the value of the publicoAlvo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the publicoAlvo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPublicoAlvo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Long }
     * 
     * 
     */
    public List<Long> getPublicoAlvo() {
        // Same lazy creation. Items added here are marshalled in the order they were added.
        if (publicoAlvo == null) {
            publicoAlvo = new ArrayList<Long>();
        }
        return this.publicoAlvo;
    }

    /**
     * Gets the value of the participantes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the participantes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getParticipantes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ParticipanteRowItemTransport }
     * 
     * 
     */
    public List<ParticipanteRowItemTransport> getParticipantes() {
        // Same lazy creation. Adding entries here does not update numParticipantes.
        if (participantes == null) {
            participantes = new ArrayList<ParticipanteRowItemTransport>();
        }
        return this.participantes;
    }

    /**
     * Obtém o valor da propriedade tbCdsOrigem.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTbCdsOrigem() {
        return tbCdsOrigem;
    }

    /**
     * Define o valor da propriedade tbCdsOrigem.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTbCdsOrigem(Integer value) {
        this.tbCdsOrigem = value;
    }

    /**
     * Obtém o valor da propriedade cnesLocalAtividade.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCnesLocalAtividade() {
        return cnesLocalAtividade;
    }

    /**
     * Define o valor da propriedade cnesLocalAtividade.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCnesLocalAtividade(String value) {
        this.cnesLocalAtividade = value;
    }

    /**
     * Obtém o valor da propriedade procedimento.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProcedimento() {
        return procedimento;
    }

    /**
     * Define o valor da propriedade procedimento.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProcedimento(String value) {
        this.procedimento = value;
    }

    /**
     * Obtém o valor da propriedade turno.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getTurno() {
        return turno;
    }

    /**
     * Define o valor da propriedade turno.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setTurno(Long value) {
        this.turno = value;
    }

    /**
     * Obtém o valor da propriedade pseEducacao.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getPseEducacao() {
        return pseEducacao;
    }

    /**
     * Define o valor da propriedade pseEducacao.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setPseEducacao(Boolean value) {
        this.pseEducacao = value;
    }

    /**
     * Obtém o valor da propriedade pseSaude.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getPseSaude() {
        return pseSaude;
    }

    /**
     * Define o valor da propriedade pseSaude.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setPseSaude(Boolean value) {
        this.pseSaude = value;
    }

    /**
     * Obtém o valor da propriedade headerTransport.
     * 
     * @return
     *     possible object is
     *     {@link UnicaLotacaoHeaderTransport }
     *     
     */
    public UnicaLotacaoHeaderTransport getHeaderTransport() {
        return headerTransport;
    }

    /**
     * Define o valor da propriedade headerTransport.
     * 
     * @param value
     *     allowed object is
     *     {@link UnicaLotacaoHeaderTransport }
     *     
     */
    public void setHeaderTransport(UnicaLotacaoHeaderTransport value) {
        // Stores the reference as given. Later changes to the passed header object show up in this
        // form.
        this.headerTransport = value;
    }

    /**
     * Gets the value of the temasParaSaude property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the temasParaSaude property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTemasParaSaude().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Long }
     * 
     * 
     */
    public List<Long> getTemasParaSaude() {
        if (temasParaSaude == null) {
            temasParaSaude = new ArrayList<Long>();
        }
        return this.temasParaSaude;
    }

    /**
     * Gets the value of the praticasEmSaude property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the praticasEmSaude property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPraticasEmSaude().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Long }
     * 
     * 
     */
    public List<Long> getPraticasEmSaude() {
        if (praticasEmSaude == null) {
            praticasEmSaude = new ArrayList<Long>();
        }
        return this.praticasEmSaude;
    }

}
