/*
 * Builds the health module's PDF reports. Each public method puts the filter's values into a
 * shared named-parameter map and runs SQL that a matching Script class builds from the same
 * filter. It then maps each result row into a model object and hands the list, a title and a
 * filter summary to JasperCreator, whose gerarPdf call comes last. Most reports have a SINTETICO
 * form, with counts or totals, and an ANALITICO form, with one row per person or event. The
 * filter's tpRel picks the query, the columns read and often the report file name. The fields
 * params, rs, conn and creator are shared by every method, and no method here removes keys from
 * params.
 */
package br.com.ralronex.saude.dao.impl;

import br.com.ralronex.config.ConnectionUtil;
import br.com.ralronex.enuns.SistemaEnum;
import br.com.ralronex.enuns.TipoRelEnum;
import br.com.ralronex.saude.dao.SaudeDao;
import br.com.ralronex.saude.filters.FormatFilters;
import br.com.ralronex.saude.model.agendamento.AgendamentoExternoMedico;
import br.com.ralronex.saude.model.agendamento.AgendamentoExternoUnidade;
import br.com.ralronex.saude.model.agendamento.AgendamentoPorProfissional;
import br.com.ralronex.saude.model.agendamento.AgendamentoPorUnidade;
import br.com.ralronex.saude.model.agendamento.ConsultasAgendadas;
import br.com.ralronex.saude.model.agendamento.FilaDeEspera;
import br.com.ralronex.saude.model.bpa.BpaIdade;
import br.com.ralronex.saude.model.bpa.ProcedimentosGerais;
import br.com.ralronex.saude.model.bpa.ProcedimentosUnidade;
import br.com.ralronex.saude.model.farmacia.DispensacaoTipoReceita;
import br.com.ralronex.saude.model.filters.EstatisticasAreaMicroAreaFilter;
import br.com.ralronex.saude.model.filters.FilaDeEsperaFilter;
import br.com.ralronex.saude.model.filters.GuiaEncaminhamentoExternoFilter;
import br.com.ralronex.saude.model.filters.PacientesFaixaSexoFilter;
import br.com.ralronex.saude.model.filters.agendamento.AgendamentoExternoMedicoFilter;
import br.com.ralronex.saude.model.filters.agendamento.AgendamentoExternoUnidadeFilter;
import br.com.ralronex.saude.model.filters.agendamento.AgendamentoPorProfissionalFilter;
import br.com.ralronex.saude.model.filters.agendamento.AgendamentoPorUnidadeFilter;
import br.com.ralronex.saude.model.filters.agendamento.ConsultasAgendadasFilter;
import br.com.ralronex.saude.model.filters.bpa.BpaIdadeFilter;
import br.com.ralronex.saude.model.filters.bpa.ProcedimentosGeraisFilter;
import br.com.ralronex.saude.model.filters.bpa.ProcedimentosUnidadeFilter;
import br.com.ralronex.saude.model.filters.estratificacao.EstratificacaoCriancaFilter;
import br.com.ralronex.saude.model.filters.estratificacao.EstratificacaoFamiliarFilter;
import br.com.ralronex.saude.model.filters.estratificacao.EstratificacaoGestantesPuerperasFilter;
import br.com.ralronex.saude.model.filters.estratificacao.EstratificacaoHdiFilter;
import br.com.ralronex.saude.model.filters.estratificacao.EstratificacaoSaudeBucalFilter;
import br.com.ralronex.saude.model.filters.estratificacao.EstratificacaoSaudeMentalFilter;
import br.com.ralronex.saude.model.filters.farmacia.DispensacaoTipoReceitaFilter;
import br.com.ralronex.saude.model.filters.laboratorio.ExamesPorPrestadorFilter;
import br.com.ralronex.saude.model.filters.materiais.InventarioFilter;
import br.com.ralronex.saude.model.filters.materiais.MovimentoSaidaFilter;
import br.com.ralronex.saude.model.filters.materiais.SaidaTransferenciaMateriaisFilter;
import br.com.ralronex.saude.model.filters.prontuario.LaudoApacFilter;
import br.com.ralronex.saude.model.filters.psf.BuscaAtivaFilter;
import br.com.ralronex.saude.model.filters.psf.DomicilioVinculadoFilter;
import br.com.ralronex.saude.model.filters.psf.VisitaDomiciliarFilter;
import br.com.ralronex.saude.model.filters.transporte.ViagemFilter;
import br.com.ralronex.saude.model.filters.transporte.ViagensFilter;
import br.com.ralronex.saude.model.filters.vacinacao.CarteirinhaVacinacaoFilter;
import br.com.ralronex.saude.model.filters.vacinas.AtestadoVacinaFilter;
import br.com.ralronex.saude.model.filters.vacinas.ControleVacinadosPorVacinaFilter;
import br.com.ralronex.saude.model.laboratorio.ExamesPorPrestador;
import br.com.ralronex.saude.model.materiais.Inventario;
import br.com.ralronex.saude.model.materiais.MovimentoSaida;
import br.com.ralronex.saude.model.materiais.SaidaTransferenciaMateriais;
import br.com.ralronex.saude.model.pacientes.PacientesFaixaSexo;
import br.com.ralronex.saude.model.prontuario.GuiaEncaminhamentoExterno;
import br.com.ralronex.saude.model.prontuario.LaudoApac;
import br.com.ralronex.saude.model.psf.areamicroarea.EstatisticasAreaMicroArea;
import br.com.ralronex.saude.model.psf.domiciliovinculado.DomicilioVinculado;
import br.com.ralronex.saude.model.psf.domiciliovinculado.Participantes;
import br.com.ralronex.saude.model.psf.estratificacao.EstratificacaoCrianca;
import br.com.ralronex.saude.model.psf.estratificacao.EstratificacaoFamiliar;
import br.com.ralronex.saude.model.psf.estratificacao.EstratificacaoGestantesPuerperas;
import br.com.ralronex.saude.model.psf.estratificacao.EstratificacaoHdi;
import br.com.ralronex.saude.model.psf.estratificacao.EstratificacaoSaudeBucal;
import br.com.ralronex.saude.model.psf.estratificacao.EstratificacaoSaudeMental;
import br.com.ralronex.saude.model.psf.visitadomiciliar.BuscaAtiva;
import br.com.ralronex.saude.model.psf.visitadomiciliar.Motivos;
import br.com.ralronex.saude.model.psf.visitadomiciliar.VisitaDomiciliar;
import br.com.ralronex.saude.model.transporte.Acompanhante;
import br.com.ralronex.saude.model.transporte.ListaViagem;
import br.com.ralronex.saude.model.transporte.Viagens;
import br.com.ralronex.saude.model.vacinacao.Carteirinha;
import br.com.ralronex.saude.model.vacinacao.CarteirinhaPaciente;
import br.com.ralronex.saude.model.vacinacao.InformacoesCarteirinha;
import br.com.ralronex.saude.model.vacinas.AtestadoVacina;
import br.com.ralronex.saude.model.vacinas.ControleVacinadosPorVacina;
import br.com.ralronex.saude.model.vacinas.VacinaAprazada;
import br.com.ralronex.saude.scripts.AgendamentoScript;
import br.com.ralronex.saude.scripts.AtestadoVacinaScript;
import br.com.ralronex.saude.scripts.BpaScript;
import br.com.ralronex.saude.scripts.BuscaAtivaScript;
import br.com.ralronex.saude.scripts.CarteirinhaVacinacaoScript;
import br.com.ralronex.saude.scripts.ControleVacinadosPorVacinaScript;
import br.com.ralronex.saude.scripts.DispensacaoTipoReceitaScript;
import br.com.ralronex.saude.scripts.DomicilioVinculadoScript;
import br.com.ralronex.saude.scripts.EstatisticasAreaMicroAreaScript;
import br.com.ralronex.saude.scripts.EstratificacaoRiscoScript;
import br.com.ralronex.saude.scripts.ExamesPorPrestadorScript;
import br.com.ralronex.saude.scripts.FilaDeEsperaScript;
import br.com.ralronex.saude.scripts.GuiaEncaminhamentoExternoScript;
import br.com.ralronex.saude.scripts.InventarioScript;
import br.com.ralronex.saude.scripts.LaudoApacScript;
import br.com.ralronex.saude.scripts.ListaViagemScript;
import br.com.ralronex.saude.scripts.MateriaisScript;
import br.com.ralronex.saude.scripts.PacientesFaixaSexoScript;
import br.com.ralronex.saude.scripts.SaidaTransferenciaMateriaisScript;
import br.com.ralronex.saude.scripts.ViagensScript;
import br.com.ralronex.saude.scripts.VisitaDomiciliarScript;
import br.com.ralronex.util.JasperCreator;
import br.com.ralronex.util.Util;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * The four fields are instance state written by every report method, so two reports running at the
 * same time on one instance would overwrite each other's result set, connection and creator.
 */
public class SaudeDaoImpl implements SaudeDao {

	/**
	 * Assigned from ConnectionUtil only by the methods that run a nested query per row:
	 * carteirinhaVacinacao, visitaDomiciliar, inventario, listaViagem, domicilioVinculado and
	 * viagens. It is passed to Util.subResultSet, while the main queries go through
	 * Util.resolveResultSet without it.
	 */
	private Connection conn;
	/**
	 * Holds the main result set of the report being built and is overwritten by each method.
	 * Nested per-row queries use local ResultSet variables, so reading them does not move this
	 * cursor.
	 */
	private ResultSet rs;
	/**
	 * Replaced in every method by a new JasperCreator built from that report's data. Filter text
	 * and extra parameters are set on it before gerarPdf is called.
	 */
	private JasperCreator creator;

	/**
	 * Named parameters passed to every main query. Methods add keys only for filter values they
	 * want bound, and nothing here removes keys, so keys from earlier calls on the same instance
	 * are still present when a later report runs. Nested queries build their own local maps
	 * instead.
	 */
	private Map<String, Object> params = new HashMap<>();

	/**
	 * Agendamento by health unit: both dates are always bound as timestamps and the unit only when
	 * given. The unit name is read for every row, while the remaining columns depend on the report
	 * type.
	 */
	@Override
	public void agendamentoPorUnidade(AgendamentoPorUnidadeFilter filter) throws Exception {
		// preenche os parametros
		params.put("dt_inicial", Util.dateToTimeStamp(filter.getDtInicial()));
		params.put("dt_final", Util.dateToTimeStamp(filter.getDtFinal()));
		if (filter.getUnidade() != null) {
			params.put("uni_codigo", filter.getUnidade());
		}

		// The SQL text comes from the same filter, so the query and the keys placed in params are
		// decided from the same filter values.
		rs = Util.resolveResultSet(AgendamentoScript.getSqlAgendamentoPorUnidade(filter), params);

		List<AgendamentoPorUnidade> data = new ArrayList<>();
		while (rs.next()) {
			AgendamentoPorUnidade apu = new AgendamentoPorUnidade();
			apu.setUnidade(rs.getString("unidade"));

			// Switching on an enum that is null throws NullPointerException, so tpRel must be set.
			// SINTETICO rows carry only a count, ANALITICO rows carry patient and schedule
			// details, and any other value leaves the row holding just the unit.
			switch (filter.getTpRel()) {
			case SINTETICO:
				apu.setTotal(rs.getInt("quantidade"));
				break;
			case ANALITICO:
				apu.setMedico(rs.getString("medico"));
				apu.setPaciente(rs.getString("paciente"));
				apu.setTelefone(rs.getString("telefone"));
				apu.setData(rs.getString("data"));
				apu.setHora(rs.getString("hora"));
				break;
			default:
				break;
			}

			data.add(apu);
		}

		// Thread.getStackTrace puts getStackTrace itself at index 0 and this method at index 1, so
		// index 2 is the method that called this one. The file name handed to JasperCreator is
		// therefore the caller's method name, and renaming that caller changes it.
		String filename = Thread.currentThread().getStackTrace()[2].getMethodName();
		String titulo = "Relatório de Agendamento por Unidade";
		// The report type is passed on so the creator knows which layout variant the data belongs
		// to.
		this.creator = new JasperCreator(SistemaEnum.SAUDE, filename, titulo, data, filter.getTpRel());
		// FormatFilters turns the chosen filter values into the text shown as the report's filter
		// line.
		creator.setFiltro(FormatFilters.filterAgendamentoPorUnidade(filter));
		creator.gerarPdf();

	}

