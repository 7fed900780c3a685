/*
 * Turns individual-care rows into e-SUS XML transport files, one file per row. executeMain walks
 * the rows and builds for each a master record: a header from variasLotacoes plus one child from
 * fichaAtendimentoIndividualChildThrift. It wraps the master in an envelope with sender and
 * originator data, marshals it to arqs/<uuid>.esus.xml and registers the name in
 * Compactador.ARQUIVOS. It then records history and updates the row status. Helpers run their own
 * queries per ate_codigo on Conexao.CONN, while the outer ResultSet must stay on the current row
 * for the builders to read its columns.
 */
package br.com.ralronex.websaude.integracao.esus.controller;

import br.com.ralronex.websaude.integracao.esus.model.BD;
import br.com.ralronex.websaude.integracao.esus.model.BancoAtendimentoIndividual;
import br.com.ralronex.websaude.integracao.esus.model.EsusHistoricoItens;
import br.com.ralronex.websaude.integracao.esus.model.dao.Conexao;
import br.com.ralronex.websaude.integracao.esus.util.Compactador;
import br.com.ralronex.websaude.integracao.esus.util.DataConvert;
import br.ufsc.esus.dadoinstalacao.DadoInstalacaoTransport;
import br.ufsc.esus.dadotransporte.DadoTransporteTransportAteIndividualXml;
import br.ufsc.esus.dadotransporte.ObjectFactoryAteIndividual;
import br.ufsc.esus.fichaatendimentoindividualchild.FichaAtendimentoIndividualChildTransport;
import br.ufsc.esus.fichaatendimentoindividualmaster.FichaAtendimentoIndividualMasterTransport;
import br.ufsc.esus.lotacaoheader.LotacaoHeaderTransport;
import br.ufsc.esus.outrossia.OutrosSiaTransport;
import br.ufsc.esus.problemacondicaoavaliacaoai.ProblemaCondicaoAvaliacaoAITransport;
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

public class AteIndividual extends BD {

    public void executeMain(int eehCodigo) throws SQLException, JAXBException, IOException {

        BancoAtendimentoIndividual bdAteIndividual = new BancoAtendimentoIndividual();
        EsusHistoricoItens bdEsusHistoricoItens = new EsusHistoricoItens();

        // This cursor drives the whole loop. Every builder below reads columns from its current
        // row, so nothing may advance it before the row is finished.
        ResultSet dadosAteIndividual = bdAteIndividual.getDados();

        //guarda qtd registro pesquisado
        ResultSet numAtend = bdAteIndividual.getQtdRegistros();

        //verifica houve sucesso na pesquisa
        if (!numAtend.wasNull()) {
            // One uuid per row links everything together: the file name, the ficha uuid, the
            // installation uuids in the envelope, the history entry and the status update for that
            // ate_codigo.
            while (dadosAteIndividual.next()) {
                //Responsavel pela geração do Atendimento Individual
                AteIndividual automaticoAI = new AteIndividual();
                //Gera UUID para individualização do arquivo
                String uuid = getGUID();
                //Gera FichaAtendimentoIndividualMasterThrift
                FichaAtendimentoIndividualMasterTransport ficha_master = fichaAtendimentoIndividualMasterThrift(uuid, dadosAteIndividual);
                //Gera DadoTransporteThriftAtendimentoIndividual
                DadoTransporteTransportAteIndividualXml array_envio = montaArrayEnvioDto(ficha_master, uuid, dadosAteIndividual, eehCodigo);
                //Grava o XML e o registra para compactacao
                zipWriter(array_envio, uuid, eehCodigo);
                //Salva Historico
                bdEsusHistoricoItens.registratHistoricoItens(eehCodigo, uuid, 4);
                //Atualiza o status do atendimento
                bdAteIndividual.atualizaStatus(uuid, dadosAteIndividual.getInt("ate_codigo"));
            }
        }
    }

