/*
 * Exports pending food-consumption records as e-SUS XML files, one file per record. executeMain
 * walks the pending rows and, for each one, makes a fresh UUID. It builds the form from the row
 * and the three age-group questionnaires, then wraps the form in a transport envelope with sender
 * data. It writes the envelope to arqs/<uuid>.esus.xml and lists the file name in
 * Compactador.ARQUIVOS. Only then does it record the history item and update the record's status.
 * The same UUID serves as form UUID, installation UUID, serialized-data UUID and file name.
 */
package br.com.ralronex.websaude.integracao.esus.controller;

import br.com.ralronex.websaude.integracao.esus.model.BD;
import br.com.ralronex.websaude.integracao.esus.model.BancoConsumoAlimentar;
import br.com.ralronex.websaude.integracao.esus.model.EsusHistoricoItens;
import br.com.ralronex.websaude.integracao.esus.util.Compactador;
import br.com.ralronex.websaude.integracao.esus.util.DataConvert;
import br.ufsc.esus.dadoinstalacao.DadoInstalacaoTransport;
import br.ufsc.esus.dadotransporte.DadoTransporteTransportConsumoAlimentarXml;
import br.ufsc.esus.dadotransporte.ObjectFactoryConsumoAlimentar;
import br.ufsc.esus.fichaconsumoalimentar.FichaConsumoAlimentarTransport;
import br.ufsc.esus.perguntacriancascommaisdoisanosenum.PerguntaCriancasComMaisDoisAnosEnumTransport;
import br.ufsc.esus.perguntacriancasdeseisvintetresmesesenum.PerguntaCriancasDeSeisVinteTresMesesEnumTransport;
import br.ufsc.esus.perguntacriancasmenoresseismesesenum.PerguntaCriancasMenoresSeisMesesEnumTransport;
import br.ufsc.esus.perguntaquestionariocriancascommaisdoisanos.PerguntaQuestionarioCriancasComMaisDoisAnosTransport;
import br.ufsc.esus.perguntaquestionariocriancasdeseisvintetresmeses.PerguntaQuestionarioCriancasDeSeisVinteTresMesesTransport;
import br.ufsc.esus.perguntaquestionariocriancasmenoresseismeses.PerguntaQuestionarioCriancasMenoresSeisMesesTransport;
import br.ufsc.esus.respostamultiplaescolhaenum.RespostaMultiplaEscolhaEnumTransport;
import br.ufsc.esus.respostaunicaescolhaenum.RespostaUnicaEscolhaEnumTransport;
import br.ufsc.esus.unicalotacaoheader.UnicaLotacaoHeaderTransport;
import br.ufsc.esus.versao.VersaoTransport;

import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * getGUID, validaCnsBanco and fecharResultSet are inherited through BD and are used unqualified
 * below.
 */
public class ConsumoAlimentar extends BD {

    /**
     * eehCodigo is the history code from DadosEsus. It is used both as the history key and as the
     * envelope's batch number. Any exception leaves the loop at once, so records already handled
     * in this run keep their updated status and later rows are not reached.
     */
    public void executeMain(int eehCodigo) throws SQLException, JAXBException, IOException, ParseException {
        BancoConsumoAlimentar bdConsumoAlimentar = new BancoConsumoAlimentar();
        EsusHistoricoItens bdEsusHistoricoItens = new EsusHistoricoItens();

        ResultSet dadosConsumoAlimentar = bdConsumoAlimentar.getDadosConsumoAlimentar();

        while (dadosConsumoAlimentar.next()) {
            // A throwaway instance is created only to call the inherited getGUID, giving each row
            // its own UUID.
            ConsumoAlimentar consumoAlimentar = new ConsumoAlimentar();
            String uuid = consumoAlimentar.getGUID();

            FichaConsumoAlimentarTransport ficha = consumoAlimentarThrift(uuid, dadosConsumoAlimentar);
            DadoTransporteTransportConsumoAlimentarXml arrayEnvio = montaArrayEnvioDto(ficha, uuid, dadosConsumoAlimentar, eehCodigo);
            zipWriter(arrayEnvio, uuid);

            // 12 is the same type code set by setTipoDadoSerializado(12l) in montaArrayEnvioDto,
            // so the two must change together.
            bdEsusHistoricoItens.registratHistoricoItens(eehCodigo, uuid, 12);

            // The status update comes last, after the file is written and the history is recorded.
            // If any earlier step throws, this record's status is left unchanged.
            bdConsumoAlimentar.atualizaStatus(uuid, dadosConsumoAlimentar.getInt("co_cds_consumo_alimentar"));
        }
    }

