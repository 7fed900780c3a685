/*
 * Turns pending individual-registration rows from the database into e-SUS
 * CadastroIndividualTransport records, writes each one as a formatted XML file, and records its
 * history and status. executeMain drives the work: for each row it calls cadastroIndividualThrift,
 * which gathers the header, identification, socio-demographic, health, street-situation and exit
 * blocks; then montaArrayEnvioDto wraps the record with sender, originator and version data; then
 * zipWriter marshals the result. Every builder reads the current position of the same ResultSet
 * cursor, so all of them must run before the loop calls next() again. Optional answers count as
 * missing when a getString check finds NULL or a getLong returns 0, so unanswered questions stay
 * unset instead of becoming false or zero. Each finished file name is added to the shared
 * Compactador.ARQUIVOS collection.
 */
package br.com.ralronex.websaude.integracao.esus.controller;

import br.com.ralronex.websaude.integracao.esus.model.BD;
import br.com.ralronex.websaude.integracao.esus.model.BancoCadastroIndividual;
import br.com.ralronex.websaude.integracao.esus.model.EsusHistoricoItens;
import br.com.ralronex.websaude.integracao.esus.model.dao.Conexao;
import br.com.ralronex.websaude.integracao.esus.util.Compactador;
import br.com.ralronex.websaude.integracao.esus.util.DataConvert;
import br.ufsc.esus.cadastroindividual.CadastroIndividualTransport;
import br.ufsc.esus.condicoesdesaude.CondicoesDeSaudeTransport;
import br.ufsc.esus.dadoinstalacao.DadoInstalacaoTransport;
import br.ufsc.esus.dadotransporte.DadoTransporteTransportCadastroIndividualXml;
import br.ufsc.esus.dadotransporte.ObjectFactoryCadastroindividual;
import br.ufsc.esus.emsituacaoderua.EmSituacaoDeRuaTransport;
import br.ufsc.esus.identificacaousuariocidadao.IdentificacaoUsuarioCidadaoTransport;
import br.ufsc.esus.informacoessociodemograficas.InformacoesSocioDemograficasTransport;
import br.ufsc.esus.saidacidadaocadastro.SaidaCidadaoCadastroTransport;
import br.ufsc.esus.unicalotacaoheader.UnicaLotacaoHeaderTransport;
import br.ufsc.esus.versao.VersaoTransport;

import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.time.Period;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * Relies on members inherited from BD: getGUID, validaCnsBanco and the shared sql and pstmt fields
 * used by getDadosOriginadoraRemetente.
 */
public class CadastroIndividual extends BD{
    
    /**
     * eeh_codigo identifies the batch; it becomes the XML lot number and is passed to the history
     * record. Each row gets a new uuid, is built, wrapped and written to disk, and only after the
     * file exists are the history and the row status updated, so a failure while writing leaves
     * that row's status unchanged.
     */
    public void executeMain(int eeh_codigo) throws SQLException, JAXBException, IOException{
        BancoCadastroIndividual bdCadastroIndividual = new BancoCadastroIndividual();
        EsusHistoricoItens bdEsusHistoricoItens = new EsusHistoricoItens();
        // Both result sets come from BancoCadastroIndividual, whose code is not shown here; the
        // loop reads every row of dadosCadastroIndividual.
        ResultSet dadosCadastroIndividual = bdCadastroIndividual.getDados();
        
    	ResultSet numAtend = bdCadastroIndividual.getQtdRegistros();
        if(!numAtend.wasNull()){
            while (dadosCadastroIndividual.next()) {
                //geração de uuid
                CadastroIndividual thriftCadastroIndividual = new CadastroIndividual();
                // A new instance is used only to reach the inherited getGUID, so every row,
                // including a re-sent one, gets a fresh uuid.
                String uuid = thriftCadastroIndividual.getGUID();
                String uuid_ficha_ori;
                // A row with no originating uuid is a first submission and uses its own new uuid
                // as the origin, so cadastroIndividualThrift marks it as not updated.
                if(dadosCadastroIndividual.getString("uuid_ficha_ori") != null){
                    uuid_ficha_ori = dadosCadastroIndividual.getString("uuid_ficha_ori");
                } else {
                    uuid_ficha_ori = uuid;
                }
                // Builds the record from the cursor's current row; this must happen before
                // dadosCadastroIndividual.next() moves on.
                CadastroIndividualTransport ficha_master = this.cadastroIndividualThrift(uuid, dadosCadastroIndividual, uuid_ficha_ori);
                DadoTransporteTransportCadastroIndividualXml array_envio = this.montaArrayEnvioDto(ficha_master, uuid, dadosCadastroIndividual, eeh_codigo);

                this.zipWriter(array_envio, uuid, eeh_codigo);
                // The last argument, 1, is passed unchanged to the history call; what it means is
                // decided inside EsusHistoricoItens.
                bdEsusHistoricoItens.registratHistoricoItens(eeh_codigo, uuid, 1);
                // The row is identified by eci_codigo and is stored with both the new uuid and the
                // origin uuid, so later submissions can point back to this one.
                bdCadastroIndividual.atualizaStatus(uuid, dadosCadastroIndividual.getInt("eci_codigo"), uuid_ficha_ori);
            }
        }
    }
    
