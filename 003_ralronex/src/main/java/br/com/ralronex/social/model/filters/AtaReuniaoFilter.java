/*
 * Carries a meeting code and a TipoRelEnum report type, with Lombok-generated accessors.
 */
package br.com.ralronex.social.model.filters;

import br.com.ralronex.enuns.TipoRelEnum;
import lombok.Data;

@Data
public class AtaReuniaoFilter {
    private Integer asreu_codigo;
    private TipoRelEnum tp_rel;
}
