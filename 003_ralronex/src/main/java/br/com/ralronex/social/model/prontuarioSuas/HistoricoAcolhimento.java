/*
 * Lombok @Data holder of a name, a reason text, start and end Dates and an Integer ordem.
 */
package br.com.ralronex.social.model.prontuarioSuas;

import java.util.Date;

import lombok.Data;

@Data
public class HistoricoAcolhimento {
    private String nome;
    private String motivo;
    private Date dataInicio;
    private Date dataFinal;
    private Integer ordem;
}
