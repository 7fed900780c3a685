/*
 * A plain data holder: Lombok's @Data generates getters, setters, equals, hashCode, toString and a
 * no-argument constructor. The wrapper total may be null.
 */
package br.com.ralronex.saude.model.agendamento;

import java.util.Date;

import lombok.Data;

@Data
public class AgendamentoExternoMedico {
    private String unidade;
    private String especialidade;
    private String situacao;
    private String medicoDestino;
    private String medicoSolicitante;
    private Integer total;
    private String prioridade;
    private Date data;
    private String paciente;
    private String telefone;
    private String celular;
}
