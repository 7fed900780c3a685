/*
 * Carries one person's answers about their health conditions as a bean that JAXB marshals by field
 * access, in the order set by propOrder. Single answers are boxed Boolean, Long or String fields
 * with setters, so an unset answer stays null and is left out of the XML. The three multi-answer
 * fields are lists with no setters. Their getters create an empty list on the first call and
 * return the live list, and callers fill it by adding to it.
 */
package br.ufsc.esus.condicoesdesaude;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Each name in propOrder must match a field and sets the element order in the XML. An added or
 * renamed field needs the same change here, or JAXB fails when building its context.
 * statusDiagnosticoMental comes after statusUsaPlantaMedicinais, so the order is not alphabetical,
 * and reordering it changes the output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "condicoesDeSaudeTransport", propOrder = {
		"descricaoCausaInternacaoEm12Meses",
		"descricaoOutraCondicao1",
		"descricaoOutraCondicao2",
		"descricaoOutraCondicao3",
		"descricaoPlantasMedicinaisUsadas",
		"doencaCardiaca",
		"doencaRespiratoria",
		"doencaRins",
		"maternidadeDeReferencia",
		"situacaoPeso",
		"statusEhDependenteAlcool",
		"statusEhDependenteOutrasDrogas",
		"statusEhFumante",
		"statusEhGestante",
		"statusEstaAcamado",
		"statusEstaDomiciliado",
		"statusTemDiabetes",
		"statusTemDoencaRespiratoria",
		"statusTemHanseniase",
		"statusTemHipertensaoArterial",
		"statusTemTeveCancer",
		"statusTemTeveDoencasRins",
		"statusTemTuberculose",
		"statusTeveAvcDerrame",
		"statusTeveDoencaCardiaca",
		"statusTeveInfarto",
		"statusTeveInternadoEm12Meses",
		"statusUsaOutrasPraticasIntegrativasOuComplementares",
		"statusUsaPlantaMedicinais",
		"statusDiagnosticoMental"
})
public class CondicoesDeSaudeTransport {

	// Free-text answers, with no length or content rule applied here.
	protected String descricaoCausaInternacaoEm12Meses;
	protected String descricaoOutraCondicao1;
	protected String descricaoOutraCondicao2;
	protected String descricaoOutraCondicao3;
	protected String descricaoPlantasMedicinaisUsadas;
	// type = Long.class makes JAXB bind each list item as a Long and write one doencaCardiaca
	// element per item, so two codes give two sibling elements.
	@XmlElement(type = Long.class)
	protected List<Long> doencaCardiaca;
	// Uses the same repeated-element binding as doencaCardiaca, and stays null until the getter
	// creates the list or JAXB fills it.
	@XmlElement(type = Long.class)
	protected List<Long> doencaRespiratoria;
	// Uses the same binding as the other two disease lists.
	@XmlElement(type = Long.class)
	protected List<Long> doencaRins;
	protected String maternidadeDeReferencia;
	// A coded answer held as a Long, with its code values defined outside this class.
	protected Long situacaoPeso;
	// Each status flag is a three-state Boolean: true, false, or null when the question was not
	// answered. A null flag produces no element.
	protected Boolean statusEhDependenteAlcool;
	protected Boolean statusEhDependenteOutrasDrogas;
	protected Boolean statusEhFumante;
	protected Boolean statusEhGestante;
	protected Boolean statusEstaAcamado;
	protected Boolean statusEstaDomiciliado;
	protected Boolean statusTemDiabetes;
	protected Boolean statusTemDoencaRespiratoria;
	protected Boolean statusTemHanseniase;
	protected Boolean statusTemHipertensaoArterial;
	protected Boolean statusTemTeveCancer;
	protected Boolean statusTemTeveDoencasRins;
	protected Boolean statusTemTuberculose;
	protected Boolean statusTeveAvcDerrame;
	protected Boolean statusTeveDoencaCardiaca;
	protected Boolean statusTeveInfarto;
	protected Boolean statusTeveInternadoEm12Meses;
	protected Boolean statusUsaOutrasPraticasIntegrativasOuComplementares;
	protected Boolean statusUsaPlantaMedicinais;
	protected Boolean statusDiagnosticoMental;

