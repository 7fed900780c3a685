/*
 * Turns pending procedure records into e-SUS procedure XML files, one file per distinct
 * age_codigo. executeMain drives the flow. For each row from BancoProcedimentos, it builds the
 * master form with montaArrayFichaProcedimentoMaster, which pulls in the header from
 * montaArrayUnica and one child from montaArrayAtendProcedimentos. It then wraps that form in a
 * transport envelope carrying sender data (montaArrayEnvioDto) and writes it with zipWriter, which
 * records the file name in the shared Compactador.ARQUIVOS collection. One generated uuid
 * identifies the form, the envelope, both installation records and the file name, and it is stored
 * back through the history table and atualizaStatus.
 */
package br.com.ralronex.websaude.integracao.esus.controller;

import br.com.ralronex.websaude.integracao.esus.model.BD;
import br.com.ralronex.websaude.integracao.esus.model.BancoProcedimentos;
import br.com.ralronex.websaude.integracao.esus.model.EsusHistoricoItens;
import br.com.ralronex.websaude.integracao.esus.model.dao.Conexao;
import br.com.ralronex.websaude.integracao.esus.util.Compactador;
import br.com.ralronex.websaude.integracao.esus.util.DataConvert;
import br.com.ralronex.websaude.integracao.esus.util.Util;
import br.ufsc.esus.dadoinstalacao.DadoInstalacaoTransport;
import br.ufsc.esus.dadotransporte.DadoTransporteTransportProcedimentoXml;
import br.ufsc.esus.dadotransporte.ObjectFactoryProcedimento;
import br.ufsc.esus.fichaprocedimentochild.FichaProcedimentoChildTransport;
import br.ufsc.esus.fichaprocedimentomaster.FichaProcedimentoMasterTransport;
import br.ufsc.esus.unicalotacaoheader.UnicaLotacaoHeaderTransport;
import br.ufsc.esus.versao.VersaoTransport;

import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

public class Procedimento extends BD {

    public void executeMain(int eeh_codigo) throws SQLException, JAXBException, IOException {
        /**
         * Inicia os processos dos dados da ficha de Procedimento de acordo com o
         * XSD e laynet do e-sus.
         */
        BancoProcedimentos bdProcedimentos = new BancoProcedimentos();
        EsusHistoricoItens bdEsusHistoricoItens = new EsusHistoricoItens();
        // Every row returned here can become one form, but rows that share an age_codigo produce
        // only one, built from the first such row.
        List<HashMap> dadosProcedimentos = bdProcedimentos.getDadosProcedimentos();
        ResultSet numAtend = bdProcedimentos.getCountDadosProcedimentos();
        // Holds the age_codigo values already sent in this call, compared as strings, so any later
        // row with the same age_codigo is skipped entirely; List.contains makes each check linear
        // in the number already sent.
        List<String> listaRepassados = new ArrayList();

        // The loop runs only when wasNull on the freshly obtained count ResultSet returns false;
        // no column of that ResultSet is read here.
        if (!numAtend.wasNull()) {

            for (HashMap hash : dadosProcedimentos) {

                if (!listaRepassados.contains(String.valueOf(hash.get("age_codigo")))) {
                    // A new Procedimento serves only as the source of getGUID; the uuid then
                    // becomes the form id, the envelope id, both installation uuids and the file
                    // name.
                    Procedimento dadosThrift = new Procedimento();
                    //gera um identificador unico
                    String uuid = dadosThrift.getGUID();
                    //inicia os dados da ficha de Procedimento
                    FichaProcedimentoMasterTransport ficha_master = montaArrayFichaProcedimentoMaster(uuid, hash);
                    // eeh_codigo becomes the envelope's batch number (numLote) and is also passed
                    // to the history record below.
                    DadoTransporteTransportProcedimentoXml ficha_master_serializa = montaArrayEnvioDto(ficha_master, uuid, hash, eeh_codigo);

                    //gera arquivo e adiciona o arquivo no zip
                    zipWriter(ficha_master_serializa, uuid, eeh_codigo);

                    //registra id enviado para ser consultado depois
                    bdEsusHistoricoItens.registratHistoricoItens(eeh_codigo, uuid, 3);
                    //atualiza que o registro já foi selecionado
                    Integer age_codigo = Integer.parseInt(String.valueOf(hash.get("age_codigo")));
                    // Order matters: the XML file is written and listed for compression before the
                    // history entry and the status update, so a failure in either of these leaves
                    // a listed file whose record was not marked.
                    bdProcedimentos.atualizaStatus(uuid, age_codigo);
                    // The key is stored in the same String.valueOf form used by the contains
                    // check, so later rows are compared consistently whatever type the map holds.
                    listaRepassados.add(String.valueOf(hash.get("age_codigo")));
                }
            }
        }

    }

