/*
 * Same eight fields as ProcedimentosGeraisFilter but a separate type, so Lombok's generated equals
 * never treats an instance of one as equal to the other.
 */
package br.com.ralronex.saude.model.filters.bpa;

import br.com.ralronex.enuns.TipoRelEnum;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class ProcedimentosUnidadeFilter {
    
    private Integer unidade;
    private Integer profissional;
    private Integer procedimento;
    private String procSus;
    private List<String> faixaEtaria;
    private Date dtInicial;
    private Date dtFinal;
    private TipoRelEnum tpRel;
}
