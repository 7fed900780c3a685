/*
 * Groups a citizen, unit and two dates with a list of BeneficioItem entries; Lombok @Data
 * generates accessors, equals and hashCode.
 */
package br.com.ralronex.social.model.prontuarioSuas;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class BeneficioEventual {

    private String unidade;

    private String cidadao;

    private String estabelecimento;

    private String observacao;

    private Date dataEntrega;

    private Date dataConcessao;

    private List<BeneficioItem> itens;

}
