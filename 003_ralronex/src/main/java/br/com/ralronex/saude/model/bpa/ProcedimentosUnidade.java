/*
 * Holds ten values (unidade, profissional, procedimento, cidadao, dtNascimento, dtAtendimento,
 * idade, faixa, cartaosus and total) in a mutable bean with public fields and plain getters and
 * setters, none of which validate, copy or default. equals, hashCode and toString all read the
 * fields through the getters in declaration order, so equality and hashing cover every field. The
 * field set is the same as in ProcedimentosGerais, yet instances of the two classes never compare
 * equal, because each class checks its own type. Changing any field of an instance held in a
 * hash-based set or map makes it unreachable by lookup, since its hash changes.
 */
package br.com.ralronex.saude.model.bpa;

import java.util.Date;

public class ProcedimentosUnidade {
    public String unidade;
    public String profissional;
    public String procedimento;
    public String cidadao;
    public Date dtNascimento;
    public Date dtAtendimento;
    /**
     * Stored as given; nothing here ties it to dtNascimento, dtAtendimento or faixa, so they may
     * disagree.
     */
    public Integer idade;
    /**
     * Any string or null; equals compares it case-sensitively.
     */
    public String faixa;
    public String cartaosus;
    /**
     * Nullable Integer; null and zero count as different values in equals and hashCode.
     */
    public Integer total;

    public String getUnidade(){
        return this.unidade;
    }

    public String getProfissional(){
        return this.profissional;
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

    public String getFaixa(){
        return this.faixa;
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

    public void setProfissional(String profissional) {
        this.profissional = profissional;
    }

    public void setProcedimento(String procedimento) {
        this.procedimento = procedimento;
    }

    public void setCidadao(String cidadao) {
        this.cidadao = cidadao;
    }

    public void setDtNascimento(Date dtNascimento) {
        this.dtNascimento = dtNascimento;
    }

    /**
     * The Date reference is stored as passed in, so the caller and this object share one mutable
     * Date, and changing it alters this object's hash.
     */
    public void setDtAtendimento(Date dtAtendimento) {
        this.dtAtendimento = dtAtendimento;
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

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Concatenation renders null fields as "null", and Date fields use Date.toString in the JVM's
     * default time zone.
     */
    public String toString(){
        return "ProcedimentosUnidade(unidade=" + this.getUnidade() + ", profissional=" + this.getProfissional() + ", procedimento=" + this.getProcedimento() + ", cidadao=" + this.getCidadao() + ", dtNascimento=" + this.getDtNascimento() + ", dtAtendimento=" + this.getDtAtendimento() + ", idade=" + this.getIdade() + ", faixa=" + this.getFaixa() + ", cartaosus=" + this.getCartaosus() + ", total=" + this.getTotal() + ")";
    }

    /**
     * For each field in order: result = result*59 + (field hash, or 43 if null), starting from 1.
     * With all fields null the first three steps are 102, 6061 and 357642, and further steps
     * exceed the int range and wrap silently. Since the multiplier is applied per step, the same
     * values in different fields produce different hashes.
     */
    public int hashCode(){
        int prime = 59;
        int result = 1;
        Object $unidade = this.getUnidade();
        result = result * 59 + ($unidade == null ? 43 : $unidade.hashCode());
        Object $profissional = this.getProfissional();
        result = result * 59 + ($profissional == null ? 43 : $profissional.hashCode());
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
        Object $faixa = this.getFaixa();
        result = result * 59 + ($faixa == null ? 43 : $faixa.hashCode());
        Object $cartaosus = this.getCartaosus();
        result = result * 59 + ($cartaosus == null ? 43 : $cartaosus.hashCode());
        Object $total = this.getTotal();
        result = result * 59 + ($total == null ? 43 : $total.hashCode());
        return result;
    }

    /**
     * Returns true at once for the same reference, and false for null or a
     * non-ProcedimentosUnidade. Then it checks canEqual and compares fields pairwise in hashCode's
     * order, returning false at the first difference; null matches only null. Objects that pass
     * every check therefore also share a hash code.
     */
    public boolean equals(Object o){
        if (o == this) {
            return true;
        } else if (!(o instanceof ProcedimentosUnidade)) {
            return false;
        } else {
            ProcedimentosUnidade other = (ProcedimentosUnidade)o;
            // Calling canEqual on the other side lets a subclass that overrides it decline
            // equality, so equals stays symmetric across the hierarchy.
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

                // A match (both null, or equal) breaks past the "return false"; everything else
                // falls into it. This is the same test as the plain if/else blocks, expressed in
                // reverse.
                label176: {
                    Object this$profissional = this.getProfissional();
                    Object other$profissional = other.getProfissional();
                    if (this$profissional == null) {
                        if (other$profissional == null) {
                            break label176;
                        }
                    } else if (this$profissional.equals(other$profissional)) {
                        break label176;
                    }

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

                label155: {
                    Object this$dtNascimento = this.getDtNascimento();
                    Object other$dtNascimento = other.getDtNascimento();
                    if (this$dtNascimento == null) {
                        if (other$dtNascimento == null) {
                            break label155;
                        }
                    } else if (this$dtNascimento.equals(other$dtNascimento)) {
                        break label155;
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

                label141: {
                    Object this$idade = this.getIdade();
                    Object other$idade = other.getIdade();
                    if (this$idade == null) {
                        if (other$idade == null) {
                            break label141;
                        }
                    } else if (this$idade.equals(other$idade)) {
                        break label141;
                    }

                    return false;
                }

                Object this$faixa = this.getFaixa();
                Object other$faixa = other.getFaixa();
                if (this$faixa == null) {
                    if (other$faixa != null) {
                        return false;
                    }
                } else if (!this$faixa.equals(other$faixa)) {
                    return false;
                }

                label127: {
                    Object this$cartaosus = this.getCartaosus();
                    Object other$cartaosus = other.getCartaosus();
                    if (this$cartaosus == null) {
                        if (other$cartaosus == null) {
                            break label127;
                        }
                    } else if (this$cartaosus.equals(other$cartaosus)) {
                        break label127;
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

                // Reached only when all ten field pairs matched.
                return true;
            }
        }
    }

    /**
     * True for ProcedimentosUnidade and subclasses only, so a ProcedimentosGerais with identical
     * field values is rejected.
     */
    protected boolean canEqual(Object other){
        return other instanceof ProcedimentosUnidade;
    }
}
