/*
 * Holds one row of a mental-health risk stratification: the citizen, team, microarea and alcohol,
 * smoking and drug-use flags. Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package br.com.ralronex.saude.model.psf.estratificacao;

import java.util.Date;

import lombok.Data;

@Data
public class EstratificacaoSaudeMental {
	private String risco;
	private String equipe;
	private String microarea;
	private String responsavel;
	private String cidadao;
	private String cns;
	private Date dtNascimento;
	private Integer idade;
	private Integer quantidade;
	private String usaAlcool;
	private String usaFumante;
	private String usaDrogas;
}