    /**
     * Despite the name, this only writes an uncompressed, formatted XML file into arqs/. It adds
     * the bare file name, without the directory, to the shared Compactador.ARQUIVOS list.
     */
    public void zipWriter(DadoTransporteTransportAteIndividualXml xmlText, String uuid, int eeh) throws JAXBException, IOException {
        // define o arquivo
        String arquivo = uuid + ".esus.xml";

        //Seta dados a serem marshalled para objeto
        ObjectFactoryAteIndividual factoryAteIndividual = new ObjectFactoryAteIndividual();
        // The JAXB context is rebuilt on every call, that is once per exported row.
        JAXBContext context = JAXBContext.newInstance(ObjectFactoryAteIndividual.class);
        JAXBElement<DadoTransporteTransportAteIndividualXml> element = factoryAteIndividual.createDadoTransporteTransportAteIndividualXml(xmlText);
        Marshaller marshaller = context.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        // try-with-resources closes the stream even when marshal throws. In that case the name is
        // not added to ARQUIVOS, but a partial file can remain on disk.
        try (FileOutputStream saida = new FileOutputStream("arqs/" + arquivo)) {
            marshaller.marshal(element, saida);
        }
        Compactador.ARQUIVOS.add(arquivo);
    }

    /**
     *
     * @param uuid
     * @param row
     * @return
     * @throws SQLException - Monta a ficha master do AI
     */
    public FichaAtendimentoIndividualMasterTransport fichaAtendimentoIndividualMasterThrift(String uuid, ResultSet row) throws SQLException {

        //Monta o header do AI
        VariasLotacoesHeaderTransport variasLotacoes = variasLotacoes(row);
        //Monta o array com as informações para Atendimento Individual
        FichaAtendimentoIndividualChildTransport atendimentosIndividuais = fichaAtendimentoIndividualChildThrift(row);

        //Inicia o processo de inserção master
        FichaAtendimentoIndividualMasterTransport ficha_master = new FichaAtendimentoIndividualMasterTransport();
        ficha_master.setUuidFicha(uuid);
        // Each master carries exactly one child, built from the same row.
        ficha_master.getAtendimentosIndividuais().add(atendimentosIndividuais);
        ficha_master.setHeaderTransport(variasLotacoes);
        ficha_master.setTpCdsOrigem(3);

        //retona a ficha master
        return ficha_master;

    }

    /**
     *
     * @param row
     * @return
     * @throws SQLException - Monta o array do header do AI
     */
    public VariasLotacoesHeaderTransport variasLotacoes(ResultSet row) throws SQLException {
        LotacaoHeaderTransport headerTransport = new LotacaoHeaderTransport();
        headerTransport.setCboCodigo2002(row.getString("eai_cbo_codigo_2002"));
        headerTransport.setCnes(row.getString("eai_cnes"));
        // The professional CNS is sent only when BD.validaCnsBanco accepts the trimmed value.
        // Otherwise the field is explicitly null.
        headerTransport.setProfissionalCNS(validaCnsBanco(row.getString("eai_profissional_cns").trim()) ? row.getString("eai_profissional_cns").trim() : null);

        VariasLotacoesHeaderTransport variasLotacoes = new VariasLotacoesHeaderTransport();
        variasLotacoes.setCodigoIbgeMunicipio(row.getString("eai_codigo_ibge_mun"));
        // The care date is converted by DataConvert.dateToEpoch before it goes into the header.
        variasLotacoes.setDataAtendimento(DataConvert.dateToEpoch(row.getDate("eai_dtatendimento")));
        variasLotacoes.setLotacaoFormPrincipal(headerTransport);

        return variasLotacoes;
    }

