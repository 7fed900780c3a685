/*
 * Holds the criteria for an appointment report by unit. Its hand-written getters replace the ones
 * Lombok would generate, so null fields are given values when read.
 */
package br.com.ralronex.saude.model.filters.agendamento;

import br.com.ralronex.enuns.TipoRelEnum;
import br.com.ralronex.util.Util;
import lombok.Data;

import java.util.Date;

@Data
public class AgendamentoPorUnidadeFilter {

    private Integer unidade;
    private Date dtFinal;
    private Date dtInicial;
    private TipoRelEnum tpRel;

    /**
     * Returns the start date as passed through Util.startDataInicial, not the raw field.
     */
    public Date getDtInicial() {
        return Util.startDataInicial(dtInicial);
    }

    /**
     * A null end date yields the current time, which is computed again on each call.
     */
    public Date getDtFinal() {
        return dtFinal != null ? dtFinal : new Date();
    }

    /**
     * A null report type falls back to SINTETICO.
     */
    public TipoRelEnum getTpRel() {
        return tpRel != null ? tpRel : TipoRelEnum.SINTETICO;
    }
}
