/*
 * Holds one individual-care record as a JAXB-bound bean, which the master transport nests in its
 * list of records. The XML binding reads and writes the fields directly, so propOrder sets the
 * element order and the accessors play no part in it. Scalar fields are nullable wrappers with
 * plain getters and setters. Each list field has only a getter that creates an empty list on first
 * call, so callers fill it by adding to the returned list.
 */
package br.ufsc.esus.fichaatendimentoindividualchild;

import br.ufsc.esus.outrossia.OutrosSiaTransport;
import br.ufsc.esus.problemacondicaoavaliacaoai.ProblemaCondicaoAvaliacaoAITransport;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds every non-static, non-transient field, and each one must be named in
 * propOrder or creating the JAXB context fails. Adding or renaming a field therefore means
 * updating this list too. The list order is also the order of the child elements in the XML: for
 * example, numeroProntuario is written before cns.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fichaAtendimentoIndividualChildTransport", propOrder = {
    "numeroProntuario",
    "cns",
    "dataNascimento",
    "localDeAtendimento",
    "sexo",
    "turno",
    "tipoAtendimento",
    "pesoAcompanhamentoNutricional",
    "alturaAcompanhamentoNutricional",
    "aleitamentoMaterno",
    "dumDaGestante",
    "idadeGestacional",
    "atencaoDomiciliarModalidade",
    "problemaCondicaoAvaliada",
    "examesSolicitados",
    "examesAvaliados",
    "outrosSia",
    "vacinaEmDia",
    "ficouEmObservacao",
    "nasfs",
    "condutas",
    "stGravidezPlanejada",
    "nuGestasPrevias",
    "nuPartos",
    "racionalidadeSaude",
    "perimetroCefalico"
})
public class FichaAtendimentoIndividualChildTransport {

    // All fields are boxed types, so an unset value stays null and the marshaller writes no
    // element for it.
    protected String numeroProntuario;
    protected String cns;
    protected Long dataNascimento;
    protected Long localDeAtendimento;
    protected Long sexo;
    protected Long turno;
    protected Long tipoAtendimento;
    protected Double pesoAcompanhamentoNutricional;
    protected Double alturaAcompanhamentoNutricional;
    protected Long aleitamentoMaterno;
    protected Long dumDaGestante;
    protected Integer idadeGestacional;
    protected Long atencaoDomiciliarModalidade;
    // A single nested object, not a list, so each record carries at most one
    // ProblemaCondicaoAvaliacaoAITransport element.
    protected ProblemaCondicaoAvaliacaoAITransport problemaCondicaoAvaliada;
    protected List<String> examesSolicitados;
    protected List<String> examesAvaliados;
    protected List<OutrosSiaTransport> outrosSia;
    protected Boolean vacinaEmDia;
    protected Boolean ficouEmObservacao;

    // Fixes the binding type of each entry as Long, so every value is written as its own repeated
    // nasfs element in list order.
    @XmlElement(type = Long.class)
    protected List<Long> nasfs;

    @XmlElement(type = Long.class)
    protected List<Long> condutas;
    protected Boolean stGravidezPlanejada;
    protected Integer nuGestasPrevias;
    protected Integer nuPartos;
    protected Long racionalidadeSaude;
    protected Double perimetroCefalico;

    public String getNumeroProntuario() {
        return numeroProntuario;
    }

    public void setNumeroProntuario(String value) {
        this.numeroProntuario = value;
    }

    public String getCns() {
        return cns;
    }

    public void setCns(String value) {
        this.cns = value;
    }

    public Long getDataNascimento() {
        return dataNascimento;
    }

    public void setDataNascimento(Long value) {
        this.dataNascimento = value;
    }

    public Long getLocalDeAtendimento() {
        return localDeAtendimento;
    }

    public void setLocalDeAtendimento(Long value) {
        this.localDeAtendimento = value;
    }

    public Long getSexo() {
        return sexo;
    }

    public void setSexo(Long value) {
        this.sexo = value;
    }

    public Long getTurno() {
        return turno;
    }

    public void setTurno(Long value) {
        this.turno = value;
    }

    public Long getTipoAtendimento() {
        return tipoAtendimento;
    }

    public void setTipoAtendimento(Long value) {
        this.tipoAtendimento = value;
    }

