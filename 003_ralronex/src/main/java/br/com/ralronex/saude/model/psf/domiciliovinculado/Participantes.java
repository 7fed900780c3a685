/*
 * Plain Lombok-generated data holder for one entry in a DomicilioVinculado participant list.
 */
package br.com.ralronex.saude.model.psf.domiciliovinculado;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class Participantes {

    private String paciente;
    private String cns;
    private String prontuario;
    /**
     * Kept as a java.util.Date, while EstratificacaoCrianca keeps its birth date as text.
     */
    private Date dataNascimento;
    private String telefone;
    private String celular;
}
