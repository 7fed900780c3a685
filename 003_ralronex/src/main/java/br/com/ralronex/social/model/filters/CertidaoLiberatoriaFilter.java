/*
 * Lombok-generated criteria holder with two fields.
 */
package br.com.ralronex.social.model.filters;

import br.com.ralronex.enuns.TipoRelEnum;
import lombok.Data;

@Data
public class CertidaoLiberatoriaFilter {

    private Integer asclCodigo;
    /**
     * Lombok names its accessors getTp_rel and setTp_rel.
     */
    private TipoRelEnum tp_rel;

}
