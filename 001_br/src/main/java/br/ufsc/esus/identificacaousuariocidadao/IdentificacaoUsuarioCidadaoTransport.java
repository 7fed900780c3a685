package br.ufsc.esus.identificacaousuariocidadao;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de identificacaoUsuarioCidadaoTransport complex type.
 * 
 * <p>O fragmento do esquema especifica o conteúdo esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="identificacaoUsuarioCidadaoTransport"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="nomeSocial" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="codigoIbgeMunicipioNascimento" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="dataNascimentoCidadao" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="desconheceNomeMae" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="emailCidadao" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="nacionalidadeCidadao" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="nomeCidadao" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="nomeMaeCidadao" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="cnsCidadao" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="cnsResponsavelFamiliar" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="telefoneCelular" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="numeroNisPisPasep" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="paisNascimento" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="racaCorCidadao" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="sexoCidadao" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="statusEhResponsavel" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="etnia" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="nomePaiCidadao" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="desconheceNomePai" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="dtNaturalizacao" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="portariaNaturalizacao" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="dtEntradaBrasil" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="microArea" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="stForaArea" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "identificacaoUsuarioCidadaoTransport", propOrder = {
    "nomeSocial",
    "codigoIbgeMunicipioNascimento",
    "dataNascimentoCidadao",
    "desconheceNomeMae",
    "emailCidadao",
    "nacionalidadeCidadao",
    "nomeCidadao",
    "nomeMaeCidadao",
    "cnsCidadao",
    "cnsResponsavelFamiliar",
    "telefoneCelular",
    "numeroNisPisPasep",
    "paisNascimento",
    "racaCorCidadao",
    "sexoCidadao",
    "statusEhResponsavel",
    "etnia",
    "nomePaiCidadao",
    "desconheceNomePai",
    "dtNaturalizacao",
    "portariaNaturalizacao",
    "dtEntradaBrasil",
    "microArea",
    "stForaArea"
})
public class IdentificacaoUsuarioCidadaoTransport {

    // All properties are optional and nullable, and a null field is omitted from the XML. Element
    // order comes from propOrder, so a field added or renamed here must be listed there too, or
    // JAXBContext creation fails. Without equals or hashCode, two instances compare by identity.
    protected String nomeSocial;
    // Kept as text, so leading zeros survive. No length or digit check is made.
    protected String codigoIbgeMunicipioNascimento;
    // A raw long, stored as given. This class applies no unit, time zone or range to it.
    protected Long dataNascimentoCidadao;
    // Not tied to nomeMaeCidadao: both can be set at once, and neither setter clears the other.
    protected Boolean desconheceNomeMae;
    // Stored as given. No format check is made here.
    protected String emailCidadao;
    // A numeric code stored as given. The allowed values are not checked here, and the same holds
    // for paisNascimento, racaCorCidadao, sexoCidadao and etnia.
    protected Long nacionalidadeCidadao;
    protected String nomeCidadao;
    protected String nomeMaeCidadao;
    // Independent of cnsResponsavelFamiliar. Nothing here compares the two or checks either
    // format.
    protected String cnsCidadao;
    protected String cnsResponsavelFamiliar;
    // Kept as text, so leading zeros and separators are preserved as given.
    protected String telefoneCelular;
    // Kept as text rather than a number, so leading zeros survive. No length or digit check is
    // made.
    protected String numeroNisPisPasep;
    protected Long paisNascimento;
    protected Long racaCorCidadao;
    protected Long sexoCidadao;
    // Not linked to cnsResponsavelFamiliar: either can be set without the other.
    protected Boolean statusEhResponsavel;
    protected Long etnia;
    protected String nomePaiCidadao;
    // Not tied to nomePaiCidadao: both can be set at once, and neither setter clears the other.
    protected Boolean desconheceNomePai;
    // A raw long like dataNascimentoCidadao. Nothing orders it against dataNascimentoCidadao or
    // dtEntradaBrasil.
    protected Long dtNaturalizacao;
    // Stored independently of dtNaturalizacao. Either can be set without the other.
    protected String portariaNaturalizacao;
    // A raw long with no unit or range applied here.
    protected Long dtEntradaBrasil;
    // Independent of stForaArea. Both can be set together and nothing reconciles them.
    protected String microArea;
    protected Boolean stForaArea;

