/*
 * Plain data holder for one benefits report row, with Lombok's @Data generating getters, setters,
 * equals, hashCode and toString.
 */
package br.com.ralronex.social.model.relatorio;

import java.util.Date;

import lombok.Data;

@Data
public class BeneficiosPorAtendente {

    private Date dataEntrega;
    private Date dataCadastro;
    private String unidade;
    private String profissional;
    private String cidadao;
    private String beneficio;
    private String concedido;
    private String estabelecimento;
    private Integer quantidade;

}
