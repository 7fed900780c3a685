/*
 * Holds one installation's identifying and contact data as a JAXB bean that is read and written
 * straight through its fields, with the element order fixed by propOrder. The getters and setters
 * only read and write those fields, so nothing is checked or converted here. The same type is
 * wrapped as the remetente or originadora element by this package's ObjectFactory and is nested in
 * the transport envelope classes.
 */
package br.ufsc.esus.dadoinstalacao;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dadoInstalacaoTransport", propOrder = {"contraChave", "uuidInstalacao", "cpfOuCnpj",
        "nomeOuRazaoSocial", "fone", "email", "versaoSistema", "nomeBancoDados"})
public class DadoInstalacaoTransport   {

	// Only contraChave, cpfOuCnpj and nomeOuRazaoSocial are marked required; this shapes a
	// generated schema, but a null value is simply left out when marshalling.
	@XmlElement(required = true)
	protected String contraChave;
	protected String uuidInstalacao;
	@XmlElement(required = true)
	protected String cpfOuCnpj;
	@XmlElement(required = true)
	protected String nomeOuRazaoSocial;
	protected String fone;
	protected String email;
	protected String versaoSistema;
	protected String nomeBancoDados;

	public String getContraChave() {
		return contraChave;
	}

	public void setContraChave(String value) {
		this.contraChave = value;
	}

	public String getUuidInstalacao() {
		return uuidInstalacao;
	}

	public void setUuidInstalacao(String value) {
		this.uuidInstalacao = value;
	}

	public String getCpfOuCnpj() {
		return cpfOuCnpj;
	}

	public void setCpfOuCnpj(String value) {
		this.cpfOuCnpj = value;
	}

	public String getNomeOuRazaoSocial() {
		return nomeOuRazaoSocial;
	}

	public void setNomeOuRazaoSocial(String value) {
		this.nomeOuRazaoSocial = value;
	}

	public String getFone() {
		return fone;
	}

	public void setFone(String value) {
		this.fone = value;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String value) {
		this.email = value;
	}

	public String getVersaoSistema() {
		return versaoSistema;
	}

	public void setVersaoSistema(String value) {
		this.versaoSistema = value;
	}

	public String getNomeBancoDados() {
		return nomeBancoDados;
	}

	public void setNomeBancoDados(String value) {
		this.nomeBancoDados = value;
	}

}