	/**
	 * Waiting-list report: every filter value is optional and is bound only when non-null. Several
	 * keys differ from the getter names; for example, getStatus is bound as fiusu_status and
	 * getDataEntrada as fiusu_data_entrada.
	 */
	@Override
	public void filaDeEspera(FilaDeEsperaFilter filter) throws Exception {
		// preenche o parametros
		if (filter.getFilaCodigo() != null) {
			params.put("fila_codigo", filter.getFilaCodigo());
		}
		if (filter.getUsuCodigo() != null) {
			params.put("usu_codigo", filter.getUsuCodigo());
		}
		if (filter.getEspCodigo() != null) {
			params.put("esp_codigo", filter.getEspCodigo());
		}
		if (filter.getFitiCodigo() != null) {
			params.put("fiti_codigo", filter.getFitiCodigo());
		}
		if (filter.getFiprCodigo() != null) {
			params.put("fipr_codigo", filter.getFiprCodigo());
		}
		if (filter.getStatus() != null) {
			params.put("fiusu_status", filter.getStatus());
		}
		if (filter.getUniCodigo() != null) {
			params.put("uni_codigo", filter.getUniCodigo());
		}
		if (filter.getProcCodigo() != null) {
			params.put("proc_codigo", filter.getProcCodigo());
		}
		if (filter.getUsrCodigo() != null) {
			params.put("usr_codigo", filter.getUsrCodigo());
		}
		if (filter.getDataEntrada() != null) {
			// The entry date is the only optional value converted to a timestamp before binding.
			// The other values go in as the filter holds them.
			params.put("fiusu_data_entrada", Util.dateToTimeStamp(filter.getDataEntrada()));
		}

		rs = Util.resolveResultSet(FilaDeEsperaScript.getSql(filter), params);

		List<FilaDeEspera> data = new ArrayList<>();
		while (rs.next()) {
			FilaDeEspera fe = new FilaDeEspera();
			fe.setFila(rs.getString("fila_nome"));
			fe.setOrdem(rs.getInt("fiusu_ordem"));
			fe.setUsuario(rs.getString("usu_nome"));
			fe.setCartaoSus(rs.getString("usu_cartao_sus"));
			fe.setCelular(rs.getString("usu_celular"));
			fe.setTelefone(rs.getString("usu_fone"));
			fe.setMedicoSolicitante(rs.getString("medico_solicitante"));
			fe.setAtendimento(rs.getString("fiti_nome"));
			fe.setPrioridade(rs.getString("fipr_nome"));
			// Read with getTimestamp rather than getDate, so the time of entry into the queue is
			// kept for the report.
			fe.setDataEntrada(rs.getTimestamp("fiusu_data_entrada"));
			fe.setStatus(rs.getString("fiusu_status"));
			fe.setProcedimento(rs.getString("proc_nome"));
			fe.setEspecialidade(rs.getString("especialidade"));

			data.add(fe);
		}

		String filename = Thread.currentThread().getStackTrace()[2].getMethodName();
		String titulo = "Relatório de Filas de Espera";
		this.creator = new JasperCreator(SistemaEnum.SAUDE, filename, titulo, data, filter.getTpRel());
		creator.setFiltro(FormatFilters.filterFilaDeEspera(filter));
		// The grouping choice is handed to the report as the AGRUPAMENTO parameter without change,
		// null included.
		creator.addParameter("AGRUPAMENTO", filter.getAgrupamento());
		creator.gerarPdf();

	}

	/**
	 * Hypertension, diabetes and elderly risk report: unit, team, professional and risk are each
	 * bound only when non-null, and the query is chosen inside the script from the filter.
	 */
	@Override
	public void estratificacaoHdi(EstratificacaoHdiFilter filter) throws Exception {

		if (filter.getUnidade() != null) {
			params.put("unidade", filter.getUnidade());
		}
		if (filter.getEquipe() != null) {
			params.put("equipe", filter.getEquipe());
		}
		if (filter.getProfissional() != null) {
			params.put("profissional", filter.getProfissional());
		}

		if (filter.getRisco() != null) {
			params.put("risco", filter.getRisco());
		}

		rs = Util.resolveResultSet(EstratificacaoRiscoScript.getSqlEstratificacaoHdi(filter), params);

		List<EstratificacaoHdi> data = new ArrayList<>();
		while (rs.next()) {
			EstratificacaoHdi hdi = new EstratificacaoHdi();
			hdi.setUnidade(rs.getString("unidade"));
			hdi.setIneEquipe(rs.getString("ineEquipe"));
			hdi.setNomeEquipe(rs.getString("nomeEquipe"));
			hdi.setMicroArea(rs.getString("microArea"));
			// Every row records the report type by enum name, so the report data itself says
			// whether it is the summary or the detailed form.
			hdi.setTpRel(filter.getTpRel().name());
			hdi.setResponsavel(rs.getString("responsavel"));
			switch (filter.getTpRel()) {
			case SINTETICO:
				hdi.setQtdeHipertenso(rs.getInt("qtde_hipertenso"));
				hdi.setQtdeDiabete(rs.getInt("qtde_diabetico"));
				hdi.setQtdeIdoso(rs.getInt("qtde_idoso"));
				// The filter's three condition flags are copied onto every row in both modes, so
				// the report can show which conditions were selected.
				hdi.setFiltroHipertenso(filter.getHipertenso());
				hdi.setFiltroDiabete(filter.getDiabetico());
				hdi.setFiltroIdoso(filter.getIdoso());
				break;
			case ANALITICO:
				hdi.setNome(rs.getString("nome"));
				hdi.setDataNascimento(rs.getString("dataNascimento"));
				hdi.setIdade(rs.getInt("idade"));
				hdi.setCns(rs.getString("cns"));
				// The elderly flag is derived here from the age column rather than read from the
				// query: an age of 60 gives "t", and 59 gives "f".
				if (hdi.getIdade() >= 60) {
					hdi.setIdoso("t");
				} else {
					hdi.setIdoso("f");
				}
				hdi.setHipertensao(rs.getString("hipertenso"));
				hdi.setDiabete(rs.getString("diabetico"));
				hdi.setRiscoHipertensao(rs.getString("riscoHipertensao"));
				hdi.setRiscoDiabete(rs.getString("riscoDiabetes"));
				hdi.setRiscoIdoso(rs.getString("riscoIdoso"));

				hdi.setFiltroHipertenso(filter.getHipertenso());
				hdi.setFiltroDiabete(filter.getDiabetico());
				hdi.setFiltroIdoso(filter.getIdoso());
				break;
			default:
				break;
			}

			data.add(hdi);
		}

		String filename = Thread.currentThread().getStackTrace()[2].getMethodName();
		// The lower-cased report type is appended to the caller's name. A caller named X gives
		// "Xsintetico" or "Xanalitico", and the caller's own camel case is left as it was.
		filename = filename.concat(filter.getTpRel().name().toLowerCase());
		String titulo = "Relatório de Estratificação Hipertensos, Diabéticos e Idosos";
		this.creator = new JasperCreator(SistemaEnum.SAUDE, filename, titulo, data, filter.getTpRel());

		this.creator.setFiltro(FormatFilters.filterEstratificacaoHdi(filter));

		creator.gerarPdf();

	}

	/**
	 * Pregnant and postpartum women report: the unit and the consultation type are always bound,
	 * even when null. The consultation type comes from getTpDados().getRet(), so a null tpDados
	 * throws NullPointerException here.
	 */
	@Override
	public void estratificacaoGestantesPuerperas(EstratificacaoGestantesPuerperasFilter filter) throws Exception {

		params.put("uni_codigo", filter.getUnidade());
		params.put("tipo_consulta", filter.getTpDados().getRet());

		if (filter.getEquipe() != null) {
			params.put("nu_equipe", filter.getEquipe());
		}

		if (filter.getProfissional() != null) {
			params.put("mic_responsavel", filter.getProfissional());
		}

		if (filter.getRisco() != null) {
			params.put("risco_gestacao", filter.getRisco());
		}

		// Only SINTETICO selects the summary query; every other type falls to the detailed query.
		if (filter.getTpRel().equals(TipoRelEnum.SINTETICO)) {
			rs = Util.resolveResultSet(EstratificacaoRiscoScript.getSqlGestantesPuerperasSintetico(filter), params);
		} else {
			rs = Util.resolveResultSet(EstratificacaoRiscoScript.getSqlGestantesPuerperasAnalitico(filter), params);
		}

		List data = new ArrayList();
		while (rs.next()) {
			EstratificacaoGestantesPuerperas erf = new EstratificacaoGestantesPuerperas();
			erf.setRiscoGestacao(rs.getString("risco_gestacao"));
			erf.setMicroarea(rs.getString("microarea"));
			erf.setResponsavel(rs.getString("responsavel"));
			erf.setEquipe(rs.getString("equipe"));
			// The attendance count is read in both modes, so both queries must return
			// qtde_atendimentos_gestacao.
			erf.setQtdeAtendimentoGestacao(rs.getInt("qtde_atendimentos_gestacao"));

			// Detail columns are read only for ANALITICO, so the summary query need not return
			// them.
			if (filter.getTpRel().equals(TipoRelEnum.ANALITICO)) {
				erf.setCidadao(rs.getString("cidadao"));
				erf.setDtNascimento(rs.getDate("dt_nascimento"));
				erf.setIdade(rs.getInt("idade"));
				erf.setCns(rs.getString("cns"));
				erf.setAteCodigo(rs.getInt("ate_codigo"));
				erf.setTipoConsulta(rs.getString("tipo_consulta"));
				erf.setNumGestacao(rs.getInt("num_gestacao"));
				erf.setIdadeGestacional(rs.getInt("idade_gestacional"));
				erf.setDtProvavelParto(rs.getDate("dt_provavel_parto"));
				erf.setDtUltimoParto(rs.getDate("dt_ultimo_parto"));
			}
			data.add(erf);
		}

		String filename = Thread.currentThread().getStackTrace()[2].getMethodName();
		// The report type is appended in upper case here, unlike estratificacaoHdi: a caller named
		// X gives "XSINTETICO" or "XANALITICO".
		filename = filename.concat(filter.getTpRel().name());
		String titulo = "Relatório de Estratificação de Risco - Gestantes e Puérperas";
		this.creator = new JasperCreator(SistemaEnum.SAUDE, filename, titulo, data, filter.getTpRel());
		// The TP_DADOS parameter gets the enum's name, while the query was bound with its getRet
		// value.
		creator.addParameter("TP_DADOS", filter.getTpDados().name());

		creator.setFiltro(FormatFilters.filterEstratificacao(filter));

		creator.gerarPdf();

	}

	/**
	 * Oral health risk report: the unit is always bound, team, professional and risk only when
	 * given. The risk uses the plain key "risco", where the pregnancy report uses risco_gestacao.
	 */
	@Override
	public void estratificacaoSaudeBucal(EstratificacaoSaudeBucalFilter filter) throws Exception {
		params.put("uni_codigo", filter.getUnidade());
		if (filter.getEquipe() != null) {
			params.put("nu_equipe", filter.getEquipe());
		}

		if (filter.getProfissional() != null) {
			params.put("mic_responsavel", filter.getProfissional());
		}

		if (filter.getRisco() != null) {
			params.put("risco", filter.getRisco());
		}

		// SINTETICO picks the summary SQL; any other type picks the detailed SQL.
		String sql = filter.getTpRel().equals(TipoRelEnum.SINTETICO)
				? EstratificacaoRiscoScript.getSqlSaudeBucalSintetico(filter)
				: EstratificacaoRiscoScript.getSqlSaudeBucalAnalitico(filter);

		rs = Util.resolveResultSet(sql, params);

		List<EstratificacaoSaudeBucal> data = new ArrayList<>();
		while (rs.next()) {
			EstratificacaoSaudeBucal esb = new EstratificacaoSaudeBucal();
			esb.setRisco(rs.getString("risco"));
			esb.setEquipe(rs.getString("equipe"));
			esb.setMicroarea(rs.getString("microarea"));
			esb.setResponsavel(rs.getString("responsavel"));

			// Summary rows carry a count, while every other type reads the citizen's name, birth
			// date, age and CNS.
			if (filter.getTpRel().equals(TipoRelEnum.SINTETICO)) {
				esb.setQuantidade(rs.getInt("quantidade"));
			} else {
				esb.setCidadao(rs.getString("cidadao"));
				esb.setDtNascimento(rs.getDate("dt_nascimento"));
				esb.setIdade(rs.getInt("idade"));
				esb.setCns(rs.getString("cns"));
			}

			data.add(esb);
		}
		// No report type is appended, so both modes pass the same file name and differ only in the
		// type given to the creator.
		String filename = Thread.currentThread().getStackTrace()[2].getMethodName();
		String titulo = "Relatório de Estratificação de Risco - Saúde Bucal";
		this.creator = new JasperCreator(SistemaEnum.SAUDE, filename, titulo, data, filter.getTpRel());
		creator.setFiltro(FormatFilters.filterEstratificacao(filter));
		creator.gerarPdf();
	}

	/**
	 * Family risk report: the unit is always bound under the key "unidade", and team and
	 * professional only when non-null.
	 */
	@Override
	public void estratificacaoFamiliar(EstratificacaoFamiliarFilter familiarFilter) throws Exception {

		params.put("unidade", familiarFilter.getUnidade());

		if (familiarFilter.getEquipe() != null) {
			params.put("equipe", familiarFilter.getEquipe());
		}

		if (familiarFilter.getProfissional() != null) {
			params.put("profissional", familiarFilter.getProfissional());
		}

		// A risk value is bound only if it is non-null and does not contain the letter N. A value
		// containing N leaves riscoFamiliar out of params, while the SQL is still built from the
		// unchanged filter.
		if (familiarFilter.getRisco() != null && !familiarFilter.getRisco().contains("N")) {
			params.put("riscoFamiliar", familiarFilter.getRisco());
		}

		if (familiarFilter.getTpRel().equals(TipoRelEnum.SINTETICO)) {
			rs = Util.resolveResultSet(EstratificacaoRiscoScript.getSqlEstratificacaoFamiliarSintetico(familiarFilter),
					params);
		} else {
			rs = Util.resolveResultSet(EstratificacaoRiscoScript.getSqlEstratificacaoFamiliarAnalitico(familiarFilter),
					params);
		}

		List data = new ArrayList<>();
		while (rs.next()) {
			EstratificacaoFamiliar erf = new EstratificacaoFamiliar();
			erf.setUnidade(rs.getString("unidade"));
			erf.setNomeEquipe(rs.getString("nomeEquipe"));
			erf.setIneEquipe(rs.getString("ineEquipe"));
			erf.setMicroArea(rs.getString("microarea"));
			// Unit, team, micro-area, responsible professional and risk are read in both modes, so
			// both queries must return these columns.
			erf.setResponsavelMicroArea(rs.getString("profissional_responsavel"));
			erf.setRiscoFamiliar(rs.getString("estrat_risco_familiar"));


			if (familiarFilter.getTpRel().equals(TipoRelEnum.ANALITICO)) {
				erf.setResponsavelDomicilio(rs.getString("usuario_responsavel"));
				erf.setCns(rs.getString("cns"));
				// The address is assembled in Java: upper-cased street type, a space, the street,
				// ", ", then "S/N " when numero is "0", then ", " plus the upper-cased complement
				// if one exists. For example, rua, A, 0, no complement gives "RUA A, S/N ", and
				// rua, A, 12, casa 2 gives "RUA A, 12, CASA 2". A null tipoLog, logradouro or
				// numero throws NullPointerException.
				erf.setEndereco(rs.getString("tipoLog").toUpperCase().concat(" ").concat(rs.getString("logradouro"))
						.concat(", ").concat(rs.getString("numero").contentEquals("0") ? "S/N " : rs.getString("numero"))
						.concat((rs.getString("complemento") != null ? ", " + rs.getString("complemento").toUpperCase() : "")));
				erf.setDomCodigo(rs.getInt("domCodigo"));
			} else {
				// The summary form reads only the count, so the summary query must return qtde
				// alongside the shared columns.
				erf.setQtde(rs.getInt("qtde"));
			}

			data.add(erf);
		}

		String filename = Thread.currentThread().getStackTrace()[2].getMethodName();
		// The report type is appended in upper case, so a caller named X gives "XSINTETICO" or
		// "XANALITICO".
		filename = filename.concat(familiarFilter.getTpRel().name());
		String titulo = "Relatório de Estratificação de Risco - Familiar";
		this.creator = new JasperCreator(SistemaEnum.SAUDE, filename, titulo, data, familiarFilter.getTpRel());
		creator.setFiltro(FormatFilters.filterEstratificacao(familiarFilter));
		creator.gerarPdf();
	}

