/*
 * Mutable report filter; Lombok @Data generates getters, setters, equals, hashCode and toString
 * from all eight fields.
 */
package br.com.ralronex.saude.model.filters.bpa;

import br.com.ralronex.enuns.TipoRelEnum;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class ProcedimentosGeraisFilter {
    
    private Integer unidade;
    private Integer profissional;
    private Integer procedimento;
    private String procSus;
    /**
     * Holds several faixaEtaria values and starts null, like every field here.
     */
    private List<String> faixaEtaria;
    private Date dtInicial;
    private Date dtFinal;
    private TipoRelEnum tpRel;
}
