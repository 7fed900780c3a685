/*
 * Adds three string fields, hipertenso, diabetico and idoso, to the inherited EstratificacaoFilter
 * fields.
 */
package br.com.ralronex.saude.model.filters.estratificacao;

import lombok.Data;

@Data
public class EstratificacaoHdiFilter extends EstratificacaoFilter {
    private String hipertenso;
    private String diabetico;
    private String idoso;
}