	/**
	 * Area and micro-area statistics: the unit is always bound, team and micro-area only when
	 * given, and the report type picks the summary or the detailed SQL.
	 */
	@Override
	public void estatisticasAreaMicroArea(EstatisticasAreaMicroAreaFilter filter) throws Exception {

		params.put("uni_codigo", filter.getUnidade());
		if (filter.getEquipe() != null) {
			params.put("nu_equipe", filter.getEquipe());
		}

		if (filter.getMicroarea() != null) {
			params.put("mic_codigo", filter.getMicroarea());
		}

		String sql = filter.getTpRel().equals(TipoRelEnum.SINTETICO)
				? EstatisticasAreaMicroAreaScript.getSqlSintetico(filter)
				: EstatisticasAreaMicroAreaScript.getSqlAnalitico(filter);

		rs = Util.resolveResultSet(sql, params);

		List<EstatisticasAreaMicroArea> data = new ArrayList<>();
		while (rs.next()) {
			EstatisticasAreaMicroArea eam = new EstatisticasAreaMicroArea();
			eam.setEquipe(rs.getString("equipe"));
			eam.setMicroarea(rs.getString("microarea"));
			eam.setResponsavel(rs.getString("responsavel"));

			if (filter.getTpRel().equals(TipoRelEnum.SINTETICO)) {
				// The summary gives three counts for each of leprosy, smoking and tuberculosis:
				// yes, no, and not informed. JDBC getInt returns 0 for a SQL NULL.
				eam.setHanseniaseSIM(rs.getInt("hanseniase_sim"));
				eam.setHanseniaseNAO(rs.getInt("hanseniase_nao"));
				eam.setHanseniaseNI(rs.getInt("hanseniase_ninformado"));
				eam.setTabagistaSIM(rs.getInt("tabagistas_sim"));
				eam.setTabagistaNAO(rs.getInt("tabagistas_nao"));
				eam.setTabagistaNI(rs.getInt("tabagistas_ninformado"));
				eam.setTuberculoseSIM(rs.getInt("tuberculose_sim"));
				eam.setTuberculoseNAO(rs.getInt("tuberculose_nao"));
				eam.setTuberculoseNI(rs.getInt("tuberculose_ninformado"));
			} else {
				// The detailed form reads the per-person flags for the same three conditions
				// instead of counts.
				eam.setCidadao(rs.getString("cidadao"));
				eam.setDtNascimento(rs.getDate("dt_nascimento"));
				eam.setIdade(rs.getInt("idade"));
				eam.setCns(rs.getString("cns"));
				eam.setHanseniase(rs.getString("hanseniase"));
				eam.setTabagista(rs.getString("tabagista"));
				eam.setTuberculose(rs.getString("tuberculose"));
			}
			data.add(eam);
		}
		String filename = Thread.currentThread().getStackTrace()[2].getMethodName();
		// The lower-cased type is appended, giving "Xsintetico" or "Xanalitico" for a caller named
		// X.
		filename = filename.concat(filter.getTpRel().name().toLowerCase());

		String titulo = "Relatório de Estatísticas de Área e Micro-Área";
		this.creator = new JasperCreator(SistemaEnum.SAUDE, filename, titulo, data, filter.getTpRel());
		creator.setFiltro(FormatFilters.filterEstatistica(filter));
		creator.gerarPdf();
	}

	/**
	 * Mental health risk report: the binding follows the oral health report, with the unit always
	 * bound and the team, professional and risk only when non-null.
	 */
	@Override
	public void estratificacaoSaudeMental(EstratificacaoSaudeMentalFilter filter) throws Exception {
		params.put("uni_codigo", filter.getUnidade());
		if (filter.getEquipe() != null) {
			params.put("nu_equipe", filter.getEquipe());
		}

		if (filter.getProfissional() != null) {
			params.put("mic_responsavel", filter.getProfissional());
		}

		if (filter.getRisco() != null) {
			params.put("risco", filter.getRisco());
		}

		String sql = filter.getTpRel().equals(TipoRelEnum.SINTETICO)
				? EstratificacaoRiscoScript.getSqlSaudeMentalSintetico(filter)
				: EstratificacaoRiscoScript.getSqlSaudeMentalAnalitico(filter);

		rs = Util.resolveResultSet(sql, params);

		List<EstratificacaoSaudeMental> data = new ArrayList<>();
		while (rs.next()) {
			EstratificacaoSaudeMental esm = new EstratificacaoSaudeMental();
			esm.setRisco(rs.getString("risco"));
			esm.setEquipe(rs.getString("equipe"));
			esm.setMicroarea(rs.getString("microarea"));
			esm.setResponsavel(rs.getString("responsavel"));

			if (filter.getTpRel().equals(TipoRelEnum.SINTETICO)) {
				esm.setQuantidade(rs.getInt("quantidade"));
			} else {
				// The detailed rows add the citizen's alcohol, smoking and drug-use answers to the
				// identifying columns.
				esm.setCidadao(rs.getString("cidadao"));
				esm.setCns(rs.getString("cns"));
				esm.setDtNascimento(rs.getDate("dt_nascimento"));
				esm.setIdade(rs.getInt("idade"));
				esm.setUsaAlcool(rs.getString("usa_alcool"));
				esm.setUsaFumante(rs.getString("usa_fumante"));
				esm.setUsaDrogas(rs.getString("usa_drogas"));
			}

			data.add(esm);
		}

		// No type suffix here either, so the summary and detailed forms pass the same file name.
		String filename = Thread.currentThread().getStackTrace()[2].getMethodName();
		String titulo = "Relatório de Estratificação de Risco - Saúde Mental";
		this.creator = new JasperCreator(SistemaEnum.SAUDE, filename, titulo, data, filter.getTpRel());
		creator.setFiltro(FormatFilters.filterEstratificacao(filter));
		creator.gerarPdf();
	}

	/**
	 * Child risk report: besides mapping rows, it keeps running counts per risk level and stamps
	 * them on every row.
	 */
	@Override
	public void estratificacaoCrianca(EstratificacaoCriancaFilter criancaFilter) throws Exception {

		// The counters start at zero for each call and are not reset between rows, so their values
		// accumulate in result order.
		Integer qtdeRiscoAlto = 0;
		Integer qtdeRiscoInt = 0;
		Integer qtdeRiscoHab = 0;
		Integer qtdeRiscoNaoEx = 0;

		if (criancaFilter.getUnidade() != null) {
			params.put("unidade", criancaFilter.getUnidade());
		}
		if (criancaFilter.getEquipe() != null) {
			params.put("equipe", criancaFilter.getEquipe());
		}
		if (criancaFilter.getProfissional() != null) {
			params.put("profissional", criancaFilter.getProfissional());
		}
		if (criancaFilter.getRisco() != null) {
			// The child risk is bound under riscoCrianca, a key used by no other report here.
			params.put("riscoCrianca", criancaFilter.getRisco());
		}

		String sql = criancaFilter.getTpRel().equals(TipoRelEnum.SINTETICO)
				? EstratificacaoRiscoScript.getSqlEstratificacaoCriancaSintetico(criancaFilter)
				: EstratificacaoRiscoScript.getSqlEstratificacaoCriancaAnalitico(criancaFilter);

		rs = Util.resolveResultSet(sql, params);

		List<EstratificacaoCrianca> data = new ArrayList<>();
		while (rs.next()) {
			EstratificacaoCrianca esc = new EstratificacaoCrianca();
			esc.setUnidade(rs.getString("unidade"));
			esc.setIneEquipe(rs.getString("ineEquipe"));
			esc.setNomeEquipe(rs.getString("nomeEquipe"));
			esc.setMicroArea(rs.getString("microArea"));
			esc.setResponsavel(rs.getString("profissional_responsavel"));
			esc.setIdade(rs.getInt("idade"));
			esc.setFaixaEtaria(rs.getString("faixaEtaria"));
			esc.setRiscoCrianca(rs.getString("risco"));

			if (criancaFilter.getTpRel().equals(TipoRelEnum.SINTETICO)) {
				esc.setQtde(rs.getInt("qtde"));
				// Matched against the exact risk text from the query. A null risk throws
				// NullPointerException in a switch on String, and any other text adds to no
				// counter.
				switch (esc.getRiscoCrianca()) {
				case "Alto":
					// In the summary each row already holds a count, so the row's qtde is added to
					// that level's total.
					qtdeRiscoAlto += esc.getQtde();
					break;
				case "Intermediário":
					qtdeRiscoInt += esc.getQtde();
					break;
				case "Habitual":
					qtdeRiscoHab += esc.getQtde();
					break;
				case "Não Estratificado":
					qtdeRiscoNaoEx += esc.getQtde();
					break;
				default:
					break;
				}

			} else {
				esc.setNome(rs.getString("nome"));
				esc.setDataNascimento(rs.getString("dataNascimento"));
				esc.setIdade(rs.getInt("idade"));
				esc.setCns(rs.getString("cns"));

				// In the detailed form each row is one child, so the matching counter grows by
				// one.
				switch (esc.getRiscoCrianca()) {
				case "Alto":
					qtdeRiscoAlto++;
					break;
				case "Intermediário":
					qtdeRiscoInt++;
					break;
				case "Habitual":
					qtdeRiscoHab++;
					break;
				case "Não Estratificado":
					qtdeRiscoNaoEx++;
					break;
				default:
					break;
				}
			}

			// Each row gets the totals reached so far, so only the last row holds the full counts.
			// For example, summary rows of Alto with qtde 3, then Habitual with qtde 2, give the
			// first row 3/0/0/0 and the second 3/0/2/0.
			esc.setQtdeRiscoAlto(qtdeRiscoAlto);
			esc.setQtdeRiscoInt(qtdeRiscoInt);
			esc.setQtdeRiscoHab(qtdeRiscoHab);
			esc.setQtdeRiscoNaoEx(qtdeRiscoNaoEx);

			data.add(esc);
		}

		String filename = Thread.currentThread().getStackTrace()[2].getMethodName();
		filename = filename.concat(criancaFilter.getTpRel().name());
		String titulo = "Relatório de Estratificação de Risco - Criança";
		this.creator = new JasperCreator(SistemaEnum.SAUDE, filename, titulo, data, criancaFilter.getTpRel());
		creator.setFiltro(FormatFilters.filterEstratificacaoCrianca(criancaFilter));

		creator.gerarPdf();

	}

	/**
	 * Scheduling by professional: the dates are always bound as timestamps, and the unit and the
	 * professional only when given.
	 */
	@Override
	public void agendamentoPorProfissional(AgendamentoPorProfissionalFilter filter) throws Exception {
		// preenche os parametros
		params.put("dt_inicial", Util.dateToTimeStamp(filter.getDtInicial()));
		params.put("dt_final", Util.dateToTimeStamp(filter.getDtFinal()));
		if (filter.getUnidade() != null) {
			params.put("uni_codigo", filter.getUnidade());
		}
		if (filter.getProfissional() != null) {
			params.put("usr_codigo", filter.getProfissional());
		}
		// The situation is turned into a status code only for ANALITICO: ATENDIDOS becomes "A",
		// FALTOSOS "F", FALTA_MEDICA "M". Other values, and every summary run, add no age_atendido
		// key.
		if (filter.getSituacao() != null && filter.getTpRel().equals(TipoRelEnum.ANALITICO)) {
			switch (filter.getSituacao()) {
				case ATENDIDOS:
					params.put("age_atendido", "A");
					break;
				case FALTOSOS:
					params.put("age_atendido", "F");
					break;
				case FALTA_MEDICA:
					params.put("age_atendido", "M");
					break;
				default:
					break;
			}
		}

		String sql = filter.getTpRel().equals(TipoRelEnum.SINTETICO)
				? AgendamentoScript.getSqlAgendamentoPorProfissionalSintetico(filter)
				: AgendamentoScript.getSqlAgendamentoPorProfissionalAnalitico(filter);

		rs = Util.resolveResultSet(sql, params);

		List<AgendamentoPorProfissional> data = new ArrayList<>();
		while (rs.next()) {
			AgendamentoPorProfissional app = new AgendamentoPorProfissional();
			app.setUnidade(rs.getString("unidade"));
			app.setProfissional(rs.getString("profissional"));

			if (filter.getTpRel().equals(TipoRelEnum.SINTETICO)) {
				// The summary gives per-professional counts of scheduled, attended, absent,
				// doctor-absent, other and total appointments.
				app.setQtdAgendado(rs.getInt("qtd_agendado"));
				app.setQtdAtendido(rs.getInt("qtd_atendido"));
				app.setQtdFaltoso(rs.getInt("qtd_faltoso"));
				app.setQtdFaltaMedica(rs.getInt("qtd_falta_medica"));
				app.setQtdOutros(rs.getInt("qtd_outros"));
				app.setQtdTotal(rs.getInt("qtd_total"));
			} else {
				// The detailed rows read one appointment each, with the time read separately
				// through getTime.
				app.setCidadao(rs.getString("cidadao"));
				app.setDtNascimento(rs.getDate("dt_nascimento"));
				app.setIdade(rs.getInt("idade"));
				app.setCartaoSus(rs.getString("cartao_sus"));
				app.setDtAgendamento(rs.getDate("dt_agendamento"));
				app.setHrAgendamento(rs.getTime("hr_agendamento"));
				app.setStatus(rs.getString("status"));
			}
			data.add(app);
		}

		String filename = Thread.currentThread().getStackTrace()[2].getMethodName();
		String titulo = "Relatório de Agendamento por Profissional";
		this.creator = new JasperCreator(SistemaEnum.SAUDE, filename, titulo, data, filter.getTpRel());
		creator.setFiltro(FormatFilters.filterAgendamentoPorMedico(filter));
		// The report receives the situation's enum name, or null when none was chosen, regardless
		// of report type.
		creator.addParameter("SITUACAO", filter.getSituacao() != null ? filter.getSituacao().name() : null);
		creator.gerarPdf();

	}

