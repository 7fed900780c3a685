package br.ufsc.esus.perguntacriancasdeseisvintetresmesesenum;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for perguntaCriancasDeSeisVinteTresMesesEnumTransport.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="perguntaCriancasDeSeisVinteTresMesesEnumTransport">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ARROZ_BATATA_INHAME_MANDIOCA_FARINHA_MACARRAO"/>
 *     &lt;enumeration value="SE_SIM_QUANTAS_VEZES"/>
 *     &lt;enumeration value="BISCOITO_RECHEADO_DOCES_OU_GULOSEIMAS"/>
 *     &lt;enumeration value="CARNE"/>
 *     &lt;enumeration value="OUTRO_LEITE_QUE_NAO_LEITE_DO_PEITO"/>
 *     &lt;enumeration value="VERDURA_DE_FOLHA"/>
 *     &lt;enumeration value="MINGAU_COM_LEITE"/>
 *     &lt;enumeration value="MACARRAO_INSTANTANEO_SALGADINHOS_BISCOITOS"/>
 *     &lt;enumeration value="VEGETAL_OU_FRUTAS_COR_ALARANJADA_OU_FOLHAS_ESCURAS"/>
 *     &lt;enumeration value="FEIJAO"/>
 *     &lt;enumeration value="BEBIDAS_ADOCADAS"/>
 *     &lt;enumeration value="SE_SIM_ESSA_COMIDA_FOI_OFERECIDA"/>
 *     &lt;enumeration value="HAMBURGUER_E_OU_EMBUTIDOS"/>
 *     &lt;enumeration value="LEGUMES"/>
 *     &lt;enumeration value="IOGURTE"/>
 *     &lt;enumeration value="FIGADO"/>
 *     &lt;enumeration value="SE_COMEU_COMIDA_DE_SAL_QUANTAS_VEZES"/>
 *     &lt;enumeration value="ONTEM_A_CRIANCA_COMEU_COMIDA_DE_SAL"/>
 *     &lt;enumeration value="A_CRIANCA_ONTEM_TOMOU_LEITE_PEITO"/>
 *     &lt;enumeration value="ONTEM_A_CRIANCA_COMEU_FRUTA_INTEIRA_PEDACO_AMASSADO"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "perguntaCriancasDeSeisVinteTresMesesEnumTransport", namespace = "http://esus.ufsc.br/perguntacriancasdeseisvintetresmesesenum")
@XmlEnum
public enum PerguntaCriancasDeSeisVinteTresMesesEnumTransport {

	/**
	 * There are no explicit value annotations, so each name goes to the XML as-is. Renaming a
	 * constant changes the value on the wire, and documents holding the old name no longer map.
	 * Reordering is harmless for the XML but changes ordinal().
	 */
	ARROZ_BATATA_INHAME_MANDIOCA_FARINHA_MACARRAO, 
	SE_SIM_QUANTAS_VEZES, 
	BISCOITO_RECHEADO_DOCES_OU_GULOSEIMAS, 
	CARNE, 
	OUTRO_LEITE_QUE_NAO_LEITE_DO_PEITO, 
	VERDURA_DE_FOLHA, 
	MINGAU_COM_LEITE, 
	MACARRAO_INSTANTANEO_SALGADINHOS_BISCOITOS, 
	VEGETAL_OU_FRUTAS_COR_ALARANJADA_OU_FOLHAS_ESCURAS, 
	FEIJAO, 
	BEBIDAS_ADOCADAS, 
	SE_SIM_ESSA_COMIDA_FOI_OFERECIDA, 
	HAMBURGUER_E_OU_EMBUTIDOS,
	LEGUMES, 
	IOGURTE, 
	FIGADO, 
	SE_COMEU_COMIDA_DE_SAL_QUANTAS_VEZES, 
	ONTEM_A_CRIANCA_COMEU_COMIDA_DE_SAL, 
	A_CRIANCA_ONTEM_TOMOU_LEITE_PEITO, 
	ONTEM_A_CRIANCA_COMEU_FRUTA_INTEIRA_PEDACO_AMASSADO;

	/**
	 * Returns the constant name, the same string JAXB uses for it.
	 */
	public String value() {
		return name();
	}

	/**
	 * Matching is exact and case-sensitive: "FEIJAO" maps, "feijao" throws
	 * IllegalArgumentException, and null throws NullPointerException.
	 */
	public static PerguntaCriancasDeSeisVinteTresMesesEnumTransport fromValue(String v) {
		return valueOf(v);
	}

}
