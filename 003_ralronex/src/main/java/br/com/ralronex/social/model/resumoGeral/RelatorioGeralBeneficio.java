/*
 * Lombok-generated bean holding one benefit row: benefit, attendant, registration and delivery
 * dates, and quantity.
 */
package br.com.ralronex.social.model.resumoGeral;

import java.util.Date;

import lombok.Data;

@Data
public class RelatorioGeralBeneficio {

    private String beneficio;
    private String atendente;
    private Date dataCadastro;
    private Date dataEntrega;
    private Integer quantidade;

}