    /**
     * Builds every sub-block first, each reading the same row, including the extra list queries
     * they run, and then attaches only some of them according to the refusal flag. The uuid is the
     * record's own identifier, and uuid_ficha_ori is the first record in its chain.
     */
    public CadastroIndividualTransport cadastroIndividualThrift(String uuid, ResultSet row, String uuid_ficha_ori) throws SQLException{
        UnicaLotacaoHeaderTransport UnicaLotacaoHeader = this.headerCdsCadastroThrift(row);
        IdentificacaoUsuarioCidadaoTransport dadosCidadao = this.identificacaoUsuarioCidadaoThrift(row);
        
        InformacoesSocioDemograficasTransport informacoesSocioDemograficas = this.informacoesSocioDemograficasThrift(row);
        CondicoesDeSaudeTransport condicoesSaude = this.condicoesDeSaudeThrift(row);
        SaidaCidadaoCadastroTransport saidaCidadaoCadastro = this.saidaCidadaoCadastroThrift(row);
        EmSituacaoDeRuaTransport emSituacaoDeRua = this.emSituacaoDeRuaThrift(row);
        CadastroIndividualTransport ficha_master = new CadastroIndividualTransport();
        
        ficha_master.setHeaderTransport(UnicaLotacaoHeader);
        // getBoolean returns false for SQL NULL, so a missing refusal value is treated as no
        // refusal.
        ficha_master.setStatusTermoRecusaCadastroIndividualAtencaoBasica(row.getBoolean("eci_usu_recusa"));
        ficha_master.setIdentificacaoUsuarioCidadao(dadosCidadao);
        // When the citizen refused the registration, only the header and identification are sent;
        // the socio-demographic, health, street-situation and exit blocks are built but then
        // dropped.
        if(row.getBoolean("eci_usu_recusa")==false){
            ficha_master.setInformacoesSocioDemograficas(informacoesSocioDemograficas);
            ficha_master.setCondicoesDeSaude(condicoesSaude);
            ficha_master.setEmSituacaoDeRua(emSituacaoDeRua);
            ficha_master.setSaidaCidadaoCadastro(saidaCidadaoCadastro);
        }

        
        // Fixed value 3 for every record this class produces.
        ficha_master.setTpCdsOrigem(3);
        ficha_master.setUuid(uuid);
        ficha_master.setUuidFichaOriginadora(uuid_ficha_ori);
        // True when the origin uuid is non-empty and differs from the record's own uuid; executeMain
        // always passes a non-null value.
        ficha_master.setFichaAtualizada(uuid_ficha_ori != null ? uuid_ficha_ori.length() > 0 && !uuid_ficha_ori.equals(uuid) : false);
        
        return ficha_master;

    }
    
    /**
     * Fills the header of the responsible professional from the eci_usr_* columns. The
     * professional's CNS is included only when the inherited validaCnsBanco accepts it; otherwise
     * the field is left null, so the record is not blocked by a malformed number.
     */
    public UnicaLotacaoHeaderTransport headerCdsCadastroThrift(ResultSet row) throws SQLException{
        UnicaLotacaoHeaderTransport headerCadIndividual = new UnicaLotacaoHeaderTransport();
        headerCadIndividual.setProfissionalCNS(validaCnsBanco(row.getString("eci_usr_profissional_cns")) ? row.getString("eci_usr_profissional_cns") : null);
        headerCadIndividual.setCboCodigo2002(row.getString("eci_usr_cbo"));
        //IbgeMunicipio
        headerCadIndividual.setCodigoIbgeMunicipio(row.getString("eci_usr_codigo_ibge"));
        headerCadIndividual.setCnes(row.getString("eci_usr_cnes"));
        headerCadIndividual.setIne(row.getString("eci_usr_ine"));
        // DataConvert.dateToEpoch turns the SQL date into the numeric epoch form the transport
        // expects.
        headerCadIndividual.setDataAtendimento(DataConvert.dateToEpoch(row.getDate("eci_usr_dtatendimento")));
        
        return headerCadIndividual;
    }
    
