/*
 * Patient details carried by a card: name, birth date, card and record identifiers, and
 * usuarioMae.
 */
package br.com.ralronex.saude.model.vacinacao;

import java.util.Date;

import lombok.Data;

@Data
public class CarteirinhaPaciente {
    private String paciente;
    private Date dtNascimento;
    private String cartaoSus;
    private String prontuario;
    private String usuarioMae;
}
