/*
 * One row of an activity's encontros list; equals compares all five fields.
 */
package br.com.ralronex.social.model.resumoGeral;

import java.util.Date;

import lombok.Data;

@Data
public class RelatorioGeralAtividadeEncontro {

    private String titulo;

    private String descricao;

    private Date dataInicio;

    private Date dataFinal;

    private String presenca;

}
