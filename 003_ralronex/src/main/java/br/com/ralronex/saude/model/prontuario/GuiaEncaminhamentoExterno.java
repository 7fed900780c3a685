/*
 * Holds the twenty-nine nullable values of one record in a mutable bean: four dates, two Boolean
 * flags, one Integer and twenty-two strings. Values go in only through the setters and come out
 * through the getters. equals, hashCode and toString all read the fields through those getters in
 * declaration order, so a new field has to be added to the field list and to all three methods.
 * Two instances are equal only when all twenty-nine values match, with null matching only null. No
 * method validates or converts a value, and no field is derived from another.
 */
package br.com.ralronex.saude.model.prontuario;

import java.util.Date;

import lombok.Data;

@Data
public class GuiaEncaminhamentoExterno {
	/**
	 * One of four Date fields; each is held by reference, so mutating a Date passed to a setter or
	 * returned by a getter changes this object, its equality and its hash.
	 */
	private Date dataCadastro;
	private String agendadoPara;
	private String contato;
	/**
	 * Stored apart from horaAgendamento, which is free text; nothing here combines them or checks
	 * that the time string is well formed, and Date equality still compares the full millisecond
	 * instant.
	 */
	private Date dataAgendamento;
	private String horaAgendamento;
	/**
	 * Boxed Boolean with three states: true, false, or null when never set. Code that writes if
	 * (getInternacao()) unboxes it and throws NullPointerException while it is null.
	 */
	private Boolean internacao;
	private Boolean urgencia;
	private String descricao;
	private String unidade;
	private String cnes;
	private String profissional;
	private String conselho;
	private String estado;
	private String numeroConselho;
	private String nome;
	private String cns;
	private Date dataNascimento;
	/**
	 * Kept independently of dataNascimento; no method derives one from the other, so the two can
	 * disagree.
	 */
	private Integer idade;
	private String prontuario;
	private String sexo;
	private String nomeMae;
	private String celular;
	private String municipioNascimento;
	private String estadoNascimento;
	private String contraReferencia;
	private String especialidade;
	private String rg;
	private Date dataEmissao;
	private String cpf;

	/**
	 * Returns the stored Date itself rather than a copy, so changes the caller makes to it show up
	 * in this object.
	 */
	public Date getDataCadastro() {
		return dataCadastro;
	}

	public String getAgendadoPara() {
		return agendadoPara;
	}

	public String getContato() {
		return contato;
	}

	public Date getDataAgendamento() {
		return dataAgendamento;
	}

	public String getHoraAgendamento() {
		return horaAgendamento;
	}

	public Boolean getInternacao() {
		return internacao;
	}

	public Boolean getUrgencia() {
		return urgencia;
	}

	public String getDescricao() {
		return descricao;
	}

	public String getUnidade() {
		return unidade;
	}

	public String getCnes() {
		return cnes;
	}

	public String getProfissional() {
		return profissional;
	}

	public String getConselho() {
		return conselho;
	}

	public String getEstado() {
		return estado;
	}

	public String getNumeroConselho() {
		return numeroConselho;
	}

	public String getNome() {
		return nome;
	}

	public String getCns() {
		return cns;
	}

	public Date getDataNascimento() {
		return dataNascimento;
	}

	public Integer getIdade() {
		return idade;
	}

	public String getProntuario() {
		return prontuario;
	}

	public String getSexo() {
		return sexo;
	}

	public String getNomeMae() {
		return nomeMae;
	}

	public String getCelular() {
		return celular;
	}

	public String getMunicipioNascimento() {
		return municipioNascimento;
	}

	public String getEstadoNascimento() {
		return estadoNascimento;
	}

	public String getContraReferencia() {
		return contraReferencia;
	}

	public String getEspecialidade() {
		return especialidade;
	}

	public String getRg() {
		return rg;
	}

	public Date getDataEmissao() {
		return dataEmissao;
	}

	public String getCpf() {
		return cpf;
	}