    /**
     * Two patterns recur: a getString null check before getBoolean, because getBoolean returns
     * false for NULL and an unanswered question must stay unset; and getLong != 0, because getLong
     * returns 0 for NULL, so code 0 means unanswered. Multi-answer questions are read as child
     * rows through BancoCadastroIndividual, keyed by usu_codigo.
     */
    public InformacoesSocioDemograficasTransport informacoesSocioDemograficasThrift(ResultSet row) throws SQLException{
        BancoCadastroIndividual bdCadastroIndividual = new BancoCadastroIndividual();
        InformacoesSocioDemograficasTransport infoDemo = new InformacoesSocioDemograficasTransport();
        //codigo de usuário
        int usu_codigo = row.getInt("usu_codigo");
        //RELAÇÃO COM O MEMBRO DA FAMILIA( NÃO OBRIGATORIO)
        if(row.getBoolean("eci_usu_st_responsavel_familiar") != true &&  (row.getLong("eci_usu_parentesco_resp") != 0)){
            // The relationship to the family head is sent only for members who are not the head
            // themselves, and only when a nonzero code is stored.
            infoDemo.setRelacaoParentescoCidadao(row.getLong("eci_usu_parentesco_resp"));
        }
       //OCUPAÇÃO (NÃO OBRIGATORIO)
        if( row.getString("eci_usu_ocupacao") != null ){
            infoDemo.setOcupacaoCodigoCbo2002(row.getString("eci_usu_ocupacao"));
        }
        //FREQUENTA ESCOLA (NÃO OBRIGATORIO)
        if( row.getString("eci_usu_escola") != null){
            // The column is read as a string first only to tell NULL apart from false.
            infoDemo.setStatusFrequentaEscola(row.getBoolean("eci_usu_escola"));
        }
        //CURSO MAIS ELEVADO (NÃO OBRIGATORIO)
        if( row.getLong("eci_usu_curso_mais_elevado") != 0  ){
            // Zero means no answer was recorded, so the education level is left unset.
            infoDemo.setGrauInstrucaoCidadao(row.getLong("eci_usu_curso_mais_elevado"));
        }
        //SITUAÇÃO NO MERCADO DE TRABALHO
        if(row.getLong("eci_usu_mercado_trabalho") != 0){
            infoDemo.setSituacaoMercadoTrabalhoCidadao(row.getLong("eci_usu_mercado_trabalho"));
        }
        //RESPONSAVEL POR CRIANÇA (NÃO OBRIGATORIO)
        ResultSet responsaveis = bdCadastroIndividual.getResponsavelPorCrianca(usu_codigo);
        // Every child row is appended in the order the query returns it; when the query returns no
        // rows, the list stays empty.
        while(responsaveis.next()){
            infoDemo.getResponsavelPorCrianca().add(responsaveis.getLong("eci_pergunta_detalhe"));
        }
        //FREQUENTA COM O CUIDADO TRADICIONAL (NÃO OBRIGATORIO)
        if(row.getString("eci_usu_freq_cuidador_trad") != null){
            infoDemo.setStatusFrequentaBenzedeira(row.getBoolean("eci_usu_freq_cuidador_trad"));
        }
        //PARTICIPA DE GRUPO COMUNITARIO (NÃO OBRIGATORIO)
        if(row.getString("eci_usu_grupo_comunitario") != null){
            infoDemo.setStatusParticipaGrupoComunitario(row.getBoolean("eci_usu_grupo_comunitario"));
        }
        //POSSUI PLANO DE SAUDE PRIVADO (NÃO OBRIGATORIO)
        if(row.getString("eci_usu_plano_saude") != null){
            infoDemo.setStatusPossuiPlanoSaudePrivado(row.getBoolean("eci_usu_plano_saude"));
        }
        //PERTENCE COMUNIDADE TRADICIONAL
        if(row.getString("eci_usu_povo_comunidade_trad") != null){
            infoDemo.setStatusMembroPovoComunidadeTradicional(row.getBoolean("eci_usu_povo_comunidade_trad"));
        }
        //PERTENCE QUAL COMUNIDADE TRADICIONAL
        if(row.getBoolean("eci_usu_povo_comunidade_trad") && row.getBoolean("eci_usu_povo_comunidade_trad")){
            // The community name is sent only when membership is true; a NULL or false flag leaves
            // it unset.
            infoDemo.setPovoComunidadeTradicional(row.getString("eci_usu_povo_comunidade_trad_nome"));
        }
        //Orientação sexual
        if(row.getString("eci_usu_orientacao_sexual") != null){
            infoDemo.setStatusDesejaInformarOrientacaoSexual(row.getBoolean("eci_usu_orientacao_sexual"));
        }
        //Orientação sexual nome
        if(row.getBoolean("eci_usu_orientacao_sexual") && row.getBoolean("eci_usu_orientacao_sexual")){
            // The orientation code is read as a number from the _nome column and is sent only when
            // the citizen chose to inform it.
            infoDemo.setOrientacaoSexualCidadao(row.getLong("eci_usu_orientacao_sexual_nome"));
        }
        //Identidade gênero
        if(row.getString("eci_usu_identidade_genero") != null){
            infoDemo.setStatusDesejaInformarIdentidadeGenero(row.getBoolean("eci_usu_identidade_genero"));
        }
        //Identidade genero
        if(row.getBoolean("eci_usu_identidade_genero")){
            // Same rule for gender identity: the code is sent only when the wish-to-inform flag is
            // true.
            infoDemo.setIdentidadeGeneroCidadao(row.getLong("eci_usu_identidade_genero_nome"));
        }
        //Alguma deficiencia
        if(row.getString("eci_usu_deficiencia") != null){
            infoDemo.setStatusTemAlgumaDeficiencia(row.getBoolean("eci_usu_deficiencia"));
        }
        //DEFICIENCIA DE QUAL TIPO
        if(row.getBoolean("eci_usu_deficiencia")){
            // Disability types are queried only when the disability flag is true, so no extra
            // query runs for other citizens.
            ResultSet deficiencias = bdCadastroIndividual.getDeficienciasCidadao(usu_codigo);
            while(deficiencias.next()){
                infoDemo.getDeficienciasCidadao().add(deficiencias.getLong("eci_pergunta_detalhe"));
            }
        }
        
        return infoDemo;
    }
    
