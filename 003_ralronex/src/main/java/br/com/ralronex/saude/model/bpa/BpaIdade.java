/*
 * Holds eight values (unidade, procedimento, cidadao, dtNascimento, dtAtendimento, idade,
 * cartaosus and total) as a mutable bean, with no validation or defaulting. Each field is public
 * and also has a plain getter and setter, so writing a field directly and calling its setter
 * change the same state. equals, hashCode and toString all read every field through the getters in
 * declaration order, so two instances with matching values compare equal, hash alike and print
 * alike. Because the hash depends on every field, changing any field of an instance already stored
 * in a hash-based set or map leaves it unreachable by lookup.
 */
package br.com.ralronex.saude.model.bpa;

import java.util.Date;

public class BpaIdade {
    public String unidade;
    public String procedimento;
    public String cidadao;
    public Date dtNascimento;
    public Date dtAtendimento;
    /**
     * Stored exactly as given: nothing in this class computes it from dtNascimento and
     * dtAtendimento, so the three values can disagree.
     */
    public Integer idade;
    public String cartaosus;
    /**
     * May be null; equals and hashCode treat null as a value of its own rather than as zero.
     */
    public Integer total;

    public String getUnidade(){
        return this.unidade;
    }

    public String getProcedimento(){
        return this.procedimento;
    }

    public String getCidadao(){
        return this.cidadao;
    }

    public Date getDtNascimento(){
        return this.dtNascimento;
    }

    public Date getDtAtendimento(){
        return this.dtAtendimento;
    }

    public Integer getIdade(){
        return this.idade;
    }

    public String getCartaosus(){
        return this.cartaosus;
    }

    public Integer getTotal(){
        return this.total;
    }

    public void setUnidade(String unidade) {
        this.unidade = unidade;
    }

    public void setProcedimento(String procedimento) {
        this.procedimento = procedimento;
    }

    public void setCidadao(String cidadao) {
        this.cidadao = cidadao;
    }

    /**
     * The setter keeps the caller's Date reference, so later changes to that Date object also
     * change this instance's state and hash.
     */
    public void setDtNascimento(Date dtNascimento) {
        this.dtNascimento = dtNascimento;
    }

    public void setDtAtendimento(Date dtAtendimento) {
        this.dtAtendimento = dtAtendimento;
    }

    public void setIdade(Integer idade) {
        this.idade = idade;
    }

