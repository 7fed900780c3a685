/*
 * Plain data holder pairing unit, attendance type, professional, reason and date with a count;
 * @Data generates accessors.
 */
package br.com.ralronex.social.model.resumoGeral;

import java.util.Date;

import lombok.Data;

@Data
public class AtendimentoBasico {

    private String unidade;

    private String tipoAtendimento;

    private String profissional;

    private String motivo;

    private Date data;

    private Integer quantidade;

}
