/*
 * Holds one dental-care record as a JAXB-bound bean whose fields the binding reads and writes
 * directly. Scalar values are nullable wrappers with getters and setters. The four code lists and
 * the two procedure lists have only getters, which create an empty list on first call. Callers
 * fill those lists by adding to the returned instance, and each entry becomes one repeated element
 * in the XML.
 */
package br.ufsc.esus.fichaatendimentoodontologicochild;

import br.ufsc.esus.procedimentoquantidade.ProcedimentoQuantidadeTransport;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder must name every bound field and sets the element order. Here turno and sexo are
 * written last, after the procedure lists.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fichaAtendimentoOdontologicoChildTransport", propOrder = {
    "numProntuario",
    "cnsCidadao",
    "dtNascimento",
    "localAtendimento",
    "gestante",
    "necessidadesEspeciais",
    "tipoAtendimento",
    "tiposEncamOdonto",
    "tiposFornecimOdonto",
    "tiposVigilanciaSaudeBucal",
    "tiposConsultaOdonto",
    "procedimentosRealizados",
    "outrosSiaProcedimentos",
    "turno",
    "sexo"
})
public class FichaAtendimentoOdontologicoChildTransport {

    // Boxed fields stay null until they are set, and a null field is left out of the XML.
    protected String numProntuario;
    protected String cnsCidadao;
    protected Long dtNascimento;
    protected Long localAtendimento;
    // gestante and necessidadesEspeciais are Boolean wrappers read through is-methods. Null means
    // not given, and unboxing null throws NullPointerException.
    protected Boolean gestante;
    protected Boolean necessidadesEspeciais;
    protected Long tipoAtendimento;

    // Each of the four code lists is bound with Long as its item type, so every entry is written
    // as its own element named after the field.
    @XmlElement(type = Long.class)
    protected List<Long> tiposEncamOdonto;

    @XmlElement(type = Long.class)
    protected List<Long> tiposFornecimOdonto;
    @XmlElement(type = Long.class)
    protected List<Long> tiposVigilanciaSaudeBucal;
    @XmlElement(type = Long.class)
    protected List<Long> tiposConsultaOdonto;
    protected List<ProcedimentoQuantidadeTransport> procedimentosRealizados;
    protected List<ProcedimentoQuantidadeTransport> outrosSiaProcedimentos;
    protected Long turno;
    protected Long sexo;

    public String getNumProntuario() {
        return numProntuario;
    }

    public void setNumProntuario(String value) {
        this.numProntuario = value;
    }

    public String getCnsCidadao() {
        return cnsCidadao;
    }

    public void setCnsCidadao(String value) {
        this.cnsCidadao = value;
    }

    public Long getDtNascimento() {
        return dtNascimento;
    }

    public void setDtNascimento(Long value) {
        this.dtNascimento = value;
    }

    public Long getLocalAtendimento() {
        return localAtendimento;
    }

    public void setLocalAtendimento(Long value) {
        this.localAtendimento = value;
    }

    public Boolean isGestante() {
        return gestante;
    }

    public void setGestante(Boolean value) {
        this.gestante = value;
    }

    public Boolean isNecessidadesEspeciais() {
        return necessidadesEspeciais;
    }

    public void setNecessidadesEspeciais(Boolean value) {
        this.necessidadesEspeciais = value;
    }

    public Long getTipoAtendimento() {
        return tipoAtendimento;
    }

    public void setTipoAtendimento(Long value) {
        this.tipoAtendimento = value;
    }

    // Creates the list lazily on first call and returns the same live list afterwards. There is no
    // setter, so callers change the contents through this list.
    public List<Long> getTiposEncamOdonto() {
        if (tiposEncamOdonto == null) {
            tiposEncamOdonto = new ArrayList<>();
        }
        return tiposEncamOdonto;
    }

    public List<Long> getTiposFornecimOdonto() {
        if (tiposFornecimOdonto == null) {
            tiposFornecimOdonto = new ArrayList<>();
        }
        return tiposFornecimOdonto;
    }

    public List<Long> getTiposVigilanciaSaudeBucal() {
        if (tiposVigilanciaSaudeBucal == null) {
            tiposVigilanciaSaudeBucal = new ArrayList<>();
        }
        return tiposVigilanciaSaudeBucal;
    }

    public List<Long> getTiposConsultaOdonto() {
        if (tiposConsultaOdonto == null) {
            tiposConsultaOdonto = new ArrayList<>();
        }
        return tiposConsultaOdonto;
    }

    // Both procedure lists hold ProcedimentoQuantidadeTransport entries and follow the same
    // create-on-read rule. An empty list marshals no elements, just as a null one does.
    public List<ProcedimentoQuantidadeTransport> getProcedimentosRealizados() {
        if (procedimentosRealizados == null) {
            procedimentosRealizados = new ArrayList<>();
        }
        return procedimentosRealizados;
    }

    public List<ProcedimentoQuantidadeTransport> getOutrosSiaProcedimentos() {
        if (outrosSiaProcedimentos == null) {
            outrosSiaProcedimentos = new ArrayList<>();
        }
        return outrosSiaProcedimentos;
    }

    public Long getTurno() {
        return turno;
    }

    public void setTurno(Long value) {
        this.turno = value;
    }

    public Long getSexo() {
        return sexo;
    }

    public void setSexo(Long value) {
        this.sexo = value;
    }

}