    public Double getPesoAcompanhamentoNutricional() {
        return pesoAcompanhamentoNutricional;
    }

    public void setPesoAcompanhamentoNutricional(Double value) {
        this.pesoAcompanhamentoNutricional = value;
    }

    public Double getAlturaAcompanhamentoNutricional() {
        return alturaAcompanhamentoNutricional;
    }

    public void setAlturaAcompanhamentoNutricional(Double value) {
        this.alturaAcompanhamentoNutricional = value;
    }

    public Long getAleitamentoMaterno() {
        return aleitamentoMaterno;
    }

    public void setAleitamentoMaterno(Long value) {
        this.aleitamentoMaterno = value;
    }

    public Long getDumDaGestante() {
        return dumDaGestante;
    }

    public void setDumDaGestante(Long value) {
        this.dumDaGestante = value;
    }

    public Integer getIdadeGestacional() {
        return idadeGestacional;
    }

    public void setIdadeGestacional(Integer value) {
        this.idadeGestacional = value;
    }

    public Long getAtencaoDomiciliarModalidade() {
        return atencaoDomiciliarModalidade;
    }

    public void setAtencaoDomiciliarModalidade(Long value) {
        this.atencaoDomiciliarModalidade = value;
    }

    public ProblemaCondicaoAvaliacaoAITransport getProblemaCondicaoAvaliada() {
        return problemaCondicaoAvaliada;
    }

    public void setProblemaCondicaoAvaliada(ProblemaCondicaoAvaliacaoAITransport value) {
        this.problemaCondicaoAvaliada = value;
    }

    // Returns the live list and creates it when it is null. There is no setter, so adding to this
    // list is the only way to fill it. A list left empty produces no examesSolicitados elements.
    public List<String> getExamesSolicitados() {
        if (examesSolicitados == null) {
            examesSolicitados = new ArrayList<>();
        }
        return examesSolicitados;
    }

    // Uses the same lazy creation as getExamesSolicitados, so calling it just to read still
    // replaces a null field with an empty list.
    public List<String> getExamesAvaliados() {
        if (examesAvaliados == null) {
            examesAvaliados = new ArrayList<>();
        }
        return examesAvaliados;
    }

    // Each OutrosSiaTransport added to the returned list becomes one outrosSia element, in list
    // order.
    public List<OutrosSiaTransport> getOutrosSia() {
        if (outrosSia == null) {
            outrosSia = new ArrayList<>();
        }
        return outrosSia;
    }

    // Returns the Boolean wrapper, so null means unset, and unboxing it into a boolean without a
    // check throws NullPointerException.
    public Boolean isVacinaEmDia() {
        return vacinaEmDia;
    }

    public void setVacinaEmDia(Boolean value) {
        this.vacinaEmDia = value;
    }

    public Boolean isFicouEmObservacao() {
        return ficouEmObservacao;
    }

    public void setFicouEmObservacao(Boolean value) {
        this.ficouEmObservacao = value;
    }

    // The nasfs and condutas lists hold Long codes and follow the same create-on-first-read rule,
    // so an empty list and a never-touched null one marshal the same way, with no elements.
    public List<Long> getNasfs() {
        if (nasfs == null) {
            nasfs = new ArrayList<>();
        }
        return nasfs;
    }

    public List<Long> getCondutas() {
        if (condutas == null) {
            condutas = new ArrayList<>();
        }
        return condutas;
    }

    public Boolean isStGravidezPlanejada() {
        return stGravidezPlanejada;
    }

    public void setStGravidezPlanejada(Boolean value) {
        this.stGravidezPlanejada = value;
    }

    public Integer getNuGestasPrevias() {
        return nuGestasPrevias;
    }

    public void setNuGestasPrevias(Integer value) {
        this.nuGestasPrevias = value;
    }

    public Integer getNuPartos() {
        return nuPartos;
    }

    public void setNuPartos(Integer value) {
        this.nuPartos = value;
    }

    public Long getRacionalidadeSaude() {
        return racionalidadeSaude;
    }

    public void setRacionalidadeSaude(Long value) {
        this.racionalidadeSaude = value;
    }

    public Double getPerimetroCefalico() {
        return perimetroCefalico;
    }

    public void setPerimetroCefalico(Double value) {
        this.perimetroCefalico = value;
    }

}
