/*
 * Groups RelatorioGeralAtividadeEncontro rows under one group code, name and unit.
 */
package br.com.ralronex.social.model.resumoGeral;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class RelatorioGeralAtividade {

    private Long codigoGrupo;

    private String grupo;

    private String unidade;

    /**
     * Initialised empty, so encontros can be appended without a null check.
     */
    private List<RelatorioGeralAtividadeEncontro> encontros = new ArrayList<RelatorioGeralAtividadeEncontro>();

}
