/*
 * Models a vaccination card for one product: seven slots, five doses and two boosters, each a flag
 * paired with its details.
 */
package br.com.ralronex.saude.model.vacinacao;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString.
 */
@Data
public class Carteirinha {
    private String produto;
    private CarteirinhaPaciente paciente;
    
    /**
     * Boxed flags may be null, and nothing ties a flag to its info object.
     */
    private Boolean boDose1;
    private InformacoesCarteirinha infoDose1;
    private Boolean boDose2;
    private InformacoesCarteirinha infoDose2;
    private Boolean boDose3;
    private InformacoesCarteirinha infoDose3;
    private Boolean boDose4;
    private InformacoesCarteirinha infoDose4;
    private Boolean boDose5;
    private InformacoesCarteirinha infoDose5;
    private Boolean boReforco;
    private InformacoesCarteirinha infoReforco;
    private Boolean boReforco2;
    private InformacoesCarteirinha infoReforco2;
}
