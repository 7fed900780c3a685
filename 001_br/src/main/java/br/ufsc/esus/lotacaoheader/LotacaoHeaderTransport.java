/*
 * Maps the lotacaoHeaderTransport XML type to four String fields with plain accessors, read and
 * written directly by JAXB in propOrder sequence.
 */
package br.ufsc.esus.lotacaoheader;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "lotacaoHeaderTransport", propOrder = {
    "profissionalCNS",
    "cboCodigo2002",
    "cnes",
    "ine"
})
public class LotacaoHeaderTransport {

    protected String profissionalCNS;
    // The XML element is named cboCodigo_2002 while propOrder and the accessors use the field name
    // cboCodigo2002.
    @XmlElement(name = "cboCodigo_2002")
    protected String cboCodigo2002;
    // required only marks the element as mandatory in a generated schema; marshalling a null cnes
    // still succeeds unless the marshaller validates against a schema.
    @XmlElement(required = true)
    protected String cnes;
    protected String ine;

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

}
