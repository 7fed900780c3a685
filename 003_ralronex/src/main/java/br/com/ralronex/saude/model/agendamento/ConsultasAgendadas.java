/*
 * Plain data holder for a scheduled consultation with patient contact numbers; Lombok @Data
 * generates accessors, equals, hashCode and toString.
 */
package br.com.ralronex.saude.model.agendamento;

import java.util.Date;

import lombok.Data;

@Data
public class ConsultasAgendadas {
	
	private String unidade;
	private String profissional;
	private String cidadao;
	private Date dtNascimento;
	private String prontuario;
	private String telefone;
	private String celular;
	private Date dtAgendamento;
	private Date hrAgendamento;

}
