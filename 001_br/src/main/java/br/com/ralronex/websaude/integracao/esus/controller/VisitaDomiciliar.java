/*
 * Exports pending home-visit records from the database into e-SUS transport XML files, one file
 * per row. executeMain walks the pending rows. For each one it builds the header and visit record
 * through visitaDomiciliarMasterThrift, wraps them with sender, origin and version data in
 * montaArrayEnvioDto, and writes the result to "arqs/<uuid>.esus.xml" in zipWriter. Only then does
 * it record a history item and update the row's status. Helper lookups run their own queries keyed
 * by ate_codigo and close their ResultSet in a finally block. Each written file name is appended
 * to Compactador.ARQUIVOS, so compression has to run after executeMain has finished writing.
 */
package br.com.ralronex.websaude.integracao.esus.controller;

import br.com.ralronex.websaude.integracao.esus.model.BD;
import br.com.ralronex.websaude.integracao.esus.model.EsusHistoricoItens;
import br.com.ralronex.websaude.integracao.esus.util.Compactador;
import br.com.ralronex.websaude.integracao.esus.util.DataConvert;
import br.ufsc.esus.dadoinstalacao.DadoInstalacaoTransport;
import br.ufsc.esus.dadotransporte.DadoTransporteTransportVisitaDomiciliarXml;
import br.ufsc.esus.dadotransporte.ObjectFactoryVisitaDomiciliar;
import br.ufsc.esus.fichavisitadomiciliarchild.FichaVisitaDomiciliarChildTransport;
import br.ufsc.esus.fichavisitadomiciliarmaster.FichaVisitaDomiciliarMasterTransport;
import br.ufsc.esus.unicalotacaoheader.UnicaLotacaoHeaderTransport;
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

public class VisitaDomiciliar extends BD {

    /**
     * eeh_codigo is used twice: as the batch number (numLote) in every transport object and as the
     * key for the history records written for each row.
     */
    public void executeMain(int eeh_codigo) throws SQLException, JAXBException, IOException {

        br.com.ralronex.websaude.integracao.esus.model.VisitaDomiciliar bdVisitaDomiciliar = new br.com.ralronex.websaude.integracao.esus.model.VisitaDomiciliar();
        EsusHistoricoItens bdEsusHistoricoItens = new EsusHistoricoItens();
        // The main result set is obtained before the try, so the outer finally closes it even when
        // numDadosVisitaDomiciliar throws.
        ResultSet dadosVisitaDomiciliar = bdVisitaDomiciliar.getDadosVisitaDomiciliar();
        ResultSet numAtend = null;
        try {
            numAtend = bdVisitaDomiciliar.numDadosVisitaDomiciliar();

            if (!numAtend.wasNull()) {
                while (dadosVisitaDomiciliar.next()) {

                    VisitaDomiciliar visitaDomiciliar = new VisitaDomiciliar();
                    // One uuid per row ties everything together: it is the file name, the ficha
                    // uuid, the installation uuid of sender and origin, the serialized-data uuid
                    // and the history key.
                    String uuid = visitaDomiciliar.getGUID();

                    FichaVisitaDomiciliarMasterTransport ficha_master = visitaDomiciliarMasterThrift(uuid, dadosVisitaDomiciliar);

                    DadoTransporteTransportVisitaDomiciliarXml array_envio = montaArrayEnvioDto(ficha_master, uuid, dadosVisitaDomiciliar, eeh_codigo);

                    zipWriter(array_envio, uuid, eeh_codigo);

                    // History and status are updated only after zipWriter returns, so a
                    // marshalling or IO exception leaves this row's status unchanged and stops the
                    // loop.
                    bdEsusHistoricoItens.registratHistoricoItens(eeh_codigo, uuid, 5);
                    bdVisitaDomiciliar.atualizaStatus(uuid, dadosVisitaDomiciliar.getInt("ate_codigo"));
                }
            }
        } finally {
            // The nested try/finally makes sure the visit result set is still closed if closing
            // numAtend throws.
            try {
                fecharResultSet(numAtend);
            } finally {
                fecharResultSet(dadosVisitaDomiciliar);
            }
        }

    }

