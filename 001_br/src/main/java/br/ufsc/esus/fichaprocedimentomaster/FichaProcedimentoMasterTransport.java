/*
 * Groups a header and a list of child procedure records under one form identified by uuidFicha,
 * together with a set of Long totals, as a JAXB-bound bean in the master namespace. JAXB binds the
 * fields directly, and propOrder, not the order in which fields are declared, decides the element
 * order in the XML. Only uuidFicha is marked required; every other value is a wrapper type that
 * may stay null.
 */
package br.ufsc.esus.fichaprocedimentomaster;

import br.ufsc.esus.fichaprocedimentochild.FichaProcedimentoChildTransport;
import br.ufsc.esus.unicalotacaoheader.UnicaLotacaoHeaderTransport;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fichaProcedimentoMasterTransport", propOrder = {
		"headerTransport",
		"atendProcedimentos",
		"uuidFicha",
		"tpCdsOrigem",
		"numTotalAfericaoPa",
		"numTotalAfericaoTemperatura",
		"numTotalCurativoSimples",
		"numTotalColetaMaterialParaExameLaboratorial",
		"numTotalGlicemiaCapilar",
		"numTotalMedicaoAltura",
		"numTotalMedicaoPeso"
})
public class FichaProcedimentoMasterTransport {
	
	// The header type comes from another package. Its element is written first because it heads
	// the propOrder list.
	protected UnicaLotacaoHeaderTransport headerTransport;
	// There is no setter; callers add child records through getAtendProcedimentos, which creates
	// the list on the first call.
	protected List<FichaProcedimentoChildTransport> atendProcedimentos;
	// Marked required in the schema that JAXB derives from this class.
	@XmlElement(required = true)
	protected String uuidFicha;
	protected Integer tpCdsOrigem;
	protected Long numTotalAfericaoPa;
	protected Long numTotalAfericaoTemperatura;
	protected Long numTotalCurativoSimples;
	protected Long numTotalColetaMaterialParaExameLaboratorial;
	protected Long numTotalGlicemiaCapilar;
	// Declared before numTotalMedicaoAltura but written after it, because propOrder lists altura
	// first; swapping these two declarations changes nothing in the XML.
	protected Long numTotalMedicaoPeso;
	protected Long numTotalMedicaoAltura;
	
	public UnicaLotacaoHeaderTransport getHeaderTransport() {
		return headerTransport;
	}
	public void setHeaderTransport(UnicaLotacaoHeaderTransport value) {
		this.headerTransport = value;
	}
	// Creates the list lazily, so a fresh instance returns an empty, modifiable list instead of
	// null. The list returned is the field itself.
	public List<FichaProcedimentoChildTransport> getAtendProcedimentos() {
		if (atendProcedimentos == null) {
			atendProcedimentos = new ArrayList<FichaProcedimentoChildTransport>();
		}
		return atendProcedimentos;
	}
	public String getUuidFicha() {
		return uuidFicha;
	}
	public void setUuidFicha(String value) {
		this.uuidFicha = value;
	}
	public Integer getTpCdsOrigem() {
		return tpCdsOrigem;
	}
	public void setTpCdsOrigem(Integer value) {
		this.tpCdsOrigem = value;
	}
	public Long getNumTotalAfericaoPa() {
		return numTotalAfericaoPa;
	}
	public void setNumTotalAfericaoPa(Long value) {
		this.numTotalAfericaoPa = value;
	}
	public Long getNumTotalAfericaoTemperatura() {
		return numTotalAfericaoTemperatura;
	}
	public void setNumTotalAfericaoTemperatura(Long value) {
		this.numTotalAfericaoTemperatura = value;
	}
	public Long getNumTotalCurativoSimples() {
		return numTotalCurativoSimples;
	}
	public void setNumTotalCurativoSimples(Long value) {
		this.numTotalCurativoSimples = value;
	}
	public Long getNumTotalColetaMaterialParaExameLaboratorial() {
		return numTotalColetaMaterialParaExameLaboratorial;
	}
	public void setNumTotalColetaMaterialParaExameLaboratorial(Long value) {
		this.numTotalColetaMaterialParaExameLaboratorial = value;
	}
	public Long getNumTotalGlicemiaCapilar() {
		return numTotalGlicemiaCapilar;
	}
	public void setNumTotalGlicemiaCapilar(Long value) {
		this.numTotalGlicemiaCapilar = value;
	}
	public Long getNumTotalMedicaoAltura() {
		return numTotalMedicaoAltura;
	}
	public void setNumTotalMedicaoAltura(Long value) {
		this.numTotalMedicaoAltura = value;
	}
	public Long getNumTotalMedicaoPeso() {
		return numTotalMedicaoPeso;
	}
	public void setNumTotalMedicaoPeso(Long value) {
		this.numTotalMedicaoPeso = value;
	}

}
