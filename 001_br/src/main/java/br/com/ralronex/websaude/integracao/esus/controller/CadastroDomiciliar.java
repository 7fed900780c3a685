/*
 * Turns each household registration row from BancoCadastroDomiciliar into an XML transport file.
 * executeMain drives the work row by row: it draws a GUID, builds the record with
 * cadastroDomiciliarThrift, wraps it with sender, originator and version data in
 * montaArrayEnvioDto, and writes it with zipWriter. After the file is written, it records item
 * history and updates the row's status. Rows are HashMaps keyed by column name, and several
 * helpers run their own queries through new BancoCadastroDomiciliar instances or Conexao.CONN.
 * Each written file name is added to the static Compactador.ARQUIVOS list.
 */
package br.com.ralronex.websaude.integracao.esus.controller;

import br.com.ralronex.websaude.integracao.esus.model.BD;
import br.com.ralronex.websaude.integracao.esus.model.BancoCadastroDomiciliar;
import br.com.ralronex.websaude.integracao.esus.model.EsusHistoricoItens;
import br.com.ralronex.websaude.integracao.esus.model.dao.Conexao;
import br.com.ralronex.websaude.integracao.esus.util.Compactador;
import br.com.ralronex.websaude.integracao.esus.util.DataConvert;
import br.com.ralronex.websaude.integracao.esus.util.Util;
import br.ufsc.esus.cadastrodomiciliar.CadastroDomiciliarTransport;
import br.ufsc.esus.condicaomoradia.CondicaoMoradiaTransport;
import br.ufsc.esus.dadoinstalacao.DadoInstalacaoTransport;
import br.ufsc.esus.dadotransporte.DadoTransporteTransportCadastroDomiciliarXml;
import br.ufsc.esus.dadotransporte.ObjectFactoryCadastroDomiciliar;
import br.ufsc.esus.enderecolocalpermanencia.EnderecoLocalPermanenciaTransport;
import br.ufsc.esus.familiarow.FamiliaRowTransport;
import br.ufsc.esus.instituicaopermanencia.InstituicaoPermanencia;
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

/**
 * Extends BD, whose getGUID supplies each record's identifier and whose validaCnsBanco decides
 * which CNS numbers are kept.
 */
public class CadastroDomiciliar extends BD {

    /**
     * Cria arquivo XML de Cadastro de Domiciliar
     * Registra histórico dos itens e atualiza status
     * no banco.
     *
     * @param eehCodigo int
     * @throws SQLException
     * @throws JAXBException
     * @throws IOException
     */
    public void executeMain(int eehCodigo) throws SQLException, JAXBException, IOException {
        BancoCadastroDomiciliar bdCadastroDomiciliar = new BancoCadastroDomiciliar();
        EsusHistoricoItens bdEsusHistoricoItens = new EsusHistoricoItens();

        List<HashMap> dadosCadastroDomiciliar = bdCadastroDomiciliar.getDadosCadastroDomiciliar();
        ResultSet numAtend = bdCadastroDomiciliar.getNumDadosCadastroDomiciliar();
        // Rows are processed only when numAtend.wasNull() returns false; the number of files
        // written then follows the size of dadosCadastroDomiciliar.
        if (!numAtend.wasNull()) {
            for (HashMap hash : dadosCadastroDomiciliar) {
                // A fresh instance is created per row only to call getGUID, so each row gets its
                // own uuid. That uuid serves as the file name, the record uuid, the installation
                // uuid and the key for the status update.
                CadastroDomiciliar cadastroDomiciliar = new CadastroDomiciliar();
                String uuid = cadastroDomiciliar.getGUID();
                CadastroDomiciliarTransport fichaMaster = cadastroDomiciliarThrift(uuid, hash);
                DadoTransporteTransportCadastroDomiciliarXml arrayEnvio = montaArrayEnvioDto(fichaMaster, uuid, hash, eehCodigo);
                // The file is written before history and status are touched. If zipWriter throws,
                // the exception leaves executeMain, this row keeps its old status, and the
                // remaining rows are not processed.
                zipWriter(arrayEnvio, uuid);
                //atualiza o historico do item
                bdEsusHistoricoItens.registratHistoricoItens(eehCodigo, uuid, 2);
                // Going through toString and Long.valueOf accepts the key whether the driver
                // returned an Integer or a Long; intValue then narrows it to int.
                Integer co_cds_cad_domiciliar = Long.valueOf(hash.get("co_cds_cad_domiciliar").toString()).intValue();

                // The status update is keyed by both the new uuid and the row's
                // co_cds_cad_domiciliar.
                bdCadastroDomiciliar.atualizaStatus(uuid, co_cds_cad_domiciliar);

            }
        }
    }

