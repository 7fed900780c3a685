package br.ufsc.esus.fichaconsumoalimentar;

import br.ufsc.esus.perguntaquestionariocriancascommaisdoisanos.PerguntaQuestionarioCriancasComMaisDoisAnosTransport;
import br.ufsc.esus.perguntaquestionariocriancasdeseisvintetresmeses.PerguntaQuestionarioCriancasDeSeisVinteTresMesesTransport;
import br.ufsc.esus.perguntaquestionariocriancasmenoresseismeses.PerguntaQuestionarioCriancasMenoresSeisMesesTransport;
import br.ufsc.esus.unicalotacaoheader.UnicaLotacaoHeaderTransport;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB binds these fields directly and bypasses the accessors, including the
 * lazy list creation below. Each element takes its field's name, so renaming a field changes the
 * XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fichaConsumoAlimentarTransport", propOrder = { "headerTransport", "cnsCidadao", "identificacaoUsuario", "dataNascimento", "sexo", "localAtendimento", "perguntasQuestionarioCriancasMenoresSeisMeses", "perguntasQuestionarioCriancasDeSeisVinteTresMeses",
		"perguntasQuestionarioCriancasComMaisDoisAnos", "uuidFicha", "tpCdsOrigem" })
public class FichaConsumoAlimentarTransport {

	protected UnicaLotacaoHeaderTransport headerTransport;
	protected String cnsCidadao;
	protected String identificacaoUsuario;
	// Wrapper types let each value be null. A null value writes no element, and a missing element
	// reads back as null rather than 0.
	protected Long dataNascimento;
	protected Long sexo;
	protected Long localAtendimento;
	// These lists have no setters; JAXB fills the fields directly when unmarshalling. An empty
	// list and a null one both write no elements, so after a round trip they cannot be told apart.
	protected List<PerguntaQuestionarioCriancasMenoresSeisMesesTransport> perguntasQuestionarioCriancasMenoresSeisMeses;
	protected List<PerguntaQuestionarioCriancasDeSeisVinteTresMesesTransport> perguntasQuestionarioCriancasDeSeisVinteTresMeses;
	protected List<PerguntaQuestionarioCriancasComMaisDoisAnosTransport> perguntasQuestionarioCriancasComMaisDoisAnos;
	// required = true only marks the element as mandatory in a derived schema. A null uuidFicha is
	// still marshalled without error unless schema validation is enabled, and the element is
	// omitted.
	@XmlElement(required = true)
	protected String uuidFicha;
	protected Integer tpCdsOrigem;

	/**
	 * Gets the value of the headerTransport property.
	 * 
	 * @return possible object is {@link UnicaLotacaoHeaderTransport }
	 * 
	 */
	public UnicaLotacaoHeaderTransport getHeaderTransport() {
		return headerTransport;
	}

	/**
	 * Sets the value of the headerTransport property.
	 * 
	 * @param value
	 *            allowed object is {@link UnicaLotacaoHeaderTransport }
	 * 
	 */
	public void setHeaderTransport(UnicaLotacaoHeaderTransport value) {
		this.headerTransport = value;
	}

