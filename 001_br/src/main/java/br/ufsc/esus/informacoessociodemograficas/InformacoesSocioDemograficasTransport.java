/*
 * Holds a citizen's sociodemographic answers as a mutable bean that JAXB maps to and from the
 * informacoesSocioDemograficasTransport XML type, reading and writing the fields directly. Scalar
 * answers are nullable Long, String or Boolean fields with plain getters and setters, and a null
 * field yields no element when marshalled. The two multi-valued answers are lists with no setter:
 * their getters create the list on first call and hand back the live instance, so callers fill
 * them by adding to what the getter returns.
 */
package br.ufsc.esus.informacoessociodemograficas;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB bypasses the getters, so the lazy list creation below does not run
 * during marshalling or unmarshalling. propOrder fixes the element order in the XML and must name
 * every mapped field; adding or renaming a field without updating it makes JAXBContext creation
 * fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "informacoesSocioDemograficasTransport", propOrder = {
    "deficienciasCidadao",
    "grauInstrucaoCidadao",
    "ocupacaoCodigoCbo2002",
    "orientacaoSexualCidadao",
    "povoComunidadeTradicional",
    "relacaoParentescoCidadao",
    "situacaoMercadoTrabalhoCidadao",
    "statusDesejaInformarOrientacaoSexual",
    "statusFrequentaBenzedeira",
    "statusFrequentaEscola",
    "statusMembroPovoComunidadeTradicional",
    "statusParticipaGrupoComunitario",
    "statusPossuiPlanoSaudePrivado",
    "statusTemAlgumaDeficiencia",
    "identidadeGeneroCidadao",
    "statusDesejaInformarIdentidadeGenero",
    "responsavelPorCrianca"
})
public class InformacoesSocioDemograficasTransport {

    // Each entry becomes its own repeated element with this name, with no element wrapping the
    // list; an empty or null list produces no elements at all.
    @XmlElement(type = Long.class)
    protected List<Long> deficienciasCidadao;
    protected Long grauInstrucaoCidadao;
    protected String ocupacaoCodigoCbo2002;
    protected Long orientacaoSexualCidadao;
    protected String povoComunidadeTradicional;
    protected Long relacaoParentescoCidadao;
    protected Long situacaoMercadoTrabalhoCidadao;
    protected Boolean statusDesejaInformarOrientacaoSexual;
    protected Boolean statusFrequentaBenzedeira;
    protected Boolean statusFrequentaEscola;
    protected Boolean statusMembroPovoComunidadeTradicional;
    protected Boolean statusParticipaGrupoComunitario;
    protected Boolean statusPossuiPlanoSaudePrivado;
    protected Boolean statusTemAlgumaDeficiencia;
    protected Long identidadeGeneroCidadao;
    protected Boolean statusDesejaInformarIdentidadeGenero;
    @XmlElement(type = Long.class)
    protected List<Long> responsavelPorCrianca;

    // Never returns null: an absent list is replaced by an empty ArrayList that is stored, so
    // later calls and the marshaller see the same instance. As a result an empty list cannot be
    // told apart from a list that was never sent.
    public List<Long> getDeficienciasCidadao() {
        if (deficienciasCidadao == null) {
            deficienciasCidadao = new ArrayList<Long>();
        }
        return this.deficienciasCidadao;
    }

    // Returns null when the element was absent; callers that unbox into long must check first.
    public Long getGrauInstrucaoCidadao() {
        return grauInstrucaoCidadao;
    }

    public void setGrauInstrucaoCidadao(Long value) {
        this.grauInstrucaoCidadao = value;
    }

    public String getOcupacaoCodigoCbo2002() {
        return ocupacaoCodigoCbo2002;
    }

    public void setOcupacaoCodigoCbo2002(String value) {
        this.ocupacaoCodigoCbo2002 = value;
    }

    public Long getOrientacaoSexualCidadao() {
        return orientacaoSexualCidadao;
    }

    public void setOrientacaoSexualCidadao(Long value) {
        this.orientacaoSexualCidadao = value;
    }

    public String getPovoComunidadeTradicional() {
        return povoComunidadeTradicional;
    }

    public void setPovoComunidadeTradicional(String value) {
        this.povoComunidadeTradicional = value;
    }

    public Long getRelacaoParentescoCidadao() {
        return relacaoParentescoCidadao;
    }

    public void setRelacaoParentescoCidadao(Long value) {
        this.relacaoParentescoCidadao = value;
    }

    public Long getSituacaoMercadoTrabalhoCidadao() {
        return situacaoMercadoTrabalhoCidadao;
    }

    public void setSituacaoMercadoTrabalhoCidadao(Long value) {
        this.situacaoMercadoTrabalhoCidadao = value;
    }

    // Returns the wrapper Boolean, so null means the answer was not given rather than false;
    // unboxing it directly throws NullPointerException.
    public Boolean isStatusDesejaInformarOrientacaoSexual() {
        return statusDesejaInformarOrientacaoSexual;
    }

    public void setStatusDesejaInformarOrientacaoSexual(Boolean value) {
        this.statusDesejaInformarOrientacaoSexual = value;
    }

    public Boolean isStatusFrequentaBenzedeira() {
        return statusFrequentaBenzedeira;
    }

    public void setStatusFrequentaBenzedeira(Boolean value) {
        this.statusFrequentaBenzedeira = value;
    }

    public Boolean isStatusFrequentaEscola() {
        return statusFrequentaEscola;
    }

    public void setStatusFrequentaEscola(Boolean value) {
        this.statusFrequentaEscola = value;
    }

    public Boolean isStatusMembroPovoComunidadeTradicional() {
        return statusMembroPovoComunidadeTradicional;
    }

    public void setStatusMembroPovoComunidadeTradicional(Boolean value) {
        this.statusMembroPovoComunidadeTradicional = value;
    }

    public Boolean isStatusParticipaGrupoComunitario() {
        return statusParticipaGrupoComunitario;
    }

    public void setStatusParticipaGrupoComunitario(Boolean value) {
        this.statusParticipaGrupoComunitario = value;
    }

    public Boolean isStatusPossuiPlanoSaudePrivado() {
        return statusPossuiPlanoSaudePrivado;
    }

    public void setStatusPossuiPlanoSaudePrivado(Boolean value) {
        this.statusPossuiPlanoSaudePrivado = value;
    }

    public Boolean isStatusTemAlgumaDeficiencia() {
        return statusTemAlgumaDeficiencia;
    }

    public void setStatusTemAlgumaDeficiencia(Boolean value) {
        this.statusTemAlgumaDeficiencia = value;
    }

    public Long getIdentidadeGeneroCidadao() {
        return identidadeGeneroCidadao;
    }

    public void setIdentidadeGeneroCidadao(Long value) {
        this.identidadeGeneroCidadao = value;
    }

    public Boolean isStatusDesejaInformarIdentidadeGenero() {
        return statusDesejaInformarIdentidadeGenero;
    }

    public void setStatusDesejaInformarIdentidadeGenero(Boolean value) {
        this.statusDesejaInformarIdentidadeGenero = value;
    }

    // Works like getDeficienciasCidadao: creates and keeps an empty list on first call and returns
    // the live instance to be added to.
    public List<Long> getResponsavelPorCrianca() {
        if (responsavelPorCrianca == null) {
            responsavelPorCrianca = new ArrayList<Long>();
        }
        return this.responsavelPorCrianca;
    }

}