    /**
     * Writes into arqs/, which DadosEsus.varreServidorArqs creates before any exporter runs. The
     * name is added to Compactador.ARQUIVOS only after marshalling succeeds and the stream is
     * closed. A failed marshal leaves the name unlisted.
     */
    private void zipWriter(DadoTransporteTransportConsumoAlimentarXml xmlText, String uuid) throws JAXBException, IOException {
        String arquivo = uuid + ".esus.xml";
        ObjectFactoryConsumoAlimentar factoryConsumoAlimentar = new ObjectFactoryConsumoAlimentar();

        // A new JAXBContext is built on every call, so once per exported record.
        JAXBContext context = JAXBContext.newInstance(ObjectFactoryConsumoAlimentar.class);
        JAXBElement<DadoTransporteTransportConsumoAlimentarXml> element = factoryConsumoAlimentar.createDadoTransporteTransportConsumoAlimentarXml(xmlText);
        Marshaller marshaller = context.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        // try-with-resources closes the stream before the name is registered for zipping.
        try (FileOutputStream saida = new FileOutputStream("arqs/" + arquivo)) {
            marshaller.marshal(element, saida);
        }
        Compactador.ARQUIVOS.add(arquivo);
    }

    /**
     * Reads the row at the ResultSet's current position, so executeMain must already have called
     * next(). codAtiv, the record's primary code, is the key used to load the three questionnaire
     * lists.
     */
    private FichaConsumoAlimentarTransport consumoAlimentarThrift(String uuid, ResultSet row) throws SQLException, ParseException {
        UnicaLotacaoHeaderTransport arrayUnica = montaArrayUnica(row);

        int codAtiv = row.getInt("co_cds_consumo_alimentar");
        // Every form gets the same fixed origin value, 3.
        Integer origem = 3;

        FichaConsumoAlimentarTransport dadosCat = new FichaConsumoAlimentarTransport();
        dadosCat.setHeaderTransport(arrayUnica);
        dadosCat.setUuidFicha(uuid);
        dadosCat.setCnsCidadao(row.getString("eca_cidadao_cns"));
        dadosCat.setIdentificacaoUsuario(row.getString("eca_cidadao_nome"));
        dadosCat.setDataNascimento(DataConvert.dateToEpoch(row.getDate("eca_cidadao_dt_nasc")));
        dadosCat.setSexo(row.getLong("eca_cidadao_sexo"));
        dadosCat.setLocalAtendimento(row.getLong("eca_local_atendimento"));
        // Each questionnaire loader opens its own query and closes it through fecharResultSet once
        // all of its rows are read.
        dadosCat.getPerguntasQuestionarioCriancasComMaisDoisAnos().addAll(PerguntasQuestionarioCriancasComMaisDoisAnos(codAtiv));
        dadosCat.getPerguntasQuestionarioCriancasDeSeisVinteTresMeses().addAll(PerguntasQuestionarioCriancasDeSeisVinteTresMeses(codAtiv));
        dadosCat.getPerguntasQuestionarioCriancasMenoresSeisMeses().addAll(PerguntaQuestionarioCriancasMenoresSeisMeses(codAtiv));
        dadosCat.setTpCdsOrigem(origem);

        return dadosCat;
    }

    /**
     * Builds the header from the same row as the form. The professional's CNS is trimmed and kept
     * only if validaCnsBanco accepts it; otherwise the header carries null for it.
     */
    private UnicaLotacaoHeaderTransport montaArrayUnica(ResultSet row) throws SQLException {
        UnicaLotacaoHeaderTransport headerTransport = new UnicaLotacaoHeaderTransport();
        headerTransport.setProfissionalCNS(validaCnsBanco(row.getString("eca_profissional_cns").trim()) ? row.getString("eca_profissional_cns").trim() : null);
        headerTransport.setCboCodigo2002(row.getString("eca_cbo"));
        headerTransport.setCnes(row.getString("eca_cnes"));
        headerTransport.setIne(row.getString("eca_ine"));
        headerTransport.setDataAtendimento(DataConvert.dateToEpoch(row.getDate("eca_dt_atividade")));
        headerTransport.setCodigoIbgeMunicipio(row.getString("eca_codigo_ibge"));
        return headerTransport;
    }

