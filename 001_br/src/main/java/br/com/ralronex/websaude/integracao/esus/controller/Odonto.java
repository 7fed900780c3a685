/*
 * Exports dental-care records as one XML file per row. executeMain reads rows from
 * bdOdonto.getDados(). For each row it builds a master ficha from a lotação header and one child;
 * the child holds encaminhamentos, vigilância codes, consultation type and SIGTAP procedures, all
 * looked up by odo_pcon_codigo. It then wraps the ficha with sender and originator data in a
 * transport DTO, marshals it to arqs/<uuid>.esus.xml, records a history item and updates the row's
 * status. Each written file name is added to the static Compactador.ARQUIVOS list.
 */
package br.com.ralronex.websaude.integracao.esus.controller;

import br.com.ralronex.websaude.integracao.esus.model.BD;
import br.com.ralronex.websaude.integracao.esus.model.BancoOdonto;
import br.com.ralronex.websaude.integracao.esus.model.EsusHistoricoItens;
import br.com.ralronex.websaude.integracao.esus.model.dao.Conexao;
import br.com.ralronex.websaude.integracao.esus.util.Compactador;
import br.com.ralronex.websaude.integracao.esus.util.DataConvert;
import br.ufsc.esus.dadoinstalacao.DadoInstalacaoTransport;
import br.ufsc.esus.dadotransporte.DadoTransporteTransportOdontoXml;
import br.ufsc.esus.dadotransporte.ObjectFactoryOdonto;
import br.ufsc.esus.fichaatendimentoodontologicochild.FichaAtendimentoOdontologicoChildTransport;
import br.ufsc.esus.fichaatendimentoodontologicomaster.FichaAtendimentoOdontologicoMasterTransport;
import br.ufsc.esus.lotacaoheader.LotacaoHeaderTransport;
import br.ufsc.esus.procedimentoquantidade.ProcedimentoQuantidadeTransport;
import br.ufsc.esus.variaslotacoesheader.VariasLotacoesHeaderTransport;
import br.ufsc.esus.versao.VersaoTransport;

import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

public class Odonto extends BD {

	/**
	 * Shared by executeMain, for the main cursor and the status update, and by the child builder,
	 * for getTurno. The list helpers below create their own local BancoOdonto instead.
	 */
	BancoOdonto bdOdonto = new BancoOdonto();

	/**
	 * eeh_codigo is the batch code: it becomes the DTO's numLote and keys every history item
	 * written here. SQL, JAXB and I/O exceptions propagate and end the run at the failing row,
	 * while rows already handled keep their file and status.
	 */
	public void executeMain(int eeh_codigo) throws SQLException,
			JAXBException, IOException {

		EsusHistoricoItens bdEsusHistoricoItens = new EsusHistoricoItens();

		ResultSet dadosOdonto = bdOdonto.getDados();

		DadoTransporteTransportOdontoXml array_envio;
		FichaAtendimentoOdontologicoMasterTransport ficha_master;

		// The count comes from a separate call, not from the cursor, and the cursor is walked only
		// when that count is positive.
		int numAtend = bdOdonto.getQtdRegistros();

		if (numAtend > 0) {

			// The steps for each row run in a fixed order: the file is written before the history
			// item and the status update. If zipWriter throws, the loop stops and that row keeps
			// its old status.
			while (dadosOdonto.next()) {

				// A new Odonto is created to obtain this row's GUID. That one value then names the
				// ficha, the DTO, both installation blocks, the XML file and the history entry.
				Odonto dadosThrift = new Odonto();
				String uuid = dadosThrift.getGUID();

				// Serializa Ficha Atendimento Odontologico
				ficha_master = fichaAtendimentoOdontologicoMasterThrift(uuid,
						dadosOdonto);

				// Monta o DTO
				array_envio = montaArrayEnvioDto(ficha_master, uuid,
						dadosOdonto, eeh_codigo);

				// Grava o XML e registra para compactacao
				zipWriter(array_envio, uuid, eeh_codigo);

				// Atualiza Historico Itens
				bdEsusHistoricoItens.registratHistoricoItens(eeh_codigo, uuid,
						7);

				// Atualiza Status
				bdOdonto.atualizaStatus(uuid,
						dadosOdonto.getInt("odo_pcon_codigo"));

			}
		}
	}

