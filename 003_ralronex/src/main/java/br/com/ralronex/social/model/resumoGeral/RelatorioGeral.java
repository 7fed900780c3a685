/*
 * Root report record holding four lists of RelatorioGeral entry types; @Data supplies accessors,
 * equals, hashCode and toString over all fields.
 */
package br.com.ralronex.social.model.resumoGeral;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class RelatorioGeral {

    private Long usuCodigo;

    private String usuNome;

    private String tipo;

    /**
     * Each list starts as an empty ArrayList, so getters return non-null until a setter replaces
     * it.
     */
    private List<RelatorioGeralAtendimento> atendimentos = new ArrayList<RelatorioGeralAtendimento>();

    private List<RelatorioGeralBeneficio> beneficios = new ArrayList<RelatorioGeralBeneficio>();

    private List<RelatorioGeralEncaminhamento> encaminhamentos = new ArrayList<RelatorioGeralEncaminhamento>();

    private List<RelatorioGeralAtividade> atividades = new ArrayList<RelatorioGeralAtividade>();
}
