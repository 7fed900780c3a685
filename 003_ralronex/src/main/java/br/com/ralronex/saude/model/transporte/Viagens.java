/*
 * Adds a count and a grouping label to the inherited trip fields.
 */
package br.com.ralronex.saude.model.transporte;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper = false, equals and hashCode compare only quantidade and agrupamento and ignore
 * every inherited field.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class Viagens extends ListaViagem {

    private Integer quantidade;
    private String agrupamento;

}
