package br.ufsc.esus.cadastroindividual;

import br.ufsc.esus.condicoesdesaude.CondicoesDeSaudeTransport;
import br.ufsc.esus.emsituacaoderua.EmSituacaoDeRuaTransport;
import br.ufsc.esus.identificacaousuariocidadao.IdentificacaoUsuarioCidadaoTransport;
import br.ufsc.esus.informacoessociodemograficas.InformacoesSocioDemograficasTransport;
import br.ufsc.esus.saidacidadaocadastro.SaidaCidadaoCadastroTransport;
import br.ufsc.esus.unicalotacaoheader.UnicaLotacaoHeaderTransport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for cadastroIndividualTransport complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="cadastroIndividualTransport">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="condicoesDeSaude" type="{http://esus.ufsc.br/condicoesdesaude}condicoesDeSaudeTransport" minOccurs="0"/>
 *         &lt;element name="emSituacaoDeRua" type="{http://esus.ufsc.br/emsituacaoderua}emSituacaoDeRuaTransport" minOccurs="0"/>
 *         &lt;element name="fichaAtualizada" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="identificacaoUsuarioCidadao" type="{http://esus.ufsc.br/identificacaousuariocidadao}identificacaoUsuarioCidadaoTransport" minOccurs="0"/>
 *         &lt;element name="informacoesSocioDemograficas" type="{http://esus.ufsc.br/informacoessociodemograficas}informacoesSocioDemograficasTransport" minOccurs="0"/>
 *         &lt;element name="saidaCidadaoCadastro" type="{http://esus.ufsc.br/saidacidadaocadastro}saidaCidadaoCadastroTransport" minOccurs="0"/>
 *         &lt;element name="statusTermoRecusaCadastroIndividualAtencaoBasica" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="tpCdsOrigem" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="uuid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="uuidFichaOriginadora" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="uuidCidadao" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="headerTransport" type="{http://esus.ufsc.br/unicalotacaoheader}unicaLotacaoHeaderTransport" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cadastroIndividualTransport", propOrder = {
        "condicoesDeSaude",
        "emSituacaoDeRua",
        "fichaAtualizada",
        "identificacaoUsuarioCidadao",
        "informacoesSocioDemograficas",
        "saidaCidadaoCadastro",
        "statusTermoRecusaCadastroIndividualAtencaoBasica",
        "tpCdsOrigem",
        "uuid",
        "uuidFichaOriginadora",
        "uuidCidadao",
        "headerTransport"
})
public class CadastroIndividualTransport {

    // With FIELD access these fields are read directly, and the XML order comes from propOrder
    // above. There, headerTransport is last and condicoesDeSaude first, whatever the order of
    // these declarations.
    protected UnicaLotacaoHeaderTransport headerTransport;
    // Every field except uuid is optional in this schema. A null leaves its element out of the
    // output.
    protected Boolean fichaAtualizada;
    // Nested transports are held by reference; changes to them after setting still show in the
    // marshalled record.
    protected IdentificacaoUsuarioCidadaoTransport identificacaoUsuarioCidadao;
    protected InformacoesSocioDemograficasTransport informacoesSocioDemograficas;
    protected CondicoesDeSaudeTransport condicoesDeSaude;
    protected EmSituacaoDeRuaTransport emSituacaoDeRua;
    protected SaidaCidadaoCadastroTransport saidaCidadaoCadastro;
    // A Boolean rather than boolean so that an absent element stays distinguishable from false.
    protected Boolean statusTermoRecusaCadastroIndividualAtencaoBasica;
    // The only element this schema requires. A record without it does not match the schema.
    @XmlElement(required = true)
    protected String uuid;
    // Optional here, unlike in the domiciliar record, where uuidFichaOriginadora is required.
    protected String uuidFichaOriginadora;
    protected String uuidCidadao;
    // An int in the schema, boxed so that it can be absent.
    protected Integer tpCdsOrigem;

    /**
     * Gets the value of the condicoesDeSaude property.
     *
     * @return
     *     possible object is
     *     {@link CondicoesDeSaudeTransport }
     *
     */
    public CondicoesDeSaudeTransport getCondicoesDeSaude() {
        // May be null when the element was absent from unmarshalled input.
        return condicoesDeSaude;
    }

    /**
     * Sets the value of the condicoesDeSaude property.
     *
     * @param value
     *     allowed object is
     *     {@link CondicoesDeSaudeTransport }
     *
     */
    public void setCondicoesDeSaude(CondicoesDeSaudeTransport value) {
        // Null drops the element from the next marshalled output.
        this.condicoesDeSaude = value;
    }

    /**
     * Gets the value of the emSituacaoDeRua property.
     *
     * @return
     *     possible object is
     *     {@link EmSituacaoDeRuaTransport }
     *
     */
    public EmSituacaoDeRuaTransport getEmSituacaoDeRua() {
        return emSituacaoDeRua;
    }

