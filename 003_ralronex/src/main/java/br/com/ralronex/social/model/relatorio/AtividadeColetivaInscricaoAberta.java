/*
 * Carries one row of values as a mutable bean: a String unidade, four gru fields (an Integer code,
 * a String description and two Integer quantities), a String status, a Date dataCriacao and a
 * String programa. Each field has an unchecked getter and setter. equals, hashCode and toString
 * read all eight fields through the getters in declaration order, so equality is by value across
 * every field. The Date is kept by reference, so a caller that later changes the Date passed to
 * setDataCriacao, or the one returned by getDataCriacao, also changes this object's equality and
 * hash.
 */
package br.com.ralronex.social.model.relatorio;

import java.util.Date;

public class AtividadeColetivaInscricaoAberta {

	private String unidade;

	private Integer gruCodigo;

	private String gruDescricao;

	/**
	 * gruQtdePermitida and gruQtdeVagasAbertas are set independently. Nothing here orders or links
	 * the two values or derives one from the other, and either may be null.
	 */
	private Integer gruQtdePermitida;

	private Integer gruQtdeVagasAbertas;

	private String status;

	private Date dataCriacao;

	private String programa;

	public String getUnidade() {
		return unidade;
	}

	public Integer getGruCodigo() {
		return gruCodigo;
	}

	public String getGruDescricao() {
		return gruDescricao;
	}

	public Integer getGruQtdePermitida() {
		return gruQtdePermitida;
	}

	public Integer getGruQtdeVagasAbertas() {
		return gruQtdeVagasAbertas;
	}

	public String getStatus() {
		return status;
	}

	public Date getDataCriacao() {
		return dataCriacao;
	}

	public String getPrograma() {
		return programa;
	}

	public void setUnidade(String unidade) {
		this.unidade = unidade;
	}

	public void setGruCodigo(Integer gruCodigo) {
		this.gruCodigo = gruCodigo;
	}

	public void setGruDescricao(String gruDescricao) {
		this.gruDescricao = gruDescricao;
	}

	public void setGruQtdePermitida(Integer gruQtdePermitida) {
		this.gruQtdePermitida = gruQtdePermitida;
	}

	public void setGruQtdeVagasAbertas(Integer gruQtdeVagasAbertas) {
		this.gruQtdeVagasAbertas = gruQtdeVagasAbertas;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Stores the given Date itself, not a copy, so later changes to that Date object show through
	 * getDataCriacao, equals and hashCode.
	 */
	public void setDataCriacao(Date dataCriacao) {
		this.dataCriacao = dataCriacao;
	}

	public void setPrograma(String programa) {
		this.programa = programa;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this)
			return true;
		if (!(o instanceof AtividadeColetivaInscricaoAberta))
			return false;
		final AtividadeColetivaInscricaoAberta other = (AtividadeColetivaInscricaoAberta) o;
		// canEqual is asked of the other object, so a subclass narrowing it is unequal to a base
		// instance in both call directions.
		if (!other.canEqual(this))
			return false;
		final Object this$unidade = this.getUnidade();
		final Object other$unidade = other.getUnidade();
		if (this$unidade == null ? other$unidade != null : !this$unidade.equals(other$unidade))
			return false;
		final Object this$gruCodigo = this.getGruCodigo();
		final Object other$gruCodigo = other.getGruCodigo();
		if (this$gruCodigo == null ? other$gruCodigo != null : !this$gruCodigo.equals(other$gruCodigo))
			return false;
		final Object this$gruDescricao = this.getGruDescricao();
		final Object other$gruDescricao = other.getGruDescricao();
		if (this$gruDescricao == null ? other$gruDescricao != null : !this$gruDescricao.equals(other$gruDescricao))
			return false;
		final Object this$gruQtdePermitida = this.getGruQtdePermitida();
		final Object other$gruQtdePermitida = other.getGruQtdePermitida();
		if (this$gruQtdePermitida == null ? other$gruQtdePermitida != null : !this$gruQtdePermitida.equals(other$gruQtdePermitida))
			return false;
		final Object this$gruQtdeVagasAbertas = this.getGruQtdeVagasAbertas();
		final Object other$gruQtdeVagasAbertas = other.getGruQtdeVagasAbertas();
		if (this$gruQtdeVagasAbertas == null ? other$gruQtdeVagasAbertas != null : !this$gruQtdeVagasAbertas.equals(other$gruQtdeVagasAbertas))
			return false;
		final Object this$status = this.getStatus();
		final Object other$status = other.getStatus();
		if (this$status == null ? other$status != null : !this$status.equals(other$status))
			return false;
		final Object this$dataCriacao = this.getDataCriacao();
		final Object other$dataCriacao = other.getDataCriacao();
		// Date.equals compares the millisecond instant, so two distinct Date objects for the same
		// moment match here.
		if (this$dataCriacao == null ? other$dataCriacao != null : !this$dataCriacao.equals(other$dataCriacao))
			return false;
		final Object this$programa = this.getPrograma();
		final Object other$programa = other.getPrograma();
		if (this$programa == null ? other$programa != null : !this$programa.equals(other$programa))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof AtividadeColetivaInscricaoAberta;
	}

	/**
	 * Combines the eight field hashes as result * 59 + hash, with 43 for null, using the same
	 * field set as equals and wrapping on int overflow. An object whose unidade is null and
	 * gruCodigo is 7 reaches 102 * 59 + 7 = 6025 after two steps.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $unidade = this.getUnidade();
		result = result * PRIME + ($unidade == null ? 43 : $unidade.hashCode());
		final Object $gruCodigo = this.getGruCodigo();
		result = result * PRIME + ($gruCodigo == null ? 43 : $gruCodigo.hashCode());
		final Object $gruDescricao = this.getGruDescricao();
		result = result * PRIME + ($gruDescricao == null ? 43 : $gruDescricao.hashCode());
		final Object $gruQtdePermitida = this.getGruQtdePermitida();
		result = result * PRIME + ($gruQtdePermitida == null ? 43 : $gruQtdePermitida.hashCode());
		final Object $gruQtdeVagasAbertas = this.getGruQtdeVagasAbertas();
		result = result * PRIME + ($gruQtdeVagasAbertas == null ? 43 : $gruQtdeVagasAbertas.hashCode());
		final Object $status = this.getStatus();
		result = result * PRIME + ($status == null ? 43 : $status.hashCode());
		final Object $dataCriacao = this.getDataCriacao();
		result = result * PRIME + ($dataCriacao == null ? 43 : $dataCriacao.hashCode());
		final Object $programa = this.getPrograma();
		result = result * PRIME + ($programa == null ? 43 : $programa.hashCode());
		return result;
	}

	/**
	 * Builds the text from every getter. A null field prints as null, and dataCriacao prints in
	 * Date's default toString format.
	 */
	@Override
	public String toString() {
		return "AtividadeColetivaInscricaoAberta(unidade=" + this.getUnidade() + ", gruCodigo=" + this.getGruCodigo() + ", gruDescricao=" + this.getGruDescricao()
		+ ", gruQtdePermitida=" + this.getGruQtdePermitida() + ", gruQtdeVagasAbertas=" + this.getGruQtdeVagasAbertas() + ", status=" + this.getStatus() + ", dataCriacao=" + this.getDataCriacao()
		+ ", programa=" + this.getPrograma() + ")";
	}

}
