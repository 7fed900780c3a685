/*
 * Lombok-generated bean holding one referral row: origin, destination, title, reason, referral
 * date and professional.
 */
package br.com.ralronex.social.model.resumoGeral;

import java.util.Date;

import lombok.Data;

@Data
public class RelatorioGeralEncaminhamento {

    private String origem;
    private String destino;
    private String titulo;
    private String motivo;
    private Date dataEncaminhamento;
    private String profissional;

}
