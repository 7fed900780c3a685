/*
 * Holds nine nullable values for one person record in a mutable bean with value semantics. Each
 * field has a plain getter and setter, and equals, hashCode and toString all read the fields
 * through those getters in declaration order. Two instances are equal only when every field
 * matches, with null equal only to null. Because hashCode comes from the same mutable fields,
 * changing any field after the object is placed in a hash-based collection moves it to a different
 * bucket.
 */
package br.com.ralronex.saude.model.pacientes;

import java.util.Date;

import lombok.Data;

@Data
public class PacientesFaixaSexo {
	
	private String unidade;
	private String profissional;
	private String ineEquipe;
	private String nomeEquipe;
	private String cidadao;
	/**
	 * Stored and returned by reference, so a caller that mutates the Date it passed in or got back
	 * changes this object's state, equality and hash.
	 */
	private Date dtNascimento;
	/**
	 * Kept independently of dtNascimento; nothing in this class computes one from the other, so
	 * the two can disagree.
	 */
	private Integer idade;
	private String faixa;
	private String cartaosus;

	public String getUnidade() {
		return unidade;
	}

	public String getProfissional() {
		return profissional;
	}

	public String getIneEquipe() {
		return ineEquipe;
	}

	public String getNomeEquipe() {
		return nomeEquipe;
	}

	public String getCidadao() {
		return cidadao;
	}

	public Date getDtNascimento() {
		return dtNascimento;
	}

	public Integer getIdade() {
		return idade;
	}

	public String getFaixa() {
		return faixa;
	}

	public String getCartaosus() {
		return cartaosus;
	}

	public void setUnidade(String unidade) {
		this.unidade = unidade;
	}

	public void setProfissional(String profissional) {
		this.profissional = profissional;
	}

	public void setIneEquipe(String ineEquipe) {
		this.ineEquipe = ineEquipe;
	}

	public void setNomeEquipe(String nomeEquipe) {
		this.nomeEquipe = nomeEquipe;
	}

	public void setCidadao(String cidadao) {
		this.cidadao = cidadao;
	}

	public void setDtNascimento(Date dtNascimento) {
		this.dtNascimento = dtNascimento;
	}

	public void setIdade(Integer idade) {
		this.idade = idade;
	}

	public void setFaixa(String faixa) {
		this.faixa = faixa;
	}

	public void setCartaosus(String cartaosus) {
		this.cartaosus = cartaosus;
	}

	/**
	 * Compares field by field and returns false at the first mismatch, so the order of the checks
	 * affects only speed, not the result.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false here without a separate null
		// check.
		if (!(o instanceof PacientesFaixaSexo)) {
			return false;
		}
		PacientesFaixaSexo other = (PacientesFaixaSexo) o;
		// Asks the other object whether it accepts this type too; a subclass that overrides
		// canEqual to require its own type then fails equality in both directions, which keeps
		// equals symmetric.
		if (!other.canEqual(this)) {
			return false;
		}
		Object this$unidade = getUnidade();
		Object other$unidade = other.getUnidade();
		// Null-safe comparison: two nulls match, one null against a value fails, otherwise
		// String.equals decides, which is case-sensitive.
		if (this$unidade == null ? other$unidade != null : !this$unidade.equals(other$unidade)) {
			return false;
		}
		Object this$profissional = getProfissional();
		Object other$profissional = other.getProfissional();
		if (this$profissional == null ? other$profissional != null
				: !this$profissional.equals(other$profissional)) {
			return false;
		}
		Object this$ineEquipe = getIneEquipe();
		Object other$ineEquipe = other.getIneEquipe();
		if (this$ineEquipe == null ? other$ineEquipe != null : !this$ineEquipe.equals(other$ineEquipe)) {
			return false;
		}
		Object this$nomeEquipe = getNomeEquipe();
		Object other$nomeEquipe = other.getNomeEquipe();
		if (this$nomeEquipe == null ? other$nomeEquipe != null
				: !this$nomeEquipe.equals(other$nomeEquipe)) {
			return false;
		}
		Object this$cidadao = getCidadao();
		Object other$cidadao = other.getCidadao();
		if (this$cidadao == null ? other$cidadao != null : !this$cidadao.equals(other$cidadao)) {
			return false;
		}
		Object this$dtNascimento = getDtNascimento();
		Object other$dtNascimento = other.getDtNascimento();
		// Date.equals compares the millisecond instant, so two dates on the same day but at
		// different times are not equal.
		if (this$dtNascimento == null ? other$dtNascimento != null
				: !this$dtNascimento.equals(other$dtNascimento)) {
			return false;
		}
		Object this$idade = getIdade();
		Object other$idade = other.getIdade();
		if (this$idade == null ? other$idade != null : !this$idade.equals(other$idade)) {
			return false;
		}
		Object this$faixa = getFaixa();
		Object other$faixa = other.getFaixa();
		if (this$faixa == null ? other$faixa != null : !this$faixa.equals(other$faixa)) {
			return false;
		}
		Object this$cartaosus = getCartaosus();
		Object other$cartaosus = other.getCartaosus();
		if (this$cartaosus == null ? other$cartaosus != null : !this$cartaosus.equals(other$cartaosus)) {
			return false;
		}
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof PacientesFaixaSexo;
	}

	/**
	 * Combines the nine field hashes in the same order equals checks them, so equal objects always
	 * hash alike; int overflow simply wraps.
	 */
	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $unidade = getUnidade();
		// Null counts as 43. With every field null: 1*59+43 = 102, then 102*59+43 = 6061, and so
		// on through the remaining seven fields.
		result = result * 59 + ($unidade == null ? 43 : $unidade.hashCode());
		Object $profissional = getProfissional();
		result = result * 59 + ($profissional == null ? 43 : $profissional.hashCode());
		Object $ineEquipe = getIneEquipe();
		result = result * 59 + ($ineEquipe == null ? 43 : $ineEquipe.hashCode());
		Object $nomeEquipe = getNomeEquipe();
		result = result * 59 + ($nomeEquipe == null ? 43 : $nomeEquipe.hashCode());
		Object $cidadao = getCidadao();
		result = result * 59 + ($cidadao == null ? 43 : $cidadao.hashCode());
		Object $dtNascimento = getDtNascimento();
		result = result * 59 + ($dtNascimento == null ? 43 : $dtNascimento.hashCode());
		Object $idade = getIdade();
		result = result * 59 + ($idade == null ? 43 : $idade.hashCode());
		Object $faixa = getFaixa();
		result = result * 59 + ($faixa == null ? 43 : $faixa.hashCode());
		Object $cartaosus = getCartaosus();
		result = result * 59 + ($cartaosus == null ? 43 : $cartaosus.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Null fields print as the word null, and the Date uses Date.toString, which formats in
		// the JVM's default time zone.
		return "PacientesFaixaSexo(unidade=" + getUnidade() + ", profissional=" + getProfissional() + ", ineEquipe=" + getIneEquipe() + ", nomeEquipe=" + getNomeEquipe() + ", cidadao=" + getCidadao() + ", dtNascimento=" + getDtNascimento() + ", idade=" + getIdade() + ", faixa=" + getFaixa() + ", cartaosus=" + getCartaosus() + ")";
	}
}
