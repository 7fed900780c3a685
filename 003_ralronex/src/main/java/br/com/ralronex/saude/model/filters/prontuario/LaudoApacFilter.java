/*
 * Carries a single attendance code as a filter value, with Lombok @Data generating accessors and
 * equality.
 */
package br.com.ralronex.saude.model.filters.prontuario;

import lombok.Data;

@Data
public class LaudoApacFilter {

    private Integer codigoAtendimento;
}