	/**
	 * Material exits, losses and transfers: the origin sector is always bound, and the
	 * destination, dates and group only when given. Rows are filtered in Java by which movement
	 * kinds were selected.
	 */
	@Override
	public void saidaTransferenciaMateriais(SaidaTransferenciaMateriaisFilter saidaFilter) throws Exception {

		params.put("setorOrigem", saidaFilter.getSetorOrigem());

		if (saidaFilter.getSetorDestino() != null) {
			params.put("setorDestino", saidaFilter.getSetorDestino());
		}

		if (saidaFilter.getDtInicial() != null) {
			// These dates are bound through dateToSqlDate, a date without time, unlike the
			// timestamp binding used by the scheduling reports.
			params.put("dtInicial", Util.dateToSqlDate(saidaFilter.getDtInicial()));
		}
		if (saidaFilter.getDtFinal() != null) {
			params.put("dtFinal", Util.dateToSqlDate(saidaFilter.getDtFinal()));
		}

		if (saidaFilter.getGrupo() != null) {
			params.put("grupo", saidaFilter.getGrupo());
		}

		rs = Util.resolveResultSet(SaidaTransferenciaMateriaisScript.getSqlSaidaTransferenciaMateriais(saidaFilter),
				params);

		List<SaidaTransferenciaMateriais> saidaTransferenciaMateriais = new ArrayList<>();
		while (rs.next()) {
			SaidaTransferenciaMateriais mat = new SaidaTransferenciaMateriais();
			mat.setCodigo(rs.getInt("codigo"));
			mat.setProduto(rs.getString("nome"));
			mat.setCustoUnitario(rs.getDouble("custo_unitario"));
			// A quantity is read only when its kind is selected in the filter, so the query need
			// only return the selected columns.
			if (saidaFilter.getSaida() != null)
				mat.setSaida(rs.getInt("saida"));
			if (saidaFilter.getPerda() != null)
				mat.setPerda(rs.getInt("perda"));
			if (saidaFilter.getTransferencia() != null)
				mat.setTransferencia(rs.getInt("transferencia"));
			mat.setLote(rs.getString("lote"));
			mat.setGrupo(rs.getString("grupo"));

			// Total value is unit cost times each selected quantity, with unselected kinds
			// counting as zero. For example, a cost of 2.5 with saida 4, perda 1 and transferencia
			// unselected gives 2.5×4 + 2.5×1 + 0 = 12.5.
			Double valorTotal = mat.getCustoUnitario() * ((saidaFilter.getSaida() != null) ? mat.getSaida() : 0);
			valorTotal += mat.getCustoUnitario() * ((saidaFilter.getPerda() != null) ? mat.getPerda() : 0);
			valorTotal += mat.getCustoUnitario()
					* ((saidaFilter.getTransferencia() != null) ? mat.getTransferencia() : 0);

			mat.setValorTotal(valorTotal);

			// With exactly one kind selected, a row is kept only if that kind's quantity is above
			// zero. With two kinds selected, a row is kept once if either quantity is above zero.
			// With all three selected, or none, every row is kept.
			if (saidaFilter.getSaida() != null && saidaFilter.getPerda() == null
					&& saidaFilter.getTransferencia() == null) {
				if (mat.getSaida() > 0) {
					saidaTransferenciaMateriais.add(mat);
				}
			} else if (saidaFilter.getPerda() != null && saidaFilter.getTransferencia() == null
					&& saidaFilter.getSaida() == null) {
				if (mat.getPerda() > 0) {
					saidaTransferenciaMateriais.add(mat);
				}
			} else if (saidaFilter.getTransferencia() != null && saidaFilter.getSaida() == null
					&& saidaFilter.getPerda() == null) {
				if (mat.getTransferencia() > 0) {
					saidaTransferenciaMateriais.add(mat);
				}
			} else if (saidaFilter.getSaida() != null && saidaFilter.getPerda() != null
					&& saidaFilter.getTransferencia() == null) {
				if (mat.getSaida() > 0) {
					saidaTransferenciaMateriais.add(mat);
				} else if (mat.getPerda() > 0) {
					saidaTransferenciaMateriais.add(mat);
				}
			} else if (saidaFilter.getSaida() != null && saidaFilter.getPerda() == null
					&& saidaFilter.getTransferencia() != null) {
				if (mat.getSaida() > 0) {
					saidaTransferenciaMateriais.add(mat);
				} else if (mat.getTransferencia() > 0) {
					saidaTransferenciaMateriais.add(mat);
				}
			} else if (saidaFilter.getSaida() == null && saidaFilter.getPerda() != null
					&& saidaFilter.getTransferencia() != null) {
				if (mat.getPerda() > 0) {
					saidaTransferenciaMateriais.add(mat);
				} else if (mat.getTransferencia() > 0) {
					saidaTransferenciaMateriais.add(mat);
				}
			} else {
				saidaTransferenciaMateriais.add(mat);
			}

		}

		String filename = Thread.currentThread().getStackTrace()[2].getMethodName();
		String titulo = "Relatório de Saídas e Transferências de Materiais";
		// Always passes SINTETICO, since this report has a single layout.
		this.creator = new JasperCreator(SistemaEnum.SAUDE, filename, titulo, saidaTransferenciaMateriais,
				TipoRelEnum.SINTETICO);
		creator.setFiltro(FormatFilters.filterSaidaTransferenciaMateriais(saidaFilter));

		creator.gerarPdf();
	}

	/**
	 * Vaccination certificate for one patient: the patient code and the logged-in user code are
	 * both always bound.
	 */
	@Override
	public void atestadoVacina(AtestadoVacinaFilter filter) throws Exception {

		params.put("usuCodigo", filter.getUsuCodigo());
		params.put("usrLogado", filter.getUsrLogado());

		// All three queries run with the same params map, so each sees every key put so far. The
		// scheduled-vaccine SQL is built without the filter and relies only on those keys.
		ResultSet rsPaciente = Util.resolveResultSet(AtestadoVacinaScript.getDadosPaciente(filter), params);
		ResultSet rsUsrlogado = Util.resolveResultSet(AtestadoVacinaScript.getDadosUsrLogado(filter), params);

		ResultSet rsVacinaAprazada = Util.resolveResultSet(AtestadoVacinaScript.getVacinasAprazadas(), params);

		AtestadoVacina atestado = new AtestadoVacina();
		ArrayList<VacinaAprazada> vacinas = new ArrayList<VacinaAprazada>();

		// Only the first patient row is used. With no row the certificate keeps its patient fields
		// unset.
		if (rsPaciente.next()) {

			atestado.setUsuNome(rsPaciente.getString("nome"));
			atestado.setUsuProntuario(rsPaciente.getString("prontuario"));
			atestado.setUsuCartaoSus(rsPaciente.getString("cartaosus"));
			atestado.setUsuDataNascimento(rsPaciente.getDate("datanascimento"));
			atestado.setUsuIdade(rsPaciente.getInt("idade"));
			atestado.setUsuSexo(rsPaciente.getString("sexo"));

		}

		// Likewise, only the first row describes the signing professional's name and council
		// registration.
		if (rsUsrlogado.next()) {

			atestado.setUsrLogadoNome(rsUsrlogado.getString("nome"));
			atestado.setUsrLogadoConselho(rsUsrlogado.getString("conselho"));
			atestado.setUsrLogadoEstado(rsUsrlogado.getString("estado"));
			atestado.setUsrLogadoNumeroConselho(rsUsrlogado.getString("numeroconselho"));

		}

		// Every scheduled vaccine row becomes one entry, so the certificate carries the full list.
		while (rsVacinaAprazada.next()) {

			VacinaAprazada vacina = new VacinaAprazada();
			vacina.setData(rsVacinaAprazada.getDate("data"));
			vacina.setVacina(rsVacinaAprazada.getString("vacina"));

			vacinas.add(vacina);

		}

		atestado.setVacinasAprazadas(vacinas);

		// The certificate's validity date comes straight from the filter's certificate date, not
		// from the database.
		atestado.setDataValidade(filter.getDataAtestado());

		List<AtestadoVacina> atestadoVacinas = new ArrayList<AtestadoVacina>();

		// The report source is a one-element list holding the whole certificate, whatever the
		// queries returned.
		atestadoVacinas.add(atestado);

		String filename = Thread.currentThread().getStackTrace()[2].getMethodName();
		String titulo = "Atestado de Vacinação";
		this.creator = new JasperCreator(SistemaEnum.SAUDE, filename, titulo, atestadoVacinas, TipoRelEnum.SINTETICO);
		// An empty filter line is set, since this document shows no filter summary.
		creator.setFiltro("");
		creator.gerarPdf();
	}

	/**
	 * Vaccinated-by-vaccine control: unit and both dates are always bound, and professional and
	 * vaccine only when given.
	 */
	@Override
	public void controleVacinadosPorVacina(ControleVacinadosPorVacinaFilter controleFilter) throws Exception {

		params.put("unidade", controleFilter.getUnidade());
		params.put("dt_inicial", Util.dateToTimeStamp(controleFilter.getDtInicial()));
		params.put("dt_final", Util.dateToTimeStamp(controleFilter.getDtFinal()));

		if (controleFilter.getProfissional() != null) {
			params.put("profissional", controleFilter.getProfissional());
		}
		if (controleFilter.getVacina() != null) {
			params.put("vacina", controleFilter.getVacina());
		}

		rs = Util.resolveResultSet(ControleVacinadosPorVacinaScript.getSql(controleFilter), params);

		List<ControleVacinadosPorVacina> data = new ArrayList<>();
		while (rs.next()) {
			ControleVacinadosPorVacina vacina = new ControleVacinadosPorVacina();

			// Each row is one application, with patient data, pregnancy, postpartum and leprosy
			// markers, strategy, lot and dose.
			vacina.setDataAplicacao(rs.getDate("data_aplicacao"));
			vacina.setPaciente(rs.getString("paciente"));
			vacina.setDataNascimento(rs.getDate("data_nascimento"));
			vacina.setIdade(rs.getInt("idade"));
			vacina.setGestante(rs.getString("gestante"));
			vacina.setPuerpera(rs.getString("puerpera"));
			vacina.setHanseniase(rs.getString("hanseniase"));
			vacina.setEstrategia(rs.getString("estrategia"));
			vacina.setLaboratorio(rs.getString("laboratorio"));
			vacina.setLote(rs.getString("lote"));
			vacina.setDose(rs.getInt("dose"));
			vacina.setVacina(rs.getString("vacina"));
			vacina.setProfissional(rs.getString("profissional"));
			vacina.setUnidade(rs.getString("unidade"));

			data.add(vacina);
		}

		String filename = Thread.currentThread().getStackTrace()[2].getMethodName();
		String titulo = "Controle de Vacinados por Vacina";
		// Always passes SINTETICO, regardless of the filter's report type.
		this.creator = new JasperCreator(SistemaEnum.SAUDE, filename, titulo, data, TipoRelEnum.SINTETICO);
		creator.setFiltro(FormatFilters.filterControleDeVacinadosPorVacina(controleFilter));
		creator.gerarPdf();
	}

	/**
	 * Scheduled-consultations list: dates always bound as timestamps, unit and professional only
	 * when given.
	 */
	@Override
	public void consultasAgendadas(ConsultasAgendadasFilter consultasFilter) throws Exception {

		params.put("dt_inicial", Util.dateToTimeStamp(consultasFilter.getDtInicial()));
		params.put("dt_final", Util.dateToTimeStamp(consultasFilter.getDtFinal()));

		if (consultasFilter.getUnidade() != null) {
			params.put("uni_codigo", consultasFilter.getUnidade());
		}
		if (consultasFilter.getProfissional() != null) {
			params.put("usr_codigo", consultasFilter.getProfissional());
		}

		rs = Util.resolveResultSet(AgendamentoScript.getSqlConsultasAgendadas(consultasFilter), params);

		List<ConsultasAgendadas> data = new ArrayList<>();
		while (rs.next()) {
			ConsultasAgendadas consultas = new ConsultasAgendadas();

			consultas.setUnidade(rs.getString("unidade"));
			consultas.setProfissional(rs.getString("profissional"));
			consultas.setCidadao(rs.getString("cidadao"));
			consultas.setDtNascimento(rs.getDate("dt_nascimento"));
			consultas.setProntuario(rs.getString("prontuario"));
			consultas.setTelefone(rs.getString("telefone"));
			consultas.setCelular(rs.getString("celular"));
			consultas.setDtAgendamento(rs.getDate("dt_agendamento"));
			consultas.setHrAgendamento(rs.getTime("hr_agendamento"));

			data.add(consultas);
		}

		String filename = Thread.currentThread().getStackTrace()[2].getMethodName();
		String titulo = "Listagem de Consultas Agendadas";
		// The filter's report type is passed to the creator, though the same columns are read
		// whatever its value.
		this.creator = new JasperCreator(SistemaEnum.SAUDE, filename, titulo, data, consultasFilter.getTpRel());
		creator.setFiltro(FormatFilters.filterConsultasAgendadas(consultasFilter));
		creator.gerarPdf();
	}

