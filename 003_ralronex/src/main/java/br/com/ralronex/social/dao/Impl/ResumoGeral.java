/*
 * Builds the social module's summary reports as PDFs. Each public method puts the date range, the
 * logged-in user and an optional unit into named parameters, runs a query from ResumoGeralScript
 * and maps every row into a model object. Depending on the method and the report type, it then
 * runs nested queries per row to fill that object's child lists. The finished list goes to a new
 * JasperCreator, together with a title, a file name taken from the filter and the formatted filter
 * text, and gerarPdf is the last call. Two methods open one connection that the outer query and
 * all nested queries share, and close it before the PDF is built.
 */
package br.com.ralronex.social.dao.Impl;

import br.com.ralronex.config.ConnectionUtil;
import br.com.ralronex.enuns.SistemaEnum;
import br.com.ralronex.enuns.TipoRelEnum;
import br.com.ralronex.social.filters.FormatFilters;
import br.com.ralronex.social.model.filters.ResumoGeralFilter;
import br.com.ralronex.social.model.resumoGeral.AtendimentoBasico;
import br.com.ralronex.social.model.resumoGeral.AtividadeColetiva;
import br.com.ralronex.social.model.resumoGeral.AtividadeColetivaParticipantes;
import br.com.ralronex.social.model.resumoGeral.BeneficioBeneficiario;
import br.com.ralronex.social.model.resumoGeral.BeneficiosOfertados;
import br.com.ralronex.social.model.resumoGeral.RelatorioGeral;
import br.com.ralronex.social.model.resumoGeral.RelatorioGeralAtendimento;
import br.com.ralronex.social.model.resumoGeral.RelatorioGeralAtividade;
import br.com.ralronex.social.model.resumoGeral.RelatorioGeralAtividadeEncontro;
import br.com.ralronex.social.model.resumoGeral.RelatorioGeralBeneficio;
import br.com.ralronex.social.model.resumoGeral.RelatorioGeralEncaminhamento;
import br.com.ralronex.social.scripts.ResumoGeralScript;
import br.com.ralronex.util.JasperCreator;
import br.com.ralronex.util.Util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResumoGeral {

	/**
	 * Set only by imprimeBeneficiosOfertados and imprimeRelatorioGeral, each of which opens it,
	 * passes it to every subResultSet call and closes it in its finally block.
	 */
	private Connection conn;
	private PreparedStatement pstm;
	/**
	 * Holds the outer result set of the latest call; nested result sets are local variables.
	 */
	private ResultSet rs;
	/**
	 * Replaced on every call, so it refers to the generator of the most recent report.
	 */
	private JasperCreator creator;

	/**
	 * Instance-level and shared by all four methods; each call puts its keys here, and keys put by
	 * an earlier call on the same instance remain in the map.
	 */
	private Map<String, Object> params = new HashMap<String, Object>();

	/**
	 * Produces one AtividadeColetiva per outer row, with its participant counts; in ANALITICO mode
	 * it also fills each one's participant list.
	 */
	public void imprimeAtividadeColetiva(ResumoGeralFilter filter) throws Exception {
		params.put("dt_inicial", Util.dateToTimeStamp(filter.getDtInicial()));
		params.put("dt_final", Util.dateToTimeStamp(filter.getDtFinal()));
		params.put("usr_codigo", filter.getUsuarioLogado());
		// When the filter has no unit the key is not put; the script method also receives the
		// filter, so the SQL it returns can depend on that choice.
		if (filter.getUniCodigo() != null)
			params.put("uni_codigo", filter.getUniCodigo());

		rs = Util.resolveResultSet(ResumoGeralScript.getSqlAtividadeColetiva(filter), params);
		List<AtividadeColetiva> data = new ArrayList();
		while (rs.next()) {
			AtividadeColetiva ac = new AtividadeColetiva();
			ac.setGruDescricao(rs.getString("gru_descricao"));
			ac.setGruQtdePermitida(rs.getInt("gru_qtde_permitida"));
			ac.setEncTitulo(rs.getString("enc_titulo"));
			ac.setEncDescricao(rs.getString("enc_descricao"));
			ac.setEncEstabelecimento(rs.getString("enc_estabelecimento"));
			ac.setEncData(rs.getDate("enc_data"));
			ac.setEncQtdeParticipante(rs.getInt("qtde_participantes"));
			ac.setEncQtdePresente(rs.getInt("qtde_presente"));
			ac.setEncQtdeFalta(rs.getInt("qtde_falta"));

			// getTp_rel() must be non-null here, or this comparison throws before any PDF is
			// built.
			if (filter.getTp_rel().equals(TipoRelEnum.ANALITICO)) {
				Map<String, Object> pParticipantes = new HashMap<String, Object>();
				// enc_codigo comes from the current outer row, so a period with 10 encounters runs
				// 10 extra participant queries.
				pParticipantes.put("enc_codigo", rs.getInt("enc_codigo"));
				ResultSet rsp = Util.resolveResultSet(ResumoGeralScript.getSqlAtividadeColetivaParticipantes(), pParticipantes);
				while (rsp.next()) {
					AtividadeColetivaParticipantes acp = new AtividadeColetivaParticipantes();
					acp.setCidadao(rsp.getString("cidadao"));
					acp.setDtNascimento(rsp.getDate("dt_nascimento"));
					acp.setIdade(rsp.getInt("idade"));
					acp.setTelefone(rsp.getString("telefone"));
					acp.setCelular(rsp.getString("celular"));
					acp.setStatus(rsp.getString("status"));
					ac.getParticipantes().add(acp);
				}
			}
			data.add(ac);

		}

		String titulo = "Relatório Atividade Coletiva";
		// getTipo() must be non-null; for example "BENEFICIOS" becomes "beneficios".
		String filename = filter.getTipo().toLowerCase();
		this.creator = new JasperCreator(SistemaEnum.SOCIAL, filename, titulo, data, filter.getTp_rel());
		this.creator.setFiltro(FormatFilters.filterResumoGeral(filter));
		this.creator.gerarPdf();

	}

	/**
	 * Produces one BeneficiosOfertados per outer row; in ANALITICO mode each row's beneficiaries
	 * are loaded on the same connection before the next row is read.
	 */
	public void imprimeBeneficiosOfertados(ResumoGeralFilter filter) throws Exception {
		List<BeneficiosOfertados> data = new ArrayList();
		// Opened before the try, so if getConnection throws there is nothing for the finally block
		// to close.
		conn = ConnectionUtil.getConnection();
		try {
		params.put("dt_inicial", Util.dateToTimeStamp(filter.getDtInicial()));
		params.put("dt_final", Util.dateToTimeStamp(filter.getDtFinal()));
		params.put("usr_codigo", filter.getUsuarioLogado());
		if (filter.getUniCodigo() != null)
			params.put("uni_codigo", filter.getUniCodigo());

		rs = Util.subResultSet(ResumoGeralScript.getSqlBeneficiosOfertados(filter), params, conn);
		while (rs.next()) {
			BeneficiosOfertados bo = new BeneficiosOfertados();
			bo.setUnidade(rs.getString("unidade"));
			bo.setBeneficio(rs.getString("beneficio"));
			bo.setQtdeBeneficio(rs.getInt("quantidade"));

			if (filter.getTp_rel().equals(TipoRelEnum.ANALITICO)) {
				Map<String, Object> pBen = new HashMap<String, Object>();
				pBen.put("ben_codigo", rs.getInt("ben_codigo"));
				// The unit comes from the outer row, not from the filter, so each row's
				// beneficiaries are limited to that row's own unit even when no unit was chosen.
				pBen.put("uni_codigo", rs.getInt("uni_codigo"));
				// The same timestamps as the outer query are passed, so beneficiaries stay within
				// the report period; the user key is not passed to this query.
				pBen.put("dt_inicial", Util.dateToTimeStamp(filter.getDtInicial()));
				pBen.put("dt_final", Util.dateToTimeStamp(filter.getDtFinal()));
				ResultSet rsBen = Util.subResultSet(ResumoGeralScript.getSqlBeneficiosPorBeneficiario(), pBen, conn);
				while (rsBen.next()) {
					BeneficioBeneficiario bb = new BeneficioBeneficiario();
					bb.setBeneficiario(rsBen.getString("beneficiario"));
					bb.setDtCadastro(rsBen.getDate("dt_cadastro"));
					bb.setDtEntrega(rsBen.getDate("dt_entrega"));
					bb.setConcedido(rsBen.getString("concedido"));
					bb.setSituacao(rsBen.getString("situacao"));
					bb.setQtdeBeneficiario(rsBen.getInt("quantidade"));

					bo.getBeneficiarios().add(bb);
				}
			}
			data.add(bo);

		}
		} finally {
			// Closed after every row and every nested result set has been read into the list, or
			// when reading fails.
			conn.close();
		}

		// Runs after the connection is closed; the report is built only from the objects already
		// in the list.
		String filename = filter.getTipo().toLowerCase();
		String titulo = "Relatório de Benefícios";

		creator = new JasperCreator(SistemaEnum.SOCIAL, filename, titulo, data, filter.getTp_rel());
		creator.setFiltro(FormatFilters.filterResumoGeral(filter));
		creator.gerarPdf();
	}

	/**
	 * Maps each row straight into an AtendimentoBasico with no nested queries; the report type
	 * only reaches JasperCreator.
	 */
	public void imprimeAtendimentoBasico(ResumoGeralFilter filter) throws Exception {
		params.put("dt_inicial", Util.dateToTimeStamp(filter.getDtInicial()));
		params.put("dt_final", Util.dateToTimeStamp(filter.getDtFinal()));
		params.put("usr_codigo", filter.getUsuarioLogado());
		if (filter.getUniCodigo() != null)
			params.put("uni_codigo", filter.getUniCodigo());

		rs = Util.resolveResultSet(ResumoGeralScript.getSqlAtendimentoBasico(filter), params);
		List<AtendimentoBasico> data = new ArrayList();
		while (rs.next()) {
			AtendimentoBasico ab = new AtendimentoBasico();
			ab.setUnidade(rs.getString("unidade"));
			ab.setTipoAtendimento(rs.getString("tipo_atendimento"));
			ab.setProfissional(rs.getString("profissional"));
			ab.setMotivo(rs.getString("motivo"));
			ab.setData(rs.getDate("data"));
			ab.setQuantidade(rs.getInt("quantidade"));
			data.add(ab);
		}

		String filename = filter.getTipo().toLowerCase();
		String titulo = "Relatório de Atendimento Básico";

		creator = new JasperCreator(SistemaEnum.SOCIAL, filename, titulo, data, filter.getTp_rel());
		creator.setFiltro(FormatFilters.filterResumoGeral(filter));
		creator.gerarPdf();

	}

	/**
	 * Produces one RelatorioGeral per outer row and always runs the four child queries, whatever
	 * the report type, plus one encounter query per activity group.
	 */
	public void imprimeRelatorioGeral(ResumoGeralFilter filter) throws Exception {
		List<RelatorioGeral> data = new ArrayList<RelatorioGeral>();
		conn = ConnectionUtil.getConnection();
		try {
		// Converted once and reused in the outer map and in three of the child maps.
		Timestamp dtInicial = Util.dateToTimeStamp(filter.getDtInicial());
		Timestamp dtFinal = Util.dateToTimeStamp(filter.getDtFinal());
		params.put("dt_inicial", dtInicial);
		params.put("dt_final", dtFinal);
		params.put("usr_codigo", filter.getUsuarioLogado());
		if (filter.getUniCodigo() != null)
			params.put("uni_codigo", filter.getUniCodigo());

		rs = Util.subResultSet(ResumoGeralScript.getSqlRelatorioGeral(filter), params, conn);
		while (rs.next()) {
			RelatorioGeral relatorioGeral = new RelatorioGeral();
			relatorioGeral.setUsuCodigo(rs.getLong("usu_codigo"));
			relatorioGeral.setUsuNome(rs.getString("usu_nome"));
			// Stores the constant's name, for example ANALITICO becomes "ANALITICO".
			relatorioGeral.setTipo(filter.getTp_rel().name());

			// Atendimentos
			Map<String, Object> pAte = new HashMap<String, Object>();
			pAte.put("dt_inicial", dtInicial);
			pAte.put("dt_final", dtFinal);
			// The child key is usu_codigo and takes the outer row's user, while the outer query
			// received the logged-in user under usr_codigo.
			pAte.put("usu_codigo", relatorioGeral.getUsuCodigo());
			pAte.put("uni_codigo", rs.getInt("uni_codigo"));
			ResultSet rsAte = Util.subResultSet(ResumoGeralScript.getSqlRelatorioGeral_atendimento(filter), pAte,
					conn);
			while (rsAte.next()) {
				RelatorioGeralAtendimento rga = new RelatorioGeralAtendimento();
				rga.setUnidade(rsAte.getString("unidade"));
				rga.setTipoAtendimento(rsAte.getString("tipo_atendimento"));
				rga.setProfissional(rsAte.getString("profissional"));
				rga.setMotivos(rsAte.getString("motivos"));
				rga.setDataAtendimento(rsAte.getDate("data_atendimento"));
				relatorioGeral.getAtendimentos().add(rga);
			}

			// Benefícios
			Map<String, Object> pBen = new HashMap<String, Object>();
			pBen.put("dt_inicial", dtInicial);
			pBen.put("dt_final", dtFinal);
			pBen.put("usu_codigo", relatorioGeral.getUsuCodigo());
			pBen.put("uni_codigo", rs.getInt("uni_codigo"));
			ResultSet rsBen = Util.subResultSet(ResumoGeralScript.getSqlRelatorioGeral_beneficios(filter), pBen, conn);
			while (rsBen.next()) {
				RelatorioGeralBeneficio rgb = new RelatorioGeralBeneficio();
				rgb.setBeneficio(rsBen.getString("beneficio"));
				rgb.setAtendente(rsBen.getString("atendente"));
				rgb.setDataCadastro(rsBen.getDate("data_cadastro"));
				rgb.setDataEntrega(rsBen.getDate("data_entrega"));
				rgb.setQuantidade(rsBen.getInt("quantidade"));
				relatorioGeral.getBeneficios().add(rgb);
			}

			// Encaminhamentos
			Map<String, Object> pEnc = new HashMap<String, Object>();
			pEnc.put("dt_inicial", dtInicial);
			pEnc.put("dt_final", dtFinal);
			pEnc.put("usu_codigo", relatorioGeral.getUsuCodigo());
			pEnc.put("uni_codigo", rs.getInt("uni_codigo"));
			ResultSet rsEnc = Util.subResultSet(ResumoGeralScript.getSqlRelatorioGeral_encaminhamento(filter), pEnc,
					conn);
			while (rsEnc.next()) {
				RelatorioGeralEncaminhamento rge = new RelatorioGeralEncaminhamento();
				rge.setOrigem(rsEnc.getString("origem"));
				rge.setDestino(rsEnc.getString("destino"));
				rge.setTitulo(rsEnc.getString("titulo"));
				rge.setMotivo(rsEnc.getString("motivo"));
				rge.setDataEncaminhamento(rsEnc.getDate("data_encaminhamento"));
				rge.setProfissional(rsEnc.getString("profissional"));
				relatorioGeral.getEncaminhamentos().add(rge);
			}

			// Atividade Coletiva
			Map<String, Object> pAti = new HashMap<String, Object>();
			// This map carries no date keys, so groups are selected by user and unit alone.
			pAti.put("usu_codigo", relatorioGeral.getUsuCodigo());
			pAti.put("uni_codigo", rs.getInt("uni_codigo"));
			ResultSet rsAti = Util.subResultSet(ResumoGeralScript.getSqlRelatorioGeral_atividade(filter), pAti, conn);
			while (rsAti.next()) {
				RelatorioGeralAtividade rgat = new RelatorioGeralAtividade();
				rgat.setCodigoGrupo(rsAti.getLong("codigo"));
				rgat.setGrupo(rsAti.getString("grupo"));
				rgat.setUnidade(rsAti.getString("unidade"));

				// Atividade Encontros
				Map<String, Object> pAtiEnc = new HashMap<String, Object>();
				// Encounters are selected by group and user, without unit or dates. With 3 outer
				// rows of 2 groups each, the method runs 3 × (4 + 2) = 18 child queries.
				pAtiEnc.put("gru_codigo", rgat.getCodigoGrupo());
				pAtiEnc.put("usu_codigo", relatorioGeral.getUsuCodigo());
				ResultSet rsAtiEnc = Util.subResultSet(ResumoGeralScript.getSqlRelatorioGeral_atividade_encontro(),
						pAtiEnc, conn);
				while (rsAtiEnc.next()) {
					RelatorioGeralAtividadeEncontro rgae = new RelatorioGeralAtividadeEncontro();
					rgae.setTitulo(rsAtiEnc.getString("titulo"));
					rgae.setDescricao(rsAtiEnc.getString("descricao"));
					rgae.setDataInicio(rsAtiEnc.getTimestamp("dt_inicio"));
					rgae.setDataFinal(rsAtiEnc.getTimestamp("dt_final"));
					rgae.setPresenca(rsAtiEnc.getString("asaeh_presenca"));
					rgat.getEncontros().add(rgae);

				}
				relatorioGeral.getAtividades().add(rgat);

			}

			data.add(relatorioGeral);
		}
		} finally {
			// Also reached when any nested read throws, so the shared connection is closed on
			// failure too.
			conn.close();
		}
		String titulo = "Relatório Geral";
		String filename = filter.getTipo().toLowerCase();

		creator = new JasperCreator(SistemaEnum.SOCIAL, filename, titulo, data, filter.getTp_rel());
		creator.setFiltro(FormatFilters.filterResumoGeral(filter));
		creator.gerarPdf();

	}

}
