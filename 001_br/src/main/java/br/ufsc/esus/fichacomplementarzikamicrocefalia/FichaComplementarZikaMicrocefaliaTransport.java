package br.ufsc.esus.fichacomplementarzikamicrocefalia;

import br.ufsc.esus.unicalotacaoheader.UnicaLotacaoHeaderTransport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB reads and writes these fields directly, so the getters and setters below
 * are never called during marshalling or unmarshalling, and logic added to them would be skipped.
 * Each element takes its field's name, so renaming a field changes the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fichaComplementarZikaMicrocefaliaTransport", propOrder = { "headerTransport", "uuidFicha", "tpCdsOrigem", "turno", "cnsCidadao", "cnsResponsavelFamiliar", "dataRealizacaoTesteOlhinho", "coResultadoTesteOlhinho", "dataRealizacaoExameFundoOlho",
		"coResultadoExameFundoOlho", "dataRealizacaoTesteOrelhinha", "coResultadoTesteOrelhinha", "dataRealizacaoUSTransfontanela", "coResultadoUsTransfontanela", "dataRealizacaoTomografiaComputadorizada",
		"coResultadoTomografiaComputadorizada", "dataRealizacaoRessonanciaMagnetica", "coResultadoRessonanciaMagnetica" })
public class FichaComplementarZikaMicrocefaliaTransport {

	// The header is a separate type from another package. When it is null, no header element is
	// written.
	protected UnicaLotacaoHeaderTransport headerTransport;
	// required = true only marks the element as mandatory in a derived schema. JAXB does not
	// reject a null uuidFicha when marshalling unless a schema is set for validation; the element
	// is simply left out.
	@XmlElement(required = true)
	protected String uuidFicha;
	// Wrapper types rather than primitives let every property be null, meaning absent. A null
	// property writes no element, and a missing element unmarshals to null rather than 0.
	protected Integer tpCdsOrigem;
	protected Long turno;
	protected String cnsCidadao;
	protected String cnsResponsavelFamiliar;
	// Each exam is a dataRealizacao field paired with a coResultado field. The two are independent
	// and nullable, so nothing here stops a result being set without its date, or the other way
	// round.
	protected Long dataRealizacaoTesteOlhinho;
	protected Long coResultadoTesteOlhinho;
	protected Long dataRealizacaoExameFundoOlho;
	protected Long coResultadoExameFundoOlho;
	protected Long dataRealizacaoTesteOrelhinha;
	protected Long coResultadoTesteOrelhinha;
	protected Long dataRealizacaoUSTransfontanela;
	protected Long coResultadoUsTransfontanela;
	protected Long dataRealizacaoTomografiaComputadorizada;
	protected Long coResultadoTomografiaComputadorizada;
	protected Long dataRealizacaoRessonanciaMagnetica;
	protected Long coResultadoRessonanciaMagnetica;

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
		// The reference is stored as given, so later changes to the header object are seen through
		// this one as well.
		this.headerTransport = value;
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