	/**
	 * General procedures report: dates always bound, unit, professional and procedure only when
	 * non-null.
	 */
	@Override
	public void procedimentosGerais(ProcedimentosGeraisFilter filter) throws Exception {

		params.put("dt_inicial", Util.dateToTimeStamp(filter.getDtInicial()));
		params.put("dt_final", Util.dateToTimeStamp(filter.getDtFinal()));

		if (filter.getUnidade() != null) {
			params.put("unidade", filter.getUnidade());
		}

		if (filter.getProfissional() != null) {
			params.put("profissional", filter.getProfissional());
		}

		if (filter.getProcedimento() != null) {
			params.put("procedimento", filter.getProcedimento());
		}

		rs = Util.resolveResultSet(BpaScript.getSqlProcedimentosGerais(filter), params);

		List<ProcedimentosGerais> data = new ArrayList<>();

		while (rs.next()) {
			ProcedimentosGerais proger = new ProcedimentosGerais();
			proger.setUnidade(rs.getString("unidade"));
			proger.setProfissional(rs.getString("profissional"));
			proger.setProcedimento(rs.getString("procedimento"));

			// ANALITICO reads one attendance per row, with its timestamp; every other type reads a
			// total.
			if (filter.getTpRel().equals(TipoRelEnum.ANALITICO)) {
				proger.setCidadao(rs.getString("cidadao"));
				proger.setDtNascimento(rs.getDate("dtnascimento"));
				proger.setIdade(rs.getInt("idade"));
				proger.setCartaosus(rs.getString("cartaosus"));
				proger.setDtAtendimento(rs.getTimestamp("dtatendimento"));
			} else {
				proger.setTotal(rs.getInt("total"));
			}

			// The age-range column is read only when the result set has it, so the same mapping
			// serves queries with and without a faixa column.
			if (Util.existColumn(rs, "faixa")) {
				proger.setFaixa(rs.getString("faixa"));
			}

			data.add(proger);
		}

		String filename = Thread.currentThread().getStackTrace()[2].getMethodName();
		// The type is appended and the whole name lower-cased, so a caller named X with ANALITICO
		// gives "xanalitico".
		filename = filename.concat(filter.getTpRel().name()).toLowerCase();
		String titulo = "Procedimentos Gerais";
		// SINTETICO is passed whatever tpRel is; the detailed and summary layouts are told apart
		// through the file name instead.
		this.creator = new JasperCreator(SistemaEnum.SAUDE, filename, titulo, data, TipoRelEnum.SINTETICO);
		creator.setFiltro(FormatFilters.filterProcedimentosGerais(filter));

		if (filter.getFaixaEtaria() != null) {
			// Turns each age-range expression into readable text, with entries separated by " | ".
			// Each entry appends the text of the first operator it matches.
			StringBuilder bd = new StringBuilder("Faixa Etária: ");
			for (String faixa : filter.getFaixaEtaria()) {
				if (faixa.contains("<=")) {
					bd.append(faixa.replace("<=", "Menores ou iguais a")).append(" anos | ");
				} else if (faixa.contains(">=")) {
					bd.append(faixa.replace(">=", "Maiores ou iguais a")).append(" anos | ");
				} else if (faixa.contains("<")) {
					bd.append(faixa.replace("<", "Menores que")).append(" anos | ");
				} else if (faixa.contains("=")) {
					bd.append(faixa.replace("=", "")).append(" anos | ");
				} else if (faixa.contains("BETWEEN")) {
					bd.append(faixa.replace("BETWEEN", "Entre").replace("AND", "e")).append(" anos | ");
				} else if (faixa.contains(">")) {
					bd.append(faixa.replace(">", "Maiores que")).append(" anos | ");
				}
			}
			// Only entries that matched an operator end with " | ", so the last three characters
			// are cut. If nothing matched, or the list was empty, the text is still "Faixa Etária:
			// " and no FAIXA_ETARIA parameter is added.
			if (bd.toString().endsWith(" | ")) {
				creator.addParameter("FAIXA_ETARIA", bd.replace(bd.length() - 3, bd.length(), "").toString());
			}
		}

		creator.gerarPdf();
	}

	/**
	 * Procedures for one unit: like procedimentosGerais, except that the unit is always bound,
	 * even when null.
	 */
	@Override
	public void procedimentosUnidade(ProcedimentosUnidadeFilter filter) throws Exception {

		params.put("dt_inicial", Util.dateToTimeStamp(filter.getDtInicial()));
		params.put("dt_final", Util.dateToTimeStamp(filter.getDtFinal()));
		params.put("unidade", filter.getUnidade());

		if (filter.getProfissional() != null) {
			params.put("profissional", filter.getProfissional());
		}

		if (filter.getProcedimento() != null) {
			params.put("procedimento", filter.getProcedimento());
		}

		rs = Util.resolveResultSet(BpaScript.getSqlProcedimentosUnidade(filter), params);

		List<ProcedimentosUnidade> data = new ArrayList<>();

		while (rs.next()) {
			ProcedimentosUnidade prouni = new ProcedimentosUnidade();
			prouni.setUnidade(rs.getString("unidade"));
			prouni.setProfissional(rs.getString("profissional"));
			prouni.setProcedimento(rs.getString("procedimento"));

			if (filter.getTpRel().equals(TipoRelEnum.ANALITICO)) {
				prouni.setCidadao(rs.getString("cidadao"));
				prouni.setDtNascimento(rs.getDate("dtnascimento"));
				prouni.setIdade(rs.getInt("idade"));
				prouni.setCartaosus(rs.getString("cartaosus"));
				prouni.setDtAtendimento(rs.getTimestamp("dtatendimento"));
			} else {
				prouni.setTotal(rs.getInt("total"));
			}

			// As in the general procedures report, the age-range column is optional and read only
			// when present.
			if (Util.existColumn(rs, "faixa")) {
				prouni.setFaixa(rs.getString("faixa"));
			}

			data.add(prouni);
		}

		String filename = Thread.currentThread().getStackTrace()[2].getMethodName();
		// The name is lower-cased after the type is appended, so a caller named X with SINTETICO
		// gives "xsintetico".
		filename = filename.concat(filter.getTpRel().name()).toLowerCase();
		String titulo = "Procedimentos Unidade";
		this.creator = new JasperCreator(SistemaEnum.SAUDE, filename, titulo, data, TipoRelEnum.SINTETICO);
		creator.setFiltro(FormatFilters.filterProcedimentosUnidade(filter));

		// The age-range expressions are turned into readable text. For example, "<= 5" becomes
		// "Menores ou iguais a 5 anos" and "BETWEEN 10 AND 20" becomes "Entre 10 e 20 anos". The
		// entries are joined by " | ".
		if (filter.getFaixaEtaria() != null) {
			StringBuilder bd = new StringBuilder("Faixa Etária: ");
			for (String faixa : filter.getFaixaEtaria()) {
				// Order matters: "<=" and ">=" are tested before "<", "=" and ">", so a
				// two-character operator is not taken by its one-character part. "=" is tested
				// before BETWEEN, so an expression holding both is handled by the "=" branch.
				if (faixa.contains("<=")) {
					bd.append(faixa.replace("<=", "Menores ou iguais a")).append(" anos | ");
				} else if (faixa.contains(">=")) {
					bd.append(faixa.replace(">=", "Maiores ou iguais a")).append(" anos | ");
				} else if (faixa.contains("<")) {
					bd.append(faixa.replace("<", "Menores que")).append(" anos | ");
				} else if (faixa.contains("=")) {
					bd.append(faixa.replace("=", "")).append(" anos | ");
				} else if (faixa.contains("BETWEEN")) {
					bd.append(faixa.replace("BETWEEN", "Entre").replace("AND", "e")).append(" anos | ");
				} else if (faixa.contains(">")) {
					bd.append(faixa.replace(">", "Maiores que")).append(" anos | ");
				}
			}

			// The trailing " | " is removed before the text is handed over. An unmatched or empty
			// list adds no parameter.
			if (bd.toString().endsWith(" | ")) {
				creator.addParameter("FAIXA_ETARIA", bd.replace(bd.length() - 3, bd.length(), "").toString());
			}
		}

		creator.gerarPdf();
	}

	/**
	 * Vaccination card: one Carteirinha per product row, each filled by two nested queries on a
	 * connection opened here.
	 */
	@Override
	public void carteirinhaVacinacao(CarteirinhaVacinacaoFilter filter) throws Exception {

		conn = ConnectionUtil.getConnection();

		// This method puts no key into params before this query, so it runs with whatever keys
		// earlier calls on this instance left in the map.
		rs = Util.subResultSet(CarteirinhaVacinacaoScript.montaCarterinha(), params, conn);

		List<Carteirinha> data = new ArrayList<>();

		while (rs.next()) {

			Carteirinha carteirinha = new Carteirinha();

			carteirinha.setProduto(rs.getString("pro_nome"));
			// The dose flags come as booleans per product, seven in all: doses one to five and two
			// boosters.
			carteirinha.setBoDose1(rs.getBoolean("dose_um"));
			carteirinha.setBoDose2(rs.getBoolean("dose_dois"));
			carteirinha.setBoDose3(rs.getBoolean("dose_tres"));
			carteirinha.setBoDose4(rs.getBoolean("dose_quatro"));
			carteirinha.setBoDose5(rs.getBoolean("dose_cinco"));
			carteirinha.setBoReforco(rs.getBoolean("reforco"));
			carteirinha.setBoReforco2(rs.getBoolean("reforco2"));

			// Each product gets a fresh map holding only its product code and the patient code
			// from the filter. The shared params map is left untouched.
			Map<String, Object> pDados = new HashMap<String, Object>();

			pDados.put("pro_codigo", rs.getInt("pro_codigo"));
			pDados.put("usu_codigo", filter.getUsuario());

			// The patient query runs again for every product. Its first row sets the patient on
			// that card, and with no row the card keeps none.
			ResultSet rsPaciente = Util.subResultSet(CarteirinhaVacinacaoScript.getDadosPaciente(), pDados, conn);

			if (rsPaciente.next()) {

				CarteirinhaPaciente paciente = new CarteirinhaPaciente();

				paciente.setPaciente(rsPaciente.getString("paciente"));
				paciente.setDtNascimento(rsPaciente.getDate("datanasc"));
				paciente.setCartaoSus(rsPaciente.getString("cartaosus"));
				paciente.setProntuario(rsPaciente.getString("prontuario"));
				paciente.setUsuarioMae(rsPaciente.getString("usu_mae"));

				carteirinha.setPaciente(paciente);

			}

			ResultSet rsDados = Util.subResultSet(CarteirinhaVacinacaoScript.sqlDadosCarteirinha(), pDados, conn);

			while (rsDados.next()) {

				InformacoesCarteirinha info = new InformacoesCarteirinha();

				info.setAcao(rsDados.getString("vac_acao"));
				info.setAplicado(rsDados.getBoolean("aplicado"));
				info.setLote(rsDados.getString("ite_lote"));
				info.setDtAplicacao(rsDados.getDate("vac_data"));
				info.setDtValidade(rsDados.getDate("ite_validade"));
				info.setUnidade(rsDados.getString("uni_desc"));
				info.setUsuario(rsDados.getString("usr_nome"));

				// Doses 1 to 5 fill the matching dose slot, 6 the first booster and 7 the second.
				// Other dose numbers are dropped, and a later row with the same dose replaces an
				// earlier one.
				switch (rsDados.getInt("vac_dose")) {
				case 1:
					carteirinha.setInfoDose1(info);
					break;
				case 2:
					carteirinha.setInfoDose2(info);
					break;
				case 3:
					carteirinha.setInfoDose3(info);
					break;
				case 4:
					carteirinha.setInfoDose4(info);
					break;
				case 5:
					carteirinha.setInfoDose5(info);
					break;
				case 6:
					carteirinha.setInfoReforco(info);
					break;
				case 7:
					carteirinha.setInfoReforco2(info);
					break;
				}
			}

			data.add(carteirinha);

		}

		String filename = Thread.currentThread().getStackTrace()[2].getMethodName();
		String titulo = "Carteirinha de Vacinação";

		// No report type is passed and no filter text is set for the card.
		this.creator = new JasperCreator(SistemaEnum.SAUDE, filename, titulo, data, null);
		creator.gerarPdf();

	}

	/**
	 * External referral form for one record code.
	 */
	@Override
	public void guiaEncaminhamentoExterno(GuiaEncaminhamentoExternoFilter guiaFilter) throws Exception {

		params.put("codigo", guiaFilter.getCodigo());

		rs = Util.resolveResultSet(GuiaEncaminhamentoExternoScript.getSql(guiaFilter), params);

		List<GuiaEncaminhamentoExterno> guia = new ArrayList<>();

		// Only the first row is used, so the list holds one form or is empty when the code matches
		// nothing.
		if (rs.next()) {
			GuiaEncaminhamentoExterno g = new GuiaEncaminhamentoExterno();
			g.setDataCadastro(rs.getDate("dataCadastro"));
			g.setAgendadoPara(rs.getString("agendadoPara"));
			g.setContato(rs.getString("contato"));
			g.setDataAgendamento(rs.getDate("dataAgendamento"));
			g.setHoraAgendamento(rs.getString("horaAgendamento"));
			g.setInternacao(rs.getBoolean("internacao"));
			g.setUrgencia(rs.getBoolean("urgencia"));
			// The description is stored as HTML and is stripped before going into the PDF; a
			// missing or empty one is left unset.
			String descricao = rs.getString("descricao");
			if (descricao != null && !descricao.isEmpty()) {
				g.setDescricao(Util.removeHtmlFrom(descricao));
			}
			g.setUnidade(rs.getString("unidade"));
			g.setCnes(rs.getString("cnes"));
			g.setProfissional(rs.getString("profissional"));
			g.setConselho(rs.getString("conselho"));
			g.setEstado(rs.getString("estado"));
			g.setNumeroConselho(rs.getString("numeroConselho"));
			g.setNome(rs.getString("nome"));
			g.setCns(rs.getString("cns"));
			g.setDataNascimento(rs.getDate("dataNascimento"));
			g.setIdade(rs.getInt("idade"));
			g.setProntuario(rs.getString("prontuario"));
			g.setSexo(rs.getString("sexo"));
			g.setNomeMae(rs.getString("mae"));
			g.setCelular(rs.getString("celular"));
			g.setMunicipioNascimento(rs.getString("cidade"));
			g.setEstadoNascimento(rs.getString("estadoNascimento"));
			// The counter-referral value comes from the filter, not from the query.
			g.setContraReferencia(guiaFilter.getContraReferencia());
			g.setEspecialidade(rs.getString("especialidade"));
			g.setRg(rs.getString("rg"));
			g.setDataEmissao(rs.getDate("dataEmissao"));
			g.setCpf(rs.getString("cpf"));
			guia.add(g);
		}

		String filename = Thread.currentThread().getStackTrace()[2].getMethodName();
		String titulo = "Guia de Encaminhamento Externo";
		this.creator = new JasperCreator(SistemaEnum.SAUDE, filename, titulo, guia, TipoRelEnum.SINTETICO);
		creator.gerarPdf();
	}

