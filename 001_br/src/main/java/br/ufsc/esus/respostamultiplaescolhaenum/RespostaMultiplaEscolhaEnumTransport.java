/*
 * Meal options for a multiple-choice answer, bound to XML as the constant names themselves.
 */
package br.ufsc.esus.respostamultiplaescolhaenum;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "respostaMultiplaEscolhaEnumTransport", namespace = "http://esus.ufsc.br/respostamultiplaescolhaenum")
@XmlEnum
public enum RespostaMultiplaEscolhaEnumTransport {

    CEIA,
    CAFE_DA_MANHA,
    LANCHE_DA_TARDE,
    ALMOCO,
    LANCHE_DA_MANHA,
    JANTAR;

    public String value() {
        return name();
    }

    /**
     * valueOf needs an exact, case-sensitive constant name, and any other text throws
     * IllegalArgumentException.
     */
    public static RespostaMultiplaEscolhaEnumTransport fromValue(String v) {
        return valueOf(v);
    }

}