    /**
     *
     * @param row
     * @return
     * @throws SQLException - Monta o array das atendimentos individuais
     */
    public FichaAtendimentoIndividualChildTransport fichaAtendimentoIndividualChildThrift(ResultSet row) throws SQLException {

        //Inicio do Processo do Atendimento Individual

        //Dados basicos do AI
        FichaAtendimentoIndividualChildTransport array_atend_individual = new FichaAtendimentoIndividualChildTransport();
        array_atend_individual.setDataNascimento(DataConvert.dateToEpoch(row.getDate("eai_dtnascimento")));
        // The care location is set only for codes up to 10. For example, 12 leaves the field unset
        // rather than sending an out-of-range value.
        if (row.getLong("co_local_atend") <= 10) {
            array_atend_individual.setLocalDeAtendimento(row.getLong("co_local_atend"));
        }
        array_atend_individual.setTipoAtendimento(row.getLong("eai_tipo_atendimento"));
        //Nasf
        BancoAtendimentoIndividual bdAteIndividual = new BancoAtendimentoIndividual();
        // NASF codes come from a separate query keyed by ate_codigo.
        array_atend_individual.getNasfs().addAll(bdAteIndividual.getNasfs(row.getInt("ate_codigo")));
        //Problema
        ProblemaCondicaoAvaliacaoAITransport problemaCondicao = new ProblemaCondicaoAvaliacaoAITransport();
        // getLong and getDouble return 0 for SQL NULL, so here and below both a NULL and a stored
        // 0 become null and are omitted. For example, eai_peso 0.0 yields no weight.
        array_atend_individual.setRacionalidadeSaude(row.getLong("eai_rac_saude") != 0 ? row.getLong("eai_rac_saude") : null);
        array_atend_individual.setPerimetroCefalico(row.getDouble("eai_perimetro_cefalico") > 0 ? row.getDouble("eai_perimetro_cefalico") : null);

        String vacinacao_em_dia = row.getString("eai_vacinacao_em_dia");
        // The vaccination flag is set only when the column holds non-empty text. Otherwise it
        // stays unset instead of defaulting to false.
        if (vacinacao_em_dia != null && !vacinacao_em_dia.isEmpty()) {
            array_atend_individual.setVacinaEmDia(row.getBoolean("eai_vacinacao_em_dia"));
        }

        array_atend_individual.setAleitamentoMaterno(row.getLong("eai_aleitamento_materno") != 0 ? row.getLong("eai_aleitamento_materno") : null);

        array_atend_individual.setPesoAcompanhamentoNutricional(row.getDouble("eai_peso") > 0 ? row.getDouble("eai_peso") : null);
        array_atend_individual.setAlturaAcompanhamentoNutricional(row.getDouble("eai_altura") > 0 ? row.getDouble("eai_altura") : null);
        array_atend_individual.setAtencaoDomiciliarModalidade(row.getLong("eai_ate_dom_mod") != 0 ? row.getLong("eai_ate_dom_mod") : null);

        // getString is checked first because getBoolean would turn NULL into false. A missing
        // answer stays null rather than becoming "not planned".
        array_atend_individual.setStGravidezPlanejada(row.getString("eai_gravidez_planejada") != null ? row.getBoolean("eai_gravidez_planejada") : null);
        // DUM is converted only when the column is non-null, so dateToEpoch never receives a NULL
        // date.
        array_atend_individual.setDumDaGestante(row.getString("eai_dum") != null ? DataConvert.dateToEpoch(row.getDate("eai_dum")) : null);
        // Zero previous pregnancies or births is sent as null, the same as a missing value.
        array_atend_individual.setNuGestasPrevias(row.getInt("eai_gestas_previas") > 0 ? row.getInt("eai_gestas_previas") : null);
        array_atend_individual.setNuPartos(row.getInt("eai_partos") > 0 ? row.getInt("eai_partos") : null);

        //Problema condição avaliacao
        array_atend_individual.setProblemaCondicaoAvaliada(problemaCondicaoAvaliacaoAIThrift(row.getInt("ate_codigo")));
        //Tipo de Atendimento
        array_atend_individual.setTipoAtendimento(row.getLong("eai_tipo_atendimento"));
        //conduta
        array_atend_individual.getCondutas().addAll(getCondutas(row.getInt("ate_codigo")));
        //Outros Sia
        for (OutrosSiaTransport outros : outrosSiaThrift(row.getInt("ate_codigo"))) {
            // Each SIA procedure row becomes its own OutrosSiaTransport entry, in query order.
            array_atend_individual.getOutrosSia().add(outros);
        }

        //Aqui comecam os campos do atendimento individual
        array_atend_individual.setCns(row.getString("eai_num_cartao_sus") != null ? row.getString("eai_num_cartao_sus").trim() : null);
        array_atend_individual.setNumeroProntuario(row.getString("eai_numprontuario"));
        // The text " L" is stripped before parsing. For example, "1 L" becomes 1. Any other
        // non-numeric text makes Long.valueOf throw NumberFormatException.
        array_atend_individual.setSexo(Long.valueOf(row.getString("eai_sexo").replace(" L", "")));
        array_atend_individual.setTurno(getTurno(row.getInt("ate_codigo")));

        return array_atend_individual;
    }

