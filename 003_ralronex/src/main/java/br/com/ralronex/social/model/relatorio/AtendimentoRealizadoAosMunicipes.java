/*
 * Holds one row of values as a mutable bean: a String unidade, six nullable Integer counts and a
 * String faixaEtaria, each read and written through a plain getter and setter with no checks.
 * equals, hashCode and toString all read the fields through the getters in the same declaration
 * order, so two instances with equal values in every field compare equal and hash alike. Because
 * every setter changes state that hashCode reads, an instance should not be changed while it sits
 * in a hash-based collection.
 */
package br.com.ralronex.social.model.relatorio;

public class AtendimentoRealizadoAosMunicipes {

	private String unidade;
	
	private Integer qtdeAtendimento;
	
	/**
	 * The counts qtde_0_5 to qtde_60 are independent nullable fields. No code here checks them
	 * against each other or against qtdeAtendimento, and none defaults to zero, so an unset count
	 * stays null.
	 */
	private Integer qtde_0_5;
	
	private Integer qtde_6_14;
	
	private Integer qtde_15_17;
	
	private Integer qtde_18_59;
	
	private Integer qtde_60;
	
	private String faixaEtaria;

	public String getUnidade() {
		return unidade;
	}

	public Integer getQtdeAtendimento() {
		return qtdeAtendimento;
	}

	public Integer getQtde_0_5() {
		return qtde_0_5;
	}

	public Integer getQtde_6_14() {
		return qtde_6_14;
	}

	public Integer getQtde_15_17() {
		return qtde_15_17;
	}

	public Integer getQtde_18_59() {
		return qtde_18_59;
	}

	public Integer getQtde_60() {
		return qtde_60;
	}
	
	public String getFaixaEtaria() {
		return faixaEtaria;
	}

	public void setUnidade(String unidade) {
		this.unidade = unidade;
	}

	public void setQtdeAtendimento(Integer qtdeAtendimento) {
		this.qtdeAtendimento = qtdeAtendimento;
	}

	public void setQtde_0_5(Integer qtde_0_5) {
		this.qtde_0_5 = qtde_0_5;
	}

	public void setQtde_6_14(Integer qtde_6_14) {
		this.qtde_6_14 = qtde_6_14;
	}

	public void setQtde_15_17(Integer qtde_15_17) {
		this.qtde_15_17 = qtde_15_17;
	}

	public void setQtde_18_59(Integer qtde_18_59) {
		this.qtde_18_59 = qtde_18_59;
	}

	public void setQtde_60(Integer qtde_60) {
		this.qtde_60 = qtde_60;
	}
	
	public void setFaixaEtaria(String faixaEtaria) {
		this.faixaEtaria = faixaEtaria;
	}

