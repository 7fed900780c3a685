/*
 * Envelope bean that carries one FichaAtividadeColetivaTransport together with batch number,
 * origin codes, sender and originator installations, and version for XML exchange. JAXB binds the
 * fields directly, so the accessors neither validate nor copy anything. The element order comes
 * from propOrder and places the payload sixth, between ineDadoSerializado and remetente.
 */
package br.ufsc.esus.dadotransporte;

import br.ufsc.esus.dadoinstalacao.DadoInstalacaoTransport;
import br.ufsc.esus.fichaatividadecoletiva.FichaAtividadeColetivaTransport;
import br.ufsc.esus.versao.VersaoTransport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The namespace atividadecoletiva is what separates this type from the other envelopes that reuse
 * the dadoTransporteTransportXml name. Without it, putting them in one JAXB context would clash.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dadoTransporteTransportXml", namespace = "atividadecoletiva", propOrder = { "uuidDadoSerializado", "tipoDadoSerializado", "codIbge", "cnesDadoSerializado",
		"ineDadoSerializado", "numLote", "fichaAtividadeColetivaTransport", "remetente", "originadora",
		"versao" })
public class DadoTransporteTransportAtividadeColetivaXml {

	// Unqualified element; required is a schema hint only, so a null value is dropped rather than
	// rejected when marshalling.
	@XmlElement(required = true, namespace = "")
	protected String uuidDadoSerializado;

	@XmlElement(required = true, namespace = "")
	protected String codIbge;

	// numLote and tipoDadoSerializado are primitive longs: they default to 0 and always appear in
	// the output.
	@XmlElement(required = true, namespace = "")
	protected long numLote;

	@XmlElement(required = true, namespace = "")
	protected String cnesDadoSerializado;

	@XmlElement(required = true, namespace = "")
	protected VersaoTransport versao;

	// Qualified with the dadoinstalacao namespace, unlike the metadata elements above, so a reader
	// must expect that namespace on both remetente and originadora.
	@XmlElement(required = true, namespace = "http://esus.ufsc.br/dadoinstalacao")
	protected DadoInstalacaoTransport remetente;

	@XmlElement(required = true, namespace = "http://esus.ufsc.br/dadoinstalacao")
	protected DadoInstalacaoTransport originadora;

	@XmlElement(required = true, namespace = "")
	protected long tipoDadoSerializado;

	@XmlElement(required = true, namespace = "")
	protected String ineDadoSerializado;

	// Has no access modifier, yet FIELD access still binds it as the payload element in the
	// fichaatividadecoletiva namespace.
	@XmlElement(required = true, namespace = "http://esus.ufsc.br/fichaatividadecoletiva")
	FichaAtividadeColetivaTransport fichaAtividadeColetivaTransport;

	public FichaAtividadeColetivaTransport getFichaAtividadeColetivaTransport() {
		return fichaAtividadeColetivaTransport;
	}

	public void setFichaAtividadeColetivaTransport(
			FichaAtividadeColetivaTransport fichaAtividadeColetivaTransport) {
		this.fichaAtividadeColetivaTransport = fichaAtividadeColetivaTransport;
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

	// Stores the value as given; 0 is also what an envelope without a batch number carries.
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