    public Long getTurno(int ateCodigo) throws SQLException {
        BancoAtendimentoIndividual bdAteIndividual = new BancoAtendimentoIndividual();
        ResultSet dadosTurno = bdAteIndividual.getTurno(ateCodigo);

        // This defaults to shift 1 when the query returns no row. Only the first column of the
        // first row is used.
        Long turno = 1L;

        if (dadosTurno.next()) {
            turno = dadosTurno.getLong(1);
        }

        return turno;
    }

    /**
     *
     * @param ateCodigo
     * @return
     * @throws SQLException - Monta o array dos problemas condicao do AI
     */
    public ProblemaCondicaoAvaliacaoAITransport problemaCondicaoAvaliacaoAIThrift(int ateCodigo) throws SQLException {
        // Both lists come from the same CIAP query. getCiaps yields the grouped ABP codes, and
        // getCiapsOutros yields every row that matches none of them.
        List<String> dadosCiaps = getCiaps(ateCodigo);
        List<String> dadosOutroCiaps = getCiapsOutros(ateCodigo);

        ProblemaCondicaoAvaliacaoAITransport problemaCondicaoAvaliacaoAITransport = new ProblemaCondicaoAvaliacaoAITransport();
        // At most two other CIAPs are kept. For example, with three non-grouped rows only the
        // first two, in query order, reach outroCiap1 and outroCiap2.
        if (dadosOutroCiaps.size() > 1) {
            problemaCondicaoAvaliacaoAITransport.setOutroCiap1(dadosOutroCiaps.get(0));
            problemaCondicaoAvaliacaoAITransport.setOutroCiap2(dadosOutroCiaps.get(1));
        } else if (dadosOutroCiaps.size() == 1) {
            problemaCondicaoAvaliacaoAITransport.setOutroCiap1(dadosOutroCiaps.get(0));
        }

        BancoAtendimentoIndividual bdAteIndividual = new BancoAtendimentoIndividual();
        ResultSet rs = bdAteIndividual.getCids(ateCodigo);
        // Only the first CID row is read. cd10_codigo fills cid10, cd10_codigos fills cid102, and
        // each is trimmed and skipped when null or empty.
        if (rs.next()) {
            if (rs.getString("cd10_codigo") != null && rs.getString("cd10_codigo").length() > 0) {
                problemaCondicaoAvaliacaoAITransport.setCid10(rs.getString("cd10_codigo").trim());
            }
            if (rs.getString("cd10_codigos") != null && rs.getString("cd10_codigos").length() > 0) {
                problemaCondicaoAvaliacaoAITransport.setCid102(rs.getString("cd10_codigos").trim());

            }
        }
        problemaCondicaoAvaliacaoAITransport.getCiaps().addAll(dadosCiaps);

        return problemaCondicaoAvaliacaoAITransport;
    }

    /**
     *
     * @param ateCodigo
     * @return
     * @throws SQLException - Lista de CIAPs do atendimento separadas
     */
    public List<String> getCiaps(int ateCodigo) throws SQLException {
        //Lista de CIAPs que serao Agrupadas
        String[] arrayCiaps = new String[]{"ABP009", "ABP019", "ABP008", "ABP006", "ABP010", "ABP020", "ABP018", "ABP005", "ABP007", "ABP001", "ABP004", "ABP002", "ABP023", "ABP022", "ABP024", "ABP015", "ABP014", "ABP003", "ABP011", "ABP017", "ABP012", "ABP013"};
        //Objeto para acessar o banco de dados e gerar os dados
        BancoAtendimentoIndividual bdAteIndividual = new BancoAtendimentoIndividual();
        ResultSet dadosCiaps = bdAteIndividual.getCiaps(ateCodigo);
        //Lista de CIAPs que serao retorndos
        List<String> ciaps = new ArrayList<>();
        //encontra as CIaps
        while (dadosCiaps.next()) {
            //Verifica se as CIAPs estao corretas
            for (String text : arrayCiaps) {
                // Matching uses contains, so a row contributes the listed code rather than its raw
                // text. A row containing several listed codes adds each of them, and repeated rows
                // add repeated codes.
                if (dadosCiaps.getString("co_ciap").contains(text)) {
                    //adicionado as CIAPs para ciaps
                    ciaps.add(text);
                }
            }

        }
        return ciaps;
    }

