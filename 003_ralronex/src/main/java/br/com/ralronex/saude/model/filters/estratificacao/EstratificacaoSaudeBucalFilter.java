/*
 * Declares no fields beyond those it inherits from EstratificacaoFilter.
 */
package br.com.ralronex.saude.model.filters.estratificacao;

import lombok.Data;

@Data
public class EstratificacaoSaudeBucalFilter extends EstratificacaoFilter {
}