	/**
	 * Gets the value of the turno property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getTurno() {
		return turno;
	}

	/**
	 * Sets the value of the turno property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setTurno(Long value) {
		this.turno = value;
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
	 * Gets the value of the cnsResponsavelFamiliar property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCnsResponsavelFamiliar() {
		return cnsResponsavelFamiliar;
	}

	/**
	 * Sets the value of the cnsResponsavelFamiliar property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCnsResponsavelFamiliar(String value) {
		this.cnsResponsavelFamiliar = value;
	}

	/**
	 * Gets the value of the dataRealizacaoTesteOlhinho property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getDataRealizacaoTesteOlhinho() {
		return dataRealizacaoTesteOlhinho;
	}

	/**
	 * Sets the value of the dataRealizacaoTesteOlhinho property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setDataRealizacaoTesteOlhinho(Long value) {
		this.dataRealizacaoTesteOlhinho = value;
	}

	/**
	 * Gets the value of the coResultadoTesteOlhinho property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getCoResultadoTesteOlhinho() {
		return coResultadoTesteOlhinho;
	}

	/**
	 * Sets the value of the coResultadoTesteOlhinho property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setCoResultadoTesteOlhinho(Long value) {
		this.coResultadoTesteOlhinho = value;
	}

	/**
	 * Gets the value of the dataRealizacaoExameFundoOlho property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getDataRealizacaoExameFundoOlho() {
		return dataRealizacaoExameFundoOlho;
	}

	/**
	 * Sets the value of the dataRealizacaoExameFundoOlho property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setDataRealizacaoExameFundoOlho(Long value) {
		this.dataRealizacaoExameFundoOlho = value;
	}

	/**
	 * Gets the value of the coResultadoExameFundoOlho property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getCoResultadoExameFundoOlho() {
		return coResultadoExameFundoOlho;
	}

	/**
	 * Sets the value of the coResultadoExameFundoOlho property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setCoResultadoExameFundoOlho(Long value) {
		this.coResultadoExameFundoOlho = value;
	}

	/**
	 * Gets the value of the dataRealizacaoTesteOrelhinha property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getDataRealizacaoTesteOrelhinha() {
		return dataRealizacaoTesteOrelhinha;
	}

	/**
	 * Sets the value of the dataRealizacaoTesteOrelhinha property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setDataRealizacaoTesteOrelhinha(Long value) {
		this.dataRealizacaoTesteOrelhinha = value;
	}

	/**
	 * Gets the value of the coResultadoTesteOrelhinha property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getCoResultadoTesteOrelhinha() {
		return coResultadoTesteOrelhinha;
	}

	/**
	 * Sets the value of the coResultadoTesteOrelhinha property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setCoResultadoTesteOrelhinha(Long value) {
		this.coResultadoTesteOrelhinha = value;
	}

	/**
	 * Gets the value of the dataRealizacaoUSTransfontanela property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getDataRealizacaoUSTransfontanela() {
		return dataRealizacaoUSTransfontanela;
	}

	/**
	 * Sets the value of the dataRealizacaoUSTransfontanela property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setDataRealizacaoUSTransfontanela(Long value) {
		this.dataRealizacaoUSTransfontanela = value;
	}

	/**
	 * Gets the value of the coResultadoUsTransfontanela property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getCoResultadoUsTransfontanela() {
		return coResultadoUsTransfontanela;
	}

	/**
	 * Sets the value of the coResultadoUsTransfontanela property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setCoResultadoUsTransfontanela(Long value) {
		this.coResultadoUsTransfontanela = value;
	}

	/**
	 * Gets the value of the dataRealizacaoTomografiaComputadorizada property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getDataRealizacaoTomografiaComputadorizada() {
		return dataRealizacaoTomografiaComputadorizada;
	}

	/**
	 * Sets the value of the dataRealizacaoTomografiaComputadorizada property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setDataRealizacaoTomografiaComputadorizada(Long value) {
		this.dataRealizacaoTomografiaComputadorizada = value;
	}

	/**
	 * Gets the value of the coResultadoTomografiaComputadorizada property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getCoResultadoTomografiaComputadorizada() {
		return coResultadoTomografiaComputadorizada;
	}

	/**
	 * Sets the value of the coResultadoTomografiaComputadorizada property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setCoResultadoTomografiaComputadorizada(Long value) {
		this.coResultadoTomografiaComputadorizada = value;
	}

	/**
	 * Gets the value of the dataRealizacaoRessonanciaMagnetica property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getDataRealizacaoRessonanciaMagnetica() {
		return dataRealizacaoRessonanciaMagnetica;
	}

	/**
	 * Sets the value of the dataRealizacaoRessonanciaMagnetica property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setDataRealizacaoRessonanciaMagnetica(Long value) {
		this.dataRealizacaoRessonanciaMagnetica = value;
	}

	/**
	 * Gets the value of the coResultadoRessonanciaMagnetica property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getCoResultadoRessonanciaMagnetica() {
		return coResultadoRessonanciaMagnetica;
	}

	/**
	 * Sets the value of the coResultadoRessonanciaMagnetica property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setCoResultadoRessonanciaMagnetica(Long value) {
		this.coResultadoRessonanciaMagnetica = value;
	}

}
