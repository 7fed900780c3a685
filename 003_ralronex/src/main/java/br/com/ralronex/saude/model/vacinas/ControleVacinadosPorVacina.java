/*
 * Flat record of one vaccine application and its patient, unit and professional. Lombok @Data
 * supplies accessors, equals, hashCode and toString, and any field, including the boxed Integers,
 * may be null.
 */
package br.com.ralronex.saude.model.vacinas;

import java.util.Date;

import lombok.Data;

@Data
public class ControleVacinadosPorVacina {

    private Date dataAplicacao;
    private String estrategia;
    private String laboratorio;
    private String lote;
    private Integer dose;
    private String paciente;
    private Date dataNascimento;
    private Integer idade;
    private String gestante;
    private String puerpera;
    private String hanseniase;
    private String unidade;
    private String profissional;
    private String vacina;

}
