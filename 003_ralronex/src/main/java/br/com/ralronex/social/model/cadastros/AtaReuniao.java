/*
 * Carries one meeting record's text fields, date, start and end times and two participant lists,
 * with Lombok-generated accessors.
 */
package br.com.ralronex.social.model.cadastros;

import lombok.Data;

import java.sql.Time;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Data
public class AtaReuniao {

    private String unidade;

    private String titulo;

    private String descricao;

    private String numero;

    private Date data;

    private Time horaInicio;

    private Time horaTermino;

    /**
     * Both lists start empty rather than null.
     */
    private List<ReuniaoParticipantes> participantespar = new ArrayList<>();

    private List<ReuniaoParticipantes> participantesimpar = new ArrayList<>();
}
