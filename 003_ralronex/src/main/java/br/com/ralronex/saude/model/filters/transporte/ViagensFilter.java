/*
 * Bundles three integer codes, a date range, a grouping string and a TipoRelEnum report type, with
 * accessors generated by Lombok.
 */
package br.com.ralronex.saude.model.filters.transporte;

import br.com.ralronex.enuns.TipoRelEnum;

import java.util.Date;

import lombok.Data;

@Data
public class ViagensFilter {

	private Integer veiculo;
	private Integer paciente;
	private Integer municipio;
	private Date dtInicial;
	private Date dtFinal;
	private String agrupamento;
	private TipoRelEnum tpRel;

}
