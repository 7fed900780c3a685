/*
 * Describes one attendance (unit, citizen, professional, date, reasons and opinions) as plain
 * fields with Lombok-generated accessors.
 */
package br.com.ralronex.social.model.prontuarioSuas;

import java.util.Date;

import lombok.Data;

@Data
public class AtendimentoBasico {

		private String unidade;
		private String cidadao;
		private String tipoAtendimento;
		private String profissional;
		private Date data;
		private String descricao;
		private String motivo;
		/**
		 * Boxed Integer, so it stays null until set.
		 */
		private Integer qtdAtendimentos;
		private String parecer;
		private String parecerSocial;

}
