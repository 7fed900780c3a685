/*
 * Groups unit, professional, team, a date range and a report type as filter criteria; the boxed
 * Integer fields can each be left null, and Lombok @Data supplies accessors.
 */
package br.com.ralronex.saude.model.filters.psf;

import br.com.ralronex.enuns.TipoRelEnum;
import lombok.Data;

import java.util.Date;

@Data
public class BuscaAtivaFilter {
	private Integer unidade;
	private Integer profissional;
	private Integer equipe;
	private Date dtInicial;
	private Date dtFinal;
	private TipoRelEnum tpRel;

}
