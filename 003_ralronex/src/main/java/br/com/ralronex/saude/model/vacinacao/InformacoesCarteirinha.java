/*
 * Details of one dose slot on a card: action, an applied flag, lot, application and validity
 * dates, unit and user.
 */
package br.com.ralronex.saude.model.vacinacao;

import java.util.Date;

import lombok.Data;

@Data
public class InformacoesCarteirinha {
    private String acao;
    /**
     * Boxed, so it can be null.
     */
    private Boolean aplicado;
    private String lote;
    private Date dtAplicacao;
    private Date dtValidade;
    private String unidade;
    private String usuario;
}
