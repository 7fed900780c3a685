/*
 * Carries one active-search home-visit record with its team, professional, patient, address and
 * outcome. Lombok @Data supplies accessors, equality and toString.
 */
package br.com.ralronex.saude.model.psf.visitadomiciliar;

import java.util.Date;

import lombok.Data;

@Data
public class BuscaAtiva {
	private Integer codigo;
	private String unidade;
	private String equipe;
	private String ine; // Identificação da equipe
	private Date data; // Data Visita
	private String hora;
	private String observacao;
	private String desfecho;
	private String profissional;
	private String paciente;
	private String tipoLogradouro;
	private String rua;
	/**
	 * The street number is numeric, so it cannot hold letters, and it stays null when unset.
	 */
	private Integer numero;
	private String bairro;
	private String cidade;
	private String sigla;
	private Integer quantidade;
	private String busca;
}