    /**
     *
     * @param ateCodigo
     * @return
     * @throws SQLException - Lista CIAPs nao estão no array
     */
    public List<String> getCiapsOutros(int ateCodigo) throws SQLException {

        //Lista de CIAPs que serao Agrupadas
        String[] arrayCiaps = new String[]{"ABP009", "ABP019", "ABP008", "ABP006", "ABP010", "ABP020", "ABP018", "ABP005", "ABP007", "ABP001", "ABP004", "ABP002", "ABP023", "ABP022", "ABP024", "ABP015", "ABP014", "ABP003", "ABP011", "ABP017", "ABP012", "ABP013"};
        //Objeto para acessar o banco de dados e gerar os dados
        BancoAtendimentoIndividual bdAteIndividual = new BancoAtendimentoIndividual();
        ResultSet dadosCiaps = bdAteIndividual.getCiaps(ateCodigo);
        //Lista de CIAPs que serao retorndos
        List<String> ciaps = new ArrayList<>();
        //encontra as CIaps
        while (dadosCiaps.next()) {
            //Verifica se a CIAP esta na lista agrupada
            boolean naLista = false;
            // The same code list and contains test as getCiaps are used, so the two methods split
            // the rows into complementary sets.
            for (String text : arrayCiaps) {
                if (dadosCiaps.getString("co_ciap").contains(text)) {
                    naLista = true;
                }
            }
            if (!naLista) {
                // Non-grouped CIAPs are returned as stored, without trimming.
                ciaps.add(dadosCiaps.getString("co_ciap"));
            }
        }
        return ciaps;
    }

    /**
     *
     * @param ateCodigo
     * @return
     * @throws SQLException - Monta condutas do AI
     */
    public List<Long> getCondutas(int ateCodigo) throws SQLException {
        //Objeto para acessar o banco de dados e gerar os dados
        BancoAtendimentoIndividual bdAteIndividual = new BancoAtendimentoIndividual();
        //Pesquisa dados no banco de dados
        ResultSet dadosConduta = bdAteIndividual.getCondutas(ateCodigo);
        //Lista de Longs a serem retornados
        List<Long> conduta = new ArrayList<>();
        while (dadosConduta.next()) {
            // A NULL conduct type reads as 0 and is still added.
            conduta.add(dadosConduta.getLong("co_cds_tipo_conduta"));
        }
        return conduta;
    }

    /**
     *
     * @param ateCodigo
     * @return
     * @throws SQLException - Monta objetos SIA procedimentos
     */
    public List<OutrosSiaTransport> outrosSiaThrift(int ateCodigo) throws SQLException {
        BancoAtendimentoIndividual bdAteIndividual = new BancoAtendimentoIndividual();
        ResultSet dadosProcedimentosSigtap = bdAteIndividual.getExames(ateCodigo);

        List<OutrosSiaTransport> arrayGeral = new ArrayList<>();

        //encontra SIA Sigtap
        while (dadosProcedimentosSigtap.next()) {
            OutrosSiaTransport ost = new OutrosSiaTransport();
            //coloca codigo sus
            ost.setCodigoExame(dadosProcedimentosSigtap.getString("proc_codigo_sus"));

            // Only the literal "S" marks the procedure as requested, and only "A" marks it as
            // evaluated. A row can add both, one or neither, always in the order S then A.
            if (dadosProcedimentosSigtap.getString("proc_solicitado") != null && dadosProcedimentosSigtap.getString("proc_solicitado").equals("S")) {
                //coloca A ou S (avaliado solicitado)
                ost.getSolicitadoAvaliado().add(dadosProcedimentosSigtap.getString("proc_solicitado"));
            }

            if (dadosProcedimentosSigtap.getString("proc_avaliado") != null && dadosProcedimentosSigtap.getString("proc_avaliado").equals("A")) {
                //coloca A ou S (avaliado solicitado)
                ost.getSolicitadoAvaliado().add(dadosProcedimentosSigtap.getString("proc_avaliado"));
            }
            //add cada Thrift separado
            arrayGeral.add(ost);
        }
        return arrayGeral;
    }

