package br.com.ralronex.social.model.prontuarioSuas;

import java.util.Date;

import lombok.Data;

/**
 * A classe CondicoesEducacionais representa condições educacionais.
 */
@Data
public class CondicoesEducacionais {

    /**
     * O nome da condição.
     */
    private String nome;

    /**
     * A data da ocorrência da condição.
     */
    private Date dataOcorrencia;

    /**
     * O efeito da condição.
     */
    private String efeito;

    /**
     * Indica se a condição foi suspensa.
     */
    private Boolean suspenso;

    /**
     * A data de cadastro da condição.
     */
    private Date dataCadastro;

}