    /**
     * Obtém o valor da propriedade nomeSocial.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNomeSocial() {
        return nomeSocial;
    }

    /**
     * Define o valor da propriedade nomeSocial.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNomeSocial(String value) {
        this.nomeSocial = value;
    }

    /**
     * Obtém o valor da propriedade codigoIbgeMunicipioNascimento.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodigoIbgeMunicipioNascimento() {
        return codigoIbgeMunicipioNascimento;
    }

    /**
     * Define o valor da propriedade codigoIbgeMunicipioNascimento.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodigoIbgeMunicipioNascimento(String value) {
        this.codigoIbgeMunicipioNascimento = value;
    }

    /**
     * Obtém o valor da propriedade dataNascimentoCidadao.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getDataNascimentoCidadao() {
        return dataNascimentoCidadao;
    }

    /**
     * Define o valor da propriedade dataNascimentoCidadao.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setDataNascimentoCidadao(Long value) {
        this.dataNascimentoCidadao = value;
    }

    /**
     * Obtém o valor da propriedade desconheceNomeMae.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDesconheceNomeMae() {
        // The getter uses the is prefix on a Boolean wrapper. JavaBeans introspection accepts that
        // prefix only for primitive boolean, so bean-based tools may not see this property. JAXB
        // reads the field and is unaffected. Returns null when unset, so unboxing it directly can
        // throw NullPointerException.
        return desconheceNomeMae;
    }

    /**
     * Define o valor da propriedade desconheceNomeMae.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDesconheceNomeMae(Boolean value) {
        // Setting true leaves nomeMaeCidadao untouched.
        this.desconheceNomeMae = value;
    }

    /**
     * Obtém o valor da propriedade emailCidadao.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmailCidadao() {
        return emailCidadao;
    }

    /**
     * Define o valor da propriedade emailCidadao.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmailCidadao(String value) {
        this.emailCidadao = value;
    }

    /**
     * Obtém o valor da propriedade nacionalidadeCidadao.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getNacionalidadeCidadao() {
        return nacionalidadeCidadao;
    }

    /**
     * Define o valor da propriedade nacionalidadeCidadao.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setNacionalidadeCidadao(Long value) {
        this.nacionalidadeCidadao = value;
    }

    /**
     * Obtém o valor da propriedade nomeCidadao.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNomeCidadao() {
        return nomeCidadao;
    }

    /**
     * Define o valor da propriedade nomeCidadao.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNomeCidadao(String value) {
        this.nomeCidadao = value;
    }

    /**
     * Obtém o valor da propriedade nomeMaeCidadao.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNomeMaeCidadao() {
        return nomeMaeCidadao;
    }

    /**
     * Define o valor da propriedade nomeMaeCidadao.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNomeMaeCidadao(String value) {
        this.nomeMaeCidadao = value;
    }

    /**
     * Obtém o valor da propriedade cnsCidadao.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCnsCidadao() {
        return cnsCidadao;
    }

    /**
     * Define o valor da propriedade cnsCidadao.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCnsCidadao(String value) {
        this.cnsCidadao = value;
    }

    /**
     * Obtém o valor da propriedade cnsResponsavelFamiliar.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCnsResponsavelFamiliar() {
        return cnsResponsavelFamiliar;
    }

    /**
     * Define o valor da propriedade cnsResponsavelFamiliar.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCnsResponsavelFamiliar(String value) {
        this.cnsResponsavelFamiliar = value;
    }

    /**
     * Obtém o valor da propriedade telefoneCelular.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTelefoneCelular() {
        return telefoneCelular;
    }

    /**
     * Define o valor da propriedade telefoneCelular.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTelefoneCelular(String value) {
        this.telefoneCelular = value;
    }

    /**
     * Obtém o valor da propriedade numeroNisPisPasep.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumeroNisPisPasep() {
        return numeroNisPisPasep;
    }

    /**
     * Define o valor da propriedade numeroNisPisPasep.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumeroNisPisPasep(String value) {
        this.numeroNisPisPasep = value;
    }

    /**
     * Obtém o valor da propriedade paisNascimento.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getPaisNascimento() {
        return paisNascimento;
    }

    /**
     * Define o valor da propriedade paisNascimento.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setPaisNascimento(Long value) {
        this.paisNascimento = value;
    }

    /**
     * Obtém o valor da propriedade racaCorCidadao.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getRacaCorCidadao() {
        return racaCorCidadao;
    }

    /**
     * Define o valor da propriedade racaCorCidadao.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setRacaCorCidadao(Long value) {
        this.racaCorCidadao = value;
    }

    /**
     * Obtém o valor da propriedade sexoCidadao.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getSexoCidadao() {
        return sexoCidadao;
    }

    /**
     * Define o valor da propriedade sexoCidadao.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setSexoCidadao(Long value) {
        this.sexoCidadao = value;
    }

    /**
     * Obtém o valor da propriedade statusEhResponsavel.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isStatusEhResponsavel() {
        // Same is-prefix naming on a Boolean wrapper. Returns null when unset.
        return statusEhResponsavel;
    }

    /**
     * Define o valor da propriedade statusEhResponsavel.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setStatusEhResponsavel(Boolean value) {
        this.statusEhResponsavel = value;
    }

    /**
     * Obtém o valor da propriedade etnia.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getEtnia() {
        return etnia;
    }

    /**
     * Define o valor da propriedade etnia.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setEtnia(Long value) {
        this.etnia = value;
    }

    /**
     * Obtém o valor da propriedade nomePaiCidadao.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNomePaiCidadao() {
        return nomePaiCidadao;
    }

    /**
     * Define o valor da propriedade nomePaiCidadao.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNomePaiCidadao(String value) {
        this.nomePaiCidadao = value;
    }

    /**
     * Obtém o valor da propriedade desconheceNomePai.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDesconheceNomePai() {
        // Same is-prefix naming on a Boolean wrapper. Returns null when unset.
        return desconheceNomePai;
    }

    /**
     * Define o valor da propriedade desconheceNomePai.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDesconheceNomePai(Boolean value) {
        // Setting true leaves nomePaiCidadao untouched.
        this.desconheceNomePai = value;
    }

    /**
     * Obtém o valor da propriedade dtNaturalizacao.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getDtNaturalizacao() {
        return dtNaturalizacao;
    }

    /**
     * Define o valor da propriedade dtNaturalizacao.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setDtNaturalizacao(Long value) {
        this.dtNaturalizacao = value;
    }

    /**
     * Obtém o valor da propriedade portariaNaturalizacao.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPortariaNaturalizacao() {
        return portariaNaturalizacao;
    }

    /**
     * Define o valor da propriedade portariaNaturalizacao.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPortariaNaturalizacao(String value) {
        this.portariaNaturalizacao = value;
    }

    /**
     * Obtém o valor da propriedade dtEntradaBrasil.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getDtEntradaBrasil() {
        return dtEntradaBrasil;
    }

    /**
     * Define o valor da propriedade dtEntradaBrasil.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setDtEntradaBrasil(Long value) {
        this.dtEntradaBrasil = value;
    }

    /**
     * Obtém o valor da propriedade microArea.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMicroArea() {
        return microArea;
    }

    /**
     * Define o valor da propriedade microArea.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMicroArea(String value) {
        this.microArea = value;
    }

    /**
     * Obtém o valor da propriedade stForaArea.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isStForaArea() {
        // Same is-prefix naming on a Boolean wrapper. Returns null when unset.
        return stForaArea;
    }

    /**
     * Define o valor da propriedade stForaArea.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setStForaArea(Boolean value) {
        this.stForaArea = value;
    }

}