    /**
     * Método para montar e gravar o arquivo XML
     *
     * @param xmlText (texto XML)
     * @param uuid
     * @throws JAXBException
     * @throws IOException
     */
    public void zipWriter(DadoTransporteTransportCadastroDomiciliarXml xmlText, String uuid) throws JAXBException, IOException {
        // For example, uuid "abc" produces the file name "abc.esus.xml", which is both written and
        // later registered.
        String arquivo = uuid + ".esus.xml";
        /**
         * Fábrica que cria o elemento raiz do XML
         */
        ObjectFactoryCadastroDomiciliar factoryCadastroDomiciliar = new ObjectFactoryCadastroDomiciliar();

        // A new JAXBContext is built from the object factory class on every call, once per row.
        JAXBContext context = JAXBContext.newInstance(ObjectFactoryCadastroDomiciliar.class);
        // The factory wraps the transport object as the XML root element, which the marshaller
        // needs because the object alone carries no root element name.
        JAXBElement<DadoTransporteTransportCadastroDomiciliarXml> element = factoryCadastroDomiciliar.createDadoTransporteTransportCadastroDomiciliarXml(xmlText);
        Marshaller marshaller = context.createMarshaller();
        // Formatted output only adds line breaks and indentation to the XML.
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        // The path is relative to the working directory, and the arqs folder must already exist or
        // FileOutputStream throws.
        try (FileOutputStream saida = new FileOutputStream("arqs/" + arquivo)) {
            marshaller.marshal(element, saida);
        }
        // The name is registered only after the stream closed without error, so a failed marshal
        // never reaches Compactador.ARQUIVOS.
        Compactador.ARQUIVOS.add(arquivo);
    }


