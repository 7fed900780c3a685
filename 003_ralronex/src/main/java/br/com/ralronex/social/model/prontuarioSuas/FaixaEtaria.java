/*
 * Lombok-generated holder pairing a text label with a nullable Integer count.
 */
package br.com.ralronex.social.model.prontuarioSuas;

import lombok.Data;

@Data
public class FaixaEtaria {
    private String faixaEtaria;
    private Integer qtdeFamiliares;
}
