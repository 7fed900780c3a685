/*
 * Holds the search criteria for a report of external appointments filtered by doctor. Lombok's
 * @Data generates the getters, setters, equals, hashCode and toString, and it adds no defaults, so
 * unset fields stay null.
 */
package br.com.ralronex.saude.model.filters.agendamento;

import br.com.ralronex.enuns.TipoRelEnum;
import lombok.Data;

import java.util.Date;

@Data
public class AgendamentoExternoMedicoFilter {
    private Integer unidade;
    private Integer especialidade;
    private Integer medicoDestino;
    private Integer medicoSolicitante;
    private Integer situacao;
    private String grauRisco;
    private Date dtInicial;
    private Date dtFinal;
    private TipoRelEnum tpRel;
}