    /**
     * Applies the same NULL and zero rules as the socio-demographic block. The pregnancy questions
     * are limited by sex and age, and the cardiac, kidney and respiratory detail lists are loaded
     * only when their yes/no answer is true.
     */
    public CondicoesDeSaudeTransport condicoesDeSaudeThrift(ResultSet row) throws SQLException{
        BancoCadastroIndividual bdCadastroIndividual = new BancoCadastroIndividual();
        CondicoesDeSaudeTransport condicao = new CondicoesDeSaudeTransport();

        // Key used by the detail queries for heart, kidney and respiratory conditions.
        int usu_codigo = row.getInt("usu_codigo");
        //BLOCO OBRIGATÓRIO SOMENTE PARA MULHERES ENTRE 60 E 09 ANOS
        //VERIFICAR SE É GESTANTE
        if( (row.getDate("eci_usu_dtnascimento") != null && row.getDate("eci_usr_dtatendimento") != null) && row.getString("usu_sexo").equals("F") && idade(row.getDate("eci_usu_dtnascimento").toLocalDate(), row.getDate("eci_usr_dtatendimento").toLocalDate()) <= 60 &&  idade(row.getDate("eci_usu_dtnascimento").toLocalDate(), row.getDate("eci_usr_dtatendimento").toLocalDate()) >= 9 ){
            // This block runs only when both dates exist, usu_sexo is "F" and the age from idade
            // is between 9 and 60 inclusive. idade counts whole years, so a woman aged 60 years
            // and 11 months counts as 60 and is included, while one who has turned 61 is not.
            if(row.getString("usu_esta_gestante") != null ){
                condicao.setStatusEhGestante(row.getBoolean("usu_esta_gestante"));
            }
            //MATERNIDADE DE REFERENCIA
            if(row.getBoolean("usu_esta_gestante")){
                // The reference maternity is sent only when the pregnancy flag is true, and only
                // inside the sex and age check above.
                condicao.setMaternidadeDeReferencia(row.getString("eci_usu_maternidade_ref"));
            }
        } 
        //SITUAÇÃO PESO
        if(row.getLong("eci_usu_peso") != 0){
            // Weight situation is a code; 0, which includes NULL, leaves it unset.
            condicao.setSituacaoPeso(row.getLong("eci_usu_peso"));
        }
        //STATUS FUMANTE
        if(row.getString("eci_usu_fumante") != null){
             condicao.setStatusEhFumante(row.getBoolean("eci_usu_fumante"));
        }
        //STATUS DEPENDENTE ALCOOL
        if(row.getString("eci_usu_alcool") != null){
            condicao.setStatusEhDependenteAlcool(row.getBoolean("eci_usu_alcool"));
        }
        //STATUS DEPENDENTE DE OUTRAS DROGAS
         if(row.getString("eci_usu_drogas") != null){
            condicao.setStatusEhDependenteOutrasDrogas(row.getBoolean("eci_usu_drogas"));
         }
        
        //TEM HIPERTENSÃO ARTERIAL?
        if(row.getString("usu_tem_hipertensao") != null){
            condicao.setStatusTemHipertensaoArterial(row.getBoolean("usu_tem_hipertensao"));
        }
        //TEM DIABETES?
        if(row.getString("usu_tem_diabete") != null){
            condicao.setStatusTemDiabetes(row.getBoolean("usu_tem_diabete"));
        }
        
        //TEVE AVC? 
        if(row.getString("eci_usu_avc_derrame") != null){
            condicao.setStatusTeveAvcDerrame(row.getBoolean("eci_usu_avc_derrame"));
        }
        //TEVE INFARTO? 
        if(row.getString("eci_usu_infarto") != null){
            condicao.setStatusTeveInfarto(row.getBoolean("eci_usu_infarto"));
        }
        //TEVE DOENÇA CARDIA? 
        if(row.getString("eci_usu_doenca_cardiaca") != null){
            condicao.setStatusTeveDoencaCardiaca(row.getBoolean("eci_usu_doenca_cardiaca"));
        }
        //SE TEVE DOENÇA CARDIACA QUAL DOENÇA?
        if(row.getBoolean("eci_usu_doenca_cardiaca")){
            // Each returned eci_pergunta_detalhe becomes one cardiac-condition code.
            ResultSet cardiaca = bdCadastroIndividual.getDoencaCardiaca(usu_codigo);
            while(cardiaca.next()){
                condicao.getDoencaCardiaca().add(cardiaca.getLong("eci_pergunta_detalhe"));
            }
        }
        
        //TEM/TEVE DOENÇA NOS RINS?
        if(row.getString("eci_usu_problema_rins") != null){
            condicao.setStatusTemTeveDoencasRins(row.getBoolean("eci_usu_problema_rins"));
        }
        //DOENÇA NOS RINS SE POSITIVO QUAL?
        if(row.getBoolean("eci_usu_problema_rins")){
            // Kidney conditions are loaded in the same way, only when the kidney flag is true.
            ResultSet rins = bdCadastroIndividual.getDoencaRins(usu_codigo);
            while(rins.next()){
                condicao.getDoencaRins().add(rins.getLong("eci_pergunta_detalhe"));
            }
        }
        //TEM DOENÇA RESPIRATORIA?
        if(row.getString("eci_usu_doenca_respiratoria") != null){
            condicao.setStatusTemDoencaRespiratoria(row.getBoolean("eci_usu_doenca_respiratoria"));
        }
        //DOENÇA RESPIRATORIA SE POSITIVO QUAL?
        if(row.getBoolean("eci_usu_doenca_respiratoria")){
            // Respiratory conditions are loaded in the same way, only when the respiratory flag is
            // true.
            ResultSet respiratoria = bdCadastroIndividual.getDoencaRespiratoria(usu_codigo);
            while(respiratoria.next()){
                condicao.getDoencaRespiratoria().add(respiratoria.getLong("eci_pergunta_detalhe"));
            }
        }
        //TEM HANSENIASE?
        if(row.getString("eci_usu_hanseniase") != null){
                condicao.setStatusTemHanseniase(row.getBoolean("eci_usu_hanseniase"));
        }
        //TEM TUBERCULOSE?
        if(row.getString("eci_usu_tuberculose") != null){
                condicao.setStatusTemTuberculose(row.getBoolean("eci_usu_tuberculose"));
        }
        //TEM TEVE CANCER
        if(row.getString("eci_usu_cancer") != null){
            condicao.setStatusTemTeveCancer(row.getBoolean("eci_usu_cancer"));
        }
        
        //TEVE INTERNAÇÃO NOS ÚLTIMOS 12 MESES?
        if(row.getString("eci_usu_internacao_dose_meses") != null){
            condicao.setStatusTeveInternadoEm12Meses(row.getBoolean("eci_usu_internacao_dose_meses"));
        }
        //TEVE INTERNAÇÃO E QUAL FOI O MOTIVO DA INTERNAÇÃO
        if(row.getBoolean("eci_usu_internacao_dose_meses")){
            // The cause of hospital admission is free text and is sent only when an admission in
            // the last 12 months was answered yes.
            condicao.setDescricaoCausaInternacaoEm12Meses(row.getString("eci_usu_internacao_dose_meses_causa"));
        }
        //POSSUI ALGUM DIAGNOSTICO MENTAL AVALIADO OU INFORMADO POR PROFISSIONAL DE SAUDE
        if(row.getString("eci_usu_problema_saude_mental") != null){
            condicao.setStatusDiagnosticoMental(row.getBoolean("eci_usu_problema_saude_mental"));
        }
        //O CIDADÃO ESTÁ ACAMADO
        if(row.getString("eci_usu_acamado") != null){
            condicao.setStatusEstaAcamado(row.getBoolean("eci_usu_acamado"));
        }
        //O CIDADÃO ESTÁ DOMICILIADO
        if(row.getString("eci_usu_domiciliado") != null){
            condicao.setStatusEstaDomiciliado(row.getBoolean("eci_usu_domiciliado"));
        }
        //USA PLANTAS MEDICINAIS
        if(row.getString("eci_usu_plantas_medicinais") != null){
            condicao.setStatusUsaPlantaMedicinais(row.getBoolean("eci_usu_plantas_medicinais"));
        }
        //USA PLANTAS MEDICINAIS, QUAIS PLANTAS?
        if(row.getBoolean("eci_usu_plantas_medicinais")){
            // The plant names are sent only when the medicinal-plants answer is true.
            condicao.setDescricaoPlantasMedicinaisUsadas(row.getString("eci_usu_plantas_medicinais_nome"));
        }
        //USA OUTRAS PRATICAS INTEGRATIVAS OU COMPLEMENTARES?
        if(row.getString("eci_usu_praticas_integrat_complem") != null){
            condicao.setStatusUsaOutrasPraticasIntegrativasOuComplementares(row.getBoolean("eci_usu_praticas_integrat_complem"));
        }
        
        //OUTRAS CONDIÇÕES?
        if(row.getString("eci_usu_condicao_saude1") != null){
            // Up to three free-text conditions, each sent only when its own column is not NULL and
            // each independent of the others.
            condicao.setDescricaoOutraCondicao1(row.getString("eci_usu_condicao_saude1"));
        }
        if(row.getString("eci_usu_condicao_saude2") != null){
            condicao.setDescricaoOutraCondicao2(row.getString("eci_usu_condicao_saude2"));
        }
        if(row.getString("eci_usu_condicao_saude3") != null){
            condicao.setDescricaoOutraCondicao3(row.getString("eci_usu_condicao_saude3"));
        }
        
        return condicao;
    }
    