	public String getDescricaoCausaInternacaoEm12Meses() {
		return descricaoCausaInternacaoEm12Meses;
	}

	public void setDescricaoCausaInternacaoEm12Meses(String value) {
		this.descricaoCausaInternacaoEm12Meses = value;
	}

	public String getDescricaoOutraCondicao1() {
		return descricaoOutraCondicao1;
	}

	public void setDescricaoOutraCondicao1(String value) {
		this.descricaoOutraCondicao1 = value;
	}

	public String getDescricaoOutraCondicao2() {
		return descricaoOutraCondicao2;
	}

	public void setDescricaoOutraCondicao2(String value) {
		this.descricaoOutraCondicao2 = value;
	}

	public String getDescricaoOutraCondicao3() {
		return descricaoOutraCondicao3;
	}

	public void setDescricaoOutraCondicao3(String value) {
		this.descricaoOutraCondicao3 = value;
	}

	public String getDescricaoPlantasMedicinaisUsadas() {
		return descricaoPlantasMedicinaisUsadas;
	}

	public void setDescricaoPlantasMedicinaisUsadas(String value) {
		this.descricaoPlantasMedicinaisUsadas = value;
	}

	// Creates the list on first use so callers never receive null. Because the list itself is
	// returned, values are stored with getDoencaCardiaca().add(code), and no setter exists to
	// replace it. The field stays null until the first call, so code that reads the field directly
	// must handle null.
	public List<Long> getDoencaCardiaca() {
		if (doencaCardiaca == null) {
			doencaCardiaca = new ArrayList<Long>();
		}
		return this.doencaCardiaca;
	}

	// Creates the list on first use, the same way as getDoencaCardiaca. An empty list here
	// produces no doencaRespiratoria elements when the object is written.
	public List<Long> getDoencaRespiratoria() {
		if (doencaRespiratoria == null) {
			doencaRespiratoria = new ArrayList<Long>();
		}
		return this.doencaRespiratoria;
	}

	// Creates the list on first use and returns the live list, so changes the caller makes appear
	// in this object.
	public List<Long> getDoencaRins() {
		if (doencaRins == null) {
			doencaRins = new ArrayList<Long>();
		}
		return this.doencaRins;
	}

	public String getMaternidadeDeReferencia() {
		return maternidadeDeReferencia;
	}

	public void setMaternidadeDeReferencia(String value) {
		this.maternidadeDeReferencia = value;
	}

	// Returns the raw code or null, with no mapping to a label done here.
	public Long getSituacaoPeso() {
		return situacaoPeso;
	}

	public void setSituacaoPeso(Long value) {
		this.situacaoPeso = value;
	}

	// The status getters use the is prefix but return a nullable Boolean, so unboxing the result
	// into a boolean throws NullPointerException when the answer was never set.
	public Boolean isStatusEhDependenteAlcool() {
		return statusEhDependenteAlcool;
	}

	public void setStatusEhDependenteAlcool(Boolean value) {
		this.statusEhDependenteAlcool = value;
	}

	public Boolean isStatusEhDependenteOutrasDrogas() {
		return statusEhDependenteOutrasDrogas;
	}

	public void setStatusEhDependenteOutrasDrogas(Boolean value) {
		this.statusEhDependenteOutrasDrogas = value;
	}

	public Boolean isStatusEhFumante() {
		return statusEhFumante;
	}

	public void setStatusEhFumante(Boolean value) {
		this.statusEhFumante = value;
	}

	public Boolean isStatusEhGestante() {
		return statusEhGestante;
	}

