/*
 * Base filter with five fields, for which Lombok's @Data generates getters, setters, equals,
 * hashCode and toString.
 */
package br.com.ralronex.saude.model.filters.estratificacao;

import br.com.ralronex.enuns.TipoRelEnum;
import lombok.Data;

@Data
public class EstratificacaoFilter {
    private Integer unidade;
    private String equipe;
    private Integer profissional;
    private String risco;
    private TipoRelEnum tpRel;
}