    /**
     * The top-level flag is always set, so NULL becomes false. The detailed street-situation
     * questions are read, and their queries run, only when that flag is true.
     */
    public EmSituacaoDeRuaTransport emSituacaoDeRuaThrift(ResultSet row) throws SQLException{
        EmSituacaoDeRuaTransport situacao = new EmSituacaoDeRuaTransport();
        
        //STATUS DE SITUAÇÃO DE RUA
        situacao.setStatusSituacaoRua(row.getBoolean("eci_usu_sit_rua"));
        // All further fields in this block stay unset for citizens not living on the street.
        if(row.getBoolean("eci_usu_sit_rua")){
            BancoCadastroIndividual bdCadastroIndividual = new BancoCadastroIndividual();
            int usu_codigo = row.getInt("usu_codigo");
            //TEMPO NA SITUAÇÃO DE RUA (HÁ QUANTOS ANOS $ MENOR DE 1 ANO)
            if(row.getLong("eci_usu_situacao_rua_tempo") != 0){
                // A time code of 0, which includes NULL, means no answer.
                situacao.setTempoSituacaoRua(row.getLong("eci_usu_situacao_rua_tempo"));
            }
            //RECEBE ALGUM BENEFICIO
            if(row.getString("eci_usu_recebe_beneficio") != null){
                situacao.setStatusRecebeBeneficio(row.getBoolean("eci_usu_recebe_beneficio"));
            }
            //POSSUI REFERENCIA FAMILIAR
            if(row.getString("eci_usu_referencia_familiar") != null){
                situacao.setStatusPossuiReferenciaFamiliar(row.getBoolean("eci_usu_referencia_familiar"));
            }
            //QUANTAS VEZES POR DIA ALIMENTA NA RUA
            if(row.getLong("eci_usu_vezes_alimenta_dia") != 0){
                situacao.setQuantidadeAlimentacoesAoDiaSituacaoRua(row.getLong("eci_usu_vezes_alimenta_dia"));
            }
            //ORIGEM DO ALIMENTO SE FEZ ALGUMA REFEIÇÃO
            ResultSet origem = bdCadastroIndividual.getOrigemAlimentoSituacaoRua(usu_codigo);
            // Food origins are queried whenever the citizen is on the street, without a separate
            // yes/no gate, so the list may stay empty.
            while(origem.next()){
                situacao.getOrigemAlimentoSituacaoRua().add(origem.getLong("eci_pergunta_detalhe"));
            }
            //ALGUMA INSTITUIÇÃO QUE O ACOMPANHA
            if(row.getString("eci_usu_acompanhado_intituicao") != null){
                situacao.setStatusAcompanhadoPorOutraInstituicao(row.getBoolean("eci_usu_acompanhado_intituicao"));
            }
            //SE ALGUMA INTITUIÇÃO QUE O ACOMPANHA, QUAL?
            if(row.getBoolean("eci_usu_acompanhado_intituicao")){
                // The institution name is sent only when being followed by another institution is
                // answered true.
                situacao.setOutraInstituicaoQueAcompanha(row.getString("eci_usu_acompanhado_intituicao_nome"));
            }
            //FREQUENTA A VISTA FAMILIAR 
            if(row.getString("eci_usu_vista_familiar_frequencia") != null){
                situacao.setStatusVisitaFamiliarFrequentemente(row.getBoolean("eci_usu_vista_familiar_frequencia"));
            }
            //FREQUENTA A VISTA FAMILIAR, QUAL?
            if(row.getBoolean("eci_usu_vista_familiar_frequencia")){
                situacao.setGrauParentescoFamiliarFrequentado(row.getString("eci_usu_vista_familiar_grau"));
            }
            //TEM ACESSO HIGIENE PESSOAL?
            if(row.getString("eci_usu_acesso_higiene_pessoal") != null){
                situacao.setStatusTemAcessoHigienePessoalSituacaoRua(row.getBoolean("eci_usu_acesso_higiene_pessoal"));
            }
            //TEM ACESSO HIGIENE PESSOAL, QUAL?
            if(row.getBoolean("eci_usu_acesso_higiene_pessoal")){
                // Hygiene access types are loaded only when access to hygiene is answered true.
                ResultSet higiene = bdCadastroIndividual.getHigienePessoalSituacaoRua(usu_codigo);
                while(higiene.next()){
                    situacao.getHigienePessoalSituacaoRua().add(higiene.getLong("eci_pergunta_detalhe"));
                }
            }
        }
        
        return situacao;
    }
    
