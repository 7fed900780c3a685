package br.ufsc.esus.fichaavaliacaoelegibilidade;

import br.ufsc.esus.enderecolocalpermanencia.EnderecoLocalPermanenciaTransport;
import br.ufsc.esus.variaslotacoesheader.VariasLotacoesHeaderTransport;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access: JAXB binds these fields directly and ignores the accessors, so field names are
 * element names. propOrder sets the output order and must name every bound field. Leaving one out,
 * or naming a missing field, makes JAXBContext creation fail. Unlike the other forms,
 * headerTransport comes first here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fichaAvaliacaoElegibilidadeTransport", propOrder = {
    "headerTransport",
    "uuidFicha",
    "tpCdsOrigem",
    "turno",
    "cnsCidadao",
    "dataNascimentoCidadao",
    "sexoCidadao",
    "nomeCidadao",
    "racaCorCidadao",
    "nomeSocialCidadao",
    "nomeMaeCidadao",
    "desconheceNomeMae",
    "codigoIbgeMunicipioNascimento",
    "nacionalidadeCidadao",
    "emailCidadao",
    "cuidadorCidadao",
    "numeroNisPisPasep",
    "atencaoDomiciliarProcedencia",
    "atencaoDomiciliarModalidade",
    "condicoesAvaliadas",
    "cid10Principal",
    "cid10SecundarioUm",
    "cid10SecundarioDois",
    "conclusaoDestinoElegivel",
    "conclusaoDestinoInelegivel",
    "endereco",
    "nomePaiCidadao",
    "desconheceNomePai",
    "dtNaturalizacao",
    "portariaNaturalizacao",
    "dtEntradaBrasil",
    "paisNascimento",
    "etnia",
    "cnsCuidador"
})
public class FichaAvaliacaoElegibilidadeTransport {

    // Written before uuidFicha because it heads propOrder.
    protected VariasLotacoesHeaderTransport headerTransport;
    // Required only in the schema sense. The setter takes null and nothing here checks it.
    @XmlElement(required = true)
    protected String uuidFicha;
    // Every scalar field uses a wrapper type, so null means the element is omitted on output
    // rather than written with a default value.
    protected Integer tpCdsOrigem;
    protected Long turno;
    protected String cnsCidadao;
    protected Long dataNascimentoCidadao;
    protected Long sexoCidadao;
    protected String nomeCidadao;
    protected Long racaCorCidadao;
    protected String nomeSocialCidadao;
    // Stored independently of desconheceNomeMae. Nothing here stops a name being set while the
    // flag is true, or both being absent.
    protected String nomeMaeCidadao;
    // Three states: null omits the element, while false and true are both written.
    protected Boolean desconheceNomeMae;
    protected String codigoIbgeMunicipioNascimento;
    protected Long nacionalidadeCidadao;
    protected String emailCidadao;
    protected Long cuidadorCidadao;
    protected String numeroNisPisPasep;
    protected Long atencaoDomiciliarProcedencia;
    protected Long atencaoDomiciliarModalidade;
    // type = Long.class gives JAXB the item type. Each list entry becomes one repeated
    // condicoesAvaliadas element, in list order.
    @XmlElement(type = Long.class)
    protected List<Long> condicoesAvaliadas;
    // The three cid10 fields are separate elements, written in the fixed order Principal,
    // SecundarioUm, SecundarioDois. They are not a list.
    protected String cid10Principal;
    protected String cid10SecundarioUm;
    protected String cid10SecundarioDois;
    // A single value, while conclusaoDestinoInelegivel is a list. Nothing in this class prevents
    // both from being filled at once.
    protected Long conclusaoDestinoElegivel;
    // Same repeated-element rule as condicoesAvaliadas. Null and empty both produce no elements.
    @XmlElement(type = Long.class)
    protected List<Long> conclusaoDestinoInelegivel;
    // A nested object. When null, no endereco element is written at all.
    protected EnderecoLocalPermanenciaTransport endereco;
    // Independent of desconheceNomePai, the same as the mother's name and its flag.
    protected String nomePaiCidadao;
    protected Boolean desconheceNomePai;
    protected Long dtNaturalizacao;
    protected String portariaNaturalizacao;
    protected Long dtEntradaBrasil;
    protected Long paisNascimento;
    protected Long etnia;
    // Last in propOrder, so it is written at the end of the form.
    protected String cnsCuidador;

    /**
     * Obtém o valor da propriedade headerTransport.
     * 
     * @return
     *     possible object is
     *     {@link VariasLotacoesHeaderTransport }
     *     
     */
    public VariasLotacoesHeaderTransport getHeaderTransport() {
        return headerTransport;
    }

    /**
     * Define o valor da propriedade headerTransport.
     * 
     * @param value
     *     allowed object is
     *     {@link VariasLotacoesHeaderTransport }
     *     
     */
    public void setHeaderTransport(VariasLotacoesHeaderTransport value) {
        // Stores the reference as given. Later changes to the passed header are seen here.
        this.headerTransport = value;
    }