    /**
     * Sets the value of the emSituacaoDeRua property.
     *
     * @param value
     *     allowed object is
     *     {@link EmSituacaoDeRuaTransport }
     *
     */
    public void setEmSituacaoDeRua(EmSituacaoDeRuaTransport value) {
        this.emSituacaoDeRua = value;
    }

    /**
     * Gets the value of the fichaAtualizada property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isFichaAtualizada() {
        // Returns Boolean, not boolean. A null means the element was absent, and unboxing it
        // throws NullPointerException.
        return fichaAtualizada;
    }

    /**
     * Sets the value of the fichaAtualizada property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setFichaAtualizada(Boolean value) {
        this.fichaAtualizada = value;
    }

    /**
     * Gets the value of the identificacaoUsuarioCidadao property.
     *
     * @return
     *     possible object is
     *     {@link IdentificacaoUsuarioCidadaoTransport }
     *
     */
    public IdentificacaoUsuarioCidadaoTransport getIdentificacaoUsuarioCidadao() {
        // May be null; nested transports are never created on demand here.
        return identificacaoUsuarioCidadao;
    }

    /**
     * Sets the value of the identificacaoUsuarioCidadao property.
     *
     * @param value
     *     allowed object is
     *     {@link IdentificacaoUsuarioCidadaoTransport }
     *
     */
    public void setIdentificacaoUsuarioCidadao(IdentificacaoUsuarioCidadaoTransport value) {
        this.identificacaoUsuarioCidadao = value;
    }

    /**
     * Gets the value of the informacoesSocioDemograficas property.
     *
     * @return
     *     possible object is
     *     {@link InformacoesSocioDemograficasTransport }
     *
     */
    public InformacoesSocioDemograficasTransport getInformacoesSocioDemograficas() {
        return informacoesSocioDemograficas;
    }

    /**
     * Sets the value of the informacoesSocioDemograficas property.
     *
     * @param value
     *     allowed object is
     *     {@link InformacoesSocioDemograficasTransport }
     *
     */
    public void setInformacoesSocioDemograficas(InformacoesSocioDemograficasTransport value) {
        this.informacoesSocioDemograficas = value;
    }

    /**
     * Gets the value of the saidaCidadaoCadastro property.
     *
     * @return
     *     possible object is
     *     {@link SaidaCidadaoCadastroTransport }
     *
     */
    public SaidaCidadaoCadastroTransport getSaidaCidadaoCadastro() {
        return saidaCidadaoCadastro;
    }

    /**
     * Sets the value of the saidaCidadaoCadastro property.
     *
     * @param value
     *     allowed object is
     *     {@link SaidaCidadaoCadastroTransport }
     *
     */
    public void setSaidaCidadaoCadastro(SaidaCidadaoCadastroTransport value) {
        this.saidaCidadaoCadastro = value;
    }

    /**
     * Gets the value of the statusTermoRecusaCadastroIndividualAtencaoBasica property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isStatusTermoRecusaCadastroIndividualAtencaoBasica() {
        // Can be null; null, false and true are three distinct states.
        return statusTermoRecusaCadastroIndividualAtencaoBasica;
    }

    /**
     * Sets the value of the statusTermoRecusaCadastroIndividualAtencaoBasica property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setStatusTermoRecusaCadastroIndividualAtencaoBasica(Boolean value) {
        this.statusTermoRecusaCadastroIndividualAtencaoBasica = value;
    }

    /**
     * Gets the value of the tpCdsOrigem property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getTpCdsOrigem() {
        // Null when absent; unboxing to int throws NullPointerException.
        return tpCdsOrigem;
    }

    /**
     * Sets the value of the tpCdsOrigem property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setTpCdsOrigem(Integer value) {
        this.tpCdsOrigem = value;
    }

    /**
     * Gets the value of the uuid property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * Sets the value of the uuid property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUuid(String value) {
        // No format check is made; any string, including null, is stored as given.
        this.uuid = value;
    }

    /**
     * Gets the value of the uuidFichaOriginadora property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUuidFichaOriginadora() {
        return uuidFichaOriginadora;
    }

    /**
     * Sets the value of the uuidFichaOriginadora property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUuidFichaOriginadora(String value) {
        // Not compared with uuid; any string or null is accepted.
        this.uuidFichaOriginadora = value;
    }

    /**
     * Gets the value of the uuidCidadao property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUuidCidadao() {
        return uuidCidadao;
    }

    /**
     * Sets the value of the uuidCidadao property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUuidCidadao(String value) {
        // Independent of uuid; nothing here links the two values.
        this.uuidCidadao = value;
    }

    /**
     * Gets the value of the headerTransport property.
     *
     * @return
     *     possible object is
     *     {@link UnicaLotacaoHeaderTransport }
     *
     */
    public UnicaLotacaoHeaderTransport getHeaderTransport() {
        return headerTransport;
    }

    /**
     * Sets the value of the headerTransport property.
     *
     * @param value
     *     allowed object is
     *     {@link UnicaLotacaoHeaderTransport }
     *
     */
    public void setHeaderTransport(UnicaLotacaoHeaderTransport value) {
        // Null omits the header element, which is written last in the output.
        this.headerTransport = value;
    }

}