    /**
     * Sets the exit reason code 135 for death, with the date of death and the certificate number,
     * and code 136 for moving out of the territory. If both flags are true, 136 is set last and
     * replaces 135, but the date and certificate number stay in place.
     */
    public SaidaCidadaoCadastroTransport saidaCidadaoCadastroThrift(ResultSet row) throws SQLException{
        SaidaCidadaoCadastroTransport saida = new SaidaCidadaoCadastroTransport();
        if(row.getBoolean("eci_usu_obito")){
            saida.setMotivoSaidaCidadao(135L);
            // dateToEpoch receives eci_usu_dt_obito as stored, including when it is NULL.
            saida.setDataObito(DataConvert.dateToEpoch(row.getDate("eci_usu_dt_obito")));
            saida.setNumeroDO(row.getString("eci_usu_numero_do"));
        }
        if(row.getBoolean("eci_usu_mudanca_territorio")){
            saida.setMotivoSaidaCidadao(136L);
        }
        
        // A non-null object is returned even when neither flag is set; cadastroIndividualThrift
        // attaches it whenever the citizen did not refuse.
        return saida;
    }
    
    //Calcula a idade do usuário, em anos, na data informada
    public static int idade(LocalDate aniversario, LocalDate dataReferencia) throws SQLException{
        // Period.between gives calendar years, months and days; only the years are kept, so a
        // person one day short of a birthday has the lower age. A reference date before the birth
        // date gives a negative value.
        Period periodo = Period.between(aniversario, dataReferencia);
        return periodo.getYears();
    }
    
    
    /**
     * Nationality is stored as text such as "1 L", "2 L" or "3 L"; the " L" suffix is removed
     * before parsing, so "3 L" becomes 3. Each nationality code decides which birth,
     * naturalization and entry fields are filled. Race/color and sex use the same text format.
     */
    public IdentificacaoUsuarioCidadaoTransport identificacaoUsuarioCidadaoThrift(ResultSet row) throws SQLException{
        IdentificacaoUsuarioCidadaoTransport iuct = new IdentificacaoUsuarioCidadaoTransport();        
        
        //CODIGO IBGE DO MUNICIPIO DE NASCIMENTO
        if( row.getString("eci_usu_nacionalidade").equals("1 L") ){
            // For nationality "1 L" the birth municipality is taken from eci_usu_codigo_ibge.
            iuct.setCodigoIbgeMunicipioNascimento(row.getString("eci_usu_nacionalidade").equals("1 L") ? row.getString("eci_usu_codigo_ibge") : null);
        }
        
        
        //DATA DE NASCIMENTO
        iuct.setDataNascimentoCidadao(DataConvert.dateToEpoch(row.getDate("eci_usu_dtnascimento")));
        //NACIONALIDADE (Codigo no e-SUS)
        iuct.setNacionalidadeCidadao(Long.valueOf(row.getString("eci_usu_nacionalidade").replace(" L", "")));
        
        //PAIS DE NASCIMENTO
        if( !(row.getString("eci_usu_nacionalidade").equals("2 L"))){
           // Skipped for "2 L". "1 L" gets the fixed country code 31, and any other value gets the
           // country from nacionalidadeProcess.
           iuct.setPaisNascimento(row.getString("eci_usu_nacionalidade").equals("1 L") ? 31L : nacionalidadeProcess(row).longValue() );
        }
        
         //NOME SOCIAL
        if(row.getString("eci_usu_nome_social") != null){
          iuct.setNomeSocial(row.getString("eci_usu_nome_social"));
        }
        
        //NOME DO CIDADÃO
        if(row.getString("eci_usu_nome") != null){
            iuct.setNomeCidadao(row.getString("eci_usu_nome"));
        }
        //NOME DA MÃE
        if(row.getString("eci_usu_mae") != null){
            // The mother's name is trimmed; a NULL name sets the unknown-mother flag instead.
            iuct.setNomeMaeCidadao(row.getString("eci_usu_mae").trim());
        }else{
            // Exactly one of the two mother fields is set for each record.
            iuct.setDesconheceNomeMae(true);
        }
        //NOME DO PAI
        if(row.getString("eci_usu_pai") != null){
            // The father's name is sent as stored, without trimming; a NULL name sets the
            // unknown-father flag.
            iuct.setNomePaiCidadao(row.getString("eci_usu_pai"));
        }else{
            iuct.setDesconheceNomePai(true);
        }
        
        //DADOS DE USUARIO ESTRANGEIRO
        
        //NUMERO DA APORTARIA DE NATURALIZACAO
        if( row.getString("eci_usu_nacionalidade").equals("2 L")){
            // The naturalization ordinance number is sent only for nationality "2 L".
            iuct.setPortariaNaturalizacao(row.getString("eci_usu_nacionalidade").equals("2 L") ? row.getString("nr_portaria_naturalizacao") : null);
        }
        
        //DATA DE NATURALIZAÇÃO
        if( row.getString("eci_usu_nacionalidade").equals("2 L")){
            // The naturalization date is only converted when present, so a NULL dt_naturalizacao
            // leaves the field null.
            iuct.setDtNaturalizacao(row.getString("eci_usu_nacionalidade").equals("2 L") && row.getDate("dt_naturalizacao") != null ? DataConvert.dateToEpoch(row.getDate("dt_naturalizacao")) : null);
        }
        
        //DATA DE ENTRADA NO BRASIL
        if( row.getString("eci_usu_nacionalidade").equals("3 L") ){
            // The date of entry into the country is sent only for nationality "3 L".
            iuct.setDtEntradaBrasil(row.getString("eci_usu_nacionalidade").equals("3 L") ? DataConvert.dateToEpoch(row.getDate("usu_dt_entrada_pais")) : null);
        }
        
        
        //CNS DO CIDADÃO
        if(validaCnsBanco(row.getString("eci_usu_cns"))){ //tratando erro de CNS
            // An invalid citizen CNS is left out instead of being sent.
            iuct.setCnsCidadao(row.getString("eci_usu_cns"));
        }
        
        //RAÇA/COR
        iuct.setRacaCorCidadao(Long.valueOf(row.getString("eci_usu_raca").replace(" L", ""))); //Raca Cor
        //SEXO
        iuct.setSexoCidadao(Long.valueOf(row.getString("eci_usu_sexo").replace(" L", ""))); //SEXO
        //STATUS DE RESPONSAVEL FAMILIAR
        iuct.setStatusEhResponsavel(row.getBoolean("eci_usu_st_responsavel_familiar"));
        
        //ETNIA = È NECESSÁRIO QUE A RAÇA/COR DIGA É "INDIGINA" PARA QUE PRENCHA ESTE CAMPO!
        if(row.getString("eci_usu_raca").equals("5 L")){ 
            // Ethnicity is filled only when race/color is "5 L", using the numeric etn_codigo.
            iuct.setEtnia(  row.getString("eci_usu_raca").equals("5 L") ? Long.valueOf(row.getLong("etn_codigo")) : null );
        }
        
        //MICRO AREA
        iuct.setMicroArea(row.getString("eci_usu_microarea"));
        
        //STATUS FORA DA ÁREA DE COBRETURA
        if(row.getString("eci_usu_microarea_fa") != null){
            // Out-of-area status is set only when the column is not NULL.
            iuct.setStForaArea(row.getBoolean("eci_usu_microarea_fa"));
        }
        
        //NUMERO DO NIS (PIS/PASEP)
        iuct.setNumeroNisPisPasep(row.getString("eci_usu_pis_pasep"));
        
        //NUMERO DO TELEFONE CELULAR (somente dígitos)
        if(row.getString("eci_usu_celular") != null){
            // Every non-digit character is stripped, so a value like "(12) 3456-7890" becomes
            // "1234567890".
            String telefoneCelular = row.getString("eci_usu_celular").replaceAll("\\D", "");
            iuct.setTelefoneCelular(telefoneCelular);
        }
        
         //EMAIL DO CIDADÃO
        iuct.setEmailCidadao(row.getString("eci_usu_email"));
        
        return iuct;
    }
    
    
    /**
     * Supplies the country of birth for the pais-de-nascimento step of
     * identificacaoUsuarioCidadaoThrift.
     */
    protected Long nacionalidadeProcess(ResultSet row) throws SQLException{
        if( row.getString("eci_usu_nacionalidade").equals("3 L") ){
            // Only nationality "3 L" reads epa_codigo; a NULL column comes back as 0 from getLong.
            return row.getLong("epa_codigo");
        }
        // Every other nationality gets null.
        return null;
    }

