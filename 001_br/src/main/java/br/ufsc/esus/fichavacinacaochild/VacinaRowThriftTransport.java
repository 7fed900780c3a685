/*
 * Holds one vaccine row nested in the vaccination record, as a JAXB bean whose fields are bound
 * directly in propOrder sequence.
 */
package br.ufsc.esus.fichavacinacaochild;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The comma after fabricante in propOrder is legal in a Java array initializer and adds no
 * element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vacinaRowThriftTransport", 
			propOrder = { 
					"imunobiologico", "estrategiaVacinacao", "dose", "lote", "fabricante",
					} )
				
public class VacinaRowThriftTransport {
		
	// Each value is a wrapper type or a String, so every one may be null, and an unset one is left
	// out of the XML.
	protected Long imunobiologico;
	protected Long estrategiaVacinacao;
	protected Long dose;
	protected String lote;
	protected String fabricante;
	
	public Long getImunobiologico() {
		return imunobiologico;
	}

	public void setImunobiologico(Long imunobiologico) {
		this.imunobiologico = imunobiologico;
	}

	public Long getEstrategiaVacinacao() {
		return estrategiaVacinacao;
	}

	public void setEstrategiaVacinacao(Long estrategiaVacinacao) {
		this.estrategiaVacinacao = estrategiaVacinacao;
	}

	public Long getDose() {
		return dose;
	}

	public void setDose(Long dose) {
		this.dose = dose;
	}

	public String getLote() {
		return lote;
	}

	public void setLote(String lote) {
		this.lote = lote;
	}

	public String getFabricante() {
		return fabricante;
	}

	public void setFabricante(String fabricante) {
		this.fabricante = fabricante;
	}

}
