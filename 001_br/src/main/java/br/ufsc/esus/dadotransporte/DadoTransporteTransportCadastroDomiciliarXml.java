/*
 * Envelope bean that carries one CadastroDomiciliarTransport with batch, location, sender,
 * originator and version data for XML exchange. JAXB works on the fields themselves, so the
 * getters and setters just expose them unchanged. The output order is set by propOrder, and
 * namespaces are mixed: the metadata is unqualified, the two installation records use
 * dadoinstalacao, and the payload uses cadastrodomiciliar.
 */
package br.ufsc.esus.dadotransporte;

import br.ufsc.esus.cadastrodomiciliar.CadastroDomiciliarTransport;
import br.ufsc.esus.dadoinstalacao.DadoInstalacaoTransport;
import br.ufsc.esus.versao.VersaoTransport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * It reuses the dadoTransporteTransportXml type name but sits in the cadastrodomiciliar namespace,
 * which keeps its qualified name unique among the envelope classes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dadoTransporteTransportXml", namespace = "cadastrodomiciliar", propOrder = { "uuidDadoSerializado", "tipoDadoSerializado", "codIbge", "cnesDadoSerializado",
		"ineDadoSerializado", "numLote", "cadastroDomiciliarTransport", "remetente", "originadora",
		"versao" })
public class DadoTransporteTransportCadastroDomiciliarXml {

	// The empty namespace leaves the tag unqualified; a null here is omitted, because required
	// only marks the schema.
	@XmlElement(required = true, namespace = "")
	protected String uuidDadoSerializado;

	@XmlElement(required = true, namespace = "")
	protected String codIbge;

	// Being a primitive long, it cannot be absent: an envelope that is never set still writes 0.
	@XmlElement(required = true, namespace = "")
	protected long numLote;

	@XmlElement(required = true, namespace = "")
	protected String cnesDadoSerializado;

	@XmlElement(required = true, namespace = "")
	protected VersaoTransport versao;

	// Sender and originator use the same type and namespace, and the element name is the only
	// thing that tells them apart.
	@XmlElement(required = true, namespace = "http://esus.ufsc.br/dadoinstalacao")
	protected DadoInstalacaoTransport remetente;

	@XmlElement(required = true, namespace = "http://esus.ufsc.br/dadoinstalacao")
	protected DadoInstalacaoTransport originadora;

	@XmlElement(required = true, namespace = "")
	protected long tipoDadoSerializado;

	@XmlElement(required = true, namespace = "")
	protected String ineDadoSerializado;

	// The payload element is qualified with its own namespace, so it is looked up there on
	// unmarshalling.
	@XmlElement(required = true, namespace = "http://esus.ufsc.br/cadastrodomiciliar")
	protected CadastroDomiciliarTransport cadastroDomiciliarTransport;

	public CadastroDomiciliarTransport getCadastroDomiciliarTransport() {
		return cadastroDomiciliarTransport;
	}

	public void setCadastroDomiciliarTransport(
			CadastroDomiciliarTransport cadastroDomiciliarTransport) {
		this.cadastroDomiciliarTransport = cadastroDomiciliarTransport;
	}

	public String getUuidDadoSerializado() {
		return uuidDadoSerializado;
	}

	public void setUuidDadoSerializado(String uuidDadoSerializado) {
		this.uuidDadoSerializado = uuidDadoSerializado;
	}

	public String getCodIbge() {
		return codIbge;
	}

	public void setCodIbge(String codIbge) {
		this.codIbge = codIbge;
	}

	public long getNumLote() {
		return numLote;
	}

	public void setNumLote(long numLote) {
		this.numLote = numLote;
	}

	public String getCnesDadoSerializado() {
		return cnesDadoSerializado;
	}

	public void setCnesDadoSerializado(String cnesDadoSerializado) {
		this.cnesDadoSerializado = cnesDadoSerializado;
	}

	public VersaoTransport getVersao() {
		return versao;
	}

	public void setVersao(VersaoTransport versao) {
		this.versao = versao;
	}

	public DadoInstalacaoTransport getRemetente() {
		return remetente;
	}

	public void setRemetente(DadoInstalacaoTransport remetente) {
		this.remetente = remetente;
	}

	public DadoInstalacaoTransport getOriginadora() {
		return originadora;
	}

	public void setOriginadora(DadoInstalacaoTransport originadora) {
		this.originadora = originadora;
	}

	public long getTipoDadoSerializado() {
		return tipoDadoSerializado;
	}

	// Any long is accepted unchanged; leaving it unset yields 0 in the XML.
	public void setTipoDadoSerializado(long tipoDadoSerializado) {
		this.tipoDadoSerializado = tipoDadoSerializado;
	}

	public String getIneDadoSerializado() {
		return ineDadoSerializado;
	}

	public void setIneDadoSerializado(String ineDadoSerializado) {
		this.ineDadoSerializado = ineDadoSerializado;
	}

}
