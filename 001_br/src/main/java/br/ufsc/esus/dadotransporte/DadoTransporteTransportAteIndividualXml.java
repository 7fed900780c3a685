/*
 * Envelope bean that wraps one FichaAtendimentoIndividualMasterTransport with batch, origin and
 * version metadata for XML exchange. JAXB reads and writes the fields directly and orders the
 * elements by propOrder rather than by declaration order, so the accessors are plain field access
 * with no checks. Most elements are written unqualified, while remetente and originadora take the
 * dadoinstalacao namespace and the ficha takes its own.
 */
package br.ufsc.esus.dadotransporte;

import br.ufsc.esus.dadoinstalacao.DadoInstalacaoTransport;
import br.ufsc.esus.fichaatendimentoindividualmaster.FichaAtendimentoIndividualMasterTransport;
import br.ufsc.esus.versao.VersaoTransport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The local type name is shared with the other envelope classes, and the distinct namespace here
 * keeps their qualified type names apart so they can sit in one JAXB context. A new field must
 * also be listed in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dadoTransporteTransportXml", namespace = "http://esus.ufsc.br/dadotransporte", propOrder = { "uuidDadoSerializado", "tipoDadoSerializado", "codIbge", "cnesDadoSerializado",
		"ineDadoSerializado", "numLote", "fichaAtendimentoIndividualMasterTransport", "remetente", "originadora",
		"versao" })
public class DadoTransporteTransportAteIndividualXml {

	// An empty namespace makes the element unqualified; required only affects a generated schema,
	// and a null String is omitted on marshalling.
	@XmlElement(required = true, namespace = "")
	protected String uuidDadoSerializado;

	@XmlElement(required = true, namespace = "")
	protected String codIbge;

	// Primitive long, so it reads 0 when never set and is always written, unlike the reference
	// fields.
	@XmlElement(required = true, namespace = "")
	protected long numLote;

	@XmlElement(required = true, namespace = "")
	protected String cnesDadoSerializado;

	@XmlElement(required = true, namespace = "")
	protected VersaoTransport versao;

	// remetente and originadora share DadoInstalacaoTransport and are told apart only by element
	// name, matching the two declarations in that package's ObjectFactory.
	@XmlElement(required = true, namespace = "http://esus.ufsc.br/dadoinstalacao")
	protected DadoInstalacaoTransport remetente;

	@XmlElement(required = true, namespace = "http://esus.ufsc.br/dadoinstalacao")
	protected DadoInstalacaoTransport originadora;

	@XmlElement(required = true, namespace = "")
	protected long tipoDadoSerializado;

	@XmlElement(required = true, namespace = "")
	protected String ineDadoSerializado;

	@XmlElement(required = true, namespace = "http://esus.ufsc.br/fichaatendimentoindividualmaster")
	FichaAtendimentoIndividualMasterTransport fichaAtendimentoIndividualMasterTransport;

	public FichaAtendimentoIndividualMasterTransport getFichaAtendimentoIndividualMasterTransport() {
		return fichaAtendimentoIndividualMasterTransport;
	}

	public void setFichaAtendimentoIndividualMasterTransport(
			FichaAtendimentoIndividualMasterTransport fichaAtendimentoIndividualMasterTransport) {
		this.fichaAtendimentoIndividualMasterTransport = fichaAtendimentoIndividualMasterTransport;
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

	// Takes any long with no range check; a value that is never set goes out as 0.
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
