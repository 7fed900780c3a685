/*
 * Holds the criteria for a scheduled-consultations report. Lombok @Data generates the accessors
 * with no defaults, so any unset field reads as null.
 */
package br.com.ralronex.saude.model.filters.agendamento;

import br.com.ralronex.enuns.TipoRelEnum;
import lombok.Data;

import java.util.Date;

@Data
public class ConsultasAgendadasFilter {
    private Integer unidade;
    private Integer profissional;
    private Date dtInicial;
    private Date dtFinal;

    private TipoRelEnum tpRel;
}
