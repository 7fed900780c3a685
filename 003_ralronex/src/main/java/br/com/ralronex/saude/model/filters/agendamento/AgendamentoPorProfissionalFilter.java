/*
 * Holds the criteria for an appointment report by professional. Here situacao is typed as
 * SituacaoEnum rather than an Integer code, and Lombok generates the accessors.
 */
package br.com.ralronex.saude.model.filters.agendamento;

import br.com.ralronex.enuns.TipoRelEnum;
import br.com.ralronex.saude.enuns.SituacaoEnum;
import lombok.Data;

import java.util.Date;

@Data
public class AgendamentoPorProfissionalFilter {
    private Integer unidade;
    private Integer profissional;
    private SituacaoEnum situacao;
    private Date dtInicial;
    private Date dtFinal;
    private TipoRelEnum tpRel;
}
