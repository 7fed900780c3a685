/*
 * Plain data holder for a citizen name, registration date, unit and professional; @Data generates
 * its accessors.
 */
package br.com.ralronex.social.model.relatorio;

import java.util.Date;

import lombok.Data;

@Data
public class CidadaosCadastrados {

    private String cidadao;

    private Date dataCadastro;

    private String unidade;

    private String profissional;

}
