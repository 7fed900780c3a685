/*
 * Carries only the inherited EstratificacaoFilter fields and adds none of its own.
 */
package br.com.ralronex.saude.model.filters.estratificacao;

import lombok.Data;

@Data
public class EstratificacaoFamiliarFilter extends EstratificacaoFilter {
}
