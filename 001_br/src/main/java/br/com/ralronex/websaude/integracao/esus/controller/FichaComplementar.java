/*
 * Turns each row of the complementary-form query into an e-SUS XML transport file. executeMain
 * walks the ResultSet from BancoFichaComplementar. For each row, fichaComplementarThrift and
 * montaArrayUnica build the form and its header, and montaArrayEnvioDto wraps the form in an
 * envelope with sender and originator data read from esus_remente_originadora. zipWriter then
 * marshals the envelope into arqs/ and adds the file name to the shared Compactador.ARQUIVOS
 * collection. The history item (code 13) and the row status are updated only after the file is
 * written, and one fresh GUID ties the form, envelope, file and history entry together.
 */
package br.com.ralronex.websaude.integracao.esus.controller;

import br.com.ralronex.websaude.integracao.esus.model.BD;
import br.com.ralronex.websaude.integracao.esus.model.BancoFichaComplementar;
import br.com.ralronex.websaude.integracao.esus.model.EsusHistoricoItens;
import br.com.ralronex.websaude.integracao.esus.model.dao.Conexao;
import br.com.ralronex.websaude.integracao.esus.util.Compactador;
import br.com.ralronex.websaude.integracao.esus.util.DataConvert;
import br.ufsc.esus.dadoinstalacao.DadoInstalacaoTransport;
import br.ufsc.esus.dadotransporte.DadoTransporteTransportFichaComplementarXml;
import br.ufsc.esus.dadotransporte.ObjectFactoryFichaComplementar;
import br.ufsc.esus.fichacomplementarzikamicrocefalia.FichaComplementarZikaMicrocefaliaTransport;
import br.ufsc.esus.unicalotacaoheader.UnicaLotacaoHeaderTransport;
import br.ufsc.esus.versao.VersaoTransport;

import com.sun.org.apache.xerces.internal.impl.xpath.regex.ParseException;

import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * Inherits getGUID and validaCnsBanco from BD and declares no fields, so a new instance serves
 * only to reach those methods.
 */
public class FichaComplementar extends BD {

	/**
	 * eehCodigo is both the envelope's batch number and the key for history items. The count from
	 * getQtdRegistros gates the loop, so with zero the cursor is never read. Any exception from
	 * building, writing or the database ends the whole run. Rows already handled keep their file,
	 * history and status, and later rows stay untouched.
	 */
	public void executeMain(int eehCodigo) throws SQLException, JAXBException, IOException {

		BancoFichaComplementar bdFichaComp = new BancoFichaComplementar();
		EsusHistoricoItens bdEsusHistoricoItens = new EsusHistoricoItens();

		ResultSet dadosComplementar = bdFichaComp.getDados();
		int numAtend = bdFichaComp.getQtdRegistros();

		if (numAtend > 0) {
			while (dadosComplementar.next()) {

				// The GUID comes from a throwaway instance, and that one value is reused
				// everywhere. It becomes the form uuid, the envelope uuid, the installation uuid
				// of both parties and the file name: a GUID g gives arqs/g.esus.xml.
				FichaComplementar complementar = new FichaComplementar();
				String uuid = complementar.getGUID();
				FichaComplementarZikaMicrocefaliaTransport ficha = fichaComplementarThrift(uuid, dadosComplementar);
				DadoTransporteTransportFichaComplementarXml arrayEnvio = montaArrayEnvioDto(ficha, uuid, dadosComplementar, eehCodigo);
				this.zipWriter(arrayEnvio, uuid);

				// 13 is the same number the envelope carries as tipoDadoSerializado.
				bdEsusHistoricoItens.registratHistoricoItens(eehCodigo,uuid,13);
				// Reads codigo from the current row, so this must run before next() moves the
				// cursor.
				bdFichaComp.atualizaStatus(uuid,dadosComplementar.getInt("codigo"));

			}
		}
	}

