/*
 * Carries one row of values as a mutable bean of eleven fields: Strings for unidade, profissional,
 * grupo, encontro, cidadao and nis, Dates for dataEncontro and dtNascimento, Timestamps for
 * horaInicio and horaFinal, and an Integer qtdeParticipantes. Each field has an unchecked getter
 * and setter. equals, hashCode and toString walk all eleven through the getters in declaration
 * order, giving value equality over the whole row. The Date and Timestamp objects are held by
 * reference, so changing one after setting it, or after reading it back, alters this object's
 * equality and hash.
 */
package br.com.ralronex.social.model.relatorio;

import java.sql.Timestamp;
import java.util.Date;

public class AtividadeColetivaProfissional {

	private String unidade;
	
	private String profissional;

	private String grupo;

	private String encontro;

	private Date dataEncontro;

	/**
	 * horaInicio and horaFinal are independent. No code here checks that one precedes the other or
	 * that either falls on dataEncontro.
	 */
	private Timestamp horaInicio;

	private Timestamp horaFinal;

	/**
	 * A stored value only; no other field derives it or is checked against it.
	 */
	private Integer qtdeParticipantes;

	private String cidadao;

	private Date dtNascimento;

	private String nis;

	
	public String getUnidade() {
		return unidade;
	}

	public String getProfissional() {
		return profissional;
	}

	public String getGrupo() {
		return grupo;
	}

	public String getEncontro() {
		return encontro;
	}

	public Date getDataEncontro() {
		return dataEncontro;
	}

	public Timestamp getHoraInicio() {
		return horaInicio;
	}

	public Timestamp getHoraFinal() {
		return horaFinal;
	}

	public Integer getQtdeParticipantes() {
		return qtdeParticipantes;
	}

	public String getCidadao() {
		return cidadao;
	}

	public Date getDtNascimento() {
		return dtNascimento;
	}

	public String getNis() {
		return nis;
	}

	public void setUnidade(String unidade) {
		this.unidade = unidade;
	}

	public void setProfissional(String profissional) {
		this.profissional = profissional;
	}

	public void setGrupo(String grupo) {
		this.grupo = grupo;
	}

	public void setEncontro(String encontro) {
		this.encontro = encontro;
	}

	/**
	 * Keeps the caller's Date reference as is; no copy is made.
	 */
	public void setDataEncontro(Date dataEncontro) {
		this.dataEncontro = dataEncontro;
	}

	public void setHoraInicio(Timestamp horaInicio) {
		this.horaInicio = horaInicio;
	}

	public void setHoraFinal(Timestamp horaFinal) {
		this.horaFinal = horaFinal;
	}

	public void setQtdeParticipantes(Integer qtdeParticipantes) {
		this.qtdeParticipantes = qtdeParticipantes;
	}

	public void setCidadao(String cidadao) {
		this.cidadao = cidadao;
	}

	public void setDtNascimento(Date dtNascimento) {
		this.dtNascimento = dtNascimento;
	}

	public void setNis(String nis) {
		this.nis = nis;
	}