    /**
     * @param uuid
     * @param row
     * @return
     * @throws SQLException
     */
    private CadastroDomiciliarTransport cadastroDomiciliarThrift(String uuid, HashMap row) throws SQLException {
        // Assembles the record from the row in a fixed order: header and address first, then
        // optional blocks chosen by tipo_imovel, and last the refusal flag, which can wipe those
        // optional blocks.
        CadastroDomiciliarTransport arrayCad = new CadastroDomiciliarTransport();
        arrayCad.setHeaderTransport(headerCdsCadastroThrift(row));
        arrayCad.setUuid(uuid);
        // The same uuid is used as both the record's own uuid and its originating record uuid.
        arrayCad.setUuidFichaOriginadora(uuid);
        // Long.valueOf throws NumberFormatException if tipo_imovel is not numeric text, which
        // aborts the whole batch in executeMain.
        Long tipoImovel = Long.valueOf(Util.verificaNulo(row.get("tipo_imovel")));
        /**
         * Endereço Local de Permanência
         */
        arrayCad.setEnderecoLocalPermanencia(enderecoLocalPermanenciaThrift(row));
        arrayCad.setFichaAtualizada(Boolean.TRUE);
        arrayCad.setTpCdsOrigem(3);
        arrayCad.setTipoDeImovel(tipoImovel);

        // Housing conditions are attached only when localizacao is present and the type is not 0,
        // 2 to 6, 12 or 99. For example, types 1 and 8 qualify, while 4 and 12 do not.
        if ((tipoImovel != 0 && (tipoImovel < 2 || tipoImovel > 6)) && tipoImovel != 12 && tipoImovel != 99 && row.get("localizacao") != null) {
            /** condicao_moradia*/
            arrayCad.setCondicaoMoradia(condicaoMoradiaThrift(row));
        }
        // Animals and family data are filled only for type 1.
        if (tipoImovel == 1) {     //Morador

            //Animais
            BancoCadastroDomiciliar bdCadastroDomiciliar = new BancoCadastroDomiciliar();
            // The animal query runs for every type 1 row, but its rows are read only when
            // animais_domicilio parses as true.
            ResultSet dadosAnimais = bdCadastroDomiciliar.getAnimaisNoDomicilio(Integer.valueOf(Util.verificaNulo(row.get("co_cds_cad_domiciliar"))));
            List<Long> arrayAnimais = new ArrayList<>();
            if (row.get("animais_domicilio") != null) {

                // Boolean.valueOf yields true only for the text "true", ignoring case. For
                // example, "t" or "1" become false.
                arrayCad.setStAnimaisNoDomicilio(Boolean.valueOf(Util.verificaNulo(row.get("animais_domicilio"))));

                // Animals are reported only when animais_domicilio is true.
                if (Boolean.valueOf(row.get("animais_domicilio").toString())) {   //Animais no Domicilio

                    // The count is expected as a String; "0" leaves it unset. With animals true, a
                    // null count is passed on as null.
                    if (!"0".equals(row.get("quantidade_animais_domicilio"))) {  //Quantos animais no domicilio

                        // The cast requires the count to be a String; a value of another type
                        // would throw ClassCastException.
                        arrayCad.setQuantosAnimaisNoDomicilio((String) row.get("quantidade_animais_domicilio"));
                    }

                    // Each animal row adds its co_pergunta_detalhe code. The list stays empty if
                    // the query returns nothing.
                    while (dadosAnimais.next()) {
                        arrayAnimais.add(dadosAnimais.getLong("co_pergunta_detalhe"));
                    }
                    // The codes are added to the live list returned by getAnimaisNoDomicilio, so
                    // they become part of the record.
                    arrayCad.getAnimaisNoDomicilio().addAll(arrayAnimais);

                }

            }

            //Familias
            arrayCad.getFamilias().add(familiaRowThrift(row));
        }

        //Instituicoes de Permanencia
        if ((row.get("ipe_resp_nome") != null) && (tipoImovel > 6 && tipoImovel < 12)) {
            // An institution block is added only when a responsible name exists and the type is
            // between 7 and 11 inclusive.
            arrayCad.setInstituicaoPermanencia(instituicaoPermanencia(row));
        }

        // This check runs after all the blocks above, so a refusal overrides them.
        if (row.get("usu_recusa") != null) {
            arrayCad.setStatusTermoRecusa(Boolean.valueOf(Util.verificaNulo(row.get("usu_recusa"))));
            // On refusal, the housing conditions, animals, institution and families are removed.
            // The header, address, type and flags set earlier remain.
            if (Boolean.valueOf(row.get("usu_recusa").toString())) {
                arrayCad.setCondicaoMoradia(null);
                arrayCad.setStAnimaisNoDomicilio(null);
                arrayCad.setQuantosAnimaisNoDomicilio(null);
                arrayCad.setInstituicaoPermanencia(null);
                arrayCad.getAnimaisNoDomicilio().clear();
                arrayCad.getFamilias().clear();
            }
        } else {
            // A missing usu_recusa is sent as an explicit false rather than left unset.
            arrayCad.setStatusTermoRecusa(false);
        }

        return arrayCad;
    }