	/**
	 * Serializes the envelope through the factory's root element with indented output. The name
	 * reaches Compactador.ARQUIVOS only after marshalling and closing succeed, because an
	 * exception skips that line.
	 */
	public void zipWriter(DadoTransporteTransportFichaComplementarXml xmlText, String uuid)
			throws JAXBException, IOException {
		String arquivo = uuid + ".esus.xml";
		ObjectFactoryFichaComplementar factoryFichaComplementar = new ObjectFactoryFichaComplementar();
		// A new JAXBContext is built on every call, which means once per row.
		JAXBContext context = JAXBContext.newInstance(ObjectFactoryFichaComplementar.class);
		JAXBElement<DadoTransporteTransportFichaComplementarXml> element = factoryFichaComplementar
				.createDadoTransporteTransportFichaComplementarXml(xmlText);

		Marshaller marshaller = context.createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		// The path is relative to the working directory, and arqs/ must already exist or
		// opening the file throws.
		try (FileOutputStream saida = new FileOutputStream("arqs/" + arquivo)) {
			marshaller.marshal(element, saida);
		}
		// Only the bare file name is stored, without the arqs/ prefix.
		Compactador.ARQUIVOS.add(arquivo);
	}

	/**
	 * Fills the form from the current row. It sets the header, the fixed origin 3, the shift and
	 * both CNS fields, then six exams, each as a date plus an optional result code.
	 */
	private FichaComplementarZikaMicrocefaliaTransport fichaComplementarThrift(String uuid, ResultSet row)
			throws SQLException, ParseException {
		UnicaLotacaoHeaderTransport arrayUnica = montaArrayUnica(row);
		Integer origem = 3;
		FichaComplementarZikaMicrocefaliaTransport dadosFc = new FichaComplementarZikaMicrocefaliaTransport();
		dadosFc.setHeaderTransport(arrayUnica);
		dadosFc.setUuidFicha(uuid);
		dadosFc.setTpCdsOrigem(origem);
		dadosFc.setTurno(row.getLong("turno"));
		dadosFc.setCnsCidadao(row.getString("cnsCidadao"));
		dadosFc.setCnsResponsavelFamiliar(row.getString("cnsResponsavelFamiliar"));
		dadosFc.setDataRealizacaoTesteOlhinho(DataConvert.dateToEpoch(row.getDate("dataRealizacaoTesteOlhinho")));
		// ResultSet.getLong returns 0 for SQL NULL, so a NULL result and a 0 result both leave the
		// field unset. For example, coResultadoTesteOlhinho NULL reads as 0 and the setter is
		// skipped, while 2 is copied. The five exams below follow the same rule.
		if (row.getLong("coResultadoTesteOlhinho") != 0) {
			dadosFc.setCoResultadoTesteOlhinho(row.getLong("coResultadoTesteOlhinho"));
		}

		dadosFc.setDataRealizacaoExameFundoOlho(DataConvert.dateToEpoch(row.getDate("dataRealizacaoExameFundoOlho")));
		if (row.getLong("coResultadoExameFundoOlho") != 0) {
			dadosFc.setCoResultadoExameFundoOlho(row.getLong("coResultadoExameFundoOlho"));
		}

		dadosFc.setDataRealizacaoTesteOrelhinha(DataConvert.dateToEpoch(row.getDate("dataRealizacaoTesteOrelhinha")));
		if (row.getLong("coResultadoTesteOrelhinha") != 0) {
			dadosFc.setCoResultadoTesteOrelhinha(row.getLong("coResultadoTesteOrelhinha"));
		}

		dadosFc.setDataRealizacaoUSTransfontanela(DataConvert.dateToEpoch(row.getDate("dataRealizacaoUSTransfontanela")));
		if (row.getLong("coResultadoUsTransfontanela") != 0) {
			dadosFc.setCoResultadoUsTransfontanela(row.getLong("coResultadoUsTransfontanela"));
		}

		dadosFc.setDataRealizacaoTomografiaComputadorizada(DataConvert.dateToEpoch(row.getDate("dataRealizacaoTomografiaComputadorizada")));
		if (row.getLong("coResultadoTomografiaComputadorizada") != 0) {
			dadosFc.setCoResultadoTomografiaComputadorizada(row.getLong("coResultadoTomografiaComputadorizada"));
		}

		dadosFc.setDataRealizacaoRessonanciaMagnetica(DataConvert.dateToEpoch(row.getDate("dataRealizacaoRessonanciaMagnetica")));
		if (row.getLong("coResultadoRessonanciaMagnetica") != 0) {
			dadosFc.setCoResultadoRessonanciaMagnetica(row.getLong("coResultadoRessonanciaMagnetica"));
		}

		return dadosFc;
	}

