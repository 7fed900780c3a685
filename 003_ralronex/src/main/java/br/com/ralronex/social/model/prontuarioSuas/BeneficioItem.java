/*
 * Describes one entry of a BeneficioEventual's itens list; Lombok @Data generates accessors,
 * equals and hashCode.
 */
package br.com.ralronex.social.model.prontuarioSuas;

import lombok.Data;

@Data
public class BeneficioItem {

    private String beneficio;

    private String tipo;

    private Integer quantidade;

    private Double valor;

    private Boolean concedido;

}
