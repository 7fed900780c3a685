/*
 * A Lombok @Data holder whose fields repeat those of AgendamentoExternoMedico except
 * medicoSolicitante. It adds procedimento, cns and address fields. The wrapper fields total and
 * numero may be null.
 */
package br.com.ralronex.saude.model.agendamento;

import java.util.Date;

import lombok.Data;

@Data
public class AgendamentoExternoUnidade {
    private String unidade;
    private String especialidade;
    private String procedimento;
    private String situacao;
    private String medicoDestino;
    private Integer total;
    private String prioridade;
    private Date data;
    private String paciente;
    private String telefone;
    private String celular;
    private String cns;
    private String tipoLogradouro;
    private String rua;
    private Integer numero;
    private String bairro;
    private String cidade;
    private String sigla;

}
