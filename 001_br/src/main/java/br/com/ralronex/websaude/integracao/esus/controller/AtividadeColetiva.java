/*
 * Exports pending collective-activity records from the database as XML transport files, one file
 * per record. executeMain walks the rows from the model's getDadosAtividadeColetiva query. For
 * each row it builds the ficha, including a header, the location, code lists, professionals and
 * participants, each loaded by its own per-activity query. It wraps the ficha in a transport
 * envelope with sender and originator data, marshals it to arqs/<uuid>.esus.xml and adds the file
 * name to Compactador.ARQUIVOS. Only after the file is written are the history item (type 6) and
 * the row's status updated.
 */
package br.com.ralronex.websaude.integracao.esus.controller;

import br.com.ralronex.websaude.integracao.esus.model.BD;
import br.com.ralronex.websaude.integracao.esus.model.EsusHistoricoItens;
import br.com.ralronex.websaude.integracao.esus.util.Compactador;
import br.com.ralronex.websaude.integracao.esus.util.DataConvert;
import br.ufsc.esus.dadoinstalacao.DadoInstalacaoTransport;
import br.ufsc.esus.dadotransporte.DadoTransporteTransportAtividadeColetivaXml;
import br.ufsc.esus.dadotransporte.ObjectFactoryAtividadeColetiva;
import br.ufsc.esus.fichaatividadecoletiva.FichaAtividadeColetivaTransport;
import br.ufsc.esus.participanterowitem.ParticipanteRowItemTransport;
import br.ufsc.esus.profissionalcborowitem.ProfissionalCboRowItemTransport;
import br.ufsc.esus.unicalotacaoheader.UnicaLotacaoHeaderTransport;
import br.ufsc.esus.versao.VersaoTransport;

import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

public class AtividadeColetiva extends BD {
	
	/**
	 * eehCodigo is used both as the envelope's batch number and as the key for the history entry.
	 * Any exception aborts the whole loop. The failing row and all later rows are then left
	 * without history and status updates.
	 */
	public void executeMain(int eehCodigo) throws SQLException, JAXBException, IOException, ParseException {
		br.com.ralronex.websaude.integracao.esus.model.AtividadeColetiva bdAtividadeColetiva = new br.com.ralronex.websaude.integracao.esus.model.AtividadeColetiva();
		EsusHistoricoItens bdEsusHistoricoItens = new EsusHistoricoItens();
		
		ResultSet dadosAtividadeColetiva = bdAtividadeColetiva.getDadosAtividadeColetiva();
		while (dadosAtividadeColetiva.next()) {
			// A fresh instance is created only to call the inherited getGUID. The one uuid it
			// returns then serves as the ficha uuid, the envelope and installation uuids, the file
			// name, the history key and the status-update key.
			AtividadeColetiva atividadeColetiva = new AtividadeColetiva();
			String uuid = atividadeColetiva.getGUID();
			FichaAtividadeColetivaTransport fichaMaster = atividadeColetivaMasterThrift(uuid, dadosAtividadeColetiva);
			DadoTransporteTransportAtividadeColetivaXml arrayEnvio = montaArrayEnvioDto(fichaMaster, uuid, dadosAtividadeColetiva, eehCodigo);
			zipWriter(arrayEnvio, uuid);		
			// The type 6 passed here matches the tipoDadoSerializado set in montaArrayEnvioDto.
			bdEsusHistoricoItens.registratHistoricoItens(eehCodigo, uuid, 6);
			bdAtividadeColetiva.atualizaStatus(uuid, dadosAtividadeColetiva.getInt("co_cds_ficha_ativ_col"));
		}
	}
	
