/*
 * Lombok-generated holder of four text fields and a Date; getters return the stored Date object
 * itself.
 */
package br.com.ralronex.social.model.prontuarioSuas;

import java.util.Date;

import lombok.Data;

@Data
public class Encaminhamento {

    private String unidade;
    private String local;
    private String cidadao;
    private String profissional;
    private Date data;
}