	/**
	 * Patients by age range and sex: unit, team, professional and sex are each bound only when
	 * non-null.
	 */
	@Override
	public void pacientesFaixaSexo(PacientesFaixaSexoFilter pacientesFaixaSexoFilter) throws Exception {

		if (pacientesFaixaSexoFilter.getUnidade() != null) {
			params.put("unidade", pacientesFaixaSexoFilter.getUnidade());
		}

		if (pacientesFaixaSexoFilter.getEquipe() != null) {
			params.put("equipe", pacientesFaixaSexoFilter.getEquipe());
		}

		if (pacientesFaixaSexoFilter.getProfissional() != null) {
			params.put("profissional", pacientesFaixaSexoFilter.getProfissional());
		}
		if (pacientesFaixaSexoFilter.getSexo() != null) {
			params.put("sexo", pacientesFaixaSexoFilter.getSexo());
		}

		rs = Util.resolveResultSet(PacientesFaixaSexoScript.getSql(pacientesFaixaSexoFilter), params);

		List<PacientesFaixaSexo> pac = new ArrayList<>();
		while (rs.next()) {
			PacientesFaixaSexo p = new PacientesFaixaSexo();
			p.setUnidade(rs.getString("unidade"));
			// The team and professional columns are read only when agrUsr is true, so the query
			// must return them only for that grouping.
			if (pacientesFaixaSexoFilter.getAgrUsr()) {
				p.setIneEquipe(rs.getString("ineEquipe"));
				p.setNomeEquipe(rs.getString("nomeEquipe"));
				p.setProfissional(rs.getString("profissional"));
			}
			p.setFaixa(rs.getString("faixa"));
			p.setCidadao(rs.getString("cidadao"));
			p.setDtNascimento(rs.getDate("dataNascimento"));
			p.setIdade(rs.getInt("idade"));
			p.setCartaosus(rs.getString("cartaoSus"));
			pac.add(p);

		}

		String filename = Thread.currentThread().getStackTrace()[2].getMethodName();
		// The type is appended and the name lower-cased, for example "xsintetico" for a caller
		// named X.
		filename = filename.concat(pacientesFaixaSexoFilter.getTpRel().name()).toLowerCase();
		String titulo = "Relatório Pacientes por Faixa Etária e Sexo";
		this.creator = new JasperCreator(SistemaEnum.SAUDE, filename, titulo, pac, pacientesFaixaSexoFilter.getTpRel());
		creator.setFiltro("");
		// The grouping flag is passed as AGR_USR, and the filter line is left empty.
		creator.addParameter("AGR_USR", pacientesFaixaSexoFilter.getAgrUsr());
		creator.gerarPdf();

	}

	/**
	 * Material exit movements: setor and produto are optional, and both dates are always bound as
	 * SQL dates.
	 */
	@Override
	public void movimentoSaida(MovimentoSaidaFilter filter) throws Exception {

		// preenche os parâmetros
		if (filter.getSetor() != null) {
			params.put("setor", filter.getSetor());
		}

		if (filter.getProduto() != null) {
			params.put("produto", filter.getProduto());
		}

		// isNotBlank rejects null, empty and whitespace-only text, so "   " adds no tpSaida key.
		if (StringUtils.isNotBlank(filter.getTpSaida())) {
			params.put("tpSaida", filter.getTpSaida());
		}

		params.put("dtInicial", Util.dateToSqlDate(filter.getDtInicial()));
		params.put("dtFinal", Util.dateToSqlDate(filter.getDtFinal()));

		rs = Util.resolveResultSet(MateriaisScript.getSqlMovimentoSaida(filter), params);

		List<MovimentoSaida> movimentos = new ArrayList<MovimentoSaida>();

		while (rs.next()) {
			MovimentoSaida ms = new MovimentoSaida();

			ms.setSetor(rs.getString("setor"));
			ms.setTipoSaida(rs.getString("tipo_saida"));
			ms.setProduto(rs.getString("produto"));
			ms.setDtMovimento(rs.getDate("data_movimento"));
			ms.setQuantidade(rs.getInt("quantidade"));

			movimentos.add(ms);
		}

		String filename = Thread.currentThread().getStackTrace()[2].getMethodName();
		// Only the caller's name is used, lower-cased, with no type suffix.
		filename = filename.toLowerCase();
		String titulo = "Relatório Movimentação de Saída";
		// No report type is passed, since this report reads the same columns every time.
		this.creator = new JasperCreator(SistemaEnum.SAUDE, filename, titulo, movimentos, null);
		creator.setFiltro(FormatFilters.filterMovimentoSaida(filter));
		creator.gerarPdf();

	}

	/**
	 * Home visits: dates and unit are always bound, and professional, outcome and patient only
	 * when given.
	 */
	@Override
	public void visitaDomiciliar(VisitaDomiciliarFilter filter) throws Exception {

		// The connection is opened before the main query because the detailed form runs a reasons
		// query per visit on it.
		conn = ConnectionUtil.getConnection();

		params.put("dtInicial", Util.dateToSqlDate(filter.getDtInicial()));
		params.put("dtFinal", Util.dateToSqlDate(filter.getDtFinal()));
		params.put("unidade", filter.getUnidade());

		if (filter.getProfissional() != null) {
			params.put("profissional", filter.getProfissional());
		}

		if (filter.getDesfecho() != null) {
			params.put("desfecho", filter.getDesfecho());
		}

		if (filter.getPaciente() != null) {
			params.put("paciente", filter.getPaciente());
		}

		rs = Util.resolveResultSet(VisitaDomiciliarScript.getSqlVisitasDomiciliares(filter), params);

		List<VisitaDomiciliar> visitas = new ArrayList<>();
		while (rs.next()) {
			VisitaDomiciliar vis = new VisitaDomiciliar();
			vis.setUnidade(rs.getString("unidade"));
			vis.setProfissional(rs.getString("profissional"));
			vis.setDesfecho(rs.getString("desfecho"));
			// The summary reads a count per unit, professional and outcome; other types read one
			// visit per row.
			if (filter.getTpRel().equals(TipoRelEnum.SINTETICO)) {
				vis.setQuantidade(rs.getInt("qtde"));
			} else {
				vis.setCodigo(rs.getInt("codigo"));
				vis.setData(rs.getDate("data"));
				vis.setHora(rs.getString("hora"));
				// Observations are stored as HTML and are stripped before going into the PDF; a
				// missing or empty one is left unset.
				String observacao = rs.getString("observacao");
				if (observacao != null && !observacao.isEmpty()) {
					vis.setObservacao(Util.removeHtmlFrom(observacao));
				}
				vis.setPaciente(rs.getString("paciente"));
				vis.setTipoLogradouro(rs.getString("tipoLogradouro"));
				vis.setRua(rs.getString("rua"));
				vis.setNumero(rs.getInt("numero"));
				vis.setBairro(rs.getString("bairro"));
				vis.setCidade(rs.getString("cidade"));
				vis.setSigla(rs.getString("sigla"));

				// Each visit's code keys its own reasons query, giving a list per visit that is
				// empty when there are no reasons.
				Map<String, Object> subParams = new HashMap<String, Object>();
				subParams.put("codigo", vis.getCodigo());
				ResultSet subRs = Util.subResultSet(VisitaDomiciliarScript.getSqlVisitasMotivos(), subParams, conn);

				List<Motivos> motivos = new ArrayList<>();
				while (subRs.next()) {
					Motivos mot = new Motivos();
					mot.setMotivo(subRs.getString("motivo"));
					motivos.add(mot);
				}
				vis.setMotivos(motivos);

			}
			visitas.add(vis);
		}

		String filename = Thread.currentThread().getStackTrace()[2].getMethodName();
		filename = filename.concat(filter.getTpRel().name()).toLowerCase();
		// The title ends with the enum name, for example "Relatório de Visitas Domiciliares -
		// ANALITICO".
		String titulo = "Relatório de Visitas Domiciliares - ".concat(filter.getTpRel().name());
		this.creator = new JasperCreator(SistemaEnum.SAUDE, filename, titulo, visitas, filter.getTpRel());
		creator.setFiltro(FormatFilters.filterVisitaDomiciliar(filter));
		creator.gerarPdf();
	}

	/**
	 * Active search report: dates always bound, unit, team and professional only when non-null.
	 */
	@Override
	public void buscaAtiva(BuscaAtivaFilter filter) throws Exception {

		params.put("dtInicial", Util.dateToSqlDate(filter.getDtInicial()));
		params.put("dtFinal", Util.dateToSqlDate(filter.getDtFinal()));

		if (filter.getUnidade() != null) {
			params.put("unidade", filter.getUnidade());
		}

		if (filter.getEquipe() != null) {
			params.put("equipe", filter.getEquipe());
		}

		if (filter.getProfissional() != null) {
			params.put("profissional", filter.getProfissional());
		}

		rs = Util.resolveResultSet(BuscaAtivaScript.getSqlBuscaAtiva(filter), params);

		List<BuscaAtiva> buscas = new ArrayList<>();
		while (rs.next()) {
			BuscaAtiva bus = new BuscaAtiva();
			bus.setUnidade(rs.getString("unidade"));
			bus.setProfissional(rs.getString("profissional"));
			bus.setBusca(rs.getString("motivo"));
			bus.setDesfecho(rs.getString("desfecho"));
			bus.setEquipe(rs.getString("nomeEquipe"));
			bus.setIne(rs.getString("ineEquipe"));
			// The summary reads a count per unit, professional, reason, outcome and team; other
			// types read one search per row.
			if (filter.getTpRel().equals(TipoRelEnum.SINTETICO)) {
				bus.setQuantidade(rs.getInt("qtde"));
			} else {
				bus.setCodigo(rs.getInt("codigo"));
				bus.setData(rs.getDate("data"));
				bus.setHora(rs.getString("hora"));
				// The observation is stored as read, without the HTML removal applied to home
				// visit observations.
				bus.setObservacao(rs.getString("observacao"));
				bus.setPaciente(rs.getString("paciente"));
				bus.setTipoLogradouro(rs.getString("tipoLogradouro"));
				bus.setRua(rs.getString("rua"));
				bus.setNumero(rs.getInt("numero"));
				bus.setBairro(rs.getString("bairro"));
				bus.setCidade(rs.getString("cidade"));
				bus.setSigla(rs.getString("sigla"));
			}
			buscas.add(bus);
		}
		String filename = Thread.currentThread().getStackTrace()[2].getMethodName();
		filename = filename.concat(filter.getTpRel().name()).toLowerCase();
		// As with visits, the title and the lower-cased file name both carry the report type.
		String titulo = "Relatório de Buscas Ativas - ".concat(filter.getTpRel().name());
		this.creator = new JasperCreator(SistemaEnum.SAUDE, filename, titulo, buscas, filter.getTpRel());
		creator.setFiltro(FormatFilters.filterBuscaAtiva(filter));
		creator.gerarPdf();
	}

	/**
	 * Procedure production by age: dates and unit are always bound, and age and procedure only
	 * when given.
	 */
	@Override
	public void bpaIdade(BpaIdadeFilter filter) throws Exception {

		params.put("dt_inicial", Util.dateToTimeStamp(filter.getDtInicial()));
		params.put("dt_final", Util.dateToTimeStamp(filter.getDtFinal()));
		params.put("unidade", filter.getUnidade());

		if (filter.getIdade() != null) {
			params.put("idade", filter.getIdade());
		}

		if (filter.getProcedimento() != null) {
			params.put("procedimento", filter.getProcedimento());
		}

		rs = Util.resolveResultSet(BpaScript.getSqlBpaIdade(filter), params);

		List<BpaIdade> data = new ArrayList<>();

		while (rs.next()) {
			BpaIdade bpa = new BpaIdade();
			bpa.setUnidade(rs.getString("unidade"));
			bpa.setProcedimento(rs.getString("procedimento"));
			// Age is read in both modes, since the report groups by it.
			bpa.setIdade(rs.getInt("idade"));

			if (filter.getTpRel().equals(TipoRelEnum.ANALITICO)) {
				bpa.setCidadao(rs.getString("cidadao"));
				bpa.setDtNascimento(rs.getDate("dtnascimento"));
				bpa.setCartaosus(rs.getString("cartaosus"));
				bpa.setDtAtendimento(rs.getTimestamp("dtatendimento"));
			} else {
				bpa.setTotal(rs.getInt("total"));
			}

			data.add(bpa);
		}

		String filename = Thread.currentThread().getStackTrace()[2].getMethodName();
		filename = filename.concat(filter.getTpRel().name()).toLowerCase();
		String titulo = "BPA por Idade";
		// SINTETICO is always passed; the mode is carried by the suffix on the file name.
		this.creator = new JasperCreator(SistemaEnum.SAUDE, filename, titulo, data, TipoRelEnum.SINTETICO);
		creator.setFiltro(FormatFilters.filterBpaIdade(filter));
		creator.gerarPdf();

	}