    /**
     * Marshals the transport object as a root JAXBElement created by the generated
     * ObjectFactoryCadastroindividual. The file is named from the record uuid, so each record
     * produces one file, such as "<uuid>.esus.xml".
     */
    public void zipWriter(DadoTransporteTransportCadastroIndividualXml xmlText, String uuid, int eeh) throws JAXBException, IOException{
        String arquivo = uuid + ".esus.xml";
        ObjectFactoryCadastroindividual factoryCadastroIndividual = new ObjectFactoryCadastroindividual();
        // The JAXB context is built again on every call from the factory class, which brings in
        // every type that factory references.
        JAXBContext context = JAXBContext.newInstance(ObjectFactoryCadastroindividual.class);
        JAXBElement<DadoTransporteTransportCadastroIndividualXml> element = factoryCadastroIndividual.createDadoTransporteTransportCadastroIndividualXml(xmlText);
        Marshaller marshaller = context.createMarshaller();
        // Formatted output adds line breaks and indentation to the XML; the content itself is
        // unchanged.
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        // Written under "arqs/" relative to the working directory, which must already exist. The
        // stream is closed before the name is queued, so Compactador.ARQUIVOS lists only completed
        // files.
        try (FileOutputStream saida = new FileOutputStream("arqs/" + arquivo)) {
            marshaller.marshal(element, saida);
        }

        Compactador.ARQUIVOS.add(arquivo);
    }
    
