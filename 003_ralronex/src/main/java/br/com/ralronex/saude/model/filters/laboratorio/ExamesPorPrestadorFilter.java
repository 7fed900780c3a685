/*
 * Holds filter values as mutable fields, with Lombok generating getters, setters, equals, hashCode
 * and toString from all of them.
 */
package br.com.ralronex.saude.model.filters.laboratorio;

import br.com.ralronex.enuns.TipoRelEnum;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class ExamesPorPrestadorFilter {

    /**
     * Every field is a wrapper or reference type, so each stays null until set.
     */
    private Integer usrCodigo;
    private Integer medCodigo;
    private Integer usuCodigo;
    private String ageiStatus;
    private Date dataInicial;
    private Date dataFinal;
    private TipoRelEnum tpRel;
    private Boolean agrSolicitante;
    private Boolean agrPaciente;
}