    /**
     * Returns the open ResultSet from getCountDadosProcedimentos without reading or closing it, so
     * the caller owns it and its statement.
     */
    public ResultSet getQtd() throws SQLException {
        BancoProcedimentos bdProcedimentos = new BancoProcedimentos();
        ResultSet numAtend = bdProcedimentos.getCountDadosProcedimentos();

        return numAtend;
    }

    /**
     * Gera o arquivo e adiciona o arquivo no zip.
     *
     * @param xmlText DadoTransporteTransportProcedimentoXml
     * @param uuid String Identificador do Atendimento novo com letras e numero
     * aleatorio.
     * @param eeh_codigo Int Codigo do cabecalho
     * @throws javax.xml.bind.JAXBException
     * @throws java.io.IOException
     */
    public void zipWriter(
            DadoTransporteTransportProcedimentoXml xmlText,
            String uuid,
            int eeh_codigo
    ) throws JAXBException, IOException {
        //trata nome dos arquivos
        String arquivo = uuid + ".esus.xml";

        //Instanciando o ObjectFactory
        ObjectFactoryProcedimento factoryProcedimento = new ObjectFactoryProcedimento();

        //Criando o JAXBContext
        JAXBContext context = JAXBContext.newInstance(ObjectFactoryProcedimento.class);

        // Criar um elemento JAXB
        JAXBElement<DadoTransporteTransportProcedimentoXml> element
                = factoryProcedimento.createDadoTransporteTransportProcedimentoXml(xmlText);

        // Criar Marshaller
        Marshaller marshaller = context.createMarshaller();
        //Habilitar formatação
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        //Gerar XML para arquivo
        try (FileOutputStream saida = new FileOutputStream("arqs/" + arquivo)) { //local onde o arquivo deve ficar
            // FileOutputStream replaces any existing file of that name. The arqs directory must
            // already exist relative to the working directory.
            marshaller.marshal(element, saida);
        }
        // Only the bare name is registered, without the arqs/ prefix, and only after the file was
        // written and closed; if marshalling throws, the name is never added.
        Compactador.ARQUIVOS.add(arquivo);
    }