    /**
     * Obtém o valor da propriedade uuidFicha.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUuidFicha() {
        return uuidFicha;
    }

    /**
     * Define o valor da propriedade uuidFicha.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUuidFicha(String value) {
        this.uuidFicha = value;
    }

    /**
     * Obtém o valor da propriedade tpCdsOrigem.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTpCdsOrigem() {
        return tpCdsOrigem;
    }

    /**
     * Define o valor da propriedade tpCdsOrigem.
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
     * Obtém o valor da propriedade turno.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getTurno() {
        return turno;
    }

    /**
     * Define o valor da propriedade turno.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setTurno(Long value) {
        this.turno = value;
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
     * Obtém o valor da propriedade nomeSocialCidadao.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNomeSocialCidadao() {
        return nomeSocialCidadao;
    }

    /**
     * Define o valor da propriedade nomeSocialCidadao.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNomeSocialCidadao(String value) {
        this.nomeSocialCidadao = value;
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
     * Obtém o valor da propriedade desconheceNomeMae.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDesconheceNomeMae() {
        // JAXB reads the field, so this method's name has no bearing on the XML. It can return
        // null.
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
        this.desconheceNomeMae = value;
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
     * Obtém o valor da propriedade cuidadorCidadao.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getCuidadorCidadao() {
        return cuidadorCidadao;
    }

    /**
     * Define o valor da propriedade cuidadorCidadao.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setCuidadorCidadao(Long value) {
        this.cuidadorCidadao = value;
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
     * Obtém o valor da propriedade atencaoDomiciliarProcedencia.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getAtencaoDomiciliarProcedencia() {
        return atencaoDomiciliarProcedencia;
    }

    /**
     * Define o valor da propriedade atencaoDomiciliarProcedencia.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setAtencaoDomiciliarProcedencia(Long value) {
        this.atencaoDomiciliarProcedencia = value;
    }

    /**
     * Obtém o valor da propriedade atencaoDomiciliarModalidade.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getAtencaoDomiciliarModalidade() {
        return atencaoDomiciliarModalidade;
    }

    /**
     * Define o valor da propriedade atencaoDomiciliarModalidade.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setAtencaoDomiciliarModalidade(Long value) {
        this.atencaoDomiciliarModalidade = value;
    }

    /**
     * Gets the value of the condicoesAvaliadas property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the condicoesAvaliadas property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCondicoesAvaliadas().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Long }
     * 
     * 
     */
    public List<Long> getCondicoesAvaliadas() {
        // Created on first access, so the getter never returns null. A call made only to read
        // still replaces a null field with an empty list.
        if (condicoesAvaliadas == null) {
            condicoesAvaliadas = new ArrayList<Long>();
        }
        return this.condicoesAvaliadas;
    }

    /**
     * Obtém o valor da propriedade cid10Principal.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCid10Principal() {
        return cid10Principal;
    }

    /**
     * Define o valor da propriedade cid10Principal.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCid10Principal(String value) {
        this.cid10Principal = value;
    }

    /**
     * Obtém o valor da propriedade cid10SecundarioUm.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCid10SecundarioUm() {
        return cid10SecundarioUm;
    }

    /**
     * Define o valor da propriedade cid10SecundarioUm.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCid10SecundarioUm(String value) {
        this.cid10SecundarioUm = value;
    }

    /**
     * Obtém o valor da propriedade cid10SecundarioDois.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCid10SecundarioDois() {
        return cid10SecundarioDois;
    }

    /**
     * Define o valor da propriedade cid10SecundarioDois.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCid10SecundarioDois(String value) {
        this.cid10SecundarioDois = value;
    }

    /**
     * Obtém o valor da propriedade conclusaoDestinoElegivel.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getConclusaoDestinoElegivel() {
        return conclusaoDestinoElegivel;
    }

    /**
     * Define o valor da propriedade conclusaoDestinoElegivel.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setConclusaoDestinoElegivel(Long value) {
        this.conclusaoDestinoElegivel = value;
    }

    /**
     * Gets the value of the conclusaoDestinoInelegivel property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the conclusaoDestinoInelegivel property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getConclusaoDestinoInelegivel().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Long }
     * 
     * 
     */
    public List<Long> getConclusaoDestinoInelegivel() {
        // Same lazy creation. Entries added here are marshalled in insertion order.
        if (conclusaoDestinoInelegivel == null) {
            conclusaoDestinoInelegivel = new ArrayList<Long>();
        }
        return this.conclusaoDestinoInelegivel;
    }

    /**
     * Obtém o valor da propriedade endereco.
     * 
     * @return
     *     possible object is
     *     {@link EnderecoLocalPermanenciaTransport }
     *     
     */
    public EnderecoLocalPermanenciaTransport getEndereco() {
        return endereco;
    }

    /**
     * Define o valor da propriedade endereco.
     * 
     * @param value
     *     allowed object is
     *     {@link EnderecoLocalPermanenciaTransport }
     *     
     */
    public void setEndereco(EnderecoLocalPermanenciaTransport value) {
        // Stores the reference, not a copy. Changes to the passed object later are reflected when
        // marshalling.
        this.endereco = value;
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
        // Like isDesconheceNomeMae, it returns the wrapper and may be null.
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
     * Obtém o valor da propriedade cnsCuidador.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCnsCuidador() {
        return cnsCuidador;
    }

    /**
     * Define o valor da propriedade cnsCuidador.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCnsCuidador(String value) {
        this.cnsCuidador = value;
    }

}
