/*
 * Report request decoded from the first argument; getRelatorio returns the name after
 * Util.toCamelCase, not the raw field.
 */
package br.com.ralronex.model;

import br.com.ralronex.util.Util;

import lombok.Data;

@Data
public class ReportParams {

    private String sistema;
    private String relatorio;
    private Object parametros;

    public String getRelatorio() {
        return Util.toCamelCase(relatorio);
    }

}
