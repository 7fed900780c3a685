/*
 * Holds one header for an XML message with a single lotacao. JAXB reads and writes the fields
 * directly, not through the getters, and emits the elements in the fixed propOrder sequence. Each
 * setter only stores its value, so nothing is checked when a field is set.
 */
package br.ufsc.esus.unicalotacaoheader;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "unicaLotacaoHeaderTransport", propOrder = {
    "profissionalCNS",
    "cboCodigo2002",
    "cnes",
    "ine",
    "dataAtendimento",
    "codigoIbgeMunicipio"
})
public class UnicaLotacaoHeaderTransport {

    protected String profissionalCNS;
    // The element is written as cboCodigo_2002. Renaming the field leaves that element name
    // unchanged, but the field name must still match its entry in propOrder.
    @XmlElement(name = "cboCodigo_2002")
    protected String cboCodigo2002;
    // Required only in the schema sense; the setter still accepts null, and only schema validation
    // would catch a missing cnes.
    @XmlElement(required = true)
    protected String cnes;
    protected String ine;
    // A boxed Long lets an unset value stay null, so JAXB leaves the element out instead of
    // writing zero.
    protected Long dataAtendimento;
    protected String codigoIbgeMunicipio;

    public String getProfissionalCNS() {
        return profissionalCNS;
    }

    public void setProfissionalCNS(String value) {
        this.profissionalCNS = value;
    }

    public String getCboCodigo2002() {
        return cboCodigo2002;
    }

    public void setCboCodigo2002(String value) {
        this.cboCodigo2002 = value;
    }

    public String getCnes() {
        return cnes;
    }

    public void setCnes(String value) {
        this.cnes = value;
    }

    public String getIne() {
        return ine;
    }

    public void setIne(String value) {
        this.ine = value;
    }

    public Long getDataAtendimento() {
        return dataAtendimento;
    }

    public void setDataAtendimento(Long value) {
        this.dataAtendimento = value;
    }

    public String getCodigoIbgeMunicipio() {
        return codigoIbgeMunicipio;
    }

    public void setCodigoIbgeMunicipio(String value) {
        this.codigoIbgeMunicipio = value;
    }

}
