/*
 * Holds a unit's code and description; Lombok generates the accessors and an all-fields
 * constructor.
 */
package br.com.ralronex.model;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class Unidade {

    private Integer uniCodigo;
    private String uniDescricao;

}