	/**
	 * Compares field by field in declaration order and returns false at the first mismatch. Two
	 * nulls count as equal, while null against a value does not: qtde_60 null versus 0 gives
	 * false.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this)
			return true;
		if (!(o instanceof AtendimentoRealizadoAosMunicipes))
			return false;
		final AtendimentoRealizadoAosMunicipes other = (AtendimentoRealizadoAosMunicipes) o;
		// Asks the other object whether it accepts this one. A subclass that narrows canEqual is
		// then unequal to a plain instance whichever side equals is called on, which keeps the
		// relation symmetric.
		if (!other.canEqual(this))
			return false;
		final Object this$unidade = this.getUnidade();
		final Object other$unidade = other.getUnidade();
		if (this$unidade == null ? other$unidade != null : !this$unidade.equals(other$unidade))
			return false;
		final Object this$qtdeAtendimento = this.getQtdeAtendimento();
		final Object other$qtdeAtendimento = other.getQtdeAtendimento();
		if (this$qtdeAtendimento == null ? other$qtdeAtendimento != null : !this$qtdeAtendimento.equals(other$qtdeAtendimento))
			return false;
		final Object this$qtde_0_5 = this.getQtde_0_5();
		final Object other$qtde_0_5 = other.getQtde_0_5();
		if (this$qtde_0_5 == null ? other$qtde_0_5 != null : !this$qtde_0_5.equals(other$qtde_0_5))
			return false;
		final Object this$qtde_6_14 = this.getQtde_6_14();
		final Object other$qtde_6_14 = other.getQtde_6_14();
		if (this$qtde_6_14 == null ? other$qtde_6_14 != null : !this$qtde_6_14.equals(other$qtde_6_14))
			return false;
		final Object this$qtde_15_17 = this.getQtde_15_17();
		final Object other$qtde_15_17 = other.getQtde_15_17();
		if (this$qtde_15_17 == null ? other$qtde_15_17 != null : !this$qtde_15_17.equals(other$qtde_15_17))
			return false;
		final Object this$qtde_18_59 = this.getQtde_18_59();
		final Object other$qtde_18_59 = other.getQtde_18_59();
		if (this$qtde_18_59 == null ? other$qtde_18_59 != null : !this$qtde_18_59.equals(other$qtde_18_59))
			return false;
		final Object this$qtde_60 = this.getQtde_60();
		final Object other$qtde_60 = other.getQtde_60();
		if (this$qtde_60 == null ? other$qtde_60 != null : !this$qtde_60.equals(other$qtde_60))
			return false;
		final Object this$faixaEtaria = this.getFaixaEtaria();
		final Object other$faixaEtaria = other.getFaixaEtaria();
		if (this$faixaEtaria == null ? other$faixaEtaria != null : !this$faixaEtaria.equals(other$faixaEtaria))
			return false;
		return true;
	}

	/**
	 * Hook for equals: a subclass that adds fields overrides it to accept only its own type.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof AtendimentoRealizadoAosMunicipes;
	}

	/**
	 * Folds each field into result as result * 59 + fieldHash, with 43 standing in for null. It
	 * uses the same fields as equals, so equal objects hash alike, and int overflow wraps
	 * silently. With unidade null and qtdeAtendimento 5, the first two steps give 1*59+43 = 102,
	 * then 102*59+5 = 6023.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $unidade = this.getUnidade();
		result = result * PRIME + ($unidade == null ? 43 : $unidade.hashCode());
		final Object $qtdeAtendimento = this.getQtdeAtendimento();
		result = result * PRIME + ($qtdeAtendimento == null ? 43 : $qtdeAtendimento.hashCode());
		final Object $qtde_0_5 = this.getQtde_0_5();
		result = result * PRIME + ($qtde_0_5 == null ? 43 : $qtde_0_5.hashCode());
		final Object $qtde_6_14 = this.getQtde_6_14();
		result = result * PRIME + ($qtde_6_14 == null ? 43 : $qtde_6_14.hashCode());
		final Object $qtde_15_17 = this.getQtde_15_17();
		result = result * PRIME + ($qtde_15_17 == null ? 43 : $qtde_15_17.hashCode());
		final Object $qtde_18_59 = this.getQtde_18_59();
		result = result * PRIME + ($qtde_18_59 == null ? 43 : $qtde_18_59.hashCode());
		final Object $qtde_60 = this.getQtde_60();
		result = result * PRIME + ($qtde_60 == null ? 43 : $qtde_60.hashCode());
		final Object $faixa_etaria = this.getFaixaEtaria();
		result = result * PRIME + ($faixa_etaria == null ? 43 : $faixa_etaria.hashCode());
		return result;
	}

	/**
	 * Concatenates every field through its getter; a null field prints as the text null rather
	 * than failing.
	 */
	@Override
	public String toString() {
		return "AtendimentoRealizadoAosMunicipes(unidade=" + this.getUnidade() + ", qtdeAtendimento=" + this.getQtdeAtendimento() + ", qtde_0_5=" + this.getQtde_0_5()
		+ ", qtde_6_14=" + this.getQtde_6_14() + ", qtde_15_17=" + this.getQtde_15_17() + ", qtde_18_59=" + this.getQtde_18_59() + ", qtde_60=" + this.getQtde_60()
		+ ", faixaEtaria=" + this.getFaixaEtaria() + ")";
	}	
}
