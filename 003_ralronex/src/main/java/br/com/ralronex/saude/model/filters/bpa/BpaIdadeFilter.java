/*
 * Mutable report filter; Lombok @Data generates getters, setters, equals, hashCode and toString
 * from all seven fields.
 */
package br.com.ralronex.saude.model.filters.bpa;

import br.com.ralronex.enuns.TipoRelEnum;
import lombok.Data;

import java.util.Date;

@Data
public class BpaIdadeFilter {

    private Integer unidade;
    private Integer procedimento;
    private String procSus;
    private Date dtInicial;
    private Date dtFinal;
    /**
     * Boxed, so idade stays null rather than zero until it is set.
     */
    private Integer idade;
    private TipoRelEnum tpRel;
}
