/*
 * Lombok @Data row of unit totals and appointment details, mostly strings.
 */
package br.com.ralronex.saude.model.agendamento;

import lombok.Data;

@Data
public class AgendamentoPorUnidade {

	private String unidade;
	private Integer total;
	private String medico;
	private String paciente;
	private String telefone;
	private String data;
	private String hora;
}
