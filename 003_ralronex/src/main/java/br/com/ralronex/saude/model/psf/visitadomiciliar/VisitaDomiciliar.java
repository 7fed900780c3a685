/*
 * Holds one home visit as a plain Lombok bean: when and where it happened, who performed it, the
 * patient, the address parts and its outcome.
 */
package br.com.ralronex.saude.model.psf.visitadomiciliar;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class VisitaDomiciliar {

    private Integer codigo;
    private String unidade;
    private Date data;
    private String hora;
    private String observacao;
    private String desfecho;
    private String profissional;

    private String paciente;

    private String tipoLogradouro;
    private String rua;
    private Integer numero;
    private String bairro;
    private String cidade;
    private String sigla;

    private Integer quantidade;

    private List<Motivos> motivos;

}
