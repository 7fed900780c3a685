/*
 * Holds one row of a per-professional scheduling report, with appointment details and count
 * fields; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package br.com.ralronex.saude.model.agendamento;

import java.util.Date;

import lombok.Data;

@Data
public class AgendamentoPorProfissional {
	
	private String unidade;
	private String profissional;
	private String cidadao;
	private Date dtNascimento;
	private Integer idade;
	private String cartaoSus;
	private Date dtAgendamento;
	private Date hrAgendamento;
	private String status;
	/**
	 * Counts are boxed Integers, so unset values stay null rather than zero.
	 */
	private Integer qtdAgendado;
	private Integer qtdAtendido;
	private Integer qtdFaltoso;
	private Integer qtdFaltaMedica;
	private Integer qtdOutros;
	private Integer qtdTotal;

}