	// Grava o XML em arqs/ e adiciona o arquivo a lista do compactador
	public void zipWriter(DadoTransporteTransportOdontoXml xmlText,
			String uuid, int eeh_codigo) throws JAXBException, IOException {

		// For a uuid "abc" the file is "abc.esus.xml", and that same name is later added to the
		// Compactador list.
		String arquivo = uuid + ".esus.xml";

		ObjectFactoryOdonto factoryOdonto = new ObjectFactoryOdonto();

		// The context is built from the factory class so that the JAXBElement it creates can be
		// marshalled. It is rebuilt on every call.
		JAXBContext context = JAXBContext
				.newInstance(ObjectFactoryOdonto.class);

		JAXBElement<DadoTransporteTransportOdontoXml> element = factoryOdonto
				.createDadoTransporteTransportOdontoXml(xmlText);

		Marshaller marshaller = context.createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		marshaller.setProperty(Marshaller.JAXB_SCHEMA_LOCATION, "");

		// The path is relative to the working directory, so arqs/ must already exist or FileOutputStream
		// throws.
		try (FileOutputStream saida = new FileOutputStream("arqs/" + arquivo)) {
			marshaller.marshal(element, saida);
		}
		// The file is registered only after try-with-resources has closed the stream. If marshal
		// throws, the name never reaches the compactador list.
		Compactador.ARQUIVOS.add(arquivo);
	}

	// FICHA DE ATENDIMENTO ODONTOLOGICO MASTER
	public FichaAtendimentoOdontologicoMasterTransport fichaAtendimentoOdontologicoMasterThrift(
			String uuid, ResultSet row) throws SQLException {

		// Monta o cabecalho de lotacao (CNS, CBO, CNES, INE)
		VariasLotacoesHeaderTransport variasLotacoes = variasLotacoes(row);

		// Chama o Child de Atendimentos Odontologicos
		FichaAtendimentoOdontologicoChildTransport atendimentosOdontologicos = fichaAtendimentoOdontologicoChildThrift(row);

		// The master always carries exactly one child, built from the same row as its header.
		FichaAtendimentoOdontologicoMasterTransport array_dto = new FichaAtendimentoOdontologicoMasterTransport();
		array_dto.setUuidFicha(uuid);
		array_dto.setHeaderTransport(variasLotacoes);
		array_dto.setTpCdsOrigem(3);
		array_dto.getAtendimentosOdontologicos().add(atendimentosOdontologicos);

		return array_dto;

	}
	
	public VariasLotacoesHeaderTransport variasLotacoes(ResultSet row) throws SQLException {
		
		LotacaoHeaderTransport headerTransport = new LotacaoHeaderTransport();

		// validaCnsBanco is inherited. A CNS that fails it is sent as null, and one that passes is
		// sent untrimmed, unlike the citizen CNS below.
		headerTransport.setProfissionalCNS(validaCnsBanco(row.getString("eo_profissional_cns")) ?
				row.getString("eo_profissional_cns") : null);
		headerTransport.setCboCodigo2002(row.getString("eo_cbo_codigo_2002"));
		headerTransport.setCnes(row.getString("eo_cnes"));
		headerTransport.setIne(row.getString("eo_ine"));

		VariasLotacoesHeaderTransport variasLotacoes = new VariasLotacoesHeaderTransport();

		variasLotacoes.setLotacaoFormPrincipal(headerTransport);
		variasLotacoes.setDataAtendimento(DataConvert
				.dateToEpoch(row.getDate("eo_dtatendimento")));
		variasLotacoes.setCodigoIbgeMunicipio(row
				.getString("eo_codigo_ibge_mun"));
		
		return variasLotacoes;
		
	}

