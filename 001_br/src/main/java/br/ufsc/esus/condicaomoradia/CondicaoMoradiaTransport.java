/*
 * Holds one household's answers about its living conditions as a bean bound to XML by JAXB. A
 * caller fills it through the setters, and JAXB reads and writes the fields directly because field
 * access is declared. Elements follow the sequence fixed by propOrder. Every field is a boxed type
 * with no default value, so an answer that was never set stays null and produces no element,
 * rather than a zero or false.
 */
package br.ufsc.esus.condicaomoradia;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Each name in propOrder must match a field and sets the element order in the XML. An added or
 * renamed field needs the same change here, or JAXB rejects the class when building its context.
 * aguaConsumoDomicilio comes after tipoDomicilio, so the order is not alphabetical, and reordering
 * it changes the output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "condicaoMoradiaTransport", propOrder = {
		"abastecimentoAgua",
		"areaProducaoRural",
		"destinoLixo",
		"formaEscoamentoBanheiro",
		"localizacao",
		"materialPredominanteParedesExtDomicilio",
		"nuComodos",
		"nuMoradores",
		"situacaoMoradiaPosseTerra",
		"stDisponibilidadeEnergiaEletrica",
		"tipoAcessoDomicilio",
		"tipoDomicilio",
		"aguaConsumoDomicilio"
})
public class CondicaoMoradiaTransport {

    // Coded answers are held as Long values whose meanings are not defined in this class, and
    // nothing here checks them against a range.
    protected Long abastecimentoAgua;
    protected Long areaProducaoRural;
    protected Long destinoLixo;
    protected Long formaEscoamentoBanheiro;
    protected Long localizacao;
    protected Long materialPredominanteParedesExtDomicilio;
    // The room and resident counts are carried as text, not numbers, so a value such as "4" passes
    // through without being parsed or validated.
    protected String nuComodos;
    protected String nuMoradores;
    protected Long situacaoMoradiaPosseTerra;
    // Three-state flag: true, false, or null when the answer was not given.
    protected Boolean stDisponibilidadeEnergiaEletrica;
    protected Long tipoAcessoDomicilio;
    protected Long tipoDomicilio;
    protected Long aguaConsumoDomicilio;

    public Long getAbastecimentoAgua() {
        return abastecimentoAgua;
    }

    public void setAbastecimentoAgua(Long value) {
        this.abastecimentoAgua = value;
    }

    public Long getAreaProducaoRural() {
        return areaProducaoRural;
    }

    public void setAreaProducaoRural(Long value) {
        this.areaProducaoRural = value;
    }

    public Long getDestinoLixo() {
        return destinoLixo;
    }

    public void setDestinoLixo(Long value) {
        this.destinoLixo = value;
    }

    public Long getFormaEscoamentoBanheiro() {
        return formaEscoamentoBanheiro;
    }

    public void setFormaEscoamentoBanheiro(Long value) {
        this.formaEscoamentoBanheiro = value;
    }

    public Long getLocalizacao() {
        return localizacao;
    }

    public void setLocalizacao(Long value) {
        this.localizacao = value;
    }

    public Long getMaterialPredominanteParedesExtDomicilio() {
        return materialPredominanteParedesExtDomicilio;
    }

    public void setMaterialPredominanteParedesExtDomicilio(Long value) {
        this.materialPredominanteParedesExtDomicilio = value;
    }

    public String getNuComodos() {
        return nuComodos;
    }

    public void setNuComodos(String value) {
        this.nuComodos = value;
    }

    public String getNuMoradores() {
        return nuMoradores;
    }

    public void setNuMoradores(String value) {
        this.nuMoradores = value;
    }

    public Long getSituacaoMoradiaPosseTerra() {
        return situacaoMoradiaPosseTerra;
    }

    public void setSituacaoMoradiaPosseTerra(Long value) {
        this.situacaoMoradiaPosseTerra = value;
    }

    // The getter uses the is prefix but returns a Boolean that can be null, so a caller that
    // unboxes it into a boolean must check for null first.
    public Boolean isStDisponibilidadeEnergiaEletrica() {
        return stDisponibilidadeEnergiaEletrica;
    }

    public void setStDisponibilidadeEnergiaEletrica(Boolean value) {
        this.stDisponibilidadeEnergiaEletrica = value;
    }

    public Long getTipoAcessoDomicilio() {
        return tipoAcessoDomicilio;
    }

    public void setTipoAcessoDomicilio(Long value) {
        this.tipoAcessoDomicilio = value;
    }

    public Long getTipoDomicilio() {
        return tipoDomicilio;
    }

    public void setTipoDomicilio(Long value) {
        this.tipoDomicilio = value;
    }

    public Long getAguaConsumoDomicilio() {
        return aguaConsumoDomicilio;
    }

    public void setAguaConsumoDomicilio(Long value) {
        this.aguaConsumoDomicilio = value;
    }

}
