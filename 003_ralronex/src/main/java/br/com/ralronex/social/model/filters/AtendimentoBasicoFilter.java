/*
 * Holds query criteria for a unit, date range, motivo, profissional and report type; the
 * hand-written date getters replace Lombok's.
 */
package br.com.ralronex.social.model.filters;

import br.com.ralronex.enuns.TipoRelEnum;
import br.com.ralronex.util.Util;
import lombok.Data;

import java.util.Date;

@Data
public class AtendimentoBasicoFilter {

    private Integer uniCodigo;
    private Date dtInicial;
    private Date dtFinal;
    private Integer motivo;
    private Integer profissional;
    private TipoRelEnum tpRel;

    public AtendimentoBasicoFilter(){

    }

    public Date getDtInicial(){
        // Returns Util.startDataInicial's result for the stored date, not the raw field.
        return Util.startDataInicial(this.dtInicial);
    }

    public Date getDtFinal(){
        // A null end date falls back to the current moment.
        return this.dtFinal == null ? new Date() : this.dtFinal;
    }
}
