/*
 * Lombok @Data filter holding one Integer codigo, which is null when unset.
 */
package br.com.ralronex.saude.model.filters.materiais;

import lombok.Data;

@Data
public class InventarioFilter {

	private Integer codigo;
}