    /**
     * Wraps an already built master form in the transport envelope. Sender and originator are
     * filled from the same row of esus_remente_originadora with identical values, and both use the
     * form's uuid as their installation uuid.
     */
    public DadoTransporteTransportProcedimentoXml montaArrayEnvioDto(
            FichaProcedimentoMasterTransport ficha_master_serializado,
            String uuid,
            HashMap row,
            int eeh_codigo
    ) throws SQLException {

        ResultSet dadosRO = getDadosOriginadoraRemetente();
        // The boolean from next() is not checked, so the first row with ero_status 't' is used;
        // when no such row exists, the getString calls below throw SQLException.
        dadosRO.next();

        DadoInstalacaoTransport remetente = new DadoInstalacaoTransport();
        // A null counter-key becomes an empty string, while the other columns are passed on as
        // read, nulls included.
        remetente.setContraChave((dadosRO.getString("ero_contra_chave") != null) ? dadosRO.getString("ero_contra_chave") : "");
        remetente.setUuidInstalacao(uuid);
        remetente.setCpfOuCnpj(dadosRO.getString("ero_cpf_cnpj"));
        remetente.setNomeOuRazaoSocial(dadosRO.getString("ero_nome_razao"));
        remetente.setFone(dadosRO.getString("ero_fone"));
        remetente.setEmail(dadosRO.getString("ero_email"));

        DadoInstalacaoTransport originadora = new DadoInstalacaoTransport();
        originadora.setContraChave((dadosRO.getString("ero_contra_chave") != null) ? dadosRO.getString("ero_contra_chave") : "");
        originadora.setUuidInstalacao(uuid);
        originadora.setCpfOuCnpj(dadosRO.getString("ero_cpf_cnpj"));
        originadora.setNomeOuRazaoSocial(dadosRO.getString("ero_nome_razao"));
        originadora.setFone(dadosRO.getString("ero_fone"));
        originadora.setEmail(dadosRO.getString("ero_email"));
        // Closing the statement also closes the result set read above.
        dadosRO.getStatement().close();

        // The layout version written into every envelope is fixed at 3.0.1.
        VersaoTransport array_versao = new VersaoTransport();
        array_versao.setMajor(3);
        array_versao.setMinor(0);
        array_versao.setRevision(1);

        DadoTransporteTransportProcedimentoXml dadoTransporteTransportXml = new DadoTransporteTransportProcedimentoXml();
        dadoTransporteTransportXml.setUuidDadoSerializado(uuid);

        // The type column can carry a trailing " L", so a value such as "4 L" becomes "4" before
        // Long.valueOf; an empty or non-numeric result makes Long.valueOf throw
        // NumberFormatException.
        String efp_tipo_dado_serializado = Util.verificaNulo(row.get("efp_tipo_dado_serializado"));

        if ((efp_tipo_dado_serializado != "") && (efp_tipo_dado_serializado != null)) {
            efp_tipo_dado_serializado = efp_tipo_dado_serializado.replace(" L", "");
        }

        dadoTransporteTransportXml.setTipoDadoSerializado(Long.valueOf(efp_tipo_dado_serializado));
        dadoTransporteTransportXml.setCnesDadoSerializado(Util.verificaNulo(row.get("efp_cnes")));
        dadoTransporteTransportXml.setCodIbge(Util.verificaNulo(row.get("efp_codigo_ibge_mun")));
        dadoTransporteTransportXml.setIneDadoSerializado(Util.verificaNulo(row.get("efp_ine")));
        dadoTransporteTransportXml.setNumLote(eeh_codigo);
        dadoTransporteTransportXml.setRemetente(remetente);
        dadoTransporteTransportXml.setOriginadora(originadora);
        dadoTransporteTransportXml.setVersao(array_versao);
        dadoTransporteTransportXml.setFichaProcedimentoMasterTransport(ficha_master_serializado);

        return dadoTransporteTransportXml;
    }