	/**
	 * Writes the XML file to disk; no compression happens in this method. The file is written
	 * under the relative directory arqs, which must already exist, or FileOutputStream throws.
	 * Only the bare file name, without the arqs/ prefix, is added to the static
	 * Compactador.ARQUIVOS list.
	 */
	private void zipWriter(DadoTransporteTransportAtividadeColetivaXml xmlText, String uuid) throws JAXBException, IOException {
		String arquivo = uuid + ".esus.xml";
		
		ObjectFactoryAtividadeColetiva factoryAtividadeColetiva = new ObjectFactoryAtividadeColetiva();
		// A new JAXB context is built on every call from the object factory class.
		JAXBContext context = JAXBContext.newInstance(ObjectFactoryAtividadeColetiva.class);
		
		JAXBElement<DadoTransporteTransportAtividadeColetivaXml> element = factoryAtividadeColetiva
				.createDadoTransporteTransportAtividadeColetivaXml(xmlText);
		
		Marshaller marshaller = context.createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		// Try-with-resources closes the stream even if marshal throws. In that case the file name
		// is never added to ARQUIVOS.
		try (FileOutputStream saida = new FileOutputStream("arqs/" + arquivo)) {
			marshaller.marshal(element, saida);
		}
		
		Compactador.ARQUIVOS.add(arquivo);
	}
	
	/**
	 * The reluctant quantifier matches each tag separately, so "<b>Escola</b> Sul" becomes "Escola
	 * Sul" rather than losing the text between tags. A lone "<" with no closing ">" is kept.
	 */
	private static final Pattern REMOVE_TAGS = Pattern.compile("<.+?>");

	/**
	 * Null and empty input are returned unchanged, so null still signals an absent value to
	 * callers.
	 */
	private static String stripTags(String string) {
		if (string == null || string.length() == 0) {
			return string;
		}
			
		Matcher m = REMOVE_TAGS.matcher(string);
		return m.replaceAll("");
	}
	
	private FichaAtividadeColetivaTransport atividadeColetivaMasterThrift(String uuid, ResultSet row) throws SQLException, ParseException {
		UnicaLotacaoHeaderTransport arrayUnica = montaArrayUnica(row);
		int codAtiv = row.getInt("co_cds_ficha_ativ_col");
		String outraLocalidade;
		Long inep;
		
		// stripTags returns null only for null input, so any non-null eav_local_atividade, even an
		// empty one, selects outraLocalidade and leaves inep null. Example: "  <p>Praça</p> " is
		// trimmed and then stripped to "Praça". When the column is null, inep is read instead, and
		// getLong yields 0 if that column is also SQL NULL.
		if (stripTags(row.getString("eav_local_atividade")) != null) {
			outraLocalidade = stripTags(row.getString("eav_local_atividade").trim());
			inep = null;
		} else {
			inep = row.getLong("eav_inep");
			outraLocalidade = null;
		}
		
		FichaAtividadeColetivaTransport dadosAct = new FichaAtividadeColetivaTransport();
		dadosAct.setHeaderTransport(arrayUnica);
		dadosAct.setUuidFicha(uuid);
		dadosAct.setOutraLocalidade(outraLocalidade);
		dadosAct.setInep(inep);
		dadosAct.setNumParticipantes(row.getInt("eav_num_participantes"));
		dadosAct.setNumAvaliacoesAlteradas(row.getInt("eav_num_aval_alteradas"));
		dadosAct.setAtividadeTipo(row.getLong("eav_atividade_tipo"));
		// The origin code is fixed at 3 for every ficha.
		dadosAct.setTbCdsOrigem(3);
		// The shift is loaded by a separate query keyed on the same ficha code.
		dadosAct.setTurno(getTurno(row.getInt("co_cds_ficha_ativ_col")));
		dadosAct.setPseEducacao(row.getBoolean("eav_educacao"));
		dadosAct.setPseSaude(row.getBoolean("eav_saude"));
		
		// Profissionais are only sent for PSE activities that are health-only
		if (!dadosAct.getPseEducacao() && dadosAct.getPseSaude()) {
			dadosAct.getProfissionais().addAll(profissionalCboRowItemThrift(codAtiv));
		}
		
		dadosAct.getTemasParaReuniao().addAll(temasParaReuniao(codAtiv));
		dadosAct.getPublicoAlvo().addAll(publicoAlvo(codAtiv));
		dadosAct.getParticipantes().addAll(participantes(codAtiv));
		// The same helper serves both lists; the tipo string chooses which query runs.
		dadosAct.getPraticasEmSaude().addAll(praticasTemasParaSaude(codAtiv, "pratica"));
		dadosAct.getTemasParaSaude().addAll(praticasTemasParaSaude(codAtiv, "tema"));
		
		return dadosAct;
	}
	
