/*
 * Lombok @Data criteria holder whose hand-written date getters take the place of the generated
 * ones.
 */
package br.com.ralronex.social.model.filters;

import br.com.ralronex.enuns.TipoRelEnum;
import br.com.ralronex.util.Util;
import lombok.Data;

import java.util.Date;

@Data
public class ResumoGeralFilter {

    private Integer uniCodigo;
    private String tipo;
    private Date dtFinal;
    private Date dtInicial;
    private TipoRelEnum tp_rel;
    private Integer usuarioLogado;

    public Date getDtInicial() {
        return Util.startDataInicial(dtInicial);
    }

    /**
     * A null end date becomes the current time, so this getter never returns null.
     */
    public Date getDtFinal() {
        return dtFinal == null ? new Date() : dtFinal;
    }

}