    public void setCartaosus(String cartaosus) {
        this.cartaosus = cartaosus;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Null fields appear as the text "null" through string concatenation, and Date fields are
     * printed by Date.toString, which uses the JVM's default time zone.
     */
    public String toString(){
        return "BpaIdade(unidade=" + this.getUnidade() + ", procedimento=" + this.getProcedimento() + ", cidadao=" + this.getCidadao() + ", dtNascimento=" + this.getDtNascimento() + ", dtAtendimento=" + this.getDtAtendimento() + ", idade=" + this.getIdade() + ", cartaosus=" + this.getCartaosus() + ", total=" + this.getTotal() + ")";
    }

    /**
     * Starts at 1 and, for each field in turn, multiplies by 59 and adds that field's hash, or 43
     * when it is null. With every field null the first steps give 1*59+43=102, then
     * 102*59+43=6061, and so on. int overflow wraps silently, so large results simply turn
     * negative.
     */
    public int hashCode(){
        int prime = 59;
        int result = 1;
        Object $unidade = this.getUnidade();
        result = result * 59 + ($unidade == null ? 43 : $unidade.hashCode());
        Object $procedimento = this.getProcedimento();
        result = result * 59 + ($procedimento == null ? 43 : $procedimento.hashCode());
        Object $cidadao = this.getCidadao();
        result = result * 59 + ($cidadao == null ? 43 : $cidadao.hashCode());
        Object $dtNascimento = this.getDtNascimento();
        result = result * 59 + ($dtNascimento == null ? 43 : $dtNascimento.hashCode());
        Object $dtAtendimento = this.getDtAtendimento();
        result = result * 59 + ($dtAtendimento == null ? 43 : $dtAtendimento.hashCode());
        Object $idade = this.getIdade();
        result = result * 59 + ($idade == null ? 43 : $idade.hashCode());
        Object $cartaosus = this.getCartaosus();
        result = result * 59 + ($cartaosus == null ? 43 : $cartaosus.hashCode());
        Object $total = this.getTotal();
        result = result * 59 + ($total == null ? 43 : $total.hashCode());
        return result;
    }

    /**
     * Returns true at once for the same reference, and false for null or any object that is not a
     * BpaIdade. Otherwise it compares the fields in declaration order and stops at the first
     * mismatch, where a null field matches only another null. It uses the same fields as hashCode,
     * so equal objects always hash alike.
     */
    public boolean equals(Object o){
        if (o == this) {
            return true;
        } else if (!(o instanceof BpaIdade)) {
            return false;
        } else {
            BpaIdade other = (BpaIdade)o;
            // Asking the other object lets a subclass that overrides canEqual refuse equality with
            // a plain BpaIdade, which keeps equals symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$unidade = this.getUnidade();
                Object other$unidade = other.getUnidade();
                if (this$unidade == null) {
                    if (other$unidade != null) {
                        return false;
                    }
                } else if (!this$unidade.equals(other$unidade)) {
                    return false;
                }

                Object this$procedimento = this.getProcedimento();
                Object other$procedimento = other.getProcedimento();
                if (this$procedimento == null) {
                    if (other$procedimento != null) {
                        return false;
                    }
                } else if (!this$procedimento.equals(other$procedimento)) {
                    return false;
                }

                Object this$cidadao = this.getCidadao();
                Object other$cidadao = other.getCidadao();
                if (this$cidadao == null) {
                    if (other$cidadao != null) {
                        return false;
                    }
                } else if (!this$cidadao.equals(other$cidadao)) {
                    return false;
                }

                // The break skips the "return false" below when both dates are null or equal; any
                // other case falls through to it. This is the same null-matches-null rule as the
                // other fields, written the other way round.
                label110: {
                    Object this$dtNascimento = this.getDtNascimento();
                    Object other$dtNascimento = other.getDtNascimento();
                    if (this$dtNascimento == null) {
                        if (other$dtNascimento == null) {
                            break label110;
                        }
                    } else if (this$dtNascimento.equals(other$dtNascimento)) {
                        break label110;
                    }

                    return false;
                }

                Object this$dtAtendimento = this.getDtAtendimento();
                Object other$dtAtendimento = other.getDtAtendimento();
                if (this$dtAtendimento == null) {
                    if (other$dtAtendimento != null) {
                        return false;
                    }
                } else if (!this$dtAtendimento.equals(other$dtAtendimento)) {
                    return false;
                }

                Object this$idade = this.getIdade();
                Object other$idade = other.getIdade();
                if (this$idade == null) {
                    if (other$idade != null) {
                        return false;
                    }
                } else if (!this$idade.equals(other$idade)) {
                    return false;
                }

                label89: {
                    Object this$cartaosus = this.getCartaosus();
                    Object other$cartaosus = other.getCartaosus();
                    if (this$cartaosus == null) {
                        if (other$cartaosus == null) {
                            break label89;
                        }
                    } else if (this$cartaosus.equals(other$cartaosus)) {
                        break label89;
                    }

                    return false;
                }

                Object this$total = this.getTotal();
                Object other$total = other.getTotal();
                if (this$total == null) {
                    if (other$total != null) {
                        return false;
                    }
                } else if (!this$total.equals(other$total)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Matches only BpaIdade or its subclasses, so an object of another class with identical field
     * values is never equal.
     */
    protected boolean canEqual(Object other){
        return other instanceof BpaIdade;
    }
}
