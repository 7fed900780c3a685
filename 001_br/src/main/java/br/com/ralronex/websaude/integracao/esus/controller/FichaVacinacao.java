/*
 * Turns each row of the vaccination query into an e-SUS XML transport file. executeMain walks the
 * child rows from BancoFichaVacinacao. For each row, fichaVacinacaoThrift builds a master form
 * holding exactly one child form, whose vaccine list comes from a second query keyed by the row's
 * codigo. montaArrayEnvioDto wraps the form in an envelope with sender and originator data from
 * esus_remente_originadora. zipWriter writes arqs/<uuid>.esus.xml and records the name in
 * Compactador.ARQUIVOS, and only then are the history item (code 14) and the row status updated.
 */
package br.com.ralronex.websaude.integracao.esus.controller;

import br.com.ralronex.websaude.integracao.esus.model.BD;
import br.com.ralronex.websaude.integracao.esus.model.BancoFichaVacinacao;
import br.com.ralronex.websaude.integracao.esus.model.EsusHistoricoItens;
import br.com.ralronex.websaude.integracao.esus.model.dao.Conexao;
import br.com.ralronex.websaude.integracao.esus.util.Compactador;
import br.com.ralronex.websaude.integracao.esus.util.DataConvert;
import br.ufsc.esus.dadoinstalacao.DadoInstalacaoTransport;
import br.ufsc.esus.dadotransporte.DadoTransporteTransportVacinacaoXml;
import br.ufsc.esus.dadotransporte.ObjectFactoryVacinacao;
import br.ufsc.esus.fichavacinacaochild.FichaVacinacaoChildTransport;
import br.ufsc.esus.fichavacinacaochild.VacinaRowThriftTransport;
import br.ufsc.esus.fichavacinacaomaster.FichaVacinacaoMasterTransport;
import br.ufsc.esus.unicalotacaoheader.UnicaLotacaoHeaderTransport;
import br.ufsc.esus.versao.VersaoTransport;

import com.sun.org.apache.xerces.internal.impl.xpath.regex.ParseException;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

public class FichaVacinacao extends BD {

	/**
	 * With a zero count from getQtdRegistros the cursor is never read. An exception at any step
	 * ends the whole run, leaving earlier rows with file, history and status and later rows
	 * untouched.
	 */
	public void executeMain(int eehCodigo) throws SQLException, JAXBException, IOException {
		BancoFichaVacinacao bdFichaVac = new BancoFichaVacinacao();
		EsusHistoricoItens bdEsusHistoricoItens = new EsusHistoricoItens();

		ResultSet dadosVacina = bdFichaVac.getDadosFichaVacinacaoChild();
		int numAtend = bdFichaVac.getQtdRegistros();

		if (numAtend > 0) {
			while (dadosVacina.next()) {
				FichaVacinacao vacinacao = new FichaVacinacao();
				// One GUID per row names the form, the envelope, both installation records and the
				// output file.
				String uuid = vacinacao.getGUID();
				FichaVacinacaoMasterTransport ficha = fichaVacinacaoThrift(uuid, dadosVacina);
				DadoTransporteTransportVacinacaoXml arrayEnvio = montaArrayEnvioDto(ficha, uuid, dadosVacina,eehCodigo);
				this.zipWriter(arrayEnvio, uuid);

				// 14 matches the tipoDadoSerializado set on the envelope.
				bdEsusHistoricoItens.registratHistoricoItens(eehCodigo,uuid,14);
				// codigo is read from the current row before the loop advances the cursor.
				bdFichaVac.atualizaStatus(uuid,dadosVacina.getInt("codigo"));

			}
		}
	}

	/**
	 * Marshals the envelope with indented output into the arqs directory. If opening or writing
	 * fails, the file name is never added to Compactador.ARQUIVOS.
	 */
	public void zipWriter(DadoTransporteTransportVacinacaoXml xmlText, String uuid)
			throws JAXBException, IOException {
		String arquivo = uuid + ".esus.xml";
		ObjectFactoryVacinacao factoryFichaVacinacao = new ObjectFactoryVacinacao();
		JAXBContext context = JAXBContext.newInstance(ObjectFactoryVacinacao.class);
		JAXBElement<DadoTransporteTransportVacinacaoXml> element = factoryFichaVacinacao
				.createDadoTransporteTransportVacinacaoXml(xmlText);

		Marshaller marshaller = context.createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		try (OutputStream saida = new FileOutputStream("arqs/" + arquivo)) {
			marshaller.marshal(element, saida);
		}
		Compactador.ARQUIVOS.add(arquivo);
	}

