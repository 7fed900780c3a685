/*
 * Pairs an Integer code with a contraReferencia String as a mutable bean; both start null, and
 * @Data adds equals, hashCode and toString.
 */
package br.com.ralronex.saude.model.filters;

import lombok.Data;

@Data
public class GuiaEncaminhamentoExternoFilter {
    private Integer codigo;
    private String contraReferencia;

    public Integer getCodigo() {
        return codigo;
    }

    public String getContraReferencia() {
        return contraReferencia;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public void setContraReferencia(String contraReferencia) {
        this.contraReferencia = contraReferencia;
    }
}
