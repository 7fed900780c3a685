/*
 * Lombok @Data participant row: name, birth date, age, two phone numbers and a status.
 */
package br.com.ralronex.social.model.resumoGeral;

import java.util.Date;

import lombok.Data;

@Data
public class AtividadeColetivaParticipantes {

    private String cidadao;
    private Date dtNascimento;
    private Integer idade;
    private String telefone;
    private String celular;
    private String status;
}
