/*
 * Lombok @Data holder; wrapper types let every field, even the Boolean flag, stay null.
 */
package br.com.ralronex.social.model.prontuarioSuas;

import java.util.Date;

import lombok.Data;

@Data
public class Gestante {
    private Integer ordem;
    private String nome;
    private Integer mesesGestacao;
    private Boolean preNatal;
    private Date data;
}
