/*
 * Holds a professional identifier and an occupation code as two plain strings for XML binding. The
 * setters store values unchecked, so either may be null or empty.
 */
package br.ufsc.esus.profissionalcborowitem;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Output element order follows propOrder: the identifier first, then the code.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "profissionalCboRowItemTransport", propOrder = {
    "cnsProfissional",
    "codigoCbo2002"
})
public class ProfissionalCboRowItemTransport {

    protected String cnsProfissional;
    protected String codigoCbo2002;

    public String getCnsProfissional() {
        return cnsProfissional;
    }

    public void setCnsProfissional(String value) {
        this.cnsProfissional = value;
    }

    public String getCodigoCbo2002() {
        return codigoCbo2002;
    }

    public void setCodigoCbo2002(String value) {
        this.codigoCbo2002 = value;
    }

}
