/*
 * Holds five nullable filter values as mutable fields, with Lombok generating getters, setters,
 * equals, hashCode and toString from them.
 */
package br.com.ralronex.saude.model.filters.materiais;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class MovimentoSaidaFilter {

    private Integer setor;
    private Integer produto;
    private Date dtInicial;
    private Date dtFinal;
    private String tpSaida;
}