	/**
	 * Gets the value of the cnsCidadao property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCnsCidadao() {
		return cnsCidadao;
	}

	/**
	 * Sets the value of the cnsCidadao property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCnsCidadao(String value) {
		this.cnsCidadao = value;
	}

	/**
	 * Gets the value of the identificacaoUsuario property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIdentificacaoUsuario() {
		return identificacaoUsuario;
	}

	/**
	 * Sets the value of the identificacaoUsuario property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIdentificacaoUsuario(String value) {
		this.identificacaoUsuario = value;
	}

	/**
	 * Gets the value of the dataNascimento property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getDataNascimento() {
		return dataNascimento;
	}

	/**
	 * Sets the value of the dataNascimento property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setDataNascimento(Long value) {
		this.dataNascimento = value;
	}

	/**
	 * Gets the value of the sexo property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getSexo() {
		return sexo;
	}

	/**
	 * Sets the value of the sexo property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setSexo(Long value) {
		this.sexo = value;
	}

	/**
	 * Gets the value of the localAtendimento property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getLocalAtendimento() {
		return localAtendimento;
	}

	/**
	 * Sets the value of the localAtendimento property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setLocalAtendimento(Long value) {
		this.localAtendimento = value;
	}

	/**
	 * Gets the value of the perguntasQuestionarioCriancasMenoresSeisMeses
	 * property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the perguntasQuestionarioCriancasMenoresSeisMeses
	 * property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPerguntasQuestionarioCriancasMenoresSeisMeses().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link PerguntaQuestionarioCriancasMenoresSeisMesesTransport }
	 * 
	 * 
	 */
	public List<PerguntaQuestionarioCriancasMenoresSeisMesesTransport> getPerguntasQuestionarioCriancasMenoresSeisMeses() {
		// Lazy creation means this getter never returns null. A caller that only reads still
		// leaves an empty list behind, which marshals the same as null.
		if (perguntasQuestionarioCriancasMenoresSeisMeses == null) {
			perguntasQuestionarioCriancasMenoresSeisMeses = new ArrayList<PerguntaQuestionarioCriancasMenoresSeisMesesTransport>();
		}
		return this.perguntasQuestionarioCriancasMenoresSeisMeses;
	}

	/**
	 * Gets the value of the perguntasQuestionarioCriancasDeSeisVinteTresMeses
	 * property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the perguntasQuestionarioCriancasDeSeisVinteTresMeses
	 * property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPerguntasQuestionarioCriancasDeSeisVinteTresMeses().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link PerguntaQuestionarioCriancasDeSeisVinteTresMesesTransport }
	 * 
	 * 
	 */
	public List<PerguntaQuestionarioCriancasDeSeisVinteTresMesesTransport> getPerguntasQuestionarioCriancasDeSeisVinteTresMeses() {
		// Same rule as the list above: a list is created on first access, and an empty list writes
		// no elements.
		if (perguntasQuestionarioCriancasDeSeisVinteTresMeses == null) {
			perguntasQuestionarioCriancasDeSeisVinteTresMeses = new ArrayList<PerguntaQuestionarioCriancasDeSeisVinteTresMesesTransport>();
		}
		return this.perguntasQuestionarioCriancasDeSeisVinteTresMeses;
	}

	/**
	 * Gets the value of the perguntasQuestionarioCriancasComMaisDoisAnos property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the perguntasQuestionarioCriancasComMaisDoisAnos
	 * property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPerguntasQuestionarioCriancasComMaisDoisAnos().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link PerguntaQuestionarioCriancasComMaisDoisAnosTransport }
	 * 
	 * 
	 */
	public List<PerguntaQuestionarioCriancasComMaisDoisAnosTransport> getPerguntasQuestionarioCriancasComMaisDoisAnos() {
		// Same rule as the list above: a list is created on first access, and an empty list writes
		// no elements.
		if (perguntasQuestionarioCriancasComMaisDoisAnos == null) {
			perguntasQuestionarioCriancasComMaisDoisAnos = new ArrayList<PerguntaQuestionarioCriancasComMaisDoisAnosTransport>();
		}
		return this.perguntasQuestionarioCriancasComMaisDoisAnos;
	}

	/**
	 * Gets the value of the uuidFicha property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUuidFicha() {
		return uuidFicha;
	}

	/**
	 * Sets the value of the uuidFicha property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUuidFicha(String value) {
		this.uuidFicha = value;
	}

	/**
	 * Gets the value of the tpCdsOrigem property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getTpCdsOrigem() {
		return tpCdsOrigem;
	}

	/**
	 * Sets the value of the tpCdsOrigem property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setTpCdsOrigem(Integer value) {
		this.tpCdsOrigem = value;
	}

}