	public void setStatusEhGestante(Boolean value) {
		this.statusEhGestante = value;
	}

	public Boolean isStatusEstaAcamado() {
		return statusEstaAcamado;
	}

	public void setStatusEstaAcamado(Boolean value) {
		this.statusEstaAcamado = value;
	}

	public Boolean isStatusEstaDomiciliado() {
		return statusEstaDomiciliado;
	}

	public void setStatusEstaDomiciliado(Boolean value) {
		this.statusEstaDomiciliado = value;
	}

	public Boolean isStatusTemDiabetes() {
		return statusTemDiabetes;
	}

	public void setStatusTemDiabetes(Boolean value) {
		this.statusTemDiabetes = value;
	}

	public Boolean isStatusTemDoencaRespiratoria() {
		return statusTemDoencaRespiratoria;
	}

	public void setStatusTemDoencaRespiratoria(Boolean value) {
		this.statusTemDoencaRespiratoria = value;
	}

	public Boolean isStatusTemHanseniase() {
		return statusTemHanseniase;
	}

	public void setStatusTemHanseniase(Boolean value) {
		this.statusTemHanseniase = value;
	}

	public Boolean isStatusTemHipertensaoArterial() {
		return statusTemHipertensaoArterial;
	}

	public void setStatusTemHipertensaoArterial(Boolean value) {
		this.statusTemHipertensaoArterial = value;
	}

	public Boolean isStatusTemTeveCancer() {
		return statusTemTeveCancer;
	}

	public void setStatusTemTeveCancer(Boolean value) {
		this.statusTemTeveCancer = value;
	}

	public Boolean isStatusTemTeveDoencasRins() {
		return statusTemTeveDoencasRins;
	}

	public void setStatusTemTeveDoencasRins(Boolean value) {
		this.statusTemTeveDoencasRins = value;
	}

	public Boolean isStatusTemTuberculose() {
		return statusTemTuberculose;
	}

	public void setStatusTemTuberculose(Boolean value) {
		this.statusTemTuberculose = value;
	}

	public Boolean isStatusTeveAvcDerrame() {
		return statusTeveAvcDerrame;
	}

	public void setStatusTeveAvcDerrame(Boolean value) {
		this.statusTeveAvcDerrame = value;
	}

	public Boolean isStatusTeveDoencaCardiaca() {
		return statusTeveDoencaCardiaca;
	}

	public void setStatusTeveDoencaCardiaca(Boolean value) {
		this.statusTeveDoencaCardiaca = value;
	}

	public Boolean isStatusTeveInfarto() {
		return statusTeveInfarto;
	}

	public void setStatusTeveInfarto(Boolean value) {
		this.statusTeveInfarto = value;
	}

	public Boolean isStatusTeveInternadoEm12Meses() {
		return statusTeveInternadoEm12Meses;
	}

	public void setStatusTeveInternadoEm12Meses(Boolean value) {
		this.statusTeveInternadoEm12Meses = value;
	}

	// As with the other flags, null means not answered, not false.
	public Boolean isStatusUsaOutrasPraticasIntegrativasOuComplementares() {
		return statusUsaOutrasPraticasIntegrativasOuComplementares;
	}

	public void setStatusUsaOutrasPraticasIntegrativasOuComplementares(Boolean value) {
		this.statusUsaOutrasPraticasIntegrativasOuComplementares = value;
	}

	public Boolean isStatusUsaPlantaMedicinais() {
		return statusUsaPlantaMedicinais;
	}

	public void setStatusUsaPlantaMedicinais(Boolean value) {
		this.statusUsaPlantaMedicinais = value;
	}

	// This flag is last in propOrder, so it is the final element written for this type.
	public Boolean isStatusDiagnosticoMental() {
		return statusDiagnosticoMental;
	}

	public void setStatusDiagnosticoMental(Boolean value) {
		this.statusDiagnosticoMental = value;
	}

}