	// FICHA ATENDIMENTO ODONTOLOGICO CHILD
	public FichaAtendimentoOdontologicoChildTransport fichaAtendimentoOdontologicoChildThrift(
			ResultSet row) throws SQLException {

		// JDBC getLong returns 0 for SQL NULL, so a null consultation type leaves
		// tiposConsultaOdonto empty at the check further down.
		Long tiposConsultaOdonto = row.getLong("eo_tipo_consulta");

		FichaAtendimentoOdontologicoChildTransport array_atend_odonto = new FichaAtendimentoOdontologicoChildTransport();

		array_atend_odonto.setDtNascimento(DataConvert.dateToEpoch(row
				.getDate("eo_dtnascimento")));

		array_atend_odonto.setCnsCidadao(validaCnsBanco(row.getString("eo_num_cartao_sus")) ?
				row.getString("eo_num_cartao_sus").trim() : null);
		array_atend_odonto.setNumProntuario(row.getString("eo_numprontuario"));
		// A NULL column also reads as 0 and passes this test. Values above 10 leave
		// localAtendimento unset.
		if (row.getLong("co_local_atend") <= 10) {
			array_atend_odonto.setLocalAtendimento(row
					.getLong("co_local_atend"));
		}
		array_atend_odonto.setTipoAtendimento(row
				.getLong("eo_tipo_atendimento"));
		// The " L" suffix is stripped before parsing, so "1 L" becomes 1L. A value that is still
		// not numeric makes Long.valueOf throw NumberFormatException.
		array_atend_odonto.setSexo(Long.valueOf(row.getString("eo_sexo")
				.replace(" L", "")));
		// Turno comes from a separate query on the shared bdOdonto, keyed by the same
		// odo_pcon_codigo as the list lookups below.
		array_atend_odonto.setTurno(bdOdonto.getTurno(row
				.getLong("odo_pcon_codigo")));
		array_atend_odonto.getTiposEncamOdonto().addAll(
				getCondutaEncaminhamento(row.getInt("odo_pcon_codigo")));

		array_atend_odonto.getTiposVigilanciaSaudeBucal().addAll(
				getVigilanciaSaudeBucal(row.getInt("odo_pcon_codigo")));

		if (tiposConsultaOdonto > 0) {
			array_atend_odonto.getTiposConsultaOdonto().add(
					tiposConsultaOdonto);

		}
		
		array_atend_odonto.getOutrosSiaProcedimentos().addAll(
				listaProcedimentosSigtap(row.getInt("odo_pcon_codigo")));

		return array_atend_odonto;
	}

	public List<ProcedimentoQuantidadeTransport> listaProcedimentosSigtap(
			int odoPconCodigo) throws SQLException {
		
		// This local instance shadows the field.
		BancoOdonto bdOdonto = new BancoOdonto();
	    ResultSet dadosProcedimentosSigtap =  bdOdonto.getProcedimentos(odoPconCodigo);
				
		List<ProcedimentoQuantidadeTransport> arrayGeral = new ArrayList<>();
		
		// Each row becomes one entry with quantity 1. A code returned twice gives two entries, and
		// no rows give an empty list.
		while(dadosProcedimentosSigtap.next()){
			
			ProcedimentoQuantidadeTransport array =  new ProcedimentoQuantidadeTransport();
			array.setCoMsProcedimento(dadosProcedimentosSigtap.getString("proc_codigo_sus"));
			array.setQuantidade(1);
			
			
			arrayGeral.add(array);
			
		}
		
		return arrayGeral;	
	}

	public List<Long> getCondutaEncaminhamento(int odoPconCodigo)
			throws SQLException {

		BancoOdonto bdOdonto = new BancoOdonto();
		ResultSet dadosEncaminhamento = bdOdonto
				.getCondutaEncaminhamento(odoPconCodigo);

		List<Long> encaminhamentos = new ArrayList<>();
		// No rows give an empty list. Unlike vigilância, no default code is added.
		while (dadosEncaminhamento.next()) {

			encaminhamentos.add(dadosEncaminhamento.getLong("tp_cds_encam_odonto"));

		}

		return encaminhamentos;
	}