    /**
     * Builds the master procedure form from the row: a header from montaArrayUnica, a one-element
     * child list from montaArrayAtendProcedimentos, the given uuid, and origin type 3.
     */
    public FichaProcedimentoMasterTransport montaArrayFichaProcedimentoMaster(
            String uuid,
            HashMap row
    ) throws SQLException {
        UnicaLotacaoHeaderTransport array_unica = montaArrayUnica(row);
        List<FichaProcedimentoChildTransport> array_atend_proc = montaArrayAtendProcedimentos(row);

        FichaProcedimentoMasterTransport array_dto = new FichaProcedimentoMasterTransport();
        array_dto.setUuidFicha(uuid);
        array_dto.setTpCdsOrigem(3);
        array_dto.setHeaderTransport(array_unica);

        array_dto.getAtendProcedimentos().addAll(array_atend_proc);

        // Each total is set only when it is positive, so a zero leaves the field unset. Each key
        // must be present and non-null, because toString on a missing value throws
        // NullPointerException before verificaNulo is reached.
        if (Long.valueOf(row.get("numtotalafericaopa").toString()) > 0) {
            array_dto.setNumTotalAfericaoPa(Long.valueOf(Util.verificaNulo(row.get("numtotalafericaopa"))));
        }
        if (Long.valueOf(row.get("numtotalglicemiacapilar").toString()) > 0) {
            array_dto.setNumTotalGlicemiaCapilar(Long.valueOf(Util.verificaNulo(row.get("numtotalglicemiacapilar"))));
        }
        if (Long.valueOf(row.get("numtotalafericaotemperatura").toString()) > 0) {
            array_dto.setNumTotalAfericaoTemperatura(Long.valueOf(Util.verificaNulo(row.get("numtotalafericaotemperatura"))));
        }
        // numtotalmedicaoalturapeso feeds both height and weight: a value of 2 sets
        // numTotalMedicaoAltura here and numTotalMedicaoPeso below to 2, while 0 sets neither.
        if (Long.valueOf(row.get("numtotalmedicaoalturapeso").toString()) > 0) {
            array_dto.setNumTotalMedicaoAltura(Long.valueOf(Util.verificaNulo(row.get("numtotalmedicaoalturapeso"))));
        }
        if (Long.valueOf(row.get("numtotalcurativo").toString()) > 0) {
            array_dto.setNumTotalCurativoSimples(Long.valueOf(Util.verificaNulo(row.get("numtotalcurativo"))));
        }
        if (Long.valueOf(row.get("numtotalmedicaoalturapeso").toString()) > 0) {
            array_dto.setNumTotalMedicaoPeso(Long.valueOf(Util.verificaNulo(row.get("numtotalmedicaoalturapeso"))));
        }
        if (Long.valueOf(row.get("numtotalexame").toString()) > 0) {
            array_dto.setNumTotalColetaMaterialParaExameLaboratorial(Long.valueOf(Util.verificaNulo(row.get("numtotalexame"))));
        }

        return array_dto;
    }

    /**
     * Runs on the shared Conexao.CONN connection and returns the ResultSet still open, so the
     * caller must close its statement, as montaArrayEnvioDto does through getStatement().close().
     */
    public ResultSet getDadosOriginadoraRemetente() throws SQLException {
        String sql = "SELECT * FROM esus_remente_originadora WHERE ero_status = 't'";
        PreparedStatement pstmt = Conexao.CONN.prepareStatement(sql);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }

    /**
     * Header fields come straight from the row, but a professional CNS that validaCnsBanco rejects
     * is replaced by null rather than failing the record.
     */
    public UnicaLotacaoHeaderTransport montaArrayUnica(HashMap row) throws SQLException {
        //Montando a FichaTransportLotacaoTransport
        UnicaLotacaoHeaderTransport array_unica = new UnicaLotacaoHeaderTransport();
        String efp_profissional_cns = Util.verificaNulo(row.get("efp_profissional_cns"));
        array_unica.setProfissionalCNS(
                validaCnsBanco(efp_profissional_cns) ? efp_profissional_cns : null
        );
        array_unica.setCboCodigo2002(Util.verificaNulo(row.get("efp_cbo_codigo_2002")));
        array_unica.setCnes(Util.verificaNulo(row.get("efp_cnes")));
        array_unica.setIne(Util.verificaNulo(row.get("efp_ine")));
        // Date.valueOf needs a yyyy-[m]m-[d]d string, so an empty or differently formatted date
        // throws IllegalArgumentException before DataConvert.dateToEpoch converts it.
        array_unica.setDataAtendimento(DataConvert.dateToEpoch(Date.valueOf(Util.verificaNulo(row.get("efp_dtatendimento")))));
        array_unica.setCodigoIbgeMunicipio(Util.verificaNulo(row.get("efp_codigo_ibge_mun")));
        return array_unica;
    }