    /**
     * Builds the outer envelope around the finished record. The sender and originator come from
     * the single active row of esus_remente_originadora, and the serialized-data fields come from
     * the current row of the main query. The batch code becomes the lot number.
     */
    public DadoTransporteTransportCadastroIndividualXml montaArrayEnvioDto(CadastroIndividualTransport ficha_master_serializado, String uuid, ResultSet row, int eeh_codigo) throws SQLException {
        //Módulo de configuração Remetente/Originadora
        ResultSet dadosRO = getDadosOriginadoraRemetente();
        // Only the first active row is used; if several rows have ero_status 't', the others are
        // ignored.
        dadosRO.next();
        DadoInstalacaoTransport remetente = new DadoInstalacaoTransport();
        // A NULL contra-chave is sent as an empty string instead of null, and the originator below
        // does the same.
        remetente.setContraChave(dadosRO.getString("ero_contra_chave") != null ? dadosRO.getString("ero_contra_chave") : "");
        // The installation uuid is the record's own uuid, so it changes with every record.
        remetente.setUuidInstalacao(uuid);
        remetente.setCpfOuCnpj(dadosRO.getString("ero_cpf_cnpj"));
        remetente.setNomeOuRazaoSocial(dadosRO.getString("ero_nome_razao"));
        remetente.setFone(dadosRO.getString("ero_fone"));
        remetente.setEmail(dadosRO.getString("ero_email"));
        //Módulo de configuração Remetente/Originadora
        DadoInstalacaoTransport originadora = new DadoInstalacaoTransport();
        originadora.setContraChave(dadosRO.getString("ero_contra_chave") != null ? dadosRO.getString("ero_contra_chave") : "");
        originadora.setUuidInstalacao(uuid);
        originadora.setCpfOuCnpj(dadosRO.getString("ero_cpf_cnpj"));
        originadora.setNomeOuRazaoSocial(dadosRO.getString("ero_nome_razao"));
        originadora.setFone(dadosRO.getString("ero_fone"));
        originadora.setEmail(dadosRO.getString("ero_email"));
        // Closing the statement also closes dadosRO under JDBC rules, so every read from it must
        // come before this line.
        dadosRO.getStatement().close();
        VersaoTransport array_versao = new VersaoTransport();
        // The envelope always declares version 2.1.0.
        array_versao.setMajor(2);
        array_versao.setMinor(1);
        array_versao.setRevision(0);
        
        DadoTransporteTransportCadastroIndividualXml dadoTransporteTransportXml = new DadoTransporteTransportCadastroIndividualXml();
        dadoTransporteTransportXml.setUuidDadoSerializado(uuid);
        // The serialized-data type uses the same "n L" text format and is stripped of " L" before
        // parsing.
        dadoTransporteTransportXml.setTipoDadoSerializado(Long.valueOf(row.getString("eci_tipo_dado_serializado").replace(" L", "")));
        dadoTransporteTransportXml.setCnesDadoSerializado(row.getString("eci_usr_cnes"));
        // The lot number is the batch code passed down from executeMain.
        dadoTransporteTransportXml.setNumLote(eeh_codigo);
        
        // The IBGE code of the sending municipality is set for every nationality.
        dadoTransporteTransportXml.setCodIbge(row.getString("eci_usr_codigo_ibge"));

        dadoTransporteTransportXml.setIneDadoSerializado(row.getString("eci_usr_ine"));
        dadoTransporteTransportXml.setRemetente(remetente);
        dadoTransporteTransportXml.setOriginadora(originadora);
        dadoTransporteTransportXml.setVersao(array_versao);

        dadoTransporteTransportXml.setCadastroIndividualTransport(ficha_master_serializado);
        
        return dadoTransporteTransportXml;
    }
    
    /**
     * Returns only rows whose ero_status is 't'. The caller owns the open statement and must close
     * it, as montaArrayEnvioDto does.
     */
    public ResultSet getDadosOriginadoraRemetente() throws SQLException{
        sql = "SELECT * FROM esus_remente_originadora WHERE ero_status = 't'";
        // Writes to the inherited sql and pstmt fields and uses the shared Conexao.CONN
        // connection, so any statement previously held in pstmt is replaced.
        pstmt = Conexao.CONN.prepareStatement(sql);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }
}
