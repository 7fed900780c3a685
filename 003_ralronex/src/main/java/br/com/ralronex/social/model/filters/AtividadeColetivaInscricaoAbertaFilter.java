/*
 * Carries a unit code, report type, asag_status string and usr_logado code, with Lombok-generated
 * accessors.
 */
package br.com.ralronex.social.model.filters;

import br.com.ralronex.enuns.TipoRelEnum;
import lombok.Data;

@Data
public class AtividadeColetivaInscricaoAbertaFilter {

   private Integer uniCodigo;
   private TipoRelEnum tp_rel;
   private String asag_status;
   private Integer usr_logado;
}
