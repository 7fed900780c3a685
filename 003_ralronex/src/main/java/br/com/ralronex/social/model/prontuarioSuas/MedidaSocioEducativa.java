/*
 * Lombok generates accessors, equals, hashCode and toString over all seven fields, and any of them
 * may be null.
 */
package br.com.ralronex.social.model.prontuarioSuas;

import java.util.Date;

import lombok.Data;

@Data
public class MedidaSocioEducativa {
    private Integer ordem;
    private String nome;
    private String medidaSocioeducativa;
    private String processo;
    private Date dataInicio;
    private Date dataFinal;
    private Boolean atendidoCreas;
}