	/**
	 * Returns false at the first differing field in declaration order. Null matches only null, so
	 * an unset field never equals a set one.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this)
			return true;
		if (!(o instanceof AtividadeColetivaProfissional))
			return false;
		final AtividadeColetivaProfissional other = (AtividadeColetivaProfissional) o;
		// The other side's canEqual must accept this object too, so a subclass that narrows
		// canEqual stays unequal to a base instance in either direction.
		if (!other.canEqual(this))
			return false;
		final Object this$unidade = this.getUnidade();
		final Object other$unidade = other.getUnidade();
		if (this$unidade == null ? other$unidade != null : !this$unidade.equals(other$unidade))
			return false;
		final Object this$profissional = this.getProfissional();
		final Object other$profissional = other.getProfissional();
		if (this$profissional == null ? other$profissional != null : !this$profissional.equals(other$profissional))
			return false;
		final Object this$grupo = this.getGrupo();
		final Object other$grupo = other.getGrupo();
		if (this$grupo == null ? other$grupo != null : !this$grupo.equals(other$grupo))
			return false;
		final Object this$encontro = this.getEncontro();
		final Object other$encontro = other.getEncontro();
		if (this$encontro == null ? other$encontro != null : !this$encontro.equals(other$encontro))
			return false;
		final Object this$dataEncontro = this.getDataEncontro();
		final Object other$dataEncontro = other.getDataEncontro();
		if (this$dataEncontro == null ? other$dataEncontro != null : !this$dataEncontro.equals(other$dataEncontro))
			return false;
		final Object this$horaInicio = this.getHoraInicio();
		final Object other$horaInicio = other.getHoraInicio();
		// Timestamp.equals also compares the nanosecond part, so two start times with the same
		// milliseconds but different nanos are unequal.
		if (this$horaInicio == null ? other$horaInicio != null : !this$horaInicio.equals(other$horaInicio))
			return false;
		final Object this$horaFinal = this.getHoraFinal();
		final Object other$horaFinal = other.getHoraFinal();
		if (this$horaFinal == null ? other$horaFinal != null : !this$horaFinal.equals(other$horaFinal))
			return false;
		final Object this$qtdeParticipantes = this.getQtdeParticipantes();
		final Object other$qtdeParticipantes = other.getQtdeParticipantes();
		if (this$qtdeParticipantes == null ? other$qtdeParticipantes != null : !this$qtdeParticipantes.equals(other$qtdeParticipantes))
			return false;
		final Object this$cidadao = this.getCidadao();
		final Object other$cidadao = other.getCidadao();
		if (this$cidadao == null ? other$cidadao != null : !this$cidadao.equals(other$cidadao))
			return false;
		final Object this$dtNascimento = this.getDtNascimento();
		final Object other$dtNascimento = other.getDtNascimento();
		if (this$dtNascimento == null ? other$dtNascimento != null : !this$dtNascimento.equals(other$dtNascimento))
			return false;
		final Object this$nis = this.getNis();
		final Object other$nis = other.getNis();
		if (this$nis == null ? other$nis != null : !this$nis.equals(other$nis))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof AtividadeColetivaProfissional;
	}

	/**
	 * Folds the same field set as equals: result * 59 plus each field's hash, with 43 for null and
	 * int overflow wrapping. Timestamp's hashCode leaves out nanos, so times differing only in
	 * nanos are unequal yet may hash alike, which hashing tolerates. Example: unidade null, then
	 * profissional null, gives 1*59+43 = 102, then 102*59+43 = 6061.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $unidade = this.getUnidade();
		result = result * PRIME + ($unidade == null ? 43 : $unidade.hashCode());
		final Object $profissional = this.getProfissional();
		result = result * PRIME + ($profissional == null ? 43 : $profissional.hashCode());
		final Object $grupo = this.getGrupo();
		result = result * PRIME + ($grupo == null ? 43 : $grupo.hashCode());
		final Object $encontro = this.getEncontro();
		result = result * PRIME + ($encontro == null ? 43 : $encontro.hashCode());
		final Object $dataEncontro = this.getDataEncontro();
		result = result * PRIME + ($dataEncontro == null ? 43 : $dataEncontro.hashCode());
		final Object $horaInicio = this.getHoraInicio();
		result = result * PRIME + ($horaInicio == null ? 43 : $horaInicio.hashCode());
		final Object $horaFinal = this.getHoraFinal();
		result = result * PRIME + ($horaFinal == null ? 43 : $horaFinal.hashCode());
		final Object $qtdeParticipantes = this.getQtdeParticipantes();
		result = result * PRIME + ($qtdeParticipantes == null ? 43 : $qtdeParticipantes.hashCode());
		final Object $cidadao = this.getCidadao();
		result = result * PRIME + ($cidadao == null ? 43 : $cidadao.hashCode());
		final Object $dtNascimento = this.getDtNascimento();
		result = result * PRIME + ($dtNascimento == null ? 43 : $dtNascimento.hashCode());
		final Object $nis = this.getNis();
		result = result * PRIME + ($nis == null ? 43 : $nis.hashCode());
		return result;
	}

	/**
	 * Lists all eleven fields by getter. Nulls print as null, and the Date and Timestamp values
	 * use their own toString formats, which render in the default time zone.
	 */
	@Override
	public String toString() {
		return "AtividadeColetivaProfissional(unidade=" + this.getUnidade() + ", profissional=" + this.getProfissional() + ", grupo=" + this.getGrupo() + ", encontro="
				+ this.getEncontro() + ", dataEncontro=" + this.getDataEncontro() + ", horaInicio=" + this.getHoraInicio() + ", horaFinal=" + this.getHoraFinal() + ", qtdeParticipantes="
				+ this.getQtdeParticipantes() + ", cidadao=" + this.getCidadao() + ", dtNascimento=" + this.getDtNascimento() + ", nis=" + this.getNis() + ")";
	}
}