    /**
     * Builds the single child entry of the form and returns it inside a new one-element list; the
     * citizen CNS gets the same validaCnsBanco check as the professional CNS.
     */
    public List<FichaProcedimentoChildTransport> montaArrayAtendProcedimentos(HashMap row) throws SQLException {
        FichaProcedimentoChildTransport array_atend_proced = new FichaProcedimentoChildTransport();

        array_atend_proced.setNumProntuario(Util.verificaNulo(row.get("efp_numprontuario")));
        String efp_num_cartao_sus = Util.verificaNulo(row.get("efp_num_cartao_sus"));
        array_atend_proced.setCnsCidadao(
                validaCnsBanco(efp_num_cartao_sus) ? efp_num_cartao_sus : null
        );

        // The birth date follows the same parsing rule as the attendance date in montaArrayUnica.
        array_atend_proced.setDtNascimento(DataConvert.dateToEpoch(Date.valueOf(Util.verificaNulo(row.get("efp_dtnascimento")))));

        // Sex gets the same trailing " L" stripping as the serialized type in montaArrayEnvioDto
        // before Long.valueOf.
        String efp_sexo = Util.verificaNulo(row.get("efp_sexo"));
        if ((efp_sexo != "") && (efp_sexo != null)) {
            efp_sexo = efp_sexo.replace(" L", "");
        }
        array_atend_proced.setSexo(Long.valueOf(efp_sexo));

        // The place of attendance is sent only for codes up to 10; a larger code leaves the field
        // unset, and a null value throws on toString.
        if (Long.valueOf(row.get("co_local_atend").toString()).intValue() <= 10) {
            array_atend_proced.setLocalAtendimento(Long.valueOf(Util.verificaNulo(row.get("co_local_atend"))));
        }

        //chama metodo que faz a consulta dentro do novo banco.
        array_atend_proced.setTurno(getTurno(Integer.parseInt(Util.verificaNulo(row.get("efp_codigo")))));

        //chama metodo que retorna uma lista com o primeiro valor dos procedimentos executados.
        array_atend_proced.getProcedimentos().addAll(listaProcedimentosFicha(Integer.parseInt(Util.verificaNulo(row.get("age_codigo")))));

        //chama metodo que retorna uma lista com o primeiro valor dos procedimentos executados.
        //DIFERENCIANDO ABPG E procedimentos do banco 0217020035
        array_atend_proced.getOutrosSiaProcedimentos().addAll(listaProcedimentosSigtap(Integer.parseInt(Util.verificaNulo(row.get("age_codigo")))));

        List<FichaProcedimentoChildTransport> lista = new ArrayList();

        lista.add(array_atend_proced);

        return lista;
    }

    /**
     * Reads the first column of the first row that BancoProcedimentos.getTurno returns, and falls
     * back to shift 1 when the query yields no row.
     */
    public Long getTurno(int efp_codigo) throws SQLException {
        BancoProcedimentos bdProcedimentos = new BancoProcedimentos();
        ResultSet dadosTurno = bdProcedimentos.getTurno(efp_codigo);

        long turno;
        if (dadosTurno.next()) {
            turno = dadosTurno.getLong(1);
        } else {
            turno = 1;
        }

        return turno;
    }

