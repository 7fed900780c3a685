/*
 * Flat Lombok data row held in RelatorioGeral's atendimentos list; every field starts null.
 */
package br.com.ralronex.social.model.resumoGeral;

import java.util.Date;

import lombok.Data;

@Data
public class RelatorioGeralAtendimento {

    private String unidade;

    private String tipoAtendimento;

    private String profissional;

    private String motivos;

    private Date dataAtendimento;
}
