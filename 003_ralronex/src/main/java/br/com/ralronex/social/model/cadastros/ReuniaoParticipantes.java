/*
 * Pairs a participant name with a cargo string; Lombok generates the accessors.
 */
package br.com.ralronex.social.model.cadastros;

import lombok.Data;

@Data
public class ReuniaoParticipantes {

    private String participante;
    private String cargo;
}