    /**
     * Array do tópico Instituição de Permanência
     *
     * @param row
     * @return instituicaoPermanencia
     */
    public InstituicaoPermanencia instituicaoPermanencia(HashMap row) throws SQLException {
        // Each optional field is skipped when it is null or the empty string. The responsible name
        // is set without a check, because the caller adds this block only when ipe_resp_nome is
        // non-null.
        InstituicaoPermanencia instituicaoPermanencia = new InstituicaoPermanencia();

        if (row.get("ipe_nome") != null && !row.get("ipe_nome").equals("")) {
            instituicaoPermanencia.setNomeInstituicaoPermanencia((String) row.get("ipe_nome"));
        }
        if (row.get("ipe_st_outros") != null && !row.get("ipe_st_outros").equals("")) {
            instituicaoPermanencia.setStOutrosProfissionaisVinculados(Boolean.valueOf(Util.verificaNulo(row.get("ipe_st_outros"))));
        }
        instituicaoPermanencia.setNomeResponsavelTecnico((String) row.get("ipe_resp_nome"));
        if (row.get("ipe_resp_cns") != null && !row.get("ipe_resp_cns").equals("")) {
            instituicaoPermanencia.setCnsResponsavelTecnico((String) row.get("ipe_resp_cns"));
        }
        if (row.get("ipe_resp_cargo") != null && !row.get("ipe_resp_cargo").equals("")) {
            instituicaoPermanencia.setCargoInstituicao((String) row.get("ipe_resp_cargo"));
        }
        if (row.get("ipe_resp_telefone") != null && !row.get("ipe_resp_telefone").equals("")) {
            // Strips every non-digit. For example, "(48) 3333-4444" becomes "4833334444".
            String telefoneResponsavel = ((String) row.get("ipe_resp_telefone")).replaceAll("\\D", "");
            instituicaoPermanencia.setTelefoneResponsavelTecnico(telefoneResponsavel);
        }
        return instituicaoPermanencia;
    }

    /**
     * Array do tópico Família
     *
     * @param row
     * @return
     * @throws SQLException
     */
    public FamiliaRowTransport familiaRowThrift(HashMap row) throws SQLException {
        BancoCadastroDomiciliar bdCadastroDomiciliar = new BancoCadastroDomiciliar();
        // The key is cast directly, so co_cds_cad_domiciliar must hold an Integer here.
        ResultSet dadosResponsavel = bdCadastroDomiciliar.getDadosFamilia((Integer) row.get("co_cds_cad_domiciliar"));
        FamiliaRowTransport dadosFamilia = new FamiliaRowTransport();
        // Only the first returned row is used. With no rows, an empty FamiliaRowTransport is
        // returned and still added to the family list.
        if (dadosResponsavel.next()) {

            dadosFamilia.setDataNascimentoResponsavel(DataConvert.dateToEpoch(dadosResponsavel.getDate("usu_datanasc")));

            // The CNS is sent only when validaCnsBanco accepts it; otherwise the field is null.
            dadosFamilia.setNumeroCnsResponsavel(validaCnsBanco(dadosResponsavel.getString("usu_cartao_sus")) ? dadosResponsavel.getString("usu_cartao_sus") : null);

            dadosFamilia.setNumeroProntuario(dadosResponsavel.getString("usu_prontuario"));
        }
        // The result set is closed before returning, so it is not read again after this method.
        dadosResponsavel.close();
        return dadosFamilia;
    }

