package br.ufsc.esus.perguntaquestionariocriancascommaisdoisanos;

import br.ufsc.esus.perguntacriancascommaisdoisanosenum.PerguntaCriancasComMaisDoisAnosEnumTransport;
import br.ufsc.esus.respostamultiplaescolhaenum.RespostaMultiplaEscolhaEnumTransport;
import br.ufsc.esus.respostaunicaescolhaenum.RespostaUnicaEscolhaEnumTransport;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for perguntaQuestionarioCriancasComMaisDoisAnosTransport complex
 * type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="perguntaQuestionarioCriancasComMaisDoisAnosTransport">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="pergunta" type="{http://esus.ufsc.br/perguntacriancascommaisdoisanosenum}perguntaCriancasComMaisDoisAnosEnumTransport" minOccurs="0"/>
 *         &lt;element name="respostaUnicaEscolha" type="{http://esus.ufsc.br/respostaunicaescolhaenum}respostaUnicaEscolhaEnumTransport" minOccurs="0"/>
 *         &lt;element name="respostaMultiplaEscolha" type="{http://esus.ufsc.br/respostamultiplaescolhaenum}respostaMultiplaEscolhaEnumTransport" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "perguntaQuestionarioCriancasComMaisDoisAnosTransport", propOrder = { "pergunta",
		"respostaUnicaEscolha", "respostaMultiplaEscolha" })
public class PerguntaQuestionarioCriancasComMaisDoisAnosTransport {

	// Each enum is bound as xs:string holding the constant name. propOrder writes pergunta first,
	// then respostaUnicaEscolha, then the repeated respostaMultiplaEscolha elements.
	@XmlSchemaType(name = "string")
	protected PerguntaCriancasComMaisDoisAnosEnumTransport pergunta;
	@XmlSchemaType(name = "string")
	protected RespostaUnicaEscolhaEnumTransport respostaUnicaEscolha;
	// Stays null until first read. A null or empty list marshals no respostaMultiplaEscolha
	// elements. Otherwise each entry becomes one repeated element, in list order, with duplicates
	// kept.
	@XmlSchemaType(name = "string")
	protected List<RespostaMultiplaEscolhaEnumTransport> respostaMultiplaEscolha;

	/**
	 * Gets the value of the pergunta property.
	 * 
	 * @return possible object is {@link PerguntaCriancasComMaisDoisAnosEnumTransport }
	 * 
	 */
	public PerguntaCriancasComMaisDoisAnosEnumTransport getPergunta() {
		return pergunta;
	}

	/**
	 * Sets the value of the pergunta property.
	 * 
	 * @param value
	 *            allowed object is {@link PerguntaCriancasComMaisDoisAnosEnumTransport }
	 * 
	 */
	public void setPergunta(PerguntaCriancasComMaisDoisAnosEnumTransport value) {
		this.pergunta = value;
	}

	/**
	 * Gets the value of the respostaUnicaEscolha property.
	 * 
	 * @return possible object is {@link RespostaUnicaEscolhaEnumTransport }
	 * 
	 */
	public RespostaUnicaEscolhaEnumTransport getRespostaUnicaEscolha() {
		return respostaUnicaEscolha;
	}

	/**
	 * Sets the value of the respostaUnicaEscolha property.
	 * 
	 * @param value
	 *            allowed object is {@link RespostaUnicaEscolhaEnumTransport }
	 * 
	 */
	public void setRespostaUnicaEscolha(RespostaUnicaEscolhaEnumTransport value) {
		this.respostaUnicaEscolha = value;
	}

	/**
	 * Gets the value of the respostaMultiplaEscolha property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the respostaMultiplaEscolha property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getRespostaMultiplaEscolha().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link RespostaMultiplaEscolhaEnumTransport }
	 * 
	 * 
	 */
	public List<RespostaMultiplaEscolhaEnumTransport> getRespostaMultiplaEscolha() {
		// Creating the list here means this getter never returns null. There is no setter, so
		// contents are changed only through the returned list.
		if (respostaMultiplaEscolha == null) {
			respostaMultiplaEscolha = new ArrayList<RespostaMultiplaEscolhaEnumTransport>();
		}
		// This is the same list that gets marshalled, not a copy.
		return this.respostaMultiplaEscolha;
	}

}
