/*
 * Plain data holder whose getters, setters, equals, hashCode and toString are generated by Lombok;
 * it pairs address and team fields with a list of Participantes.
 */
package br.com.ralronex.saude.model.psf.domiciliovinculado;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class DomicilioVinculado {

    private String unidade;
    private String profissional;
    private Integer qtde;
    private String equipe;
    private String ine;
    private String especialidade;
    private Integer codigo;
    private Integer numero;
    private String complemento;
    private String rua;
    private String tipoLogradouro;
    private String bairro;
    private String responsavel;
    /**
     * Equality and hashing include this list, so two records differ when their participant lists
     * differ in content or order.
     */
    private List<Participantes> participantes;
}