    /**
     * Meal-question rows are multi-answer and are merged into the single entry linha12. Every
     * other row becomes its own single-answer entry. linha12 is appended last, and only when a
     * meal row was read. Example: two meal rows (answers A and B) plus one other row give two
     * entries, [other, meals{A,B}].
     */
    private List<PerguntaQuestionarioCriancasComMaisDoisAnosTransport> PerguntasQuestionarioCriancasComMaisDoisAnos(int codAtiv) throws SQLException {
        BancoConsumoAlimentar bdConsumoAlimentar = new BancoConsumoAlimentar();
        ResultSet dados = bdConsumoAlimentar.getPerguntasQuestionarioCriancasComMaisDoisAnos(codAtiv);

        List<PerguntaQuestionarioCriancasComMaisDoisAnosTransport> arrayGeral = new ArrayList<PerguntaQuestionarioCriancasComMaisDoisAnosTransport>();
        PerguntaQuestionarioCriancasComMaisDoisAnosTransport linha12 = new PerguntaQuestionarioCriancasComMaisDoisAnosTransport();
        while (dados.next()) {
            PerguntaQuestionarioCriancasComMaisDoisAnosTransport linha = new PerguntaQuestionarioCriancasComMaisDoisAnosTransport();
            String pergunta = dados.getString("no_qst_pergunta");
            String resposta = dados.getString("no_qst_resposta");

            if (pergunta.equals("QUAIS_REFEICOES_VOCE_FAZ_AO_LONGO_DO_DIA")) {
                // valueOf requires the upper-cased text to match an enum constant exactly. An
                // unknown question or answer throws IllegalArgumentException, which aborts this
                // record and the rest of executeMain.
                linha12.setPergunta(PerguntaCriancasComMaisDoisAnosEnumTransport.valueOf(pergunta.toUpperCase()));
                linha12.getRespostaMultiplaEscolha().add(RespostaMultiplaEscolhaEnumTransport.valueOf(resposta.toUpperCase()));
            } else {
                linha.setPergunta(PerguntaCriancasComMaisDoisAnosEnumTransport.valueOf(pergunta.toUpperCase()));
                linha.setRespostaUnicaEscolha(RespostaUnicaEscolhaEnumTransport.valueOf(resposta.toUpperCase()));
                arrayGeral.add(linha);
            }
        }
        // Closed before linha12 is checked; linha12 is already complete at this point.
        fecharResultSet(dados);
        if (linha12.getPergunta() != null) {
            arrayGeral.add(linha12);
        }
        return arrayGeral;
    }

    /**
     * Each row becomes one single-answer entry, in query order, and an empty result gives an empty
     * list. As in the other loaders, text that matches no enum constant throws
     * IllegalArgumentException.
     */
    private List<PerguntaQuestionarioCriancasMenoresSeisMesesTransport> PerguntaQuestionarioCriancasMenoresSeisMeses(int codAtiv) throws SQLException {
        BancoConsumoAlimentar bdConsumoAlimentar = new BancoConsumoAlimentar();
        ResultSet dados = bdConsumoAlimentar.getPerguntasQuestionarioCriancasMenoresSeisMeses(codAtiv);

        List<PerguntaQuestionarioCriancasMenoresSeisMesesTransport> arrayGeral = new ArrayList<PerguntaQuestionarioCriancasMenoresSeisMesesTransport>();

        while (dados.next()) {
            PerguntaQuestionarioCriancasMenoresSeisMesesTransport array = new PerguntaQuestionarioCriancasMenoresSeisMesesTransport();

            String pergunta = dados.getString("no_qst_pergunta");
            String resposta = dados.getString("no_qst_resposta");

            array.setPergunta(PerguntaCriancasMenoresSeisMesesEnumTransport.valueOf(pergunta.toUpperCase()));
            array.setRespostaUnicaEscolha(RespostaUnicaEscolhaEnumTransport.valueOf(resposta.toUpperCase()));
            arrayGeral.add(array);
        }
        fecharResultSet(dados);
        return arrayGeral;
    }

