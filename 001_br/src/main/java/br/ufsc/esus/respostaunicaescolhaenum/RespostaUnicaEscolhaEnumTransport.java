/*
 * Answer options for single-choice questions, covering yes or no, frequency and food texture,
 * written to XML as the constant names.
 */
package br.ufsc.esus.respostaunicaescolhaenum;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "respostaUnicaEscolhaEnumTransport", namespace = "http://esus.ufsc.br/respostaunicaescolhaenum")
@XmlEnum
public enum RespostaUnicaEscolhaEnumTransport {

    PASSADA_NA_PENEIRA,
    AMASSADA,
    LIQUIDIFICADA,
    SIM,
    TRES_VEZES_OU_MAIS,
    NAO,
    SO_O_CALDO,
    NAO_SABE,
    DUAS_VEZES,
    EM_PEDACOS,
    UMA_VEZ;

    public String value() {
        return name();
    }

    /**
     * Exact names only, so NAO parses but nao throws IllegalArgumentException.
     */
    public static RespostaUnicaEscolhaEnumTransport fromValue(String v) {
        return valueOf(v);
    }

}
