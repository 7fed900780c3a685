/*
 * Holds a single integer trip code as a filter, with Lombok-generated accessors.
 */
package br.com.ralronex.saude.model.filters.transporte;

import lombok.Data;

@Data
public class ViagemFilter {

	private Integer viaCodigo;
}