	/**
	 * Setters store the argument as given, null included, with no trimming or format check; equals
	 * treats an empty string and null as different values.
	 */
	public void setDataCadastro(Date dataCadastro) {
		this.dataCadastro = dataCadastro;
	}

	public void setAgendadoPara(String agendadoPara) {
		this.agendadoPara = agendadoPara;
	}

	public void setContato(String contato) {
		this.contato = contato;
	}

	public void setDataAgendamento(Date dataAgendamento) {
		this.dataAgendamento = dataAgendamento;
	}

	public void setHoraAgendamento(String horaAgendamento) {
		this.horaAgendamento = horaAgendamento;
	}

	public void setInternacao(Boolean internacao) {
		this.internacao = internacao;
	}

	public void setUrgencia(Boolean urgencia) {
		this.urgencia = urgencia;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public void setUnidade(String unidade) {
		this.unidade = unidade;
	}

	public void setCnes(String cnes) {
		this.cnes = cnes;
	}

	public void setProfissional(String profissional) {
		this.profissional = profissional;
	}

	public void setConselho(String conselho) {
		this.conselho = conselho;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public void setNumeroConselho(String numeroConselho) {
		this.numeroConselho = numeroConselho;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public void setCns(String cns) {
		this.cns = cns;
	}

	public void setDataNascimento(Date dataNascimento) {
		this.dataNascimento = dataNascimento;
	}

	public void setIdade(Integer idade) {
		this.idade = idade;
	}

	public void setProntuario(String prontuario) {
		this.prontuario = prontuario;
	}

	public void setSexo(String sexo) {
		this.sexo = sexo;
	}

	public void setNomeMae(String nomeMae) {
		this.nomeMae = nomeMae;
	}

	public void setCelular(String celular) {
		this.celular = celular;
	}

	public void setMunicipioNascimento(String municipioNascimento) {
		this.municipioNascimento = municipioNascimento;
	}

	public void setEstadoNascimento(String estadoNascimento) {
		this.estadoNascimento = estadoNascimento;
	}

	public void setContraReferencia(String contraReferencia) {
		this.contraReferencia = contraReferencia;
	}

	public void setEspecialidade(String especialidade) {
		this.especialidade = especialidade;
	}

	public void setRg(String rg) {
		this.rg = rg;
	}

	/**
	 * Keeps the caller's Date instance, so any later change the caller makes to that Date also
	 * changes this record.
	 */
	public void setDataEmissao(Date dataEmissao) {
		this.dataEmissao = dataEmissao;
	}

	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	/**
	 * Walks the fields in declaration order and stops at the first mismatch. A match needs all
	 * twenty-nine values equal, so two records that differ only in idade or celular are not equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false here without a separate null
		// check.
		if (!(o instanceof GuiaEncaminhamentoExterno)) {
			return false;
		}
		GuiaEncaminhamentoExterno other = (GuiaEncaminhamentoExterno) o;
		// Lets the other object veto equality: a subclass that overrides canEqual to require its
		// own type fails both a.equals(b) and b.equals(a), so equals stays symmetric.
		if (!other.canEqual(this)) {
			return false;
		}
		Object this$dataCadastro = getDataCadastro();
		Object other$dataCadastro = other.getDataCadastro();
		// Null-safe test used for every field: both null is a match, exactly one null is a
		// mismatch, and otherwise the field type's own equals decides.
		if (this$dataCadastro == null ? other$dataCadastro != null : !this$dataCadastro.equals(other$dataCadastro)) {
			return false;
		}
		Object this$agendadoPara = getAgendadoPara();
		Object other$agendadoPara = other.getAgendadoPara();
		if (this$agendadoPara == null ? other$agendadoPara != null : !this$agendadoPara.equals(other$agendadoPara)) {
			return false;
		}
		Object this$contato = getContato();
		Object other$contato = other.getContato();
		if (this$contato == null ? other$contato != null : !this$contato.equals(other$contato)) {
			return false;
		}
		Object this$dataAgendamento = getDataAgendamento();
		Object other$dataAgendamento = other.getDataAgendamento();
		if (this$dataAgendamento == null ? other$dataAgendamento != null : !this$dataAgendamento.equals(other$dataAgendamento)) {
			return false;
		}
		Object this$horaAgendamento = getHoraAgendamento();
		Object other$horaAgendamento = other.getHoraAgendamento();
		if (this$horaAgendamento == null ? other$horaAgendamento != null : !this$horaAgendamento.equals(other$horaAgendamento)) {
			return false;
		}
		Object this$internacao = getInternacao();
		Object other$internacao = other.getInternacao();
		// Boolean.equals compares the wrapped value, so a null flag differs from false even though
		// both may read as not set.
		if (this$internacao == null ? other$internacao != null : !this$internacao.equals(other$internacao)) {
			return false;
		}
		Object this$urgencia = getUrgencia();
		Object other$urgencia = other.getUrgencia();
		if (this$urgencia == null ? other$urgencia != null : !this$urgencia.equals(other$urgencia)) {
			return false;
		}
		Object this$descricao = getDescricao();
		Object other$descricao = other.getDescricao();
		if (this$descricao == null ? other$descricao != null : !this$descricao.equals(other$descricao)) {
			return false;
		}
		Object this$unidade = getUnidade();
		Object other$unidade = other.getUnidade();
		if (this$unidade == null ? other$unidade != null : !this$unidade.equals(other$unidade)) {
			return false;
		}
		Object this$cnes = getCnes();
		Object other$cnes = other.getCnes();
		if (this$cnes == null ? other$cnes != null : !this$cnes.equals(other$cnes)) {
			return false;
		}
		Object this$profissional = getProfissional();
		Object other$profissional = other.getProfissional();
		if (this$profissional == null ? other$profissional != null : !this$profissional.equals(other$profissional)) {
			return false;
		}
		Object this$conselho = getConselho();
		Object other$conselho = other.getConselho();
		if (this$conselho == null ? other$conselho != null : !this$conselho.equals(other$conselho)) {
			return false;
		}
		Object this$estado = getEstado();
		Object other$estado = other.getEstado();
		if (this$estado == null ? other$estado != null : !this$estado.equals(other$estado)) {
			return false;
		}
		Object this$numeroConselho = getNumeroConselho();
		Object other$numeroConselho = other.getNumeroConselho();
		if (this$numeroConselho == null ? other$numeroConselho != null : !this$numeroConselho.equals(other$numeroConselho)) {
			return false;
		}
		Object this$nome = getNome();
		Object other$nome = other.getNome();
		if (this$nome == null ? other$nome != null : !this$nome.equals(other$nome)) {
			return false;
		}
		Object this$cns = getCns();
		Object other$cns = other.getCns();
		if (this$cns == null ? other$cns != null : !this$cns.equals(other$cns)) {
			return false;
		}
		Object this$dataNascimento = getDataNascimento();
		Object other$dataNascimento = other.getDataNascimento();
		// For a Date field the comparison is by millisecond instant, so the same calendar day at
		// another time of day does not match.
		if (this$dataNascimento == null ? other$dataNascimento != null : !this$dataNascimento.equals(other$dataNascimento)) {
			return false;
		}
		Object this$idade = getIdade();
		Object other$idade = other.getIdade();
		// Integer.equals compares values, so two separately boxed 200 values match even though ==
		// on them may be false.
		if (this$idade == null ? other$idade != null : !this$idade.equals(other$idade)) {
			return false;
		}
		Object this$prontuario = getProntuario();
		Object other$prontuario = other.getProntuario();
		if (this$prontuario == null ? other$prontuario != null : !this$prontuario.equals(other$prontuario)) {
			return false;
		}
		Object this$sexo = getSexo();
		Object other$sexo = other.getSexo();
		if (this$sexo == null ? other$sexo != null : !this$sexo.equals(other$sexo)) {
			return false;
		}
		Object this$nomeMae = getNomeMae();
		Object other$nomeMae = other.getNomeMae();
		if (this$nomeMae == null ? other$nomeMae != null : !this$nomeMae.equals(other$nomeMae)) {
			return false;
		}
		Object this$celular = getCelular();
		Object other$celular = other.getCelular();
		if (this$celular == null ? other$celular != null : !this$celular.equals(other$celular)) {
			return false;
		}
		Object this$municipioNascimento = getMunicipioNascimento();
		Object other$municipioNascimento = other.getMunicipioNascimento();
		if (this$municipioNascimento == null ? other$municipioNascimento != null : !this$municipioNascimento.equals(other$municipioNascimento)) {
			return false;
		}
		Object this$estadoNascimento = getEstadoNascimento();
		Object other$estadoNascimento = other.getEstadoNascimento();
		if (this$estadoNascimento == null ? other$estadoNascimento != null : !this$estadoNascimento.equals(other$estadoNascimento)) {
			return false;
		}
		Object this$contraReferencia = getContraReferencia();
		Object other$contraReferencia = other.getContraReferencia();
		if (this$contraReferencia == null ? other$contraReferencia != null : !this$contraReferencia.equals(other$contraReferencia)) {
			return false;
		}
		Object this$especialidade = getEspecialidade();
		Object other$especialidade = other.getEspecialidade();
		if (this$especialidade == null ? other$especialidade != null : !this$especialidade.equals(other$especialidade)) {
			return false;
		}
		Object this$rg = getRg();
		Object other$rg = other.getRg();
		if (this$rg == null ? other$rg != null : !this$rg.equals(other$rg)) {
			return false;
		}
		Object this$dataEmissao = getDataEmissao();
		Object other$dataEmissao = other.getDataEmissao();
		if (this$dataEmissao == null ? other$dataEmissao != null : !this$dataEmissao.equals(other$dataEmissao)) {
			return false;
		}
		Object this$cpf = getCpf();
		Object other$cpf = other.getCpf();
		// String comparison is exact and case-sensitive; the same characters with and without
		// spaces or punctuation do not match.
		if (this$cpf == null ? other$cpf != null : !this$cpf.equals(other$cpf)) {
			return false;
		}
		// Reached only when all twenty-nine checks have passed.
		return true;
	}

	/**
	 * Returns true for this class and any subclass; equals calls it on the other object, so a
	 * subclass can narrow what it accepts by overriding it.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof GuiaEncaminhamentoExterno;
	}

	/**
	 * Folds the twenty-nine field hashes in the same order equals checks them, so equal objects
	 * always produce equal hashes; the int arithmetic wraps on overflow without error.
	 */
	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $dataCadastro = getDataCadastro();
		// Each step is result*59 plus the field's hash, or 43 when the field is null. With
		// dataCadastro and agendadoPara both null: 1*59+43 = 102, then 102*59+43 = 6061.
		result = result * 59 + ($dataCadastro == null ? 43 : $dataCadastro.hashCode());
		Object $agendadoPara = getAgendadoPara();
		result = result * 59 + ($agendadoPara == null ? 43 : $agendadoPara.hashCode());
		Object $contato = getContato();
		result = result * 59 + ($contato == null ? 43 : $contato.hashCode());
		Object $dataAgendamento = getDataAgendamento();
		result = result * 59 + ($dataAgendamento == null ? 43 : $dataAgendamento.hashCode());
		Object $horaAgendamento = getHoraAgendamento();
		result = result * 59 + ($horaAgendamento == null ? 43 : $horaAgendamento.hashCode());
		Object $internacao = getInternacao();
		// Boolean.hashCode gives 1231 for true and 1237 for false, so true, false and null (43)
		// each add a different term.
		result = result * 59 + ($internacao == null ? 43 : $internacao.hashCode());
		Object $urgencia = getUrgencia();
		result = result * 59 + ($urgencia == null ? 43 : $urgencia.hashCode());
		Object $descricao = getDescricao();
		result = result * 59 + ($descricao == null ? 43 : $descricao.hashCode());
		Object $unidade = getUnidade();
		result = result * 59 + ($unidade == null ? 43 : $unidade.hashCode());
		Object $cnes = getCnes();
		result = result * 59 + ($cnes == null ? 43 : $cnes.hashCode());
		Object $profissional = getProfissional();
		result = result * 59 + ($profissional == null ? 43 : $profissional.hashCode());
		Object $conselho = getConselho();
		result = result * 59 + ($conselho == null ? 43 : $conselho.hashCode());
		Object $estado = getEstado();
		result = result * 59 + ($estado == null ? 43 : $estado.hashCode());
		Object $numeroConselho = getNumeroConselho();
		result = result * 59 + ($numeroConselho == null ? 43 : $numeroConselho.hashCode());
		Object $nome = getNome();
		result = result * 59 + ($nome == null ? 43 : $nome.hashCode());
		Object $cns = getCns();
		result = result * 59 + ($cns == null ? 43 : $cns.hashCode());
		Object $dataNascimento = getDataNascimento();
		result = result * 59 + ($dataNascimento == null ? 43 : $dataNascimento.hashCode());
		Object $idade = getIdade();
		result = result * 59 + ($idade == null ? 43 : $idade.hashCode());
		Object $prontuario = getProntuario();
		result = result * 59 + ($prontuario == null ? 43 : $prontuario.hashCode());
		Object $sexo = getSexo();
		result = result * 59 + ($sexo == null ? 43 : $sexo.hashCode());
		Object $nomeMae = getNomeMae();
		result = result * 59 + ($nomeMae == null ? 43 : $nomeMae.hashCode());
		Object $celular = getCelular();
		result = result * 59 + ($celular == null ? 43 : $celular.hashCode());
		Object $municipioNascimento = getMunicipioNascimento();
		result = result * 59 + ($municipioNascimento == null ? 43 : $municipioNascimento.hashCode());
		Object $estadoNascimento = getEstadoNascimento();
		result = result * 59 + ($estadoNascimento == null ? 43 : $estadoNascimento.hashCode());
		Object $contraReferencia = getContraReferencia();
		result = result * 59 + ($contraReferencia == null ? 43 : $contraReferencia.hashCode());
		Object $especialidade = getEspecialidade();
		result = result * 59 + ($especialidade == null ? 43 : $especialidade.hashCode());
		Object $rg = getRg();
		result = result * 59 + ($rg == null ? 43 : $rg.hashCode());
		Object $dataEmissao = getDataEmissao();
		result = result * 59 + ($dataEmissao == null ? 43 : $dataEmissao.hashCode());
		Object $cpf = getCpf();
		// Last field folded in. Because the result depends on every mutable field, changing any of
		// them after the object is put in a HashSet or used as a HashMap key leaves it in the
		// wrong bucket.
		result = result * 59 + ($cpf == null ? 43 : $cpf.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Lists all twenty-nine fields in declaration order, cpf and rg included. Nulls print as
		// null, and dates use Date.toString in the JVM's default time zone.
		return "GuiaEncaminhamentoExterno(dataCadastro=" + getDataCadastro() + ", agendadoPara=" + getAgendadoPara() + ", contato=" + getContato() + ", dataAgendamento=" + getDataAgendamento() + ", horaAgendamento=" + getHoraAgendamento() + ", internacao=" + getInternacao() + ", urgencia=" + getUrgencia() + ", descricao=" + getDescricao() + ", unidade=" + getUnidade() + ", cnes=" + getCnes() + ", profissional=" + getProfissional() + ", conselho=" + getConselho() + ", estado=" + getEstado() + ", numeroConselho=" + getNumeroConselho() + ", nome=" + getNome() + ", cns=" + getCns() + ", dataNascimento=" + getDataNascimento() + ", idade=" + getIdade() + ", prontuario=" + getProntuario() + ", sexo=" + getSexo() + ", nomeMae=" + getNomeMae() + ", celular=" + getCelular() + ", municipioNascimento=" + getMunicipioNascimento() + ", estadoNascimento=" + getEstadoNascimento() + ", contraReferencia=" + getContraReferencia() + ", especialidade=" + getEspecialidade() + ", rg=" + getRg() + ", dataEmissao=" + getDataEmissao() + ", cpf=" + getCpf() + ")";
	}
}