    /**
     * Array do tópico Condição de Moradia
     *
     * @param item
     * @return
     * @throws SQLException
     */
    public CondicaoMoradiaTransport condicaoMoradiaThrift(HashMap item) throws SQLException {
        CondicaoMoradiaTransport condicaoMoradia = new CondicaoMoradiaTransport();

        // The caller has already parsed tipo_imovel, so a non-null value is expected here.
        Long tipoImovel = Long.valueOf(item.get("tipo_imovel").toString());

        // Housing tenure is sent only for types outside 7 to 11. Because of the caller's filter,
        // in practice that means type 1 or types 13 and up apart from 99.
        if (item.get("situacao_moradia") != null && (tipoImovel < 7 || tipoImovel > 11)) {   //Situação de Moradia (posse de terra)
            // Coded fields go through toString and Long.valueOf, so numeric columns and numeric
            // text both work. Non-numeric text throws NumberFormatException.
            condicaoMoradia.setSituacaoMoradiaPosseTerra(Long.valueOf(item.get("situacao_moradia").toString()));
        }

        if (item.get("localizacao") != null) {                   //Localização
            condicaoMoradia.setLocalizacao(Long.valueOf(item.get("localizacao").toString()));
        }

        if (item.get("tipo_domicilio") != null) {                //Tipo de Domicilio
            condicaoMoradia.setTipoDomicilio(Long.valueOf(item.get("tipo_domicilio").toString()));
        }

        // Resident and room counts are passed as Strings even when null, and a non-String value
        // would throw ClassCastException.
        condicaoMoradia.setNuMoradores((String) item.get("numero_moradores"));         //Número de Moradores 

        condicaoMoradia.setNuComodos((String) item.get("numero_comodos"));            //Numero de Cômodos

        if (item.get("tipo_acesso") != null) {                  //Tipo de Acesso 
            condicaoMoradia.setTipoAcessoDomicilio(Long.valueOf(item.get("tipo_acesso").toString()));
        }

        if (item.get("energia_eletrica") != null) {           //Energia Eletrica
            condicaoMoradia.setStDisponibilidadeEnergiaEletrica(Boolean.valueOf(item.get("energia_eletrica").toString()));
        }

        if (item.get("destino_lixo") != null) {             //Destino do Lixo
            condicaoMoradia.setDestinoLixo(Long.valueOf(item.get("destino_lixo").toString()));
        }

        if (item.get("tratamento_agua") != null) {          //tratamento da água consumida no domicilio
            condicaoMoradia.setAguaConsumoDomicilio(Long.valueOf(item.get("tratamento_agua").toString()));
        }

        if (item.get("posse_terra") != null) {              //Posse da Terra (area de produção rural)
            condicaoMoradia.setAreaProducaoRural(Long.valueOf(item.get("posse_terra").toString()));
        }

        if (item.get("material_domicilio") != null) {
            condicaoMoradia.setMaterialPredominanteParedesExtDomicilio(Long.valueOf(item.get("material_domicilio").toString()));

        }

        if (item.get("abastecimento_agua") != null) {
            condicaoMoradia.setAbastecimentoAgua(Long.valueOf(item.get("abastecimento_agua").toString()));

        }

        if (item.get("escoamento_sanitario") != null) {
            //Forma do escoamento de banheiro/sanitário
            condicaoMoradia.setFormaEscoamentoBanheiro(Long.valueOf(item.get("escoamento_sanitario").toString()));
        }

        return condicaoMoradia;
    }

    /**
     * Array do topico Header
     *
     * @param item
     * @return
     * @throws SQLException
     */
    public UnicaLotacaoHeaderTransport headerCdsCadastroThrift(HashMap item) throws SQLException {
        // Fills the header that identifies the professional, unit, team, visit date and
        // municipality for the record.
        UnicaLotacaoHeaderTransport headerCadDomiciliar = new UnicaLotacaoHeaderTransport();

        String cns_profissional = Util.verificaNulo(item.get("cns_profissional"));
        // An invalid professional CNS is replaced by null rather than failing the record.
        headerCadDomiciliar.setProfissionalCNS(validaCnsBanco(cns_profissional) ? cns_profissional : null);

        // getCbo runs its own query keyed by usr_codigo.
        headerCadDomiciliar.setCboCodigo2002(getCbo(item));         //CBO de quem está atendendo ao usuário

        headerCadDomiciliar.setCnes(Util.verificaNulo(item.get("cnes_unidade")));             //CNES da unidade de atendimento

        headerCadDomiciliar.setIne(Util.verificaNulo(item.get("nu_ine")));                  //INE da equipe de atendimento 

        // Date.valueOf needs the yyyy-[m]m-[d]d form; any other text throws
        // IllegalArgumentException. The date is then converted to epoch form.
        headerCadDomiciliar.setDataAtendimento(DataConvert.dateToEpoch(Date.valueOf(Util.verificaNulo(item.get("data_atendimento")))));   //Data da visita

        headerCadDomiciliar.setCodigoIbgeMunicipio(Util.verificaNulo(item.get("codigo_ibge_municipio")));  //COdigo do municipio

        return headerCadDomiciliar;
    }

