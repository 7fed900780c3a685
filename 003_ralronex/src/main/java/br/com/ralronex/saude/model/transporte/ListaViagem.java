/*
 * Carries one trip row as a Lombok bean: driver, vehicle, route, the patient's contacts and the
 * boarding, drop-off and appointment places and times.
 */
package br.com.ralronex.saude.model.transporte;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class ListaViagem {

    private Integer viaCodigo;

    private Date data;

    private String motorista;
    private String veiculo;

    private String origem;
    private String destino;

    private String paciente;
    private String cns;
    private String telefone;
    private String celular;

    private String localEmbarque;
    /**
     * Times are kept as free strings, separate from the Date field above.
     */
    private String horaEmbarque;
    private String localDesembarque;
    private String horaDesembarque;

    private String localAtendimento;
    private String horaAtendimento;

    private String observacao;

    /**
     * Companions of the patient on this trip, each an Acompanhante.
     */
    private List<Acompanhante> acompanhantes;

}