	/**
	 * Returns the first column of the first row of the shift query, or 1 when the query returns no
	 * rows. An SQL NULL in that column comes back as 0 from getLong, not as the default 1.
	 */
	public Long getTurno(int coCdsFichaAtivCol) throws SQLException {
		br.com.ralronex.websaude.integracao.esus.model.AtividadeColetiva bdAtividadeColetiva = new br.com.ralronex.websaude.integracao.esus.model.AtividadeColetiva();
		ResultSet dadosTurno = bdAtividadeColetiva.getTurno(coCdsFichaAtivCol);
		long turno;
		
		if (dadosTurno.next()) {
			turno = dadosTurno.getLong(1);	
		} else {
			turno = 1L;
		}
		
		return turno;
	}
	
	/**
	 * Builds the header from the current row plus a separate CBO query for the same ficha. The CBO
	 * code is taken from that query's first row, or is null if it returns nothing.
	 */
	private UnicaLotacaoHeaderTransport montaArrayUnica(ResultSet row) throws SQLException {
		br.com.ralronex.websaude.integracao.esus.model.AtividadeColetiva bdAtividadeColetiva = new br.com.ralronex.websaude.integracao.esus.model.AtividadeColetiva();
		ResultSet cbo = bdAtividadeColetiva.getCodCbo(row.getInt("co_cds_ficha_ativ_col"));
		UnicaLotacaoHeaderTransport headerTransport = new UnicaLotacaoHeaderTransport();
		
		String responsavelCns = row.getString("eav_responsavel_cns");
		// The null check must come before trim to avoid a NullPointerException. A CNS that fails
		// validaCnsBanco is sent as null rather than dropped.
		headerTransport.setProfissionalCNS(responsavelCns != null && validaCnsBanco(responsavelCns.trim()) ? responsavelCns.trim() : null);
		headerTransport.setCboCodigo2002(cbo.next() ? cbo.getString(1) : null);
		headerTransport.setCnes(row.getString("eav_responsavel_cnes"));
		// The activity date is converted by DataConvert.dateToEpoch before being set on the
		// header.
		headerTransport.setDataAtendimento(DataConvert.dateToEpoch(row.getDate("eav_dt_atividade")));
		headerTransport.setCodigoIbgeMunicipio(row.getString("eav_codigo_ibge"));
		
		return headerTransport;
	}
	
	/**
	 * Every professional row becomes an item. An invalid CNS is set to null on the item, but the
	 * item is still added, unlike participants. Here the CNS is validated without trimming.
	 */
	private List<ProfissionalCboRowItemTransport> profissionalCboRowItemThrift(int codAtiv) throws SQLException {
		br.com.ralronex.websaude.integracao.esus.model.AtividadeColetiva bdAtividadeColetiva = new br.com.ralronex.websaude.integracao.esus.model.AtividadeColetiva();
		ResultSet dadosProfissional = bdAtividadeColetiva.getDadosProfissional(codAtiv);
		List<ProfissionalCboRowItemTransport> arrayGeral = new ArrayList<ProfissionalCboRowItemTransport>();
		
		while (dadosProfissional.next()) {
			ProfissionalCboRowItemTransport array = new ProfissionalCboRowItemTransport();
			array.setCnsProfissional(validaCnsBanco(dadosProfissional.getString("cnes_cod_cns")) ? dadosProfissional.getString("cnes_cod_cns") : null);
			array.setCodigoCbo2002(dadosProfissional.getString("cbo"));
			arrayGeral.add(array);
		}
				
		return arrayGeral;
	}
	
	/**
	 * Codes keep the query's order; an activity with no themes yields an empty list.
	 */
	private List<Long> temasParaReuniao(int codAtiv) throws SQLException {
		br.com.ralronex.websaude.integracao.esus.model.AtividadeColetiva bdAtividadeColetiva = new br.com.ralronex.websaude.integracao.esus.model.AtividadeColetiva();
		ResultSet dadosTemas = bdAtividadeColetiva.getCodigosTemas(codAtiv);
		List<Long> codsTema = new ArrayList<Long>();
		
		while (dadosTemas.next()) {
			codsTema.add(dadosTemas.getLong("co_cds_ativ_col_tema"));
		}
		
		return codsTema;
	}
	
