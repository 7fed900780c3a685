/*
 * Same shape as FaixaEtaria: a text label paired with an Integer count.
 */
package br.com.ralronex.social.model.prontuarioSuas;

import lombok.Data;

@Data
public class NaoFrequentaEscola {

    private String faixaEtaria;
    private Integer qtdeNFreqEscola;
}