	/**
	 * profissionalCNS is trimmed and checked with validaCnsBanco. The trimmed value is sent when
	 * it passes and null is sent otherwise. The column must not be NULL, because trim is called on
	 * it directly.
	 */
	private UnicaLotacaoHeaderTransport montaArrayUnica(ResultSet row) throws SQLException {
		UnicaLotacaoHeaderTransport headerTransport = new UnicaLotacaoHeaderTransport();
		headerTransport.setProfissionalCNS(validaCnsBanco(row.getString("profissionalCNS").trim()) ? row.getString("profissionalCNS").trim() : null);
		headerTransport.setCboCodigo2002(row.getString("cboCodigo_2002"));
		headerTransport.setCnes(row.getString("cnes"));
		headerTransport.setIne(row.getString("ine"));
		headerTransport.setDataAtendimento(DataConvert.dateToEpoch(row.getDate("dataAtendimento")));
		headerTransport.setCodigoIbgeMunicipio(row.getString("codigoIbgeMunicipio"));
		return headerTransport;
	}

	/**
	 * Runs on the shared Conexao.CONN each time it is called, once per form. The caller owns the
	 * returned cursor and must close its statement.
	 */
	public ResultSet getDadosOriginadoraRemetente() throws SQLException{
		String sql = "SELECT * FROM esus_remente_originadora WHERE ero_status = 't'";
		PreparedStatement pstmt = Conexao.CONN.prepareStatement(sql);
		ResultSet rs = pstmt.executeQuery();
		return rs;
	}
	/**
	 * Sender and originator get identical values from the first active row only, and a NULL
	 * contra-chave is sent as an empty string. The envelope adds the fixed version 3.0.1, code 13,
	 * the batch number, and the row's cnes, IBGE code and ine, which match the header.
	 */
	private DadoTransporteTransportFichaComplementarXml montaArrayEnvioDto(FichaComplementarZikaMicrocefaliaTransport dadosComplementarSerializado,
																		String uuid, ResultSet row,int eehCodigo) throws SQLException {

		ResultSet dadosRO = getDadosOriginadoraRemetente();
		dadosRO.next();

		String eroContraChave = dadosRO.getString("ero_contra_chave");

		DadoInstalacaoTransport remetente = new DadoInstalacaoTransport();
		remetente.setContraChave(eroContraChave != null ? eroContraChave : "");
		remetente.setUuidInstalacao(uuid);
		remetente.setCpfOuCnpj(dadosRO.getString("ero_cpf_cnpj"));
		remetente.setNomeOuRazaoSocial(dadosRO.getString("ero_nome_razao"));
		remetente.setFone(dadosRO.getString("ero_fone"));
		remetente.setEmail(dadosRO.getString("ero_email"));

		DadoInstalacaoTransport originadora = new DadoInstalacaoTransport();
		originadora.setContraChave(eroContraChave != null ? eroContraChave : "");
		originadora.setUuidInstalacao(uuid);
		originadora.setCpfOuCnpj(dadosRO.getString("ero_cpf_cnpj"));
		originadora.setNomeOuRazaoSocial(dadosRO.getString("ero_nome_razao"));
		originadora.setFone(dadosRO.getString("ero_fone"));
		originadora.setEmail(dadosRO.getString("ero_email"));
		// Closing the statement also closes dadosRO, so every read from it must come before this
		// line.
		dadosRO.getStatement().close();

		VersaoTransport arrayVersao = new VersaoTransport();
		arrayVersao.setMajor(3);
		arrayVersao.setMinor(0);
		arrayVersao.setRevision(1);

		DadoTransporteTransportFichaComplementarXml dadoTransporteTransportXml = new DadoTransporteTransportFichaComplementarXml();

		dadoTransporteTransportXml.setUuidDadoSerializado(uuid);
		dadoTransporteTransportXml.setTipoDadoSerializado(13L);
		dadoTransporteTransportXml.setCnesDadoSerializado(row.getString("cnes"));
		dadoTransporteTransportXml.setNumLote(eehCodigo);
		dadoTransporteTransportXml.setCodIbge(row.getString("codigoIbgeMunicipio"));
		dadoTransporteTransportXml.setIneDadoSerializado(row.getString("ine"));
		dadoTransporteTransportXml.setRemetente(remetente);
		dadoTransporteTransportXml.setOriginadora(originadora);
		dadoTransporteTransportXml.setVersao(arrayVersao);
		dadoTransporteTransportXml.setFichaComplementarZikaMicrocefaliaTransport(dadosComplementarSerializado);

		return dadoTransporteTransportXml;
	}
}