    /**
     * Carrega o CBO do profissional que esta lançando a informação.
     *
     * @param row
     * @return retorno
     * @throws SQLException
     */
    public String getCbo(HashMap row) throws SQLException {
        BancoCadastroDomiciliar bdCadastroDomiciliar = new BancoCadastroDomiciliar();
        /**
         * Usuário que está informando o código CBO do profissional
         */
        ResultSet retorno = bdCadastroDomiciliar.getCbo(Integer.valueOf(Util.verificaNulo(row.get("usr_codigo"))));
        // The result of next() is not checked, so when the user has no row, getString throws
        // SQLException. Only the first column of the first row is read.
        retorno.next();
        String cbo = retorno.getString(1);
        retorno.close();
        return cbo;
    }

    /**
     * Método do topico Endereço Local Permanência
     *
     * @param item
     * @return enderecoLocalPermanencia
     * @throws SQLException
     */
    public EnderecoLocalPermanenciaTransport enderecoLocalPermanenciaThrift(HashMap item) throws SQLException {
        // Copies the address columns into the transport object through Util.verificaNulo, then
        // sets the phone number and the microarea.
        EnderecoLocalPermanenciaTransport enderecoLocalPermanencia = new EnderecoLocalPermanenciaTransport();

        enderecoLocalPermanencia.setBairro(Util.verificaNulo(item.get("bairro")));  //Bairro - Usuário 

        enderecoLocalPermanencia.setCep(Util.verificaNulo(item.get("cep")));         //CEP

        enderecoLocalPermanencia.setCodigoIbgeMunicipio(Util.verificaNulo(item.get("cid_codigo_ibge")));

        enderecoLocalPermanencia.setNomeLogradouro(Util.verificaNulo(item.get("nome_logradouro")));

        enderecoLocalPermanencia.setNumero(Util.verificaNulo(item.get("numero")));

        enderecoLocalPermanencia.setNumeroDneUf(Util.verificaNulo(item.get("estado")));

        enderecoLocalPermanencia.setTipoLogradouroNumeroDne(Util.verificaNulo(item.get("tipo_logradouro_numero_dne")));

        enderecoLocalPermanencia.setComplemento(Util.verificaNulo(item.get("complemento")));

        enderecoLocalPermanencia.setPontoReferencia(Util.verificaNulo(item.get("dom_ponto_referencia")));

        if (item.get("dom_telefone") != null) {
            // Keeps only the digits of the home phone number.
            String telefoneResidencia = item.get("dom_telefone").toString().replaceAll("\\D", "");
            enderecoLocalPermanencia.setTelefoneResidencia(telefoneResidencia);
        }

        // The default is false, so the flag is set even when dom_microarea_fa is null.
        enderecoLocalPermanencia.setStForaArea(false);
        if (item.get("dom_microarea_fa") != null) {
            // Any value containing "t", such as "t" or "true", marks the home as outside the area
            // and leaves the microarea unset. Values such as "f" or "false" send the microarea.
            if (!item.get("dom_microarea_fa").toString().contains("t")) {
                enderecoLocalPermanencia.setMicroArea(Util.verificaNulo(item.get("dom_microarea")));
                enderecoLocalPermanencia.setStForaArea(false);
            } else {
                enderecoLocalPermanencia.setStForaArea(true);
            }
        } else {
            // When the flag column is null, the microarea is sent and the home counts as inside
            // the area.
            enderecoLocalPermanencia.setMicroArea(Util.verificaNulo(item.get("dom_microarea")));
        }
        return enderecoLocalPermanencia;
    }