	/**
	 * External scheduling by destination doctor and specialty: dates always bound as SQL dates,
	 * the other five values only when non-null.
	 */
	@Override
	public void agendamentoExternoMedico(AgendamentoExternoMedicoFilter filter) throws Exception {

		params.put("dtInicial", Util.dateToSqlDate(filter.getDtInicial()));
		params.put("dtFinal", Util.dateToSqlDate(filter.getDtFinal()));

		if (filter.getUnidade() != null) {
			params.put("unidade", filter.getUnidade());
		}

		if (filter.getEspecialidade() != null) {
			params.put("especialidade", filter.getEspecialidade());
		}

		if (filter.getMedicoDestino() != null) {
			params.put("medicoDestino", filter.getMedicoDestino());
		}

		if (filter.getMedicoSolicitante() != null) {
			params.put("medicoSolicitante", filter.getMedicoSolicitante());
		}

		if (filter.getSituacao() != null) {
			params.put("situacao", filter.getSituacao());
		}

		if (filter.getGrauRisco() != null) {
			params.put("grauRisco", filter.getGrauRisco());
		}

		rs = Util.resolveResultSet(AgendamentoScript.getSqlAgendamentoExternoMedico(filter), params);

		List<AgendamentoExternoMedico> agendamentos = new ArrayList<>();
		while (rs.next()) {
			AgendamentoExternoMedico age = new AgendamentoExternoMedico();

			age.setUnidade(rs.getString("unidade"));
			age.setEspecialidade(rs.getString("especialidade"));
			age.setMedicoDestino(rs.getString("medico_destino"));
			age.setMedicoSolicitante(rs.getString("medico_solicitante"));
			age.setPrioridade(rs.getString("prioridade"));
			age.setSituacao(rs.getString("situacao"));

			// Only SINTETICO reads a total; every other type reads the date and the patient's
			// contacts.
			if (filter.getTpRel().equals(TipoRelEnum.SINTETICO)) {
				age.setTotal(rs.getInt("total"));
			} else {
				age.setData(rs.getDate("data"));
				age.setPaciente(rs.getString("paciente"));
				age.setTelefone(rs.getString("telefone"));
				age.setCelular(rs.getString("celular"));

			}
			agendamentos.add(age);
		}

		String filename = Thread.currentThread().getStackTrace()[2].getMethodName();
		filename = filename.concat(filter.getTpRel().name()).toLowerCase();
		// The title and the lower-cased file name both end with the report type.
		String titulo = "Agendamento Externo por Médico e Especialidade - ".concat(filter.getTpRel().name());
		this.creator = new JasperCreator(SistemaEnum.SAUDE, filename, titulo, agendamentos, filter.getTpRel());
		creator.setFiltro(FormatFilters.filterAgendamentoExternoMedico(filter));
		creator.gerarPdf();
	}

	/**
	 * External scheduling by unit and specialty: binding matches the doctor variant, with
	 * procedure in place of the two doctors.
	 */
	@Override
	public void agendamentoExternoUnidade(AgendamentoExternoUnidadeFilter filter) throws Exception {

		params.put("dtInicial", Util.dateToSqlDate(filter.getDtInicial()));
		params.put("dtFinal", Util.dateToSqlDate(filter.getDtFinal()));

		if (filter.getUnidade() != null) {
			params.put("unidade", filter.getUnidade());
		}

		if (filter.getEspecialidade() != null) {
			params.put("especialidade", filter.getEspecialidade());
		}

		if (filter.getProcedimento() != null) {
			params.put("procedimento", filter.getProcedimento());
		}

		if (filter.getSituacao() != null) {
			params.put("situacao", filter.getSituacao());
		}

		if (filter.getGrauRisco() != null) {
			params.put("grauRisco", filter.getGrauRisco());
		}

		rs = Util.resolveResultSet(AgendamentoScript.getSqlAgendamentoExternoUnidade(filter), params);

		List<AgendamentoExternoUnidade> agendamentos = new ArrayList<>();
		while (rs.next()) {
			AgendamentoExternoUnidade age = new AgendamentoExternoUnidade();

			age.setUnidade(rs.getString("unidade"));
			age.setEspecialidade(rs.getString("especialidade"));
			age.setMedicoDestino(rs.getString("medico_destino"));
			age.setProcedimento(rs.getString("procedimento"));
			age.setPrioridade(rs.getString("prioridade"));
			age.setSituacao(rs.getString("situacao"));

			// Here the test is for ANALITICO, so any type other than ANALITICO reads the total.
			if (filter.getTpRel().equals(TipoRelEnum.ANALITICO)) {
				age.setData(rs.getDate("data"));
				age.setPaciente(rs.getString("paciente"));
				age.setTelefone(rs.getString("telefone"));
				age.setCelular(rs.getString("celular"));
				age.setCns(rs.getString("cns"));
				age.setTipoLogradouro(rs.getString("tipoLogradouro"));
				age.setRua(rs.getString("rua"));
				age.setNumero(rs.getInt("numero"));
				age.setBairro(rs.getString("bairro"));
				age.setCidade(rs.getString("cidade"));
				age.setSigla(rs.getString("sigla"));
			} else {
				age.setTotal(rs.getInt("total"));
			}

			agendamentos.add(age);
		}

		String filename = Thread.currentThread().getStackTrace()[2].getMethodName();
		filename = filename.concat(filter.getTpRel().name()).toLowerCase();
		String titulo = "Agendamento Externo por Unidade e Especialidade - ".concat(filter.getTpRel().name());
		this.creator = new JasperCreator(SistemaEnum.SAUDE, filename, titulo, agendamentos, filter.getTpRel());
		creator.setFiltro(FormatFilters.filterAgendamentoExternoUnidade(filter));
		creator.gerarPdf();

	}

	/**
	 * APAC request form for one attendance code.
	 */
	@Override
	public void laudoApac(LaudoApacFilter laudoApacFilter) throws Exception {

		params.put("codigoAtendimento", laudoApacFilter.getCodigoAtendimento());

		// The SQL takes no filter, so it depends only on the codigoAtendimento key, plus any keys
		// already in params.
		rs = Util.resolveResultSet(LaudoApacScript.getSql(), params);

		List<LaudoApac> data = new ArrayList<>();
		// Only the first row is used, so the data list holds one form or none.
		if (rs.next()) {
			LaudoApac lau = new LaudoApac();

			lau.setUniDesc(rs.getString("uniDesc"));
			lau.setUniCnes(rs.getString("uniCnes"));
			lau.setUsuNome(rs.getString("usuNome"));
			lau.setUsuProntuario(rs.getString("usuProntuario"));
			lau.setUsuCns(rs.getString("usuCns"));

			lau.setUsuDatanasc(rs.getDate("usuDatanasc"));

			lau.setUsuSexo(rs.getString("usuSexo"));
			lau.setUsuRacacor(rs.getString("usuRacacor"));
			lau.setUsuMae(rs.getString("usuMae"));
			lau.setUsuResponsavel(rs.getString("usuResponsavel"));
			lau.setUsuCelular(rs.getString("usuCelular"));
			lau.setUsuFone(rs.getString("usuFone"));
			lau.setCidadeNome(rs.getString("cidadeNome"));
			lau.setCidadeUf(rs.getString("cidadeUf"));
			lau.setCidadeIbge(rs.getString("cidadeIbge"));
			lau.setUsuCep(rs.getString("usuCep"));
			lau.setUsuEndereco(rs.getString("usuEndereco"));

			data.add(lau);
		}

		String filename = Thread.currentThread().getStackTrace()[2].getMethodName();
		String titulo = "Laudo para Solicitação/Autorização de Procedimento Ambulatorial";
		this.creator = new JasperCreator(SistemaEnum.SAUDE, filename, titulo, data, TipoRelEnum.SINTETICO);
		creator.gerarPdf();

	}

	/**
	 * Inventory report: each main row is followed in the list by the product rows of its nested
	 * query.
	 */
	@Override
	public void inventario(InventarioFilter inventarioFilter) throws Exception {

		params.put("codigo", inventarioFilter.getCodigo());

		// The main query runs before the connection is opened; only the nested queries use conn.
		rs = Util.resolveResultSet(InventarioScript.getSqlInventario(inventarioFilter), params);

		conn = ConnectionUtil.getConnection();

		List<Inventario> data = new ArrayList<>();
		while (rs.next()) {
			Inventario inv = new Inventario();

			inv.setUnidade(rs.getString("unidade"));
			inv.setCodigo(rs.getInt("codigo"));
			inv.setGrupo(rs.getString("grupo"));
			inv.setSetor(rs.getString("setor"));
			inv.setProduto(rs.getString("produto"));
			inv.setValidade(rs.getDate("validade"));
			inv.setLote(rs.getString("lote"));
			inv.setSaldoInicial(rs.getInt("saldoInicial"));
			inv.setSaldoFinal(rs.getInt("saldoFinal"));
			inv.setFracao(rs.getInt("fracao"));

			// The main row is added first, so its product rows appear right after it in the flat
			// list.
			data.add(inv);

			Map<String, Object> paramsProduto = new HashMap<String, Object>();

			// The nested query is keyed by the main row's inv_pro column, read while the main
			// cursor is still on that row.
			paramsProduto.put("invp_codigo", rs.getInt("inv_pro"));

			ResultSet rsProduto = Util.subResultSet(InventarioScript.getSqlProdutos(), paramsProduto, conn);

			while (rsProduto.next()) {
				Inventario invProduto = new Inventario();

				// Unit, code, group and sector are copied from the main row, and the product
				// fields come from the nested row, so each product row repeats its parent's header
				// values.
				invProduto.setUnidade(rs.getString("unidade"));
				invProduto.setCodigo(rs.getInt("codigo"));
				invProduto.setGrupo(rs.getString("grupo"));
				invProduto.setSetor(rs.getString("setor"));
				invProduto.setProduto(rsProduto.getString("produto"));
				invProduto.setValidade(rsProduto.getDate("validade"));
				invProduto.setLote(rsProduto.getString("lote"));
				invProduto.setSaldoInicial(rsProduto.getInt("saldoInicial"));
				invProduto.setSaldoFinal(rsProduto.getInt("saldoFinal"));
				invProduto.setFracao(rsProduto.getInt("fracao"));

				data.add(invProduto);
			}

		}

		String filename = Thread.currentThread().getStackTrace()[2].getMethodName();
		String titulo = "Relatório de Produtos Inventariados";
		this.creator = new JasperCreator(SistemaEnum.SAUDE, filename, titulo, data, TipoRelEnum.SINTETICO);

		creator.gerarPdf();

	}

	/**
	 * Dispensing by prescription type: dates and unit are always bound, and the prescription type
	 * only when given.
	 */
	@Override
	public void dispensacaoTipoReceita(DispensacaoTipoReceitaFilter filter) throws Exception {

		params.put("dtInicial", Util.dateToSqlDate(filter.getDtInicial()));
		params.put("dtFinal", Util.dateToSqlDate(filter.getDtFinal()));
		params.put("unidade", filter.getUnidade());

		if (filter.getTpRec() != null) {
			params.put("tpRec", filter.getTpRec());
		}

		rs = Util.resolveResultSet(DispensacaoTipoReceitaScript.getSql(filter), params);

		List<DispensacaoTipoReceita> data = new ArrayList<>();

		while (rs.next()) {
			DispensacaoTipoReceita dis = new DispensacaoTipoReceita();

			dis.setUnidade(rs.getString("unidade"));
			dis.setTipoReceita(rs.getString("tipo_receita"));
			dis.setData(rs.getDate("data"));
			dis.setPaciente(rs.getString("paciente"));
			dis.setProfissional(rs.getString("profissional"));
			dis.setMovimento(rs.getInt("movimento"));

			data.add(dis);
		}

		String filename = Thread.currentThread().getStackTrace()[2].getMethodName();
		String titulo = "Relatório de Dispensação por Tipo de Receita";
		// SINTETICO is always passed, since the same columns are read every time.
		this.creator = new JasperCreator(SistemaEnum.SAUDE, filename, titulo, data, TipoRelEnum.SINTETICO);

		creator.setFiltro(FormatFilters.filterDispensacaoTipoReceita(filter));

		creator.gerarPdf();

	}

	/**
	 * Passenger list of one trip: one row per passenger, with the companions loaded by a nested
	 * query.
	 */
	@Override
	public void listaViagem(ViagemFilter viagemFilter) throws Exception {

		conn = ConnectionUtil.getConnection();

		// The trip code is the only key this method adds.
		params.put("via_codigo", viagemFilter.getViaCodigo());

		rs = Util.resolveResultSet(ListaViagemScript.getSql(), params);

		List<ListaViagem> data = new ArrayList<>();

		while (rs.next()) {
			ListaViagem list = new ListaViagem();

			list.setViaCodigo(rs.getInt("codigo"));
			list.setData(rs.getDate("data"));
			list.setMotorista(rs.getString("motorista"));
			list.setVeiculo(rs.getString("veiculo"));
			list.setOrigem(rs.getString("origem"));
			list.setDestino(rs.getString("destino"));
			list.setPaciente(rs.getString("paciente"));
			list.setCns(rs.getString("cns"));
			list.setTelefone(rs.getString("telefone"));
			list.setCelular(rs.getString("celular"));
			list.setLocalEmbarque(rs.getString("local_emb"));
			list.setHoraEmbarque(rs.getString("hora_emb"));
			list.setLocalDesembarque(rs.getString("local_desemb"));
			list.setHoraDesembarque(rs.getString("hora_desemb"));
			list.setLocalAtendimento(rs.getString("local_atend"));
			list.setHoraAtendimento(rs.getString("hora_atend"));

			// Stored as HTML and stripped before it reaches the PDF; a null or empty observation
			// is left unset.
			String obs = rs.getString("obs");
			if (obs != null) {
				if (!obs.isEmpty()) {
					list.setObservacao(Util.removeHtmlFrom(obs));
				}
			}

			// Companions are looked up by viausu_codigo, the passenger's entry on the trip, so
			// each passenger gets its own list, empty when there are none.
			Map<String, Object> paramAcomp = new HashMap<>();
			paramAcomp.put("codigo", rs.getInt("viausu_codigo"));
			ResultSet rsAcomp = Util.subResultSet(ListaViagemScript.getSqlAcomp(), paramAcomp, conn);

			List<Acompanhante> acomps = new ArrayList<>();
			while (rsAcomp.next()) {

				Acompanhante acomp = new Acompanhante();
				acomp.setNome(rsAcomp.getString("nome"));
				acomp.setCelular(rsAcomp.getString("celular"));
				acomp.setTelefone(rsAcomp.getString("telefone"));

				acomps.add(acomp);
			}
			list.setAcompanhantes(acomps);
			data.add(list);
		}

		String filename = Thread.currentThread().getStackTrace()[2].getMethodName();
		String titulo = "Lista de Viagem";

		this.creator = new JasperCreator(SistemaEnum.SAUDE, filename, titulo, data, TipoRelEnum.SINTETICO);
		creator.setFiltro("");
		creator.gerarPdf();
	}

