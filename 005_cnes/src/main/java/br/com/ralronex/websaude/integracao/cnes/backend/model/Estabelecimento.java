/*
 * Maps an establishment element of the CNES XML through JAXB field access: each XML attribute
 * fills the matching String field, and the EQUIPE and PROFISSIONAL children fill two lists. No
 * value is converted or checked, so dates, codes and numbers stay as the text found in the XML. An
 * attribute absent from the element leaves its field null.
 */
package br.com.ralronex.websaude.integracao.cnes.backend.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * Estabelecimento de saúde do XML do CNES.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Estabelecimento {

    /**
     * Attribute names must match the XML exactly, case included. A misspelled name leaves the
     * field null without any error.
     */
    @XmlAttribute(name = "UNIDADE_ID")
    public String unidadeId;
    @XmlAttribute(name = "CNES")
    public String cnes;
    @XmlAttribute(name = "CNPJ_MANT")
    public String cnpjMant;
    @XmlAttribute(name = "PFPJ_IND")
    public String pfpjInd;
    @XmlAttribute(name = "NIVEL_DEP")
    public String nivelDep;
    @XmlAttribute(name = "R_SOCIAL")
    public String rSocial;
    @XmlAttribute(name = "NOME_FANTA")
    public String nomeFanta;
    @XmlAttribute(name = "LOGRADOURO")
    public String logradouro;
    @XmlAttribute(name = "NUMERO")
    public String numero;
    @XmlAttribute(name = "COMPLEMENT")
    public String complement;
    @XmlAttribute(name = "BAIRRO")
    public String bairro;
    @XmlAttribute(name = "COD_CEP")
    public String codCep;
    @XmlAttribute(name = "REG_SAUDE")
    public String regSaude;
    @XmlAttribute(name = "MICRO_REG")
    public String microReg;
    @XmlAttribute(name = "DIST_SANIT")
    public String distSanit;
    @XmlAttribute(name = "DIST_ADMIN")
    public String distAdmin;
    @XmlAttribute(name = "TELEFONE")
    public String telefone;
    @XmlAttribute(name = "FAX")
    public String fax;
    @XmlAttribute(name = "E_MAIL")
    public String eMail;
    @XmlAttribute(name = "CPF")
    public String cpf;
    @XmlAttribute(name = "CNPJ")
    public String cnpj;
    @XmlAttribute(name = "COD_ATIV")
    public String codAtiv;
    @XmlAttribute(name = "COD_CLIENT")
    public String codClient;
    @XmlAttribute(name = "NUM_ALVARA")
    public String numAlvara;
    /**
     * Kept as the raw attribute text. Parsing it into a date is up to the code that reads this
     * object.
     */
    @XmlAttribute(name = "DATA_EXPED")
    public String dataExped;
    @XmlAttribute(name = "IND_ORGEXP")
    public String indOrgexp;
    @XmlAttribute(name = "TP_UNID_ID")
    public String tpUnidId;
    @XmlAttribute(name = "COD_TURNAT")
    public String codTurnat;
    @XmlAttribute(name = "SIGESTGEST")
    public String sigestgest;
    @XmlAttribute(name = "CODMUNGEST")
    public String codmungest;
    @XmlAttribute(name = "STATUSMOV")
    public String statusmov;
    @XmlAttribute(name = "DATA_ATU")
    public String dataAtu;
    @XmlAttribute(name = "USUARIO")
    public String usuario;
    @XmlAttribute(name = "D_TERCSIH")
    public String dTercsih;

    /**
     * Each EQUIPE child becomes one Equipe with its own professionals. The list starts empty, so
     * an establishment without teams never yields null.
     */
    @XmlElement(name = "EQUIPE")
    public List<Equipe> equipe = new ArrayList<>();

    /**
     * PROFISSIONAL children directly under the establishment, separate from those nested inside
     * each team. The list is empty when there are none.
     */
    @XmlElement(name = "PROFISSIONAL")
    public List<Profissional> profissionais = new ArrayList<>();
}