    /**
     * Same mapping as the under-six-months loader: one single-answer entry per row, with the same
     * valueOf rule on question and answer text.
     */
    private List<PerguntaQuestionarioCriancasDeSeisVinteTresMesesTransport> PerguntasQuestionarioCriancasDeSeisVinteTresMeses(int codAtiv) throws SQLException {
        BancoConsumoAlimentar bdConsumoAlimentar = new BancoConsumoAlimentar();
        ResultSet dados = bdConsumoAlimentar.getPerguntasQuestionarioCriancasDeSeisVinteTresMeses(codAtiv);

        List<PerguntaQuestionarioCriancasDeSeisVinteTresMesesTransport> arrayGeral = new ArrayList<PerguntaQuestionarioCriancasDeSeisVinteTresMesesTransport>();

        while (dados.next()) {
            PerguntaQuestionarioCriancasDeSeisVinteTresMesesTransport array = new PerguntaQuestionarioCriancasDeSeisVinteTresMesesTransport();

            String pergunta = dados.getString("no_qst_pergunta");
            String resposta = dados.getString("no_qst_resposta");

            array.setPergunta(PerguntaCriancasDeSeisVinteTresMesesEnumTransport.valueOf(pergunta.toUpperCase()));
            array.setRespostaUnicaEscolha(RespostaUnicaEscolhaEnumTransport.valueOf(resposta.toUpperCase()));
            arrayGeral.add(array);
        }
        fecharResultSet(dados);
        return arrayGeral;
    }

    /**
     * Builds the envelope from two sources. Sender details come from the first row of the
     * sender/originator query; batch, CNES, IBGE code and INE come from the current record row.
     * The result is fixed to version 2.1.0 and type 12.
     */
    private DadoTransporteTransportConsumoAlimentarXml montaArrayEnvioDto(FichaConsumoAlimentarTransport dadosConsumoAlimentarSerializado, String uuid, ResultSet row, int eehCodigo) throws SQLException {
        ResultSet dadosRO = getDadosOriginadoraRemetente();
        // The result of next() is not checked. If the query returns no rows, the getString below
        // throws SQLException. If it returns several rows, only the first is used.
        dadosRO.next();

        String eroContraChave = dadosRO.getString("ero_contra_chave");

        DadoInstalacaoTransport remetente = new DadoInstalacaoTransport();
        // A null counter-key becomes an empty string, so the envelope always gets a non-null
        // value.
        remetente.setContraChave(eroContraChave != null ? eroContraChave : "");
        remetente.setUuidInstalacao(uuid);
        remetente.setCpfOuCnpj(dadosRO.getString("ero_cpf_cnpj"));
        remetente.setNomeOuRazaoSocial(dadosRO.getString("ero_nome_razao"));
        remetente.setFone(dadosRO.getString("ero_fone"));
        remetente.setEmail(dadosRO.getString("ero_email"));

        // The originator is filled from the same row as the sender and with the same record UUID,
        // so the two blocks carry identical values.
        DadoInstalacaoTransport originadora = new DadoInstalacaoTransport();
        originadora.setContraChave(eroContraChave != null ? eroContraChave : "");
        originadora.setUuidInstalacao(uuid);
        originadora.setCpfOuCnpj(dadosRO.getString("ero_cpf_cnpj"));
        originadora.setNomeOuRazaoSocial(dadosRO.getString("ero_nome_razao"));
        originadora.setFone(dadosRO.getString("ero_fone"));
        originadora.setEmail(dadosRO.getString("ero_email"));
        // Closed only after both the sender and originator blocks have read their columns.
        fecharResultSet(dadosRO);

        VersaoTransport arrayVersao = new VersaoTransport();
        arrayVersao.setMajor(2);
        arrayVersao.setMinor(1);
        arrayVersao.setRevision(0);

        DadoTransporteTransportConsumoAlimentarXml dadoTransporteTransportXml = new DadoTransporteTransportConsumoAlimentarXml();
        dadoTransporteTransportXml.setUuidDadoSerializado(uuid);
        dadoTransporteTransportXml.setTipoDadoSerializado(12l);
        dadoTransporteTransportXml.setCnesDadoSerializado(row.getString("eca_cnes"));
        dadoTransporteTransportXml.setNumLote(eehCodigo);
        dadoTransporteTransportXml.setCodIbge(row.getString("eca_codigo_ibge"));
        dadoTransporteTransportXml.setIneDadoSerializado(row.getString("eca_ine"));

        dadoTransporteTransportXml.setRemetente(remetente);
        dadoTransporteTransportXml.setOriginadora(originadora);
        dadoTransporteTransportXml.setVersao(arrayVersao);

        dadoTransporteTransportXml.setFichaConsumoAlimentarTransport(dadosConsumoAlimentarSerializado);

        return dadoTransporteTransportXml;
    }

    /**
     * Runs the sender/originator query afresh on every call, which means once per exported record.
     */
    private ResultSet getDadosOriginadoraRemetente() throws SQLException {
        BancoConsumoAlimentar bdConsumoAlimentar = new BancoConsumoAlimentar();
        return bdConsumoAlimentar.getDadosOriginadoraRemetente();
    }

}