    /**
     * Writes uncompressed XML; the file name is only queued in Compactador.ARQUIVOS for later
     * compression. A new JAXBContext is built on every call.
     */
    public void zipWriter(DadoTransporteTransportVisitaDomiciliarXml xmlText, String uuid, int eeh_codigo) throws JAXBException, IOException {

        String arquivo = uuid + ".esus.xml";
        ObjectFactoryVisitaDomiciliar factoryVisitaDomiciliar = new ObjectFactoryVisitaDomiciliar();

        // Building the context from the ObjectFactory class registers the types that the factory's
        // create methods produce.
        JAXBContext context = JAXBContext.newInstance(ObjectFactoryVisitaDomiciliar.class);

        // The transport object is wrapped in the factory's JAXBElement so it is marshalled with
        // the root element name defined there.
        JAXBElement<DadoTransporteTransportVisitaDomiciliarXml> element = factoryVisitaDomiciliar.createDadoTransporteTransportVisitaDomiciliarXml(xmlText);

        Marshaller marshaller = context.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        // FileOutputStream throws if the "arqs" directory does not exist.
        try (FileOutputStream saida = new FileOutputStream("arqs/" + arquivo)) {
            marshaller.marshal(element, saida);
        }
        // The file is listed for compression only after try-with-resources has closed the stream,
        // so only fully written files are listed.
        Compactador.ARQUIVOS.add(arquivo);
    }

    /**
     * The master record carries exactly one child visit, built from the same current row of the
     * ResultSet.
     */
    public FichaVisitaDomiciliarMasterTransport visitaDomiciliarMasterThrift(String uuid, ResultSet row) throws SQLException {

        UnicaLotacaoHeaderTransport dadosHeaderTransport = headerTransport(row);
        FichaVisitaDomiciliarChildTransport dadosFichaVisitaDomiciliar = fichaVisitaDomiciliarChildThrift(row);

        FichaVisitaDomiciliarMasterTransport array = new FichaVisitaDomiciliarMasterTransport();
        array.setUuidFicha(uuid);
        array.setTpCdsOrigem(3);
        array.setHeaderTransport(dadosHeaderTransport);
        array.getVisitasDomiciliares().add(dadosFichaVisitaDomiciliar);

        return array;
    }

    public UnicaLotacaoHeaderTransport headerTransport(ResultSet row) throws SQLException {
        UnicaLotacaoHeaderTransport array = new UnicaLotacaoHeaderTransport();

        // The professional CNS is set, trimmed, only when validaCnsBanco accepts the raw column
        // value; otherwise it is sent as null.
        array.setProfissionalCNS(validaCnsBanco(row.getString("esv_profissional_cns")) ? row.getString("esv_profissional_cns").trim() : null);
        array.setCboCodigo2002(row.getString("esv_cbo_codigo_2002"));
        array.setCnes(row.getString("esv_cnes"));
        array.setIne(row.getString("nu_ine"));
        array.setDataAtendimento(DataConvert.dateToEpoch(row.getDate("esv_dtatendimento")));
        array.setCodigoIbgeMunicipio(row.getString("esv_codigo_ibge_mun"));
        return array;

    }

