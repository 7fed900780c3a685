/*
 * Envelope bean that carries one CadastroIndividualTransport with batch, origin, sender,
 * originator and version metadata for XML exchange. JAXB accesses the fields directly, so the
 * accessors are simple reads and writes with no checks. Elements follow the propOrder sequence,
 * with the payload placed after ineDadoSerializado and before the two installation records.
 */
package br.ufsc.esus.dadotransporte;

import br.ufsc.esus.cadastroindividual.CadastroIndividualTransport;
import br.ufsc.esus.dadoinstalacao.DadoInstalacaoTransport;
import br.ufsc.esus.versao.VersaoTransport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The cadastroindividual namespace distinguishes this type from the sibling envelopes that share
 * the local name dadoTransporteTransportXml, which avoids a type-name clash in a shared JAXB
 * context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dadoTransporteTransportXml", namespace = "cadastroindividual", propOrder = { "uuidDadoSerializado", "tipoDadoSerializado", "codIbge", "cnesDadoSerializado",
		"ineDadoSerializado", "numLote", "cadastroIndividualTransport", "remetente", "originadora",
		"versao" })
public class DadoTransporteTransportCadastroIndividualXml {

	// Unqualified because of the empty namespace; required only sets minOccurs in a generated
	// schema, so a null String is skipped when written.
	@XmlElement(required = true, namespace = "")
	protected String uuidDadoSerializado;

	@XmlElement(required = true, namespace = "")
	protected String codIbge;

	// A primitive long is always written and reads 0 until it is set.
	@XmlElement(required = true, namespace = "")
	protected long numLote;

	@XmlElement(required = true, namespace = "")
	protected String cnesDadoSerializado;

	@XmlElement(required = true, namespace = "")
	protected VersaoTransport versao;

	// The dadoinstalacao namespace applies to both remetente and originadora, while the metadata
	// elements above stay unqualified.
	@XmlElement(required = true, namespace = "http://esus.ufsc.br/dadoinstalacao")
	protected DadoInstalacaoTransport remetente;

	@XmlElement(required = true, namespace = "http://esus.ufsc.br/dadoinstalacao")
	protected DadoInstalacaoTransport originadora;

	@XmlElement(required = true, namespace = "")
	protected long tipoDadoSerializado;

	@XmlElement(required = true, namespace = "")
	protected String ineDadoSerializado;

	// The payload element is qualified with the cadastroindividual namespace, unlike the
	// surrounding metadata.
	@XmlElement(required = true, namespace = "http://esus.ufsc.br/cadastroindividual")
	protected CadastroIndividualTransport cadastroIndividualTransport;

	public CadastroIndividualTransport getCadastroIndividualTransport() {
		return cadastroIndividualTransport;
	}

	public void setCadastroIndividualTransport(
			CadastroIndividualTransport cadastroIndividualTransport) {
		this.cadastroIndividualTransport = cadastroIndividualTransport;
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

	// Stores the value without validation; when it is never called the field marshals as 0.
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
