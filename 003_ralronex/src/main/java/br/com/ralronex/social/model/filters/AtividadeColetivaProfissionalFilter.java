/*
 * Mutable criteria holder; Lombok @Data generates its getters, setters, equals, hashCode and
 * toString from these fields.
 */
package br.com.ralronex.social.model.filters;

import br.com.ralronex.enuns.TipoRelEnum;
import lombok.Data;

import java.util.Date;

@Data
public class AtividadeColetivaProfissionalFilter {

    private Integer uniCodigo;
    private TipoRelEnum tpRel;
    private Integer profissional;
    private Boolean ativo;
    private Date dtInicial;
    private Date dtFinal;

}
