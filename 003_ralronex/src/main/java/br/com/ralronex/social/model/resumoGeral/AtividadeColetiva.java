/*
 * Plain data holder joining fields prefixed gru and enc with a participant list; @Data generates
 * accessors, equals, hashCode and toString.
 */
package br.com.ralronex.social.model.resumoGeral;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class AtividadeColetiva {

    private Integer gruCodigo;

    private String gruDescricao;

    private Integer gruQtdePermitida;

    private Integer encCodigo;

    private String encTitulo;

    private String encDescricao;

    private String encEstabelecimento;

    private Date encData;

    private Integer encQtdeParticipante;

    private Integer encQtdePresente;

    private Integer encQtdeFalta;

    /**
     * Starts as an empty list, so a new instance returns no null here, though the generated setter
     * can replace it.
     */
    private List<AtividadeColetivaParticipantes> participantes = new ArrayList<>();

}