    public FichaVisitaDomiciliarChildTransport fichaVisitaDomiciliarChildThrift(ResultSet row) throws SQLException {

        // This runs a separate query, so each row costs extra round trips here and in getTurno,
        // getTipoDeImovel and motivoVisita.
        boolean st_visita_compartilhada = getStVisitaCompartilhada(row.getInt("ate_codigo"));

        FichaVisitaDomiciliarChildTransport array = new FichaVisitaDomiciliarChildTransport();
        array.setNumProntuario(row.getString("esv_num_prontuario"));
        array.setCnsCidadao(validaCnsBanco(row.getString("esv_usu_cns")) ? row.getString("esv_usu_cns").trim() : null);
        array.setDtNascimento(DataConvert.dateToEpoch(row.getDate("esv_usu_datanasc")));
        // The stored text has " L" removed before parsing, e.g. "1 L" becomes 1. Any other
        // non-numeric text throws NumberFormatException, and a null column throws
        // NullPointerException; the same holds for esv_desfecho below.
        array.setSexo(Long.valueOf(row.getString("esv_usu_sexo").replace(" L", "")));
        array.setStatusVisitaCompartilhadaOutroProfissional(st_visita_compartilhada);
        array.setDesfecho(Long.valueOf(row.getString("esv_desfecho").replace(" L", "")));
        array.setTurno(getTurno(row.getInt("ate_codigo")));

        // When no property type is found, getTipoDeImovel returns 99, which is not in the
        // exclusion list, so height and weight are still considered.
        array.setTipoDeImovel(getTipoDeImovel(row.getInt("ate_codigo")));
        //Para os tipos de imóvel 2,3,4,5,6,12 não se envia acompanhamento de peso e altura.
        List<Long> tipoImovel = new ArrayList<Long>();
        tipoImovel.add(2L);
        tipoImovel.add(3L);
        tipoImovel.add(4L);
        tipoImovel.add(5L);
        tipoImovel.add(6L);
        tipoImovel.add(12L);

        // Example: type 1 with vd_altura 1.60 sets the height; type 2 skips both measures. Values
        // of 0 or below are never sent, including SQL NULL, which getDouble reads as 0.
        if (!tipoImovel.contains(array.getTipoDeImovel())) {
            if (row.getDouble("vd_altura") > 0) {
                array.setAlturaAcompanhamentoNutricional(row.getDouble("vd_altura"));
            }
            if (row.getDouble("vd_peso") > 0) {
                array.setPesoAcompanhamentoNutricional(row.getDouble("vd_peso"));
            }
        }

        // A value containing "t" (e.g. "t" or "true") marks the citizen as out of area and sends
        // no micro-area. Any other value sets the flag to false and sends the micro-area. A null
        // value sends the micro-area and leaves the flag unset.
        if (row.getString("usu_microarea_fa") != null) {
            if (row.getString("usu_microarea_fa").contains("t")) {
                array.setStForaArea(true);
            } else {
                array.setStForaArea(false);
                array.setMicroArea(row.getString("usu_microarea"));
            }
        } else {
            array.setMicroArea(row.getString("usu_microarea"));
        }

        // Motives are looked up by co_cds_visita_domiciliar, not by ate_codigo like the other
        // lookups.
        array.getMotivosVisita().addAll(motivoVisita(row.getInt("co_cds_visita_domiciliar")));
        return array;
    }

    /**
     * Reads only the first column of the first row and falls back to 1 when the query returns no
     * rows.
     */
    public long getTurno(int ate_codigo) throws SQLException {
        br.com.ralronex.websaude.integracao.esus.model.VisitaDomiciliar bdVisitaDomiciliar = new br.com.ralronex.websaude.integracao.esus.model.VisitaDomiciliar();
        ResultSet dadosTurno = bdVisitaDomiciliar.getTurno(ate_codigo);
        long turno;
        try {
            if (dadosTurno.next()) {
                turno = dadosTurno.getLong(1);
            } else {
                turno = 1L;
            }
        } finally {
            fecharResultSet(dadosTurno);
        }
        return turno;
    }

    /**
     * Reads only the first column of the first row and falls back to 99 when no row is found.
     */
    public long getTipoDeImovel(int ate_codigo) throws SQLException {
        br.com.ralronex.websaude.integracao.esus.model.VisitaDomiciliar bdVisitaDomiciliar = new br.com.ralronex.websaude.integracao.esus.model.VisitaDomiciliar();
        ResultSet dadosTipoDeImovel = bdVisitaDomiciliar.getTipoDeImovel(ate_codigo);
        long tipoDeImovel;
        try {
            if (dadosTipoDeImovel.next()) {
                tipoDeImovel = dadosTipoDeImovel.getLong(1);
            } else {
                tipoDeImovel = 99L;
            }
        } finally {
            fecharResultSet(dadosTipoDeImovel);
        }
        return tipoDeImovel;
    }

    /**
     * Defaults to false when the lookup returns no rows.
     */
    public boolean getStVisitaCompartilhada(int ate_codigo) throws SQLException {
        br.com.ralronex.websaude.integracao.esus.model.VisitaDomiciliar bdVisitaDomiciliar = new br.com.ralronex.websaude.integracao.esus.model.VisitaDomiciliar();
        ResultSet dadosStVisitaCompartilhada = bdVisitaDomiciliar.getStVisitaCompartilhada(ate_codigo);
        boolean StVisitaCompartilhada;
        try {
            if (dadosStVisitaCompartilhada.next()) {
                StVisitaCompartilhada = dadosStVisitaCompartilhada.getBoolean(1);
            } else {
                StVisitaCompartilhada = false;
            }
        } finally {
            fecharResultSet(dadosStVisitaCompartilhada);
        }
        return StVisitaCompartilhada;
    }

