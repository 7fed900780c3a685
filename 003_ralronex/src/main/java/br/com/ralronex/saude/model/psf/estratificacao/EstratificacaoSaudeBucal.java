/*
 * Mutable Lombok data holder for one row of risk, team, person and count fields, with a
 * java.util.Date birth date.
 */
package br.com.ralronex.saude.model.psf.estratificacao;

import java.util.Date;

import lombok.Data;

@Data
public class EstratificacaoSaudeBucal {

    private String risco;
    private String equipe;
    private String microarea;
    private String responsavel;
    private String cidadao;
    private Date dtNascimento;
    private Integer idade;
    private Integer quantidade;
    private String cns;

}
