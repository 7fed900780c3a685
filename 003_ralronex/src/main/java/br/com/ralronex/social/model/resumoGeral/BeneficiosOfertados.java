/*
 * Lombok data holder pairing a unit and benefit with its BeneficioBeneficiario entries.
 */
package br.com.ralronex.social.model.resumoGeral;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class BeneficiosOfertados {

    private String unidade;
    private String beneficio;
    private Integer qtdeBeneficio;
    /**
     * Starts empty rather than null, so entries can be added directly.
     */
    private List<BeneficioBeneficiario> beneficiarios = new ArrayList<>();

}
