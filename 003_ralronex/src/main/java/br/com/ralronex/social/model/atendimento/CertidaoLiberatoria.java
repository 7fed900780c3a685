/*
 * Holds a certificate's unit, legal references, dates, number, year, issuing professional and
 * CNPJ; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package br.com.ralronex.social.model.atendimento;

import java.util.Date;

import lombok.Data;

@Data
public class CertidaoLiberatoria {
    private String unidade;
    private String lei;
    private String decreto;
    private Date dataValidade;    
    private Date dataConcessao;
    private Integer numero;
    private Integer exercicio;
    private String profissional;
    private String cargo;
    private String cnpjUnidade;
    
}
