/*
 * Bundles unit, professional, patient, a date range, a report type and a free-text integrantes
 * value as filter criteria, with Lombok-generated accessors and equality.
 */
package br.com.ralronex.saude.model.filters.psf;

import br.com.ralronex.enuns.TipoRelEnum;
import lombok.Data;

import java.util.Date;

@Data
public class DomicilioVinculadoFilter {

	private Integer unidade;
	private Integer profissional;
	private Date dtInicial;
	private Date dtFinal;
	private TipoRelEnum tpRel;
	private Integer paciente;
	private String integrantes;
}