    /**
     *
     * @param ficha_master_serializado
     * @param uuid
     * @param row
     * @return
     * @throws SQLException - Monta o array de envio do zerothrift para compactar
     */
    public DadoTransporteTransportAteIndividualXml montaArrayEnvioDto(FichaAtendimentoIndividualMasterTransport ficha_master_serializado, String uuid, ResultSet row, int eehCodigo) throws SQLException {
        //Remetente
        ResultSet dadosRO = getDadosOriginadoraRemetente();
        // Only the first row with ero_status 't' is used. If there is none, the following
        // getString calls throw SQLException.
        dadosRO.next();
        DadoInstalacaoTransport remetente = new DadoInstalacaoTransport();
        // A null counter-key is sent as an empty string. The originator below gets the same value.
        remetente.setContraChave(dadosRO.getString("ero_contra_chave") != null ? dadosRO.getString("ero_contra_chave") : "");
        remetente.setUuidInstalacao(uuid);
        remetente.setCpfOuCnpj(dadosRO.getString("ero_cpf_cnpj"));
        remetente.setNomeOuRazaoSocial(dadosRO.getString("ero_nome_razao"));
        remetente.setFone(dadosRO.getString("ero_fone"));
        remetente.setEmail(dadosRO.getString("ero_email"));

        //Originadora
        DadoInstalacaoTransport originadora = new DadoInstalacaoTransport();
        originadora.setContraChave(dadosRO.getString("ero_contra_chave") != null ? dadosRO.getString("ero_contra_chave") : "");
        // Sender and originator are filled from the same row and share the per-file uuid, so the
        // two blocks are identical.
        originadora.setUuidInstalacao(uuid);
        originadora.setCpfOuCnpj(dadosRO.getString("ero_cpf_cnpj"));
        originadora.setNomeOuRazaoSocial(dadosRO.getString("ero_nome_razao"));
        originadora.setFone(dadosRO.getString("ero_fone"));
        originadora.setEmail(dadosRO.getString("ero_email"));
        // Closing the statement also closes dadosRO. This must come after every column has been
        // read for both blocks.
        dadosRO.getStatement().close();

        //Versao
        VersaoTransport array_versao = new VersaoTransport();
        // The layout version is fixed at 2.1.0 for every file.
        array_versao.setMajor(2);
        array_versao.setMinor(1);
        array_versao.setRevision(0);

        DadoTransporteTransportAteIndividualXml dadoTransporteTransportXml = new DadoTransporteTransportAteIndividualXml();
        dadoTransporteTransportXml.setUuidDadoSerializado(uuid);
        // The serialized data type is parsed the same way as sexo, with " L" removed before
        // Long.valueOf.
        dadoTransporteTransportXml.setTipoDadoSerializado(Long.valueOf(row.getString("eai_tipo_dado_serializado").replace(" L", "")));
        dadoTransporteTransportXml.setCnesDadoSerializado(row.getString("eai_cnes"));
        dadoTransporteTransportXml.setCodIbge(row.getString("eai_codigo_ibge_mun"));
        // The batch number is the eehCodigo passed down from executeMain. It is the same value
        // used for the history record.
        dadoTransporteTransportXml.setNumLote(eehCodigo);
        dadoTransporteTransportXml.setIneDadoSerializado(row.getString("nu_ine"));
        dadoTransporteTransportXml.setRemetente(remetente);
        dadoTransporteTransportXml.setOriginadora(originadora);
        dadoTransporteTransportXml.setVersao(array_versao);
        dadoTransporteTransportXml.setFichaAtendimentoIndividualMasterTransport(ficha_master_serializado);

        return dadoTransporteTransportXml;
    }

    public ResultSet getDadosOriginadoraRemetente() throws SQLException {
        // sql and pstmt are fields inherited from BD, so each call replaces them. The caller must
        // close the returned ResultSet's statement, as montaArrayEnvioDto does.
        sql = "SELECT * FROM esus_remente_originadora WHERE ero_status = 't'";
        pstmt = Conexao.CONN.prepareStatement(sql);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }
}