	/**
	 * Exams by provider: both dates are always bound as timestamps, and patient, status, requester
	 * and provider only when non-null.
	 */
	@Override
	public void examesPorPrestador(ExamesPorPrestadorFilter examesPorPrestadorFilter) throws Exception {

		params.put("dataInicial", Util.dateToTimeStamp(examesPorPrestadorFilter.getDataInicial()));
		params.put("dataFinal", Util.dateToTimeStamp(examesPorPrestadorFilter.getDataFinal()));

		if (examesPorPrestadorFilter.getUsuCodigo() != null) {
			params.put("paciente", examesPorPrestadorFilter.getUsuCodigo());
		}
		if (examesPorPrestadorFilter.getAgeiStatus() != null) {
			params.put("status", examesPorPrestadorFilter.getAgeiStatus());
		}
		if (examesPorPrestadorFilter.getUsrCodigo() != null) {
			params.put("solicitante", examesPorPrestadorFilter.getUsrCodigo());
		}
		if (examesPorPrestadorFilter.getMedCodigo() != null) {
			params.put("prestador", examesPorPrestadorFilter.getMedCodigo());
		}

		String sql = examesPorPrestadorFilter.getTpRel().equals(TipoRelEnum.SINTETICO)
				? ExamesPorPrestadorScript.getSqlSintetico(examesPorPrestadorFilter)
				: ExamesPorPrestadorScript.getSqlAnalitico(examesPorPrestadorFilter);

		rs = Util.resolveResultSet(sql, params);

		List<ExamesPorPrestador> data = new ArrayList<>();

		// The report type chooses both the SQL and which of two mapping loops reads it.
		if (examesPorPrestadorFilter.getTpRel().equals(TipoRelEnum.SINTETICO)) {
			while (rs.next()) {
				ExamesPorPrestador exa = new ExamesPorPrestador();

				exa.setPrestador(rs.getString("prestador"));
				// In the summary the requester column is read only when results are grouped by
				// requester.
				if (examesPorPrestadorFilter.getAgrSolicitante()) {
					exa.setSolicitante(rs.getString("solicitante"));
				}
				exa.setProcedimento(rs.getString("procedimento"));
				exa.setApelido(rs.getString("apelido"));
				exa.setCodigoSus(rs.getString("codigoSus"));
				exa.setSituacao(rs.getString("situacao"));
				exa.setTotal(rs.getInt("total"));
				// The summary reads both the unit value and the total value from the query;
				// neither is computed here.
				exa.setValorUnitario(rs.getDouble("valorUnitario"));
				exa.setValorTotal(rs.getDouble("valorTotal"));

				data.add(exa);
			}
		} else {
			while (rs.next()) {
				ExamesPorPrestador exa = new ExamesPorPrestador();

				exa.setPrestador(rs.getString("prestador"));
				exa.setData(rs.getDate("data"));
				// In the detailed form the requester and the record number are read when grouping
				// by either requester or patient.
				if (examesPorPrestadorFilter.getAgrSolicitante() || examesPorPrestadorFilter.getAgrPaciente()) {
					exa.setSolicitante(rs.getString("solicitante"));
					exa.setProntuario(rs.getString("prontuario"));
				}
				exa.setProcedimento(rs.getString("procedimento"));
				exa.setApelido(rs.getString("apelido"));
				exa.setCodigoSus(rs.getString("codigoSus"));
				exa.setSituacao(rs.getString("situacao"));
				exa.setValorUnitario(rs.getDouble("valorUnitario"));
				exa.setPaciente(rs.getString("paciente"));
				exa.setCns(rs.getString("cns"));
				exa.setDataNascimento(rs.getDate("dataNascimento"));
				exa.setData(rs.getDate("data"));
				exa.setIdade(rs.getInt("idade"));

				data.add(exa);

			}
		}

		// The file name comes from the two grouping flags, not from the caller. Both set gives the
		// patient-and-requester name, otherwise patient wins over requester, and neither gives the
		// plain name. These flags are unboxed here, so they must not be null.
		String filename = "";
		if (examesPorPrestadorFilter.getAgrSolicitante() && examesPorPrestadorFilter.getAgrPaciente()) {
			filename = "examesporprestadoragrupadoporpacienteesolicitante";
		} else if (examesPorPrestadorFilter.getAgrPaciente()) {
			filename = "examesporprestadoragrupadoporpaciente";
		} else if (examesPorPrestadorFilter.getAgrSolicitante()) {
			filename = "examesporprestadoragrupadoporsolicitante";
		} else {
			filename = "examesporprestador";
		}
		String titulo = "Relatório de Exames por Prestador";
		this.creator = new JasperCreator(SistemaEnum.SAUDE, filename, titulo, data,
				examesPorPrestadorFilter.getTpRel());
		creator.setFiltro(FormatFilters.filterExamesPorPrestador(examesPorPrestadorFilter));
		// The requester grouping flag also reaches the report as AGR_SOLICITANTE.
		creator.addParameter("AGR_SOLICITANTE", examesPorPrestadorFilter.getAgrSolicitante());
		creator.gerarPdf();
	}

	/**
	 * Households with linked users: the end date is always bound, and start date, unit and
	 * professional only when given.
	 */
	@Override
	public void domicilioVinculado(DomicilioVinculadoFilter filter) throws Exception {

		conn = ConnectionUtil.getConnection();

		params.put("dtFinal", Util.dateToSqlDate(filter.getDtFinal()));
		if (filter.getDtInicial() != null) {
			params.put("dtInicial", Util.dateToSqlDate(filter.getDtInicial()));
		}
		if (filter.getUnidade() != null) {
			params.put("unidade", filter.getUnidade());
		}
		if (filter.getProfissional() != null) {
			params.put("profissional", filter.getProfissional());
		}

		// The patient key is added only for the detailed query, so the summary never receives it.
		if (filter.getTpRel().equals(TipoRelEnum.ANALITICO)) {
			if (filter.getPaciente() != null) {
				params.put("paciente", filter.getPaciente());
			}
			rs = Util.resolveResultSet(DomicilioVinculadoScript.getSqlAnalitico(filter), params);
		} else {
			rs = Util.resolveResultSet(DomicilioVinculadoScript.getSqlSintetico(filter), params);
		}

		List<DomicilioVinculado> data = new ArrayList<>();

		while (rs.next()) {
			DomicilioVinculado dom = new DomicilioVinculado();
			dom.setUnidade(rs.getString("unidade"));
			dom.setEquipe(rs.getString("equipe"));
			dom.setIne(rs.getString("ine"));
			dom.setProfissional(rs.getString("profissional"));

			if (filter.getTpRel().equals(TipoRelEnum.ANALITICO)) {
				dom.setCodigo(rs.getInt("codigo"));
				dom.setNumero(rs.getInt("numero"));
				dom.setComplemento(rs.getString("complemento"));
				dom.setResponsavel(rs.getString("responsavel"));
				dom.setRua(rs.getString("rua"));
				dom.setTipoLogradouro(rs.getString("tipoLogradouro"));
				dom.setBairro(rs.getString("bairro"));

				List<Participantes> participantes = new ArrayList<>();

				// Members are fetched per household only when integrantes contains "S", through a
				// nested query keyed by the household code.
				if (filter.getIntegrantes().contains("S")) {

					Map<String, Object> subParams = new HashMap<String, Object>();

					subParams.put("codigo", dom.getCodigo());

					ResultSet rsParticipantes = Util.subResultSet(DomicilioVinculadoScript.getSqlParticipantes(), subParams, conn);

					while (rsParticipantes.next()) {

						Participantes part = new Participantes();

						part.setPaciente(rsParticipantes.getString("paciente"));
						part.setProntuario(rsParticipantes.getString("prontuario"));
						part.setCns(rsParticipantes.getString("cns"));
						part.setDataNascimento(rsParticipantes.getDate("dataNascimento"));
						part.setTelefone(rsParticipantes.getString("telefone"));
						part.setCelular(rsParticipantes.getString("celular"));

						participantes.add(part);

					}
				}
				// The members list is always set in the detailed form, and is empty when members
				// were not requested.
				dom.setParticipantes(participantes);

			} else {
				dom.setQtde(rs.getInt("qtde"));
			}

			data.add(dom);

		}

		// The caller's name plus the report type, lower-cased, for example "xanalitico".
		String filename = Thread.currentThread().getStackTrace()[2].getMethodName().concat(filter.getTpRel().name())
				.toLowerCase();
		String titulo = "Domicílios com Usuários Vinculados";
		this.creator = new JasperCreator(SistemaEnum.SAUDE, filename, titulo, data, filter.getTpRel());
		creator.setFiltro(FormatFilters.filterDomicilioVinculado(filter));
		creator.gerarPdf();
	}

	/**
	 * Trips report: dates are always bound as SQL dates, and vehicle, patient and municipality
	 * only when given.
	 */
	@Override
	public void viagens(ViagensFilter filter) throws Exception {

		conn = ConnectionUtil.getConnection();

		params.put("dtInicial", Util.dateToSqlDate(filter.getDtInicial()));
		params.put("dtFinal", Util.dateToSqlDate(filter.getDtFinal()));
		if (filter.getVeiculo() != null) {
			params.put("veiculo", filter.getVeiculo());
		}
		if (filter.getPaciente() != null) {
			params.put("paciente", filter.getPaciente());
		}
		if (filter.getMunicipio() != null) {
			params.put("municipio", filter.getMunicipio());
		}

		List<Viagens> data = new ArrayList<>();

		// The summary and the detailed form differ in query and mapping, and only the detailed one
		// runs nested queries.
		if (filter.getTpRel().equals(TipoRelEnum.SINTETICO)) {
			rs = Util.resolveResultSet(ViagensScript.getSqlSintetico(filter), params);
			while (rs.next()) {

				Viagens via = new Viagens();
				via.setViaCodigo(rs.getInt("codigo"));
				via.setData(rs.getDate("data"));
				via.setMotorista(rs.getString("motorista"));
				via.setVeiculo(rs.getString("veiculo"));
				// Headcount is companions plus patients. For example, 2 companions and 3 patients
				// give 5, and a NULL count reads as 0 through getInt.
				Integer qtde = rs.getInt("qtdeAcompanhantes") + rs.getInt("qtdePacientes");
				via.setQuantidade(qtde);
				via.setOrigem(rs.getString("origem"));
				via.setDestino(rs.getString("destino"));
				// The grouping choice is copied onto every trip row in both modes.
				via.setAgrupamento(filter.getAgrupamento());
				data.add(via);

			}
		} else {
			rs = Util.resolveResultSet(ViagensScript.getSqlAnalitico(filter), params);
			while (rs.next()) {
				Viagens via = new Viagens();

				via.setViaCodigo(rs.getInt("codigo"));
				via.setData(rs.getDate("data"));
				via.setMotorista(rs.getString("motorista"));
				via.setVeiculo(rs.getString("veiculo"));
				via.setDestino(rs.getString("destino"));
				via.setOrigem(rs.getString("origem"));
				via.setCns(rs.getString("cns"));
				via.setPaciente(rs.getString("paciente"));
				via.setCelular(rs.getString("celular"));
				via.setTelefone(rs.getString("telefone"));
				via.setHoraEmbarque(rs.getString("hora_emb"));
				via.setLocalEmbarque(rs.getString("local_emb"));
				via.setHoraDesembarque(rs.getString("hora_desemb"));
				via.setLocalDesembarque(rs.getString("local_desemb"));
				via.setHoraAtendimento(rs.getString("hora_atend"));
				via.setLocalAtendimento(rs.getString("local_atend"));

				// Stored as HTML and stripped before it reaches the PDF; a null or empty
				// observation is left unset.
				String obs = rs.getString("obs");
				if (obs != null) {
					if (!obs.isEmpty()) {
						via.setObservacao(Util.removeHtmlFrom(obs));
					}
				}

				// Companions reuse the passenger-list query, keyed by each row's viausu_codigo.
				Map<String, Object> paramAcomp = new HashMap<>();
				paramAcomp.put("codigo", rs.getInt("viausu_codigo"));
				ResultSet rsAcomp = Util.subResultSet(ListaViagemScript.getSqlAcomp(), paramAcomp, conn);

				List<Acompanhante> acomps = new ArrayList<>();
				while (rsAcomp.next()) {

					Acompanhante acomp = new Acompanhante();
					acomp.setNome(rsAcomp.getString("nome"));
					acomp.setCelular(rsAcomp.getString("celular"));
					acomp.setTelefone(rsAcomp.getString("telefone"));

					acomps.add(acomp);
				}
				via.setAcompanhantes(acomps);
				via.setAgrupamento(filter.getAgrupamento());
				data.add(via);

			}

		}

		// The caller's name plus the report type, lower-cased, so a caller named X with SINTETICO
		// gives "xsintetico".
		String filename = Thread.currentThread().getStackTrace()[2].getMethodName().concat(filter.getTpRel().name())
				.toLowerCase();
		String titulo = "Relatório de Viagens";
		this.creator = new JasperCreator(SistemaEnum.SAUDE, filename, titulo, data, filter.getTpRel());
		creator.setFiltro(FormatFilters.filterViagens(filter));
		creator.gerarPdf();
	}

}
