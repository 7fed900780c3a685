/*
 * Lombok @Data criteria holder of integer codes and a date range, without the TipoRelEnum field
 * its siblings carry.
 */
package br.com.ralronex.social.model.filters;

import lombok.Data;

import java.util.Date;

@Data
public class CidadaosCadastradosFilter {

    private Integer uniCodigo;
    private Integer profissional;
    private Date dtInicial;
    private Date dtFinal;
    private Integer cidadao;
    private Integer usuarioLogado;

}
