/*
 * Holds one professional of an establishment as JAXB reads it from the CNES XML. With field
 * access, each public String field binds to one attribute of the element, and each
 * VINCULO_PROFISSIONAL child element becomes one VinculoProfissional in the list. Every value
 * stays the attribute's raw text, dates and codes included. Trimming, turning blanks into null and
 * parsing dates, as Conexao.tratar and tratarDate do, are left to the code that writes these
 * values to the database.
 */
package br.com.ralronex.websaude.integracao.cnes.backend.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * Profissional de um estabelecimento.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Profissional {

    /**
     * An attribute missing from the element leaves its field null, as for every attribute here.
     * Conexao.tratar maps null and blank text alike to null, and cuts longer text to the column
     * size it is given.
     */
    @XmlAttribute(name = "PROF_ID")
    public String profId;
    @XmlAttribute(name = "CPF_PROF")
    public String cpfProf;
    @XmlAttribute(name = "PISPASEP")
    public String pispasep;
    @XmlAttribute(name = "NOME_PROF")
    public String nomeProf;
    @XmlAttribute(name = "NOME_MAE")
    public String nomeMae;
    /**
     * Stays text such as 15/03/1985. Conexao.tratarDate parses dd/MM/yyyy with leniency off, so
     * 31/02/1985 raises IllegalArgumentException instead of rolling over into March.
     */
    @XmlAttribute(name = "DATA_NASC")
    public String dataNasc;
    @XmlAttribute(name = "COD_MUN")
    public String codMun;
    @XmlAttribute(name = "SEXO")
    public String sexo;
    @XmlAttribute(name = "NUM_LIVRO")
    public String numLivro;
    @XmlAttribute(name = "NUM_FOLHA")
    public String numFolha;
    @XmlAttribute(name = "NUM_TERMO")
    public String numTermo;
    @XmlAttribute(name = "CODORGEMIS")
    public String codorgemis;
    @XmlAttribute(name = "DATA_EMISS")
    public String dataEmiss;
    @XmlAttribute(name = "NUM_IDENT")
    public String numIdent;
    @XmlAttribute(name = "DTEMIIDENT")
    public String dtemiident;
    @XmlAttribute(name = "DATA_ENTRA")
    public String dataEntra;
    @XmlAttribute(name = "CTPS_NUMER")
    public String ctpsNumer;
    @XmlAttribute(name = "SERIE")
    public String serie;
    @XmlAttribute(name = "SIGESTCTPS")
    public String sigestctps;
    @XmlAttribute(name = "DTEMISCTPS")
    public String dtemisctps;
    @XmlAttribute(name = "LOGRADOURO")
    public String logradouro;
    @XmlAttribute(name = "NUMERO")
    public String numero;
    @XmlAttribute(name = "COMPLEMENT")
    public String complement;
    @XmlAttribute(name = "BAIRRODIST")
    public String bairrodist;
    @XmlAttribute(name = "COD_CEP")
    public String codCep;
    /**
     * JAXB binds this field through the annotation's name SIGLA_UF, not the field name, so
     * renaming the field leaves the XML binding as it is.
     */
    @XmlAttribute(name = "SIGLA_UF")
    public String sigleUf;
    @XmlAttribute(name = "CODESCOLAR")
    public String codescolar;
    @XmlAttribute(name = "COD_CERTID")
    public String codCertid;
    @XmlAttribute(name = "IND_NACIO")
    public String indNacio;
    @XmlAttribute(name = "NOME_CARTO")
    public String nomeCarto;
    @XmlAttribute(name = "COD_BANCO")
    public String codBanco;
    @XmlAttribute(name = "NOME_PAIS")
    public String nomePais;
    @XmlAttribute(name = "NUM_AGENC")
    public String numAgenc;
    @XmlAttribute(name = "CONTA_CC")
    public String contaCc;
    @XmlAttribute(name = "COD_CNS")
    public String codCns;
    @XmlAttribute(name = "D_TERCSIH")
    public String dTercsih;
    @XmlAttribute(name = "STATUS")
    public String status;
    @XmlAttribute(name = "STATUSMOV")
    public String statusmov;
    @XmlAttribute(name = "DATA_ATU")
    public String dataAtu;
    @XmlAttribute(name = "USUARIO")
    public String usuario;
    @XmlAttribute(name = "CD_RACA")
    public String cdRaca;
    @XmlAttribute(name = "TELEFONE")
    public String telefone;
    @XmlAttribute(name = "NOME_PAI")
    public String nomePai;
    @XmlAttribute(name = "CD_TP_LOGR")
    public String cdTpLogr;
    @XmlAttribute(name = "PORTARIA")
    public String portaria;
    @XmlAttribute(name = "DT_NATUR")
    public String dtNatur;
    @XmlAttribute(name = "CD_PAIS")
    public String cdPais;
    @XmlAttribute(name = "SIGLA_EST")
    public String siglaEst;

    /**
     * Starts as an empty list, so a professional with no VINCULO_PROFISSIONAL children gives an
     * empty list, not null, and can be looped over without a check.
     */
    @XmlElement(name = "VINCULO_PROFISSIONAL")
    public List<VinculoProfissional> vinculosProfissionais = new ArrayList<>();
}