	/**
	 * Same pattern as temasParaReuniao, reading the publico-alvo code column.
	 */
	private List<Long> publicoAlvo(int codAtiv) throws SQLException {
		br.com.ralronex.websaude.integracao.esus.model.AtividadeColetiva bdAtividadeColetiva = new br.com.ralronex.websaude.integracao.esus.model.AtividadeColetiva();
		ResultSet dadosPublicoAlvo = bdAtividadeColetiva.getCodigosPublicoAlvo(codAtiv);
		List<Long> codsPublicoAlvo = new ArrayList<Long>();
		
		while (dadosPublicoAlvo.next()) {
			codsPublicoAlvo.add(dadosPublicoAlvo.getLong("co_cds_ativ_col_publico_alvo"));
		}
		
		return codsPublicoAlvo;
	}
	
	/**
	 * Both query variants are read through the co_cds_ativ_col_pratica column. A tipo other than
	 * "pratica" or "tema" leaves dadosPratica null and returns an empty list.
	 */
	private List<Long> praticasTemasParaSaude(int codAtiv, String tipo) throws SQLException {
		br.com.ralronex.websaude.integracao.esus.model.AtividadeColetiva bdAtividadeColetiva = new br.com.ralronex.websaude.integracao.esus.model.AtividadeColetiva();
		ResultSet dadosPratica = null;
		
		if (tipo.equals("pratica")) {
			dadosPratica = bdAtividadeColetiva.getCodigosPraticaPratica(codAtiv);
		}
		
		if (tipo.equals("tema")) {
			dadosPratica = bdAtividadeColetiva.getCodigosPraticaTema(codAtiv);
		}
		
		List<Long> codsPratica = new ArrayList<Long>();
		if (dadosPratica != null) {
			while (dadosPratica.next()) {
				codsPratica.add(dadosPratica.getLong("co_cds_ativ_col_pratica"));
			}
		}
		
		return codsPratica;
	}
	
	/**
	 * Participants whose trimmed CNS is null or fails validaCnsBanco are skipped entirely.
	 */
	private List<ParticipanteRowItemTransport> participantes(int codAtiv) throws SQLException, ParseException {
		br.com.ralronex.websaude.integracao.esus.model.AtividadeColetiva bdAtividadeColetiva = new br.com.ralronex.websaude.integracao.esus.model.AtividadeColetiva();
		ResultSet dadosParticipantes = bdAtividadeColetiva.getDadosParticipantes(codAtiv);
		List<ParticipanteRowItemTransport> arrayGeral = new ArrayList<ParticipanteRowItemTransport>();
		
		while (dadosParticipantes.next()) {
			String usuCartaoSus = dadosParticipantes.getString("usu_cartao_sus") != null ? dadosParticipantes.getString("usu_cartao_sus").trim() : null;

			if (usuCartaoSus != null && validaCnsBanco(usuCartaoSus)) {
				// Sex code mapping: "M" gives 0, "F" gives 1, and anything else, including null,
				// keeps 4.
				long sexo = 4L;
				if ("M".equals(dadosParticipantes.getString("usu_sexo"))) {
					sexo = 0L;
				} else if ("F".equals(dadosParticipantes.getString("usu_sexo"))) {
					sexo = 1L;
				}
				
				ParticipanteRowItemTransport array = new ParticipanteRowItemTransport();
				Date dtNascimento = dadosParticipantes.getDate("dt_nascimento");
				array.setCnsParticipante(validaCnsBanco(usuCartaoSus) ? dadosParticipantes.getString("usu_cartao_sus").trim() : null);
				// The birth date is left unset when the column is null.
				if (dtNascimento != null) {
					array.setDataNascimento(DataConvert.dateToEpoch(dtNascimento));
				}
				array.setAvaliacaoAlterada(dadosParticipantes.getBoolean("st_avaliacao_alterada"));
				// getDouble returns 0.0 for SQL NULL, so weights below 1.0 become 1.0 and heights
				// below 20.0 become 20.0. Example: nu_peso 0.4 sends 1.0, while nu_altura 165 is
				// sent as 165.
				array.setPeso(dadosParticipantes.getDouble("nu_peso") < 1.0 ? 1.0 : dadosParticipantes.getDouble("nu_peso"));
				array.setAltura(dadosParticipantes.getDouble("nu_altura") < 20.0 ? 20.0 : dadosParticipantes.getDouble("nu_altura"));
				array.setSexo(sexo);
				
				arrayGeral.add(array);
			}
		}
		
		return arrayGeral;
	}
	