    /**
     * Collects every returned motive code in query order and returns an empty list when there are
     * none.
     */
    public List<Long> motivoVisita(int codVisita) throws SQLException {
        br.com.ralronex.websaude.integracao.esus.model.VisitaDomiciliar bdVisitaDomiciliar = new br.com.ralronex.websaude.integracao.esus.model.VisitaDomiciliar();
        ResultSet dadosVisitaDomiciliar = bdVisitaDomiciliar.getCodigosVisita(codVisita);
        List<Long> codsVis = new ArrayList<Long>();

        try {
            while (dadosVisitaDomiciliar.next()) {
                codsVis.add(dadosVisitaDomiciliar.getLong("co_cds_visita_dom_motivo"));

            }
        } finally {
            fecharResultSet(dadosVisitaDomiciliar);
        }
        return codsVis;
    }

// Monta array para enviar para o esus
    private DadoTransporteTransportVisitaDomiciliarXml montaArrayEnvioDto(FichaVisitaDomiciliarMasterTransport dadosVisitaDomiciliarSerializado, String uuid, ResultSet row, int eeh_codigo) throws SQLException {

        ResultSet dadosRO = this.getDadosOriginadoraRemetente();
        // Only the first row is read, and the same values fill both the sender and the origin
        // below.
        dadosRO.next();
        
        DadoInstalacaoTransport remetente
                = new DadoInstalacaoTransport();
        // A null counter-key is sent as an empty string rather than omitted.
        remetente.setContraChave(dadosRO.getString("ero_contra_chave") != null ? dadosRO.getString("ero_contra_chave") : "");
        remetente.setUuidInstalacao(uuid);
        remetente.setCpfOuCnpj(dadosRO.getString("ero_cpf_cnpj"));
        remetente.setNomeOuRazaoSocial(dadosRO.getString("ero_nome_razao"));
        remetente.setFone(dadosRO.getString("ero_fone"));
        remetente.setEmail(dadosRO.getString("ero_email"));

        DadoInstalacaoTransport originadora
                = new DadoInstalacaoTransport();
        originadora.setContraChave(dadosRO.getString("ero_contra_chave") != null ? dadosRO.getString("ero_contra_chave") : "");
        originadora.setUuidInstalacao(uuid);
        originadora.setCpfOuCnpj(dadosRO.getString("ero_cpf_cnpj"));
        originadora.setNomeOuRazaoSocial(dadosRO.getString("ero_nome_razao"));
        originadora.setFone(dadosRO.getString("ero_fone"));
        originadora.setEmail(dadosRO.getString("ero_email"));
        // The result set is closed here, after both installation objects have copied its values,
        // because the getDadosOriginadoraRemetente caller owns it.
        fecharResultSet(dadosRO);

        // Monta array de versao
        VersaoTransport array_versao = new VersaoTransport();
        // The layout version is fixed at 2.1.0 for every file.
        array_versao.setMajor(2);
        array_versao.setMinor(1);
        array_versao.setRevision(0);

        DadoTransporteTransportVisitaDomiciliarXml dadoTransporteTransportXml = new DadoTransporteTransportVisitaDomiciliarXml();
        dadoTransporteTransportXml.setUuidDadoSerializado(uuid);
        dadoTransporteTransportXml.setTipoDadoSerializado(8L);
        dadoTransporteTransportXml.setCnesDadoSerializado(row.getString("esv_cnes"));
        dadoTransporteTransportXml.setCodIbge(row.getString("esv_codigo_ibge_mun"));
        // This reads esv_ine, a different column from the nu_ine used for the header's INE.
        dadoTransporteTransportXml.setIneDadoSerializado(row.getString("esv_ine"));
        dadoTransporteTransportXml.setNumLote(eeh_codigo);
        dadoTransporteTransportXml.setRemetente(remetente);
        dadoTransporteTransportXml.setOriginadora(originadora);
        dadoTransporteTransportXml.setVersao(array_versao);
        dadoTransporteTransportXml.setFichaVisitaDomiciliarMasterTransport(dadosVisitaDomiciliarSerializado);

        return dadoTransporteTransportXml;
    }

    /**
     * Returns an open ResultSet; the caller must close it.
     */
    public ResultSet getDadosOriginadoraRemetente() throws SQLException {
        br.com.ralronex.websaude.integracao.esus.model.VisitaDomiciliar bdVisitaDomiciliar = new br.com.ralronex.websaude.integracao.esus.model.VisitaDomiciliar();
        ResultSet dadosOriginadoraRemetente = bdVisitaDomiciliar.getDadosOriginadoraRemetente();
        return dadosOriginadoraRemetente;
    }

}
