/*
 * Plain record; Lombok's @Data generates getters, setters, equals, hashCode and toString from
 * these six fields.
 */
package br.com.ralronex.social.model.resumoGeral;

import java.util.Date;

import lombok.Data;

@Data
public class BeneficioBeneficiario {

    private String beneficiario;
    private Date dtCadastro;
    private Date dtEntrega;
    private String concedido;
    private String situacao;
    private Integer qtdeBeneficiario;

}