    /**
     * Returns the full proc_codigo_sus of each procedure row for the given age_codigo whose code
     * contains none of the listed entries; these feed outrosSiaProcedimentos. Matching is by
     * substring, so any code that merely contains ABPG010 is excluded too.
     */
    public List<String> listaProcedimentosSigtap(int ageCodigo) throws SQLException {

        //ARRAY DE PROCEDIMENTOS 01413 01412
        String[] arrayProcedimentos = new String[]{
            "ABPG001", "ABPG002", "ABPG003", "ABPG004",
            "ABPG005", "ABPG006", "ABPG007", "ABPG008",
            "ABPG010", "ABPG011", "ABPG012", "ABPG013",
            "ABPG014", "ABPG015", "ABPG016", "ABPG017",
            "ABPG018", "ABPG019", "ABPG020", "ABPG021",
            "ABPG022", "ABPG040",
            "ABPG024", "ABPG025", "ABPG026", "ABPG027",
            "ABPG028", "ABPG029", "ABPG030", "ABPG031",
            "ABPG032", "ABPG041"};
        BancoProcedimentos bdProcedimentos = new BancoProcedimentos();
        ResultSet dadosProcedimentosSigtap = bdProcedimentos.getProcedimentosSigtap(ageCodigo);
        //LISTA DE PROCEDIMENTOS RETORNADA
        List<String> procsRea = new ArrayList<String>();
        /**
         * *
         * FAZ A VALIDACAO SE O PROCEDIMENTO NÃO ESTA NO BLOQUEIO/LISTA, E
         * GRAVA O EXAME
         */
        while (dadosProcedimentosSigtap.next()) {

            // naLista becomes true once any entry matches; the loop keeps scanning after a hit,
            // which does not change the outcome.
            boolean naLista = false;
            for (String text : arrayProcedimentos) {

                if (dadosProcedimentosSigtap.getString("proc_codigo_sus") != null) {
                    if (dadosProcedimentosSigtap.getString("proc_codigo_sus").contains(text)) {
                        naLista = true;
                    }
                }
            }

            // This list lacks the ABEX004 and ABEX022 entries that listaProcedimentosFicha sends.
            // A code containing either one therefore appears twice: as the entry in procedimentos
            // and as the full code here.
            if (!naLista) {
                procsRea.add(
                        dadosProcedimentosSigtap.getString("proc_codigo_sus")
                );
            }

        }

        return procsRea;
    }

    /**
     * Reads the same rows as listaProcedimentosSigtap but keeps the opposite set: for each row,
     * every list entry contained in proc_codigo_sus is added as the entry itself, not as the full
     * code.
     */
    public List<String> listaProcedimentosFicha(int ageCodigo) throws SQLException {

        //ARRAY DE PROCEDIMENTOS 01413 01412
        String[] arrayProcedimentos = new String[]{
            "ABPG001", "ABPG002", "ABPG003", "ABPG004",
            "ABPG005", "ABPG006", "ABPG007", "ABPG008",
            "ABEX004", "ABPG010", "ABPG011", "ABPG012",
            "ABPG013", "ABPG014", "ABPG015", "ABPG016",
            "ABPG017", "ABPG018", "ABPG019", "ABPG020",
            "ABPG021", "ABEX022", "ABPG022",
            "ABPG024", "ABPG025", "ABPG026", "ABPG027",
            "ABPG028", "ABPG029", "ABPG030", "ABPG031",
            "ABPG032", "ABPG040", "ABPG041"
        };

        BancoProcedimentos bdProcedimentos = new BancoProcedimentos();
        ResultSet dadosProcedimentos = bdProcedimentos.getProcedimentosSigtap(ageCodigo);
        //LISTA DE PROCEDIMENTOS RETORNADA
        List<String> procsFicha = new ArrayList<String>();

        /**
         * *
         * FAZ A VALIDACAO SE O PROCEDIMENTO ESTA NA LISTA, E
         * GRAVA O CODIGO DA LISTA
         */
        while (dadosProcedimentos.next()) {

            // There is no break, so a code containing two entries adds both, and rows with equal
            // codes add duplicates; for example, a code of ABPG010 adds "ABPG010".
            for (String text : arrayProcedimentos) {
                if (dadosProcedimentos.getString("proc_codigo_sus") != null) {
                    if (dadosProcedimentos.getString("proc_codigo_sus").contains(text)) {
                        procsFicha.add(text);
                    }
                }
            }
        }
        return procsFicha;
    }

}
