/*
 * Standalone filter, not an EstratificacaoFilter subclass, holding unidade, two java.util.Date
 * fields and an integer tpRec.
 */
package br.com.ralronex.saude.model.filters.farmacia;

import java.util.Date;

import lombok.Data;

@Data
public class DispensacaoTipoReceitaFilter {
    private Integer unidade;
    private Date dtInicial;
    private Date dtFinal;
    private Integer tpRec;
}
