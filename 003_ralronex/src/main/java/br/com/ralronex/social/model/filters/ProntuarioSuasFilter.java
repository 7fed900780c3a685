/*
 * Lombok @Data criteria holder pairing an integer code and a String with a TipoRelEnum.
 */
package br.com.ralronex.social.model.filters;

import br.com.ralronex.enuns.TipoRelEnum;
import lombok.Data;

@Data
public class ProntuarioSuasFilter {

    private Integer aspsCodigo;
    private String tipoUnidade;
    private TipoRelEnum tpRel;

}
