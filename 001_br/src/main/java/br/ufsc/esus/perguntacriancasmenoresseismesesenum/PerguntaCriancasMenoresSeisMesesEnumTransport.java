package br.ufsc.esus.perguntacriancasmenoresseismesesenum;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for perguntaCriancasMenoresSeisMesesEnumTransport.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="perguntaCriancasMenoresSeisMesesEnumTransport">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="LEITE_VACA"/>
 *     &lt;enumeration value="AGUA_CHA"/>
 *     &lt;enumeration value="SUCO_FRUTA"/>
 *     &lt;enumeration value="OUTROS_ALIMENTOS_BEBIDAS"/>
 *     &lt;enumeration value="FRUTA"/>
 *     &lt;enumeration value="FORMULA_INFANTIL"/>
 *     &lt;enumeration value="A_CRIANCA_ONTEM_TOMOU_LEITE_DO_PEITO"/>
 *     &lt;enumeration value="MINGAU"/>
 *     &lt;enumeration value="COMIDA_DE_SAL"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "perguntaCriancasMenoresSeisMesesEnumTransport", namespace = "http://esus.ufsc.br/perguntacriancasmenoresseismesesenum")
@XmlEnum
public enum PerguntaCriancasMenoresSeisMesesEnumTransport {

	/**
	 * Unlike the sibling enums this one has no value() or fromValue(). JAXB still maps each
	 * constant by its name, so renaming one changes the XML string.
	 */
	LEITE_VACA, AGUA_CHA, SUCO_FRUTA, OUTROS_ALIMENTOS_BEBIDAS, FRUTA, FORMULA_INFANTIL, A_CRIANCA_ONTEM_TOMOU_LEITE_DO_PEITO, MINGAU, COMIDA_DE_SAL;

}
