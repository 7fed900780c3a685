/*
 * Data holder for one waiting-queue entry; Lombok @Data supplies accessors, equals, hashCode and
 * toString.
 */
package br.com.ralronex.saude.model.agendamento;

import java.sql.Timestamp;

import lombok.Data;

@Data
public class FilaDeEspera {

	private String fila;
	private Integer ordem;
	private String usuario;
	private String cartaoSus;
	private String telefone;
	private String celular;
	private String medicoSolicitante;
	private String atendimento;
	private String prioridade;
	/**
	 * java.sql.Timestamp can keep nanosecond precision, unlike the java.util.Date fields in the
	 * sibling classes.
	 */
	private Timestamp dataEntrada;
	private String status;
	private String procedimento;
	private String especialidade;

}
