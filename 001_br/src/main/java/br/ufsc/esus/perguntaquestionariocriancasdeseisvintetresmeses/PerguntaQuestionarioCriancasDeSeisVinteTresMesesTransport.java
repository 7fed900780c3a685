package br.ufsc.esus.perguntaquestionariocriancasdeseisvintetresmeses;

import br.ufsc.esus.perguntacriancasdeseisvintetresmesesenum.PerguntaCriancasDeSeisVinteTresMesesEnumTransport;
import br.ufsc.esus.respostaunicaescolhaenum.RespostaUnicaEscolhaEnumTransport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for perguntaQuestionarioCriancasDeSeisVinteTresMesesTransport
 * complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="perguntaQuestionarioCriancasDeSeisVinteTresMesesTransport">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="pergunta" type="{http://esus.ufsc.br/perguntacriancasdeseisvintetresmesesenum}perguntaCriancasDeSeisVinteTresMesesEnumTransport" minOccurs="0"/>
 *         &lt;element name="respostaUnicaEscolha" type="{http://esus.ufsc.br/respostaunicaescolhaenum}respostaUnicaEscolhaEnumTransport" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "perguntaQuestionarioCriancasDeSeisVinteTresMesesTransport", propOrder = { "pergunta",
		"respostaUnicaEscolha" })
public class PerguntaQuestionarioCriancasDeSeisVinteTresMesesTransport {

	// Field access with propOrder writes pergunta before respostaUnicaEscolha. Unlike the
	// questionnaire for children over two years, this type has only a single answer and no
	// multiple-choice list. The enum is bound as xs:string carrying the constant name.
	@XmlSchemaType(name = "string")
	protected PerguntaCriancasDeSeisVinteTresMesesEnumTransport pergunta;
	// Null means the element is left out, and a missing element on input leaves this null.
	@XmlSchemaType(name = "string")
	protected RespostaUnicaEscolhaEnumTransport respostaUnicaEscolha;

	/**
	 * Gets the value of the pergunta property.
	 * 
	 * @return possible object is
	 *         {@link PerguntaCriancasDeSeisVinteTresMesesEnumTransport }
	 * 
	 */
	public PerguntaCriancasDeSeisVinteTresMesesEnumTransport getPergunta() {
		return pergunta;
	}

	/**
	 * Sets the value of the pergunta property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link PerguntaCriancasDeSeisVinteTresMesesEnumTransport }
	 * 
	 */
	public void setPergunta(PerguntaCriancasDeSeisVinteTresMesesEnumTransport value) {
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

}