    /**
     * Método que monta todo o conteúdo do XML
     *
     * @param fichaMasterSerializado
     * @param uuid
     * @param row
     * @param eehCodigo
     * @return dadoTransporteTransportXml
     * @throws SQLException
     */
    private DadoTransporteTransportCadastroDomiciliarXml montaArrayEnvioDto(
            CadastroDomiciliarTransport fichaMasterSerializado, String uuid, HashMap row,
            int eehCodigo) throws SQLException {

        // Only the first active sender row is read. An empty result makes the following getString
        // calls throw SQLException.
        ResultSet dadosRO = getDadosOriginadoraRemetente();
        dadosRO.next();
        String eroContraChave = dadosRO.getString("ero_contra_chave");
        DadoInstalacaoTransport remetente = new DadoInstalacaoTransport();
        // A null counter-key is sent as an empty string.
        remetente.setContraChave(eroContraChave != null ? eroContraChave : "");
        // The installation uuid reuses the record's uuid.
        remetente.setUuidInstalacao(uuid);
        remetente.setCpfOuCnpj(dadosRO.getString("ero_cpf_cnpj"));
        remetente.setNomeOuRazaoSocial(dadosRO.getString("ero_nome_razao"));
        remetente.setFone(dadosRO.getString("ero_fone"));
        remetente.setEmail(dadosRO.getString("ero_email"));

        // The originator receives exactly the same values as the sender.
        DadoInstalacaoTransport originadora = new DadoInstalacaoTransport();
        originadora.setContraChave(eroContraChave != null ? eroContraChave : "");
        originadora.setUuidInstalacao(uuid);
        originadora.setCpfOuCnpj(dadosRO.getString("ero_cpf_cnpj"));
        originadora.setNomeOuRazaoSocial(dadosRO.getString("ero_nome_razao"));
        originadora.setFone(dadosRO.getString("ero_fone"));
        originadora.setEmail(dadosRO.getString("ero_email"));
        // Closing the statement also closes dadosRO under JDBC rules, so every read of dadosRO
        // must come before this line.
        dadosRO.getStatement().close();

        VersaoTransport arrayVersao = new VersaoTransport();
        // The version is sent as 2.1.0.
        arrayVersao.setMajor(2);
        arrayVersao.setMinor(1);
        arrayVersao.setRevision(0);
        arrayVersao.setRevision(0);

        DadoTransporteTransportCadastroDomiciliarXml dadoTransporteTransportXml = new DadoTransporteTransportCadastroDomiciliarXml();

        dadoTransporteTransportXml.setUuidDadoSerializado(uuid);
        /**
         * Tipo de Dados que está sendo transportado para o e-SUS
         * Espera um Long 
         */
        dadoTransporteTransportXml.setTipoDadoSerializado(3L);

        // CNES, IBGE code and INE are copied as text and stay null when the column is null,
        // without throwing.
        dadoTransporteTransportXml.setCnesDadoSerializado(row.get("cnes_unidade") != null ? row.get("cnes_unidade").toString() : null);

        dadoTransporteTransportXml.setCodIbge(row.get("codigo_ibge_municipio") != null ? row.get("codigo_ibge_municipio").toString() : null);

        dadoTransporteTransportXml.setIneDadoSerializado(row.get("nu_ine") != null ? row.get("nu_ine").toString() : null);

        //Número do lote.
        dadoTransporteTransportXml.setNumLote(eehCodigo);

        // The same eehCodigo also keys the history rows written by executeMain, which ties the lot
        // number to its history.
        dadoTransporteTransportXml.setRemetente(remetente);

        //Originadora
        dadoTransporteTransportXml.setOriginadora(originadora);

        //Números de versão
        dadoTransporteTransportXml.setVersao(arrayVersao);

        dadoTransporteTransportXml.setCadastroDomiciliarTransport(fichaMasterSerializado);

        return dadoTransporteTransportXml;
    }

    /**
     * Busca os dados da Originadora e Remetente
     *
     * @return
     * @throws SQLException
     */
    public ResultSet getDadosOriginadoraRemetente() throws SQLException {
        // Returns every sender row with ero_status 't'; montaArrayEnvioDto reads only the first
        // one.
        String sql = "SELECT * FROM esus_remente_originadora WHERE ero_status = 't'";
        // Uses the shared static connection. The statement is left open here, and
        // montaArrayEnvioDto closes it through getStatement.
        PreparedStatement pstmt = Conexao.CONN.prepareStatement(sql);
        return pstmt.executeQuery();
    }
}
