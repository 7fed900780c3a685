package br.ufsc.esus.participanterowitem;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for participanteRowItemTransport complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="participanteRowItemTransport">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="cnsParticipante" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dataNascimento" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="avaliacaoAlterada" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="peso" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *         &lt;element name="altura" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *         &lt;element name="cessouHabitoFumar" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="abandonouGrupo" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="sexo" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "participanteRowItemTransport", propOrder = { "cnsParticipante", "dataNascimento", "avaliacaoAlterada",
		"peso", "altura", "cessouHabitoFumar", "abandonouGrupo", "sexo" })
public class ParticipanteRowItemTransport {

	// Field access binds these fields directly. The element order in the XML comes from propOrder,
	// which matches this declaration order. Every element here is optional.
	protected String cnsParticipante;
	// These are wrapper types, not primitives, so an absent element stays null instead of becoming
	// 0, false or 0.0. That lets a caller tell "not sent" apart from a real zero. Unboxing any
	// getter result without a null check throws NullPointerException.
	protected Long dataNascimento;
	protected Boolean avaliacaoAlterada;
	protected Double peso;
	protected Double altura;
	protected Boolean cessouHabitoFumar;
	protected Boolean abandonouGrupo;
	protected Long sexo;

	/**
	 * Gets the value of the cnsParticipante property.
	 * 
	 */
	public String getCnsParticipante() {
		return cnsParticipante;
	}

	/**
	 * Sets the value of the cnsParticipante property.
	 * 
	 */
	public void setCnsParticipante(String value) {
		this.cnsParticipante = value;
	}

	/**
	 * Gets the value of the dataNascimento property.
	 * 
	 */
	public Long getDataNascimento() {
		return dataNascimento;
	}

	/**
	 * Sets the value of the dataNascimento property.
	 * 
	 */
	public void setDataNascimento(Long value) {
		this.dataNascimento = value;
	}

	/**
	 * Gets the value of the avaliacaoAlterada property.
	 * 
	 */
	public Boolean isAvaliacaoAlterada() {
		// Access is by field, so this is-prefix on a Boolean wrapper getter has no effect on the
		// XML mapping. Bean introspection only treats is-getters as properties for primitive
		// boolean.
		return avaliacaoAlterada;
	}

	/**
	 * Sets the value of the avaliacaoAlterada property.
	 * 
	 */
	public void setAvaliacaoAlterada(Boolean value) {
		this.avaliacaoAlterada = value;
	}

	/**
	 * Gets the value of the peso property.
	 * 
	 */
	public Double getPeso() {
		return peso;
	}

	/**
	 * Sets the value of the peso property.
	 * 
	 */
	public void setPeso(Double value) {
		this.peso = value;
	}

	/**
	 * Gets the value of the altura property.
	 * 
	 */
	public Double getAltura() {
		return altura;
	}

	/**
	 * Sets the value of the altura property.
	 * 
	 */
	public void setAltura(Double value) {
		this.altura = value;
	}

	/**
	 * Gets the value of the cessouHabitoFumar property.
	 * 
	 */
	public Boolean isCessouHabitoFumar() {
		return cessouHabitoFumar;
	}

	/**
	 * Sets the value of the cessouHabitoFumar property.
	 * 
	 */
	public void setCessouHabitoFumar(Boolean value) {
		this.cessouHabitoFumar = value;
	}

	/**
	 * Gets the value of the abandonouGrupo property.
	 * 
	 */
	public Boolean isAbandonouGrupo() {
		return abandonouGrupo;
	}

	/**
	 * Sets the value of the abandonouGrupo property.
	 * 
	 */
	public void setAbandonouGrupo(Boolean value) {
		this.abandonouGrupo = value;
	}

	/**
	 * Gets the value of the sexo property.
	 * 
	 */
	public Long getSexo() {
		return sexo;
	}

	/**
	 * Sets the value of the sexo property.
	 * 
	 */
	public void setSexo(Long value) {
		this.sexo = value;
	}

}