	/**
	 * Builds the header and master fields, then one child with patient data and a vaccine list. A
	 * second BancoFichaVacinacao instance runs the vaccine query. If that query returns no rows,
	 * the child is still sent with an empty list.
	 */
	private FichaVacinacaoMasterTransport fichaVacinacaoThrift(String uuid, ResultSet row)
			throws SQLException, ParseException {
		BancoFichaVacinacao bdFichaVac = new BancoFichaVacinacao();
		UnicaLotacaoHeaderTransport arrayUnica = montaArrayUnica(row);
		FichaVacinacaoMasterTransport dadosFv = new FichaVacinacaoMasterTransport();
		List<FichaVacinacaoChildTransport> fichas = new ArrayList<>();
		FichaVacinacaoChildTransport ficha = new FichaVacinacaoChildTransport();
		List<VacinaRowThriftTransport> vacinas = new ArrayList<>();
		Integer origem = 3;

		dadosFv.setHeaderTransport(arrayUnica);
		dadosFv.setUuidFicha(uuid);
		dadosFv.setTpCdsOrigem(origem);
		ficha.setTurno(row.getLong("turno"));
		ficha.setNumProntuario(row.getString("numProntuario"));
		ficha.setCnsCidadao(row.getString("cnsCidadao"));
		ficha.setDtNascimento(DataConvert.dateToEpoch(row.getDate("dtNascimento")));
		// M -> 0, F -> 1, demais -> 4
		long sexo = 4;
		// sexo must not be NULL, since equals is called on it. The match is case-sensitive, so a
		// lowercase m maps to 4.
		if (row.getString("sexo").equals("M")) {
			sexo = 0;
		} else if (row.getString("sexo").equals("F")) {
			sexo = 1;
		}
		ficha.setSexo(sexo);
		ficha.setLocalAtendimento(row.getLong("localAtendimento"));
		ficha.setViajante(row.getBoolean("viajante"));
		ficha.setGestante(row.getBoolean("gestante"));
		ficha.setPuerpera(row.getBoolean("puerpera"));

		// This nested cursor is read while the outer row keeps its position, and it is not closed
		// here.
		ResultSet dados = bdFichaVac.getDadosVacinaRowThrift(row.getInt("codigo"));
		while (dados.next()) {
			VacinaRowThriftTransport vac = new VacinaRowThriftTransport();
			vac.setImunobiologico(dados.getLong("imunobiologico"));
			vac.setEstrategiaVacinacao(dados.getLong("estrategiaVacinacao"));
			vac.setDose(dados.getLong("dose"));

			// Imunobiológico 15: informa comunicante de hanseníase e ajusta a dose (1 -> 9, fora de 9/10 -> 10)
			if (vac.getImunobiologico() == 15) {

				// The hanseníase flag belongs to the child, not to the vaccine, so each type-15
				// row sets it again from the same column. A NULL or empty string leaves the flag
				// unset.
				if (row.getString("comunicanteHanseniase") != null && !row.getString("comunicanteHanseniase").isEmpty()) {
					ficha.setComunicanteHanseniase(row.getBoolean("comunicanteHanseniase"));
				}

				// Worked cases for type 15: dose 1 becomes 9, and the next check then keeps it.
				// Doses 9 and 10 stay as they are, and dose 3 becomes 10. Other types keep their
				// dose.
				if (vac.getDose() == 1) {
					vac.setDose(Long.parseLong("9"));
				}
				if (vac.getDose() != 9 && vac.getDose() != 1 && vac.getDose() != 10) {
					vac.setDose(Long.parseLong("10"));
				}
			}

			vac.setLote(dados.getString("lote"));
			vac.setFabricante(dados.getString("fabricante"));
			vacinas.add(vac);

		}
		// The outer list holds exactly one child, so each master form carries one patient's
		// vaccinations.
		ficha.setVacinas(vacinas);
		fichas.add(ficha);
		dadosFv.setVacinacoes(fichas);

		return dadosFv;
	}

	/**
	 * Same header as the complementary form: the trimmed profissionalCNS is kept only if
	 * validaCnsBanco accepts it, else null is sent. The column must not be NULL, because trim runs
	 * on it directly.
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
	 * Queried anew on the shared Conexao.CONN for each form, and the caller closes the statement.
	 */
	public ResultSet getDadosOriginadoraRemetente() throws SQLException{
		String sql = "SELECT * FROM esus_remente_originadora WHERE ero_status = 't'";
		PreparedStatement pstmt = Conexao.CONN.prepareStatement(sql);
		ResultSet rs = pstmt.executeQuery();
		return rs;
	}
	/**
	 * Only the first active sender row is read, and sender and originator get identical values. A
	 * NULL contra-chave becomes an empty string. The envelope gets code 14, the fixed version
	 * 3.0.1, the batch number, and the row's cnes, IBGE code and ine.
	 */
	private DadoTransporteTransportVacinacaoXml montaArrayEnvioDto(FichaVacinacaoMasterTransport dadosVacinacaoSerializado,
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
		// Closing the statement closes dadosRO too, so this must follow every read from it.
		dadosRO.getStatement().close();

		VersaoTransport arrayVersao = new VersaoTransport();
		arrayVersao.setMajor(3);
		arrayVersao.setMinor(0);
		arrayVersao.setRevision(1);

		DadoTransporteTransportVacinacaoXml dadoTransporteTransportXml = new DadoTransporteTransportVacinacaoXml();

		dadoTransporteTransportXml.setUuidDadoSerializado(uuid);
		dadoTransporteTransportXml.setTipoDadoSerializado(14L);
		dadoTransporteTransportXml.setCnesDadoSerializado(row.getString("cnes"));
		dadoTransporteTransportXml.setCodIbge(row.getString("codigoIbgeMunicipio"));
		dadoTransporteTransportXml.setIneDadoSerializado(row.getString("ine"));
		dadoTransporteTransportXml.setNumLote(eehCodigo);
		dadoTransporteTransportXml.setFichaVacinacaoMasterTransport(dadosVacinacaoSerializado);
		dadoTransporteTransportXml.setRemetente(remetente);
		dadoTransporteTransportXml.setOriginadora(originadora);
		dadoTransporteTransportXml.setVersao(arrayVersao);

		return dadoTransporteTransportXml;
	}
}
