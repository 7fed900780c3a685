/*
 * Carries one problem or condition assessment for XML binding: a list of codes and four single
 * code strings. The list has no setter, so callers add codes through the list returned by
 * getCiaps.
 */
package br.ufsc.esus.problemacondicaoavaliacaoai;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "problemaCondicaoAvaliacaoAITransport", propOrder = {
    "ciaps",
    "outroCiap1",
    "outroCiap2",
    "cid10",
    "cid102"
})
public class ProblemaCondicaoAvaliacaoAITransport {

    protected List<String> ciaps;
    protected String outroCiap1;
    protected String outroCiap2;
    protected String cid10;
    // Marshalled under the element name cid10_2.
    @XmlElement(name = "cid10_2")
    protected String cid102;

    // Creates the list on the first call and then returns that same instance, so edits made to it
    // are what gets marshalled.
    public List<String> getCiaps() {
        if (ciaps == null) {
            ciaps = new ArrayList<>();
        }
        return this.ciaps;
    }

    public String getOutroCiap1() {
        return outroCiap1;
    }

    public void setOutroCiap1(String value) {
        this.outroCiap1 = value;
    }

    public String getOutroCiap2() {
        return outroCiap2;
    }

    public void setOutroCiap2(String value) {
        this.outroCiap2 = value;
    }

    public String getCid10() {
        return cid10;
    }

    public void setCid10(String value) {
        this.cid10 = value;
    }

    public String getCid102() {
        return cid102;
    }

    public void setCid102(String value) {
        this.cid102 = value;
    }

}
