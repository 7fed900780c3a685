/*
 * Holds one vaccination record as a JAXB-bound bean, with patient fields, four Boolean flags and a
 * list of VacinaRowThriftTransport rows. JAXB binds the fields directly, so element names follow
 * the field names, and the getter prefix (get rather than is for the Booleans) has no effect on
 * the XML. propOrder fixes the element order. Unlike the procedure beans, the list here has both a
 * getter and a setter and is not created lazily.
 */
package br.ufsc.esus.fichavacinacaochild;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fichaVacinacaoChildTransport", 
			propOrder = {
					"turno", "numProntuario", "cnsCidadao", "dtNascimento", "sexo", 
					"localAtendimento", "viajante", "comunicanteHanseniase", "gestante", "puerpera",  
					"vacinas"
					} )
public class FichaVacinacaoChildTransport {
		
	protected Long turno;
	protected String numProntuario;
	protected String cnsCidadao;
	protected Long dtNascimento;
	protected Long sexo;
	protected Long localAtendimento;
	protected Boolean viajante;
	protected Boolean comunicanteHanseniase;
	protected Boolean gestante;
	protected Boolean puerpera;
	
	// Stays null until setVacinas is called or an unmarshaller fills it, so getVacinas can return
	// null. setVacinas stores the caller's list itself, so later changes to that list show up in
	// this record.
	protected List<VacinaRowThriftTransport> vacinas;
	    
    
	public Long getTurno() {
		return turno;
	}
	public void setTurno(Long turno) {
		this.turno = turno;
	}

	public String getNumProntuario() {
		return numProntuario;
	}
	public void setNumProntuario(String numProntuario) {
		this.numProntuario = numProntuario;
	}

	public String getCnsCidadao() {
		return cnsCidadao;
	}
	public void setCnsCidadao(String cnsCidadao) {
		this.cnsCidadao = cnsCidadao;
	}

	public Long getDtNascimento() {
		return dtNascimento;
	}
	public void setDtNascimento(Long dtNascimento) {
		this.dtNascimento = dtNascimento;
	}

	public Long getSexo() {
		return sexo;
	}
	public void setSexo(Long sexo) {
		this.sexo = sexo;
	}

	public Long getLocalAtendimento() {
		return localAtendimento;
	}
	public void setLocalAtendimento(Long localAtendimento) {
		this.localAtendimento = localAtendimento;
	}

	public Boolean getViajante() {
		return viajante;
	}
	public void setViajante(Boolean viajante) {
		this.viajante = viajante;
	}

	public Boolean getComunicanteHanseniase() {
		return comunicanteHanseniase;
	}
	public void setComunicanteHanseniase(Boolean comunicanteHanseniase) {
		this.comunicanteHanseniase = comunicanteHanseniase;
	}

	public Boolean getGestante() {
		return gestante;
	}
	public void setGestante(Boolean gestante) {
		this.gestante = gestante;
	}

	public Boolean getPuerpera() {
		return puerpera;
	}
	public void setPuerpera(Boolean puerpera) {
		this.puerpera = puerpera;
	}

	public List<VacinaRowThriftTransport> getVacinas() {
		return vacinas;
	}
	public void setVacinas(List<VacinaRowThriftTransport> vacinas) {
		this.vacinas = vacinas;
	}
}
