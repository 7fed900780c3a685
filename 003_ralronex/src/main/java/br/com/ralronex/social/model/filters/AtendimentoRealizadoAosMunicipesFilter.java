/*
 * Carries a unit code, report type, faixa_etaria string and start and end dates, with
 * Lombok-generated accessors.
 */
package br.com.ralronex.social.model.filters;

import br.com.ralronex.enuns.TipoRelEnum;
import lombok.Data;

import java.util.Date;

@Data
public class AtendimentoRealizadoAosMunicipesFilter {
    private Integer uniCodigo;
    private TipoRelEnum tp_rel;
    private String faixa_etaria;
    private Date dt_inicial;
    private Date dt_final;
}