	// 99=NDA - Nenhum dos Anteriores
	public List<Long> getVigilanciaSaudeBucal(int odoPconCodigo)
			throws SQLException {

		BancoOdonto bdOdonto = new BancoOdonto();
		ResultSet dadosVigilancia = bdOdonto
				.getVigilanciaSaudeBucal(odoPconCodigo);

		List<Long> vigilancias = new ArrayList<>();
		while (dadosVigilancia.next()) {

			vigilancias.add(dadosVigilancia.getLong("tp_cds_vig_saude_bucal"));

		}

		// This default keeps the vigilância list from ever being returned empty.
		if (vigilancias.isEmpty()) {

			vigilancias.add(99L);
		}

		return vigilancias;
	}

	private DadoTransporteTransportOdontoXml montaArrayEnvioDto(
			FichaAtendimentoOdontologicoMasterTransport ficha_master_serializado,
			String uuid, ResultSet row, int eeh_codigo) throws SQLException {

		// Only the first row returned is read. If several rows have ero_status 't', the others are
		// ignored.
		ResultSet dadosRO = getDadosOriginadoraRemetente();
		dadosRO.next();

		DadoInstalacaoTransport remetente = new DadoInstalacaoTransport();
		// A null contra chave is sent as an empty string.
		remetente
				.setContraChave(dadosRO.getString("ero_contra_chave") != null ? dadosRO
						.getString("ero_contra_chave") : "");
		remetente.setUuidInstalacao(uuid);
		remetente.setCpfOuCnpj(dadosRO.getString("ero_cpf_cnpj"));
		remetente.setNomeOuRazaoSocial(dadosRO.getString("ero_nome_razao"));
		remetente.setFone(dadosRO.getString("ero_fone"));
		remetente.setEmail(dadosRO.getString("ero_email"));

		// The originadora is filled from the same columns and the same uuid as the remetente, so
		// both blocks are identical.
		DadoInstalacaoTransport originadora = new DadoInstalacaoTransport();
		originadora
				.setContraChave(dadosRO.getString("ero_contra_chave") != null ? dadosRO
						.getString("ero_contra_chave") : "");
		originadora.setUuidInstalacao(uuid);
		originadora.setCpfOuCnpj(dadosRO.getString("ero_cpf_cnpj"));
		originadora.setNomeOuRazaoSocial(dadosRO.getString("ero_nome_razao"));
		originadora.setFone(dadosRO.getString("ero_fone"));
		originadora.setEmail(dadosRO.getString("ero_email"));
		// Closing the statement also closes dadosRO, so this must come after both blocks have been
		// read.
		dadosRO.getStatement().close();

		// The version sent is fixed at 2.1.0.
		VersaoTransport array_versao = new VersaoTransport();
		array_versao.setMajor(2);
		array_versao.setMinor(1);
		array_versao.setRevision(0);

		DadoTransporteTransportOdontoXml dadoTransporteTransportXml = new DadoTransporteTransportOdontoXml();
		dadoTransporteTransportXml.setUuidDadoSerializado(uuid);
		// The same " L" stripping as for sexo is applied here, so "4 L" gives 4L.
		dadoTransporteTransportXml.setTipoDadoSerializado(Long.valueOf(row
				.getString("eo_tipo_dado_serializado").replace(" L", "")));
		dadoTransporteTransportXml.setCnesDadoSerializado(row
				.getString("eo_cnes"));
		dadoTransporteTransportXml.setCodIbge(row
				.getString("eo_codigo_ibge_mun"));
		// numLote is the batch code passed to executeMain.
		dadoTransporteTransportXml.setNumLote(eeh_codigo);
		dadoTransporteTransportXml.setRemetente(remetente);
		dadoTransporteTransportXml.setOriginadora(originadora);
		dadoTransporteTransportXml.setVersao(array_versao);
		dadoTransporteTransportXml
				.setFichaAtendimentoOdontologicoMasterTransport(ficha_master_serializado);

		return dadoTransporteTransportXml;
	}

	public ResultSet getDadosOriginadoraRemetente() throws SQLException {
		// Assigns the inherited sql and pstmt fields and uses the static connection Conexao.CONN.
		// The returned ResultSet stays open until the caller closes its statement, as
		// montaArrayEnvioDto does.
		sql = "SELECT * FROM esus_remente_originadora WHERE ero_status = 't'";

		pstmt = Conexao.CONN.prepareStatement(sql);
		ResultSet rs = pstmt.executeQuery();

		return rs;
	}

}
