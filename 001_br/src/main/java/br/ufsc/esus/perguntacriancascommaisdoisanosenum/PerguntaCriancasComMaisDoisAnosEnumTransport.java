package br.ufsc.esus.perguntacriancascommaisdoisanosenum;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for perguntaCriancasComMaisDoisAnosEnumTransport.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="perguntaCriancasComMaisDoisAnosEnumTransport">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="BISCOITO_RECHEADO_DOCES_OU_GULOSEIMAS"/>
 *     &lt;enumeration value="VOCE_TEM_COSTUME_DE_REALIZAR_AS_REFEICOES_ASSISTINDO_TV_MEXENDO_NO_COMPUTADOR_E_OU_CELULAR"/>
 *     &lt;enumeration value="HAMBURGUER_E_OU_EMBUTIDOS"/>
 *     &lt;enumeration value="FRUTAS_FRESCAS"/>
 *     &lt;enumeration value="MACARRAO_INSTANTANEO_SALGADINHOS_BISCOITOS"/>
 *     &lt;enumeration value="FEIJAO"/>
 *     &lt;enumeration value="QUAIS_REFEICOES_VOCE_FAZ_AO_LONGO_DO_DIA"/>
 *     &lt;enumeration value="BEBIDAS_ADOCADAS"/>
 *     &lt;enumeration value="VERDURAS_E_OU_LEGUMES"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "perguntaCriancasComMaisDoisAnosEnumTransport", namespace = "http://esus.ufsc.br/perguntacriancascommaisdoisanosenum")
@XmlEnum
public enum PerguntaCriancasComMaisDoisAnosEnumTransport {

	/**
	 * The constant names are the XML strings themselves, so renaming one changes what is written
	 * and read. Reordering them does not affect the mapping.
	 */
	BISCOITO_RECHEADO_DOCES_OU_GULOSEIMAS, VOCE_TEM_COSTUME_DE_REALIZAR_AS_REFEICOES_ASSISTINDO_TV_MEXENDO_NO_COMPUTADOR_E_OU_CELULAR, HAMBURGUER_E_OU_EMBUTIDOS, FRUTAS_FRESCAS, MACARRAO_INSTANTANEO_SALGADINHOS_BISCOITOS, FEIJAO, QUAIS_REFEICOES_VOCE_FAZ_AO_LONGO_DO_DIA, BEBIDAS_ADOCADAS, VERDURAS_E_OU_LEGUMES;

	/**
	 * Returns the constant name, the same string JAXB writes.
	 */
	public String value() {
		return name();
	}

	/**
	 * Matching is exact and case-sensitive. Unknown text throws IllegalArgumentException and null
	 * throws NullPointerException.
	 */
	public static PerguntaCriancasComMaisDoisAnosEnumTransport fromValue(String v) {
		return valueOf(v);
	}

}
