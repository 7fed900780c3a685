/*
 * Adds a faixaEtaria string to the fields inherited from EstratificacaoFilter.
 */
package br.com.ralronex.saude.model.filters.estratificacao;

import lombok.Data;

@Data
public class EstratificacaoCriancaFilter extends EstratificacaoFilter {
    private String faixaEtaria;
}
