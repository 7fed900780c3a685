/*
 * Carries the data of the instituicaoPermanencia XML type as a JAXB field-access bean: five String
 * fields and one Boolean, each with a plain getter and setter and no validation, so any value
 * including null is stored as given. Marshalling writes the fields as elements in the propOrder
 * sequence and skips null ones.
 */
package br.ufsc.esus.instituicaopermanencia;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder must list every field; the XML element order follows it, not the order of the field
 * declarations.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "instituicaoPermanencia", propOrder = {
    "nomeInstituicaoPermanencia",
    "stOutrosProfissionaisVinculados",
    "nomeResponsavelTecnico",
    "cnsResponsavelTecnico",
    "cargoInstituicao",
    "telefoneResponsavelTecnico"
})
public class InstituicaoPermanencia {

    protected String nomeInstituicaoPermanencia;
    // Nullable Boolean: null means the element was absent, which is distinct from false.
    protected Boolean stOutrosProfissionaisVinculados;
    protected String nomeResponsavelTecnico;
    // Held as text, so the setter accepts any string without checking its length or digits.
    protected String cnsResponsavelTecnico;
    protected String cargoInstituicao;
    protected String telefoneResponsavelTecnico;

    public String getNomeInstituicaoPermanencia() {
        return nomeInstituicaoPermanencia;
    }

    public void setNomeInstituicaoPermanencia(String value) {
        this.nomeInstituicaoPermanencia = value;
    }

    public Boolean isStOutrosProfissionaisVinculados() {
        return stOutrosProfissionaisVinculados;
    }

    public void setStOutrosProfissionaisVinculados(Boolean value) {
        this.stOutrosProfissionaisVinculados = value;
    }

    public String getNomeResponsavelTecnico() {
        return nomeResponsavelTecnico;
    }

    public void setNomeResponsavelTecnico(String value) {
        this.nomeResponsavelTecnico = value;
    }

    public String getCnsResponsavelTecnico() {
        return cnsResponsavelTecnico;
    }

    public void setCnsResponsavelTecnico(String value) {
        this.cnsResponsavelTecnico = value;
    }

    public String getCargoInstituicao() {
        return cargoInstituicao;
    }

    public void setCargoInstituicao(String value) {
        this.cargoInstituicao = value;
    }

    public String getTelefoneResponsavelTecnico() {
        return telefoneResponsavelTecnico;
    }

    public void setTelefoneResponsavelTecnico(String value) {
        this.telefoneResponsavelTecnico = value;
    }

}