	private DadoTransporteTransportAtividadeColetivaXml montaArrayEnvioDto(
			FichaAtividadeColetivaTransport dadosAtividadeColetivaSerializado, String uuid,
			ResultSet row, int eehCodigo) throws SQLException {
		
		// The cursor is advanced without checking the result, so at least one sender row is
		// required. With no row, the getString calls throw SQLException.
		ResultSet dadosRO = getDadosOriginadoraRemetente();
		dadosRO.next();
		
		String co_contra_chave = dadosRO.getString("ero_contra_chave");
		
		DadoInstalacaoTransport remetente = new DadoInstalacaoTransport();
		// A null contra-chave is sent as an empty string in both installation records.
		remetente.setContraChave(co_contra_chave != null ? co_contra_chave : "");
		remetente.setUuidInstalacao(uuid);
		remetente.setCpfOuCnpj(dadosRO.getString("ero_cpf_cnpj"));
		remetente.setNomeOuRazaoSocial(dadosRO.getString("ero_nome_razao"));
		remetente.setFone(dadosRO.getString("ero_fone"));
		remetente.setEmail(dadosRO.getString("ero_email"));

		// The originator is filled from the same row and uuid as the sender, so the two records
		// are identical.
		DadoInstalacaoTransport originadora = new DadoInstalacaoTransport();
		originadora.setContraChave(co_contra_chave != null ? co_contra_chave : "");
		originadora.setUuidInstalacao(uuid);
		originadora.setCpfOuCnpj(dadosRO.getString("ero_cpf_cnpj"));
		originadora.setNomeOuRazaoSocial(dadosRO.getString("ero_nome_razao"));
		originadora.setFone(dadosRO.getString("ero_fone"));
		originadora.setEmail(dadosRO.getString("ero_email"));
		// The statement is closed only after every field has been read. Any read moved below this
		// line would fail.
		dadosRO.getStatement().close();
		
		// The version is fixed at 3.0.1 for every envelope.
		VersaoTransport arrayVersao = new VersaoTransport();
		arrayVersao.setMajor(3);
		arrayVersao.setMinor(0);
		arrayVersao.setRevision(1);

		DadoTransporteTransportAtividadeColetivaXml dadoTransporteTransportXml = new DadoTransporteTransportAtividadeColetivaXml();
		dadoTransporteTransportXml.setUuidDadoSerializado(uuid);
		dadoTransporteTransportXml.setTipoDadoSerializado(6L);
		dadoTransporteTransportXml.setCnesDadoSerializado(row.getString("eav_uni_cnes"));
		dadoTransporteTransportXml.setCodIbge(row.getString("eav_codigo_ibge"));
		dadoTransporteTransportXml.setIneDadoSerializado(row.getString("eav_responsavel_ine"));
		// The batch number is the same eehCodigo that executeMain uses for the history entry.
		dadoTransporteTransportXml.setNumLote(eehCodigo);
		dadoTransporteTransportXml.setRemetente(remetente);
		dadoTransporteTransportXml.setOriginadora(originadora);
		dadoTransporteTransportXml.setVersao(arrayVersao);
		dadoTransporteTransportXml.setFichaAtividadeColetivaTransport(dadosAtividadeColetivaSerializado);

		return dadoTransporteTransportXml;
	}
	
	/**
	 * Opens a new model instance on each call. The caller is responsible for closing the returned
	 * result set's statement, as montaArrayEnvioDto does.
	 */
	private ResultSet getDadosOriginadoraRemetente() throws SQLException {
		br.com.ralronex.websaude.integracao.esus.model.AtividadeColetiva bdAtividadeColetiva = new br.com.ralronex.websaude.integracao.esus.model.AtividadeColetiva();
		return bdAtividadeColetiva.getDadosOriginadoraRemetente();
	}
}
