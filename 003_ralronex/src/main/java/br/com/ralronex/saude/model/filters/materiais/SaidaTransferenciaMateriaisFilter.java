/*
 * Holds eight nullable filter values as mutable fields, with Lombok generating getters, setters,
 * equals, hashCode and toString from all of them.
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
public class SaidaTransferenciaMateriaisFilter {

    private Integer setorOrigem;
    private Integer setorDestino;
    private Date dtInicial;
    private Date dtFinal;
    /**
     * These three are separate Strings, each null until set.
     */
    private String saida;
    private String perda;
    private String transferencia;
    private Integer grupo;
}
