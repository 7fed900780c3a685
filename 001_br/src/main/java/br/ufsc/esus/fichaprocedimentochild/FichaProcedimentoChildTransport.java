/*
 * Holds one child record of the procedure form as a JAXB-bound bean. JAXB reads and writes the
 * fields directly (FIELD access), so the getters and setters serve only Java callers, and
 * propOrder fixes the XML element order. Scalars use wrapper types, so each stays null until set,
 * and an unset one is left out of the XML. The two lists have no setters: callers fill them by
 * adding to the list that the getter returns.
 */
package br.ufsc.esus.fichaprocedimentochild;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fichaProcedimentoChildTransport", propOrder = {
		"numProntuario",
		"cnsCidadao",
		"dtNascimento",
		"sexo",
		"localAtendimento",
		"turno",
		"statusEscutaInicialOrientacao",
		"procedimentos",
		"outrosSiaProcedimentos"
})
public class FichaProcedimentoChildTransport {
	
	protected String numProntuario;
	protected String cnsCidadao;
	protected Long dtNascimento;
	protected Long sexo;
	protected Long localAtendimento;
	protected Long turno;
	protected Boolean statusEscutaInicialOrientacao;
	protected List<String> procedimentos;
	protected List<String> outrosSiaProcedimentos;
	
	public String getNumProntuario() {
		return numProntuario;
	}
	public void setNumProntuario(String value) {
		numProntuario = value;
	}
	public String getCnsCidadao() {
		return cnsCidadao;
	}
	public void setCnsCidadao(String value) {
		cnsCidadao = value;
	}
	public Long getDtNascimento() {
		return dtNascimento;
	}
	public void setDtNascimento(Long value) {
		dtNascimento = value;
	}
	public Long getSexo() {
		return sexo;
	}
	public void setSexo(Long value) {
		sexo = value;
	}
	public Long getLocalAtendimento() {
		return localAtendimento;
	}
	public void setLocalAtendimento(Long value) {
		localAtendimento = value;
	}
	public Long getTurno() {
		return turno;
	}
	public void setTurno(Long value) {
		turno = value;
	}
	// Returns null when unset, so unboxing the result straight into a boolean would throw a
	// NullPointerException.
	public Boolean isStatusEscutaInicialOrientacao() {
		return statusEscutaInicialOrientacao;
	}
	public void setStatusEscutaInicialOrientacao(Boolean value) {
		statusEscutaInicialOrientacao = value;
	}
	// Creates the list on the first call, so it never returns null. The list returned is the field
	// itself, and adding to it changes what gets marshalled.
	public List<String> getProcedimentos() {
		if (procedimentos == null) {
			procedimentos = new ArrayList<String>();
		}
		return procedimentos;
	}
	public List<String> getOutrosSiaProcedimentos() {
		if (outrosSiaProcedimentos == null) {
			outrosSiaProcedimentos = new ArrayList<String>();
		}
		return outrosSiaProcedimentos;
	}
}
