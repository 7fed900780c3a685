/*
 * Holds the criteria for a report of external appointments by unit. It filters by procedure
 * instead of by destination or requesting doctor, and Lombok @Data supplies plain accessors.
 */
package br.com.ralronex.saude.model.filters.agendamento;

import br.com.ralronex.enuns.TipoRelEnum;
import lombok.Data;

import java.util.Date;

@Data
public class AgendamentoExternoUnidadeFilter {
    private Integer unidade;
    private Integer especialidade;
    private Integer procedimento;
    private Integer situacao;
    private String grauRisco;
    private Date dtInicial;
    private Date dtFinal;
    private TipoRelEnum tpRel;
}
