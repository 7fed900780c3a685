/*
 * Criteria holder like the other filters here, adding beneficio and usrLogado; Lombok @Data
 * supplies accessors, equals, hashCode and toString.
 */
package br.com.ralronex.social.model.filters;

import br.com.ralronex.enuns.TipoRelEnum;
import lombok.Data;

import java.util.Date;

@Data
public class BeneficiosPorAtendenteFilter {

    private Integer uniCodigo;
    private TipoRelEnum tpRel;
    private Integer profissional;
    private Integer beneficio;
    private Date dtInicial;
    private Date dtFinal;
    private Integer usrLogado;

}
