/*
 * Holds unit, patient, professional, a date range, an integer desfecho code and a report type as
 * filter criteria; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package br.com.ralronex.saude.model.filters.psf;

import br.com.ralronex.enuns.TipoRelEnum;
import lombok.Data;

import java.util.Date;

@Data
public class VisitaDomiciliarFilter {
	private Integer unidade;
	private Integer paciente;
	private Integer profissional;
	private Date dtInicial;
	private Date dtFinal;
	private Integer desfecho;
	private TipoRelEnum tpRel;

}
