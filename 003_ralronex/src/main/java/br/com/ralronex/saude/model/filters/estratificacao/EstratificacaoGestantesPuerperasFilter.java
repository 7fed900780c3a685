/*
 * Adds a TipoDadosEnum field, tpDados, to the fields inherited from EstratificacaoFilter.
 */
package br.com.ralronex.saude.model.filters.estratificacao;

import br.com.ralronex.saude.enuns.TipoDadosEnum;
import lombok.Data;

@Data
public class EstratificacaoGestantesPuerperasFilter extends EstratificacaoFilter {
    private TipoDadosEnum tpDados;
}
