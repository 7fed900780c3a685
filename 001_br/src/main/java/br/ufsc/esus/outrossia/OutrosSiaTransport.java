/*
 * Maps the outrosSiaTransport XML type to one String field and one list of strings, each list
 * entry marshalled as its own repeated element.
 */
package br.ufsc.esus.outrossia;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "outrosSiaTransport", propOrder = {
    "codigoExame",
    "solicitadoAvaliado"
})
public class OutrosSiaTransport {

    protected String codigoExame;
    protected List<String> solicitadoAvaliado;

    public String getCodigoExame() {
        return codigoExame;
    }

    public void setCodigoExame(String value) {
        this.codigoExame = value;
    }

    // Creates and keeps an empty list on first call and returns the live instance, since there is
    // no setter to assign one.
    public List<String> getSolicitadoAvaliado() {
        if (solicitadoAvaliado == null) {
            solicitadoAvaliado = new ArrayList<String>();
        }
        return this.solicitadoAvaliado;
    }

}
