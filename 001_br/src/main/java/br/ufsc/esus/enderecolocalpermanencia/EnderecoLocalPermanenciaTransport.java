/*
 * Holds one address and contact record as a plain JAXB-bound bean: JAXB binds the fields directly
 * to XML elements, and the getters and setters only read and write those fields, with no checks or
 * conversion. Every field starts as null, and a field left null is not written when marshalling.
 * Unmarshalling fills only the fields whose elements are present.
 */
package br.ufsc.esus.enderecolocalpermanencia;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read and write the protected fields themselves, so logic added to a
 * getter or setter is bypassed during marshalling and unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "enderecoLocalPermanenciaTransport", propOrder = {
    "bairro",
    "cep",
    "codigoIbgeMunicipio",
    "complemento",
    "nomeLogradouro",
    "numero",
    "numeroDneUf",
    "telefoneContato",
    "telefoneResidencia",
    "tipoLogradouroNumeroDne",
    "stSemNumero",
    "pontoReferencia",
    "microArea",
    "stForaArea"
})
public class EnderecoLocalPermanenciaTransport {

    protected String bairro;
    // The postal code, number and phone fields are kept as text, so leading zeros and non-digit
    // characters pass through unchanged.
    protected String cep;
    protected String codigoIbgeMunicipio;
    protected String complemento;
    protected String nomeLogradouro;
    protected String numero;
    protected String numeroDneUf;
    protected String telefoneContato;
    protected String telefoneResidencia;
    protected String tipoLogradouroNumeroDne;
    // These use the Boolean wrapper rather than boolean, so null, meaning the element was absent,
    // stays distinct from false.
    protected Boolean stSemNumero;
    protected String pontoReferencia;
    protected String microArea;
    protected Boolean stForaArea;

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String value) {
        this.bairro = value;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String value) {
        this.cep = value;
    }

    public String getCodigoIbgeMunicipio() {
        return codigoIbgeMunicipio;
    }

    public void setCodigoIbgeMunicipio(String value) {
        this.codigoIbgeMunicipio = value;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String value) {
        this.complemento = value;
    }

    public String getNomeLogradouro() {
        return nomeLogradouro;
    }

    public void setNomeLogradouro(String value) {
        this.nomeLogradouro = value;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String value) {
        this.numero = value;
    }

    public String getNumeroDneUf() {
        return numeroDneUf;
    }

    public void setNumeroDneUf(String value) {
        this.numeroDneUf = value;
    }

    public String getTelefoneContato() {
        return telefoneContato;
    }

    public void setTelefoneContato(String value) {
        this.telefoneContato = value;
    }

    public String getTelefoneResidencia() {
        return telefoneResidencia;
    }

    public void setTelefoneResidencia(String value) {
        this.telefoneResidencia = value;
    }

    public String getTipoLogradouroNumeroDne() {
        return tipoLogradouroNumeroDne;
    }

    public void setTipoLogradouroNumeroDne(String value) {
        this.tipoLogradouroNumeroDne = value;
    }

    // May return null; assigning the result straight to a boolean unboxes it and throws
    // NullPointerException when the element was absent.
    public Boolean isStSemNumero() {
        return stSemNumero;
    }

    public void setStSemNumero(Boolean value) {
        this.stSemNumero = value;
    }

    public String getPontoReferencia() {
        return pontoReferencia;
    }

    public void setPontoReferencia(String value) {
        this.pontoReferencia = value;
    }

    public String getMicroArea() {
        return microArea;
    }

    public void setMicroArea(String value) {
        this.microArea = value;
    }

    public Boolean isStForaArea() {
        return stForaArea;
    }

    public void setStForaArea(Boolean value) {
        this.stForaArea = value;
    }

}
