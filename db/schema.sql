-- Schema of the websaude database, shared by the five programs.
-- Load into an empty database: psql -d <db> -f db/schema.sql
-- Tables are created in schema public, except the social-care tables (schema social).
-- Every table name in the code is unqualified: the database's search path is social, public.

CREATE SCHEMA IF NOT EXISTS social;
DO $$ BEGIN
  EXECUTE format('ALTER DATABASE %I SET search_path = social, public', current_database());
END $$;

-- ==== 002_ralronex: licence activator ====
SET search_path = public;

CREATE TABLE registro (
  reg_nome           varchar(200),
  reg_sistema_codigo varchar(50),
  reg_modulo         varchar(100),
  reg_validade       date,
  reg_codigo         varchar(50),
  reg_senha          varchar(200),
  reg_hash           char(128)
);

-- eval() and proibir() as Script.java creates them (the blank-key path calls eval() first);
-- like the program, they go into the first schema of the search path.
SET search_path = social, public;
CREATE OR REPLACE FUNCTION eval(expression text) returns integer as $body$
 declare result integer;
 BEGIN execute expression;
    return 1;
   END; $body$
 language plpgsql;

CREATE OR REPLACE FUNCTION proibir() returns trigger AS $BODY$
 BEGIN
    RAISE EXCEPTION 'Não tem permissão para Inserir, Alterar ou Apagar registros!';
   END $BODY$ LANGUAGE plpgsql;

-- ==== tables read by several parts (public) ====
SET search_path = public;

-- unidade, medico, usuarios, cidade, logon, unidade_usuarios, especialidade, medico_especialidade,
-- tb_equipe, usuarios_equipe, microarea: columns 005_cnes reads and writes
CREATE TABLE unidade (
  uni_codigo                  serial PRIMARY KEY,
  uni_cnes                    integer,
  uni_desc                    text,
  uni_endereco                text,
  uni_numero                  text,
  uni_cep                     text,
  uni_cnpj                    text,
  uni_tipo                    char(1),
  uni_codigo_ibge             text,
  uni_cnes_importacao         boolean,
  uni_cnes_importador_ignorar boolean NOT NULL DEFAULT false,
  uni_as                      boolean NOT NULL DEFAULT false,
  cnes_ativo                  char(1),
  cnes_unidade_id text, cnes_cnpj_mant text, cnes_pfpj_ind text, cnes_nivel_dep text, cnes_r_social text,
  cnes_complement text, cnes_bairro text, cnes_reg_saude text, cnes_micro_reg text, cnes_dist_sanit text,
  cnes_dist_admin text, cnes_telefone text, cnes_fax text, cnes_e_mail text, cnes_cpf text, cnes_cod_ativ text,
  cnes_cod_client text, cnes_num_alvara text, cnes_data_exped date, cnes_ind_orgexp text, cnes_tp_unid_id text,
  cnes_cod_turnat text, cnes_sigestgest text, cnes_codmungest text, cnes_statusmov text, cnes_data_atu date,
  cnes_usuario text, cnes_d_tercsih text,
  uni_bairro text
);

CREATE TABLE medico (
  med_codigo          serial PRIMARY KEY,
  cnes                integer,
  med_cnes_importacao boolean,
  med_crm text, uf_codigo_crm integer, med_nome text, med_nome_fantasia text, med_endereco text,
  med_end_numero text, med_end_complemento text, med_end_bairro text, med_end_cep text,
  med_end_telefone text, med_email text, med_cpf text, med_cnpj text,
  prestador_servico   char(1),
  cid_codigo          integer,
  cnes_unidade_id text, cnes_cnpj_mant text, cnes_pfpj_ind text, cnes_nivel_dep text, cnes_r_social text,
  cnes_reg_saude text, cnes_micro_reg text, cnes_dist_sanit text, cnes_dist_admin text, cnes_fax text,
  cnes_cod_ativ text, cnes_cod_client text, cnes_num_alvara text, cnes_data_exped date, cnes_ind_orgexp text,
  cnes_tp_unid_id text, cnes_cod_turnat text, cnes_d_tercsih text, cnes_sigestgest text, cnes_codmungest text,
  cnes_statusmov text, cnes_data_atu date, cnes_usuario text
);

CREATE TABLE cidade (
  cid_codigo      serial PRIMARY KEY,
  cid_codigo_ibge text,
  cid_nome text,
  uf_sigla text,
  uf_codigo integer
);

CREATE TABLE usuarios (
  usr_codigo       serial PRIMARY KEY,
  usr_nome         text,
  usr_cpf          text,
  usr_login        text,
  usr_senha        text,
  usr_ativo        char(1),
  usr_mestre       char(1),
  usr_tipo_medico  char(1),
  usr_num_conselho text,
  con_codigo       integer,
  cnes_ativo       char(1),
  cnes_prof_id text, cnes_pispasep text, cnes_nome_mae text, cnes_data_nasc date, cnes_cod_mun text,
  cnes_sexo text, cnes_num_livro text, cnes_num_folha text, cnes_num_termo text, cnes_codorgemis text,
  cnes_data_emiss date, cnes_num_ident text, cnes_dtemiident date, cnes_data_entra date, cnes_ctps_numer text,
  cnes_serie text, cnes_sigestctps text, cnes_dtemisctps date, cnes_logradouro text, cnes_numero text,
  cnes_complement text, cnes_bairrodist text, cnes_cod_cep text, cnes_sigla_uf text, cnes_codescolar text,
  cnes_cod_certid text, cnes_ind_nacio text, cnes_nome_carto text, cnes_cod_banco text, cnes_nome_pais text,
  cnes_num_agenc text, cnes_conta_cc text, cnes_cod_cns text, cnes_d_tercsih text, cnes_status text,
  cnes_statusmov text, cnes_data_atu date, cnes_usuario text, cnes_cd_raca text, cnes_telefone text,
  cnes_nome_pai text, cnes_cd_tp_logr text, cnes_portaria text, cnes_dt_natur date, cnes_cd_pais text,
  cnes_sigla_est text,
  crg_codigo integer,
  usr_acesso_unidades text
);

CREATE TABLE logon (
  id_login   integer,
  dt_entrada date,
  uni_codigo integer,
  id         serial,
  cod_setor  integer,
  esp_codigo integer
);

-- read by 003's DadosBasicos (saude and social reports)
CREATE TABLE secretaria (sec_as boolean, nome_secretaria text, nome_cidade text, nome_prefeitura text);

CREATE TABLE unidade_usuarios (
  unu_codigo serial PRIMARY KEY,
  uni_codigo integer,
  usr_codigo integer
);

CREATE TABLE especialidade (
  esp_codigo serial PRIMARY KEY,
  cod_cbo    text,
  esp_nome text
);

-- med_codigo holds usuarios.usr_codigo
CREATE TABLE medico_especialidade (
  mes_codigo       serial PRIMARY KEY,
  med_codigo       integer,
  esp_codigo       integer,
  uni_codigo       integer,
  mes_data         date,
  mes_data_termino date,
  mes_ativo        char(1)
);

CREATE TABLE tb_equipe (
  co_seq_equipe serial PRIMARY KEY,
  tp_equipe     integer,
  no_equipe     text,
  nu_ine        text,
  ds_area       text,
  st_ativo      char(1),
  uni_codigo    integer
);

-- co_equipe holds tb_equipe.co_seq_equipe
CREATE TABLE usuarios_equipe (
  co_equipe  integer,
  usr_codigo integer
);

CREATE TABLE microarea (
  mic_codigo      serial PRIMARY KEY,
  mic_descricao   text,
  co_seq_equipe   integer,
  mic_responsavel integer,
  ativo           boolean
);

CREATE TABLE procedimento (
  proc_codigo               serial PRIMARY KEY,
  proc_codigo_sus           varchar(10),
  proc_nome                 varchar(250),
  proc_complexidade         char(1),
  proc_sexo_novo            char(1),
  proc_qtdemaxima           int,
  proc_qtdedias             int,
  proc_qtdepontos           int,
  proc_idade_minima         int,
  proc_idade_maxima         int,
  proc_vlsh                 numeric(12,2),
  proc_vlsa                 numeric(12,2),
  proc_vlsp                 numeric(12,2),
  proc_corubrica            varchar(6),
  proc_dtcompetencia        varchar(6),
  proc_competencia          varchar(6),
  proc_qt_tempo_permanencia int,
  proc_ativo                char(1),
  proc_bpa_tipo             char(1),
  proc_apelido text
);

CREATE TABLE cid10 (
  cd10_codigo     serial PRIMARY KEY,
  cd10_codigo_cid varchar(4),
  cd10_descricao  varchar(100),
  cd10_ativo      char(1)
);

CREATE TABLE usuario (
  usu_codigo                  serial PRIMARY KEY,
  usu_nome                    text,
  usu_sexo                    text,
  usu_datanasc                date,
  usu_nis                     text,
  usu_fone                    text,
  usu_celular                 text,
  dom_codigo                  integer,
  usu_data_cad                date,
  uni_cadastro_codigo         integer,
  usr_cadastro_codigo         integer,
  -- social care (prontuário SUAS)
  usu_asps_ativo              boolean,
  usu_asps_ref                boolean,
  usu_asdeficiencia           boolean,
  as_usu_alfabetizado         boolean,
  as_usu_estuda               boolean,
  as_usu_escolaridade         integer,
  usu_asdoc_ctpsprov          boolean,
  as_cond_ocupacao            integer,
  as_possui_qualificacao      boolean,
  as_possui_qualificacao_qual text,
  as_renda_mensal             numeric,
  usu_as_tipo_deficiencia     integer,
  usu_as_cuidado_constante    boolean,
  usu_as_resp_cuidado         text,
  etn_codigo integer,
  epa_codigo integer,
  usu_cartao_sus text,
  usu_prontuario text,
  usu_numero_do text,
  nr_portaria_naturalizacao text,
  usu_dt_obito date,
  usu_dt_entrada_pais date,
  dt_naturalizacao date,
  usu_plano_saude boolean,
  usu_obito boolean,
  usu_mudanca_territorio boolean,
  usu_recusa boolean,
  usu_tem_diabete boolean,
  usu_esta_gestante boolean,
  usu_tem_hipertensao boolean,
  usu_mae text,
  cid_codigo_nasc integer,
  usu_rg text,
  usu_rg_dt_emissao date,
  usu_cpf text,
  usu_microarea integer,
  uni_codigo integer,
  rac_codigo integer,
  -- risk stratification codes A/M/B (NULL = not stratified), read by 003's saude reports
  risco_hipertensao char(1), risco_diabetes char(1), risco_idoso char(1), risco_gestacao char(1),
  risco_odonto char(1), risco_psico char(1), risco_crianca char(1)
);

CREATE TABLE cargos (crg_codigo serial PRIMARY KEY, crg_nome text, crg_status boolean);

CREATE TABLE beneficios (cod_ben serial PRIMARY KEY, beneficio text);

CREATE TABLE domicilio (dom_codigo serial PRIMARY KEY, rua_codigo integer, dom_numero text, dom_complemento text, usr_codigo integer, uni_codigo integer, tipo_imovel integer, dom_microarea integer, cod_equipe integer, usu_codigo_responsavel integer, dom_data_cadastro date, dom_ponto_referencia text, dom_telefone text, dom_microarea_fa boolean, usu_recusa boolean, estrat_risco_familiar char(1));

CREATE TABLE rua (rua_codigo serial PRIMARY KEY, rua_nome text, co_tipo_logradouro integer, bai_codigo integer, rua_cep text, cid_codigo integer);

CREATE TABLE logradouro (logra_cod serial PRIMARY KEY, logra_logradouro text);

CREATE TABLE bairro (bai_codigo serial PRIMARY KEY, bai_nome text, cid_codigo integer, dis_codigo integer);

CREATE TABLE distrito (
  dis_codigo                 serial PRIMARY KEY,
  cid_codigo                 integer
);

CREATE TABLE tb_ms_tipo_logradouro (
  co_tipo_logradouro         serial PRIMARY KEY,
  ds_tipo_logradouro text
);

CREATE TABLE agendamento (
  age_codigo                 serial PRIMARY KEY,
  uni_codigo integer,
  med_codigo integer,
  usu_codigo integer,
  age_data date,
  age_horario time,
  age_atendido char(1),
  coni_codigo integer
);

CREATE TABLE atendimento (
  ate_codigo                 serial PRIMARY KEY,
  age_codigo                 integer,
  usr_equipe_codigo          integer,
  cd10_codigo                integer,
  cd10_codigos               integer,
  cd10_codigot               integer,
  turno                      integer,
  microarea                  integer,
  ate_nasf_aval              boolean,
  ate_nasf_proc              boolean,
  ate_nasf_presc             boolean,
  st_fora_area               boolean,
  st_visita_compartilhada    boolean,
  vd_peso                    numeric,
  vd_altura                  numeric,
  usu_codigo integer,
  med_codigo integer,
  uni_codigo integer,
  ate_data date,
  ate_hora time,
  ate_reclamacao text
);

CREATE TABLE procedimento_atendimento (
  ate_codigo                 integer,
  proc_codigo                integer,
  pat_codigo integer,
  pc_codigo integer,
  pe_codigo integer,
  usr_codigo integer
);

CREATE TABLE odonto_procedimentos_controle (
  odo_pcon_codigo            serial PRIMARY KEY,
  ate_codigo                 integer
);

CREATE TABLE odonto_procedimentos_realizados (
  odo_pcon_codigo            integer,
  proc_codigo                integer,
  odo_preal_codigo integer
);

CREATE TABLE rl_cds_visita_dom_motivo (
  co_cds_visita_domiciliar   integer,
  co_cds_visita_dom_motivo   integer
);

-- ==== 001_br: eSUS export ====
SET search_path = public;

-- batches: eeh_codigo comes from esus_exportacao_historico_eeh_codigo_seq (created by serial)
CREATE TABLE esus_exportacao_historico (
  eeh_codigo       serial PRIMARY KEY,
  eeh_data_inicial timestamp,
  eeh_data_final   timestamp
);

-- tfe_codigo: kind of form (1..14, no lookup table)
CREATE TABLE esus_exportacao_historico_itens (
  eehi_codigo          serial PRIMARY KEY,
  tfe_codigo           integer,
  uuid_ficha           text,
  eehi_data_exportacao timestamp,
  eeh_codigo           integer
);

-- sender/originator of the files: the first row with ero_status true is used
CREATE TABLE esus_remente_originadora (
  ero_codigo       serial PRIMARY KEY,
  ero_status       boolean,
  ero_contra_chave text,
  ero_cpf_cnpj     text,
  ero_nome_razao   text,
  ero_fone         text,
  ero_email        text
);

CREATE FUNCTION retira_acentuacao(text) RETURNS text AS $$
  SELECT translate($1, 'áàâãäéèêëíìîïóòôõöúùûüçñÁÀÂÃÄÉÈÊËÍÌÎÏÓÒÔÕÖÚÙÛÜÇÑ',
                       'aaaaaeeeeiiiiooooouuuucnAAAAAEEEEIIIIOOOOOUUUUCN')
$$ LANGUAGE sql IMMUTABLE;

-- Pending forms: the marker (uuid_ficha, or uuid in esus_odonto) is NULL or ''.
-- Coded text columns (*_sexo, *_tipo_dado_serializado, esv_desfecho, eci_usu_raca,
-- eci_usu_nacionalidade) hold "N L" or "N".

-- 1 individual care
CREATE TABLE esus_atendimento_individual (
  ate_codigo                integer,
  co_local_atend            integer,
  eai_tipo_atendimento      integer,
  eai_rac_saude             integer,
  eai_aleitamento_materno   integer,
  eai_ate_dom_mod           integer,
  eai_gestas_previas        integer,
  eai_partos                integer,
  eai_cbo_codigo_2002       text,
  eai_cnes                  text,
  eai_codigo_ibge_mun       text,
  eai_num_cartao_sus        text,
  eai_numprontuario         text,
  eai_profissional_cns      text,
  eai_sexo                  text,
  eai_tipo_dado_serializado text,
  eai_dtatendimento         date,
  eai_dtnascimento          date,
  eai_dum                   date,
  eai_perimetro_cefalico    numeric,
  eai_peso                  numeric,
  eai_altura                numeric,
  eai_vacinacao_em_dia      boolean,
  eai_gravidez_planejada    boolean,
  uuid_ficha                text
);
CREATE TABLE tb_ciap (co_seq_ciap serial PRIMARY KEY, co_ciap text);
CREATE TABLE rl_cds_atend_individual_ciap (ate_codigo integer, co_ciap integer);
CREATE TABLE tb_cds_tipo_conduta (co_cds_tipo_conduta serial PRIMARY KEY);
CREATE TABLE rl_cds_atend_individual_condut (ate_codigo integer, tp_cds_conduta integer);
CREATE TABLE requisicao_exames (ate_codigo integer, proc_codigo integer, proc_avaliado text, proc_solicitado text);

-- 2 household registration: one row per answer, co_pergunta 57..72
CREATE TABLE estado (uf_codigo serial PRIMARY KEY, uf_cod_esus text);
CREATE TABLE instituicao_permanencia (
  dom_codigo        integer,
  ipe_nome          text,
  ipe_st_outros     boolean,
  ipe_resp_nome     text,
  ipe_resp_cns      text,
  ipe_resp_cargo    text,
  ipe_resp_telefone text
);
CREATE TABLE tb_pergunta_detalhe (co_pergunta_detalhe serial PRIMARY KEY);
CREATE TABLE tb_cds_domicilio_resposta (
  co_cds_cad_domiciliar integer,
  co_pergunta           integer,
  co_pergunta_detalhe   integer,
  ds_resposta           text,
  co_resposta           boolean,
  co_data_atendimento   date,
  uuid_ficha            text
);

-- 3 individual registration
CREATE TABLE esus_cadastro_individual (
  eci_codigo                          serial PRIMARY KEY,
  usu_codigo                          integer,
  eci_usu_parentesco_resp             integer,
  eci_usu_curso_mais_elevado          integer,
  eci_usu_mercado_trabalho            integer,
  eci_usu_orientacao_sexual_nome      integer,
  eci_usu_identidade_genero_nome      integer,
  eci_usu_peso                        integer,
  eci_usu_situacao_rua_tempo          integer,
  eci_usu_vezes_alimenta_dia          integer,
  eci_usr_cnes                        text,
  eci_usr_profissional_cns            text,
  eci_usr_codigo_ibge                 text,
  eci_usr_cbo                         text,
  eci_usr_ine                         text,
  eci_usr_dtatendimento               date,
  eci_tipo_dado_serializado           text,
  uuid_ficha                          text,
  uuid_ficha_ori                      text,
  eci_usu_dtnascimento                date,
  eci_usu_codigo_ibge                 text,
  eci_usu_nacionalidade               text,
  eci_usu_nome                        text,
  eci_usu_nome_social                 text,
  eci_usu_mae                         text,
  eci_usu_pai                         text,
  eci_usu_pis_pasep                   text,
  eci_usu_email                       text,
  eci_usu_celular                     text,
  eci_usu_ocupacao                    text,
  eci_usu_raca                        text,
  eci_usu_sexo                        text,
  eci_usu_cns                         text,
  eci_usu_numero_do                   text,
  eci_usu_microarea                   text,
  eci_usu_maternidade_ref             text,
  eci_usu_povo_comunidade_trad_nome   text,
  eci_usu_internacao_dose_meses_causa text,
  eci_usu_plantas_medicinais_nome     text,
  eci_usu_condicao_saude1             text,
  eci_usu_condicao_saude2             text,
  eci_usu_condicao_saude3             text,
  eci_usu_acompanhado_intituicao_nome text,
  eci_usu_vista_familiar_grau         text,
  eci_usu_st_responsavel_familiar     boolean,
  eci_usu_escola                      boolean,
  eci_usu_sit_rua                     boolean,
  eci_usu_deficiencia                 boolean,
  eci_usu_microarea_fa                boolean,
  eci_usu_mudanca_territorio          boolean,
  eci_usu_freq_cuidador_trad          boolean,
  eci_usu_grupo_comunitario           boolean,
  eci_usu_povo_comunidade_trad        boolean,
  eci_usu_orientacao_sexual           boolean,
  eci_usu_identidade_genero           boolean,
  eci_usu_fumante                     boolean,
  eci_usu_alcool                      boolean,
  eci_usu_drogas                      boolean,
  eci_usu_avc_derrame                 boolean,
  eci_usu_infarto                     boolean,
  eci_usu_doenca_cardiaca             boolean,
  eci_usu_problema_rins               boolean,
  eci_usu_doenca_respiratoria         boolean,
  eci_usu_hanseniase                  boolean,
  eci_usu_tuberculose                 boolean,
  eci_usu_cancer                      boolean,
  eci_usu_internacao_dose_meses       boolean,
  eci_usu_problema_saude_mental       boolean,
  eci_usu_acamado                     boolean,
  eci_usu_domiciliado                 boolean,
  eci_usu_plantas_medicinais          boolean,
  eci_usu_praticas_integrat_complem   boolean,
  eci_usu_recebe_beneficio            boolean,
  eci_usu_referencia_familiar         boolean,
  eci_usu_acompanhado_intituicao      boolean,
  eci_usu_vista_familiar_frequencia   boolean,
  eci_usu_acesso_higiene_pessoal      boolean
);
CREATE TABLE usuario_crianca_responsavel (usu_codigo integer, co_pergunta_detalhe integer);
CREATE TABLE usuario_deficiencias (usu_codigo integer, co_pergunta_detalhe integer);
CREATE TABLE usuario_doenca_cardiaca (usu_codigo integer, co_pergunta_detalhe integer);
CREATE TABLE usuario_doenca_rins (usu_codigo integer, co_pergunta_detalhe integer);
CREATE TABLE usuario_doenca_pulmonar (usu_codigo integer, co_pergunta_detalhe integer);
CREATE TABLE usuario_origem_alimentacao (usu_codigo integer, co_pergunta_detalhe integer);
CREATE TABLE usuario_higiene (usu_codigo integer, co_pergunta_detalhe integer);

-- 4 collective activity
CREATE TABLE esus_atividade_coletiva (
  co_cds_ficha_ativ_col  integer,
  eav_num_participantes  integer,
  eav_num_aval_alteradas integer,
  eav_atividade_tipo     integer,
  eav_inep               bigint,
  eav_local_atividade    text,
  eav_responsavel_cns    text,
  eav_responsavel_cnes   text,
  eav_codigo_ibge        text,
  eav_uni_cnes           text,
  eav_responsavel_ine    text,
  eav_dt_atividade       date,
  eav_educacao           boolean,
  eav_saude              boolean,
  uuid_ficha             text
);
CREATE TABLE tb_cds_ficha_ativ_col (co_cds_ficha_ativ_col serial PRIMARY KEY, turno integer, usr_codigo integer);
CREATE TABLE rl_cds_ficha_ativ_col_prof (co_cds_ficha_ativ_col integer, usr_codigo integer, cbo text);
CREATE TABLE rl_cds_ficha_ativ_col_tema (co_cds_ficha_ativ_col integer, co_cds_ativ_col_tema integer);
CREATE TABLE rl_cds_ficha_ativ_col_pub_alvo (co_cds_ficha_ativ_col integer, co_cds_ativ_col_publico_alvo integer);
CREATE TABLE rl_cds_ficha_ativ_col_pratica (co_cds_ficha_ativ_col integer, co_cds_ativ_col_pratica integer);
CREATE TABLE tb_cds_ativ_col_participante (
  co_cds_ficha_ativ_col  integer,
  usu_codigo             integer,
  dt_nascimento          date,
  nu_peso                numeric,
  nu_altura              numeric,
  st_avaliacao_alterada  boolean,
  st_cessou_habito_fumar boolean,
  st_abandonou_grupo     boolean
);

-- 5 dental care (marker column: uuid)
CREATE TABLE esus_odonto (
  odo_pcon_codigo          integer,
  co_local_atend           integer,
  eo_tipo_consulta         integer,
  eo_tipo_atendimento      integer,
  eo_profissional_cns      text,
  eo_cbo_codigo_2002       text,
  eo_cnes                  text,
  eo_ine                   text,
  eo_codigo_ibge_mun       text,
  eo_num_cartao_sus        text,
  eo_numprontuario         text,
  eo_sexo                  text,
  eo_tipo_dado_serializado text,
  eo_dtatendimento         date,
  eo_dtnascimento          date,
  uuid                     text
);
CREATE TABLE rl_cds_atend_odonto_tipo_encam (ate_codigo integer, tp_cds_encam_odonto integer);
CREATE TABLE rl_cds_atend_odont_tip_vig_buc (ate_codigo integer, tp_cds_vig_saude_bucal integer);

-- 6 procedures: one form per age_codigo
CREATE TABLE esus_ficha_procedimento (
  efp_codigo                serial PRIMARY KEY,
  age_codigo                bigint,
  proc_codigo               integer,
  co_local_atend            integer,
  efp_profissional_cns      text,
  efp_cbo_codigo_2002       text,
  efp_cnes                  text,
  efp_ine                   text,
  efp_codigo_ibge_mun       text,
  efp_num_cartao_sus        text,
  efp_sexo                  text,
  efp_tipo_dado_serializado text,
  efp_numprontuario         text,
  efp_dtatendimento         date,
  efp_dtnascimento          date,
  efp_dtcadastro            date,
  uuid_ficha                text
);

-- 7 home visit
CREATE TABLE esus_visita_domiciliar (
  co_cds_visita_domiciliar serial PRIMARY KEY,
  ate_codigo               integer,
  esv_turno                integer,
  esv_profissional_cns     text,
  esv_cbo_codigo_2002      text,
  esv_cnes                 text,
  esv_ine                  text,
  esv_codigo_ibge_mun      text,
  esv_num_prontuario       text,
  esv_usu_cns              text,
  esv_usu_sexo             text,
  esv_desfecho             text,
  esv_dtatendimento        date,
  esv_usu_datanasc         date,
  uuid_ficha               text
);
CREATE TABLE rl_ate_tipo_imovel (ate_codigo integer, no_cds_tipo_imovel integer);

-- 8 food consumption (no_qst_identificador: the e-SUS question and answer names)
CREATE TABLE esus_consumo_alimentar (
  co_cds_consumo_alimentar integer,
  eca_cidadao_sexo         integer,
  eca_local_atendimento    integer,
  eca_cidadao_cns          text,
  eca_cidadao_nome         text,
  eca_profissional_cns     text,
  eca_cbo                  text,
  eca_cnes                 text,
  eca_ine                  text,
  eca_codigo_ibge          text,
  eca_cidadao_dt_nasc      date,
  eca_dt_atividade         date,
  uuid_ficha               text
);
CREATE TABLE tb_qst_questao (co_qst_questao integer PRIMARY KEY, no_qst_identificador text);
CREATE TABLE tb_qst_resposta (co_qst_resposta integer PRIMARY KEY, no_qst_identificador text);
CREATE TABLE tb_cds_consumo_alimentar_resposta (co_cds_consumo_alimentar integer, co_qst_questao integer, co_qst_resposta integer);

-- 9 complementary form (Zika / microcephaly)
CREATE TABLE esus_ficha_complementar (
  efc_codigo              serial PRIMARY KEY,
  efc_turno               integer,
  usu_codigo              integer,
  efc_usu_responsavel     integer,
  usr_codigo              integer,
  uni_codigo              integer,
  esp_codigo              integer,
  usr_equipe_codigo       integer,
  efc_data                date,
  efc_cod_igbe_mun        text,
  efc_data_olhinho        date,
  efc_data_fundo          date,
  efc_data_orelhinha      date,
  efc_data_transfontanela date,
  efc_data_tomografia     date,
  efc_data_ressonancia    date,
  efc_res_olhinho         integer,
  efc_res_fundo           integer,
  efc_res_orelhinha       integer,
  efc_res_transfontanela  integer,
  efc_res_tomografia      integer,
  efc_res_ressonancia     integer,
  uuid_ficha              text
);

-- 10 vaccination
CREATE TABLE esus_ficha_vacinacao (
  efv_codigo        serial PRIMARY KEY,
  usu_codigo        integer,
  usr_codigo        integer,
  uni_codigo        integer,
  esp_codigo        integer,
  usr_equipe_codigo integer,
  efv_turno         integer,
  co_local_atend    integer,
  efv_data          date,
  efv_cod_igbe_mun  text,
  efv_viajante      boolean,
  efv_hanseniase    boolean,
  efv_gestante      boolean,
  efv_puerpera      boolean,
  uuid_ficha        text
);
CREATE TABLE esus_ficha_vacinacao_vacinas (
  efv_codigo     integer,
  tvi_codigo     integer,
  tve_codigo     integer,
  tvd_codigo     integer,
  tvd_lote       text,
  tvd_fabricante text
);

-- ==== 003_ralronex: saude reports ====
SET search_path = public;

-- tables only the saude reports read (minimal columns; see spec 003_saude.md)
CREATE TABLE produto (pro_codigo integer PRIMARY KEY, gru_codigo integer, pro_nome text);
CREATE TABLE grupo (gru_codigo integer PRIMARY KEY, gru_nome text);
CREATE TABLE carteirinha (pro_codigo integer, dose_um text, dose_dois text, dose_tres text, dose_quatro text, dose_cinco text, reforco text, reforco2 text);
CREATE TABLE itens_movimento (ite_codigo integer PRIMARY KEY, mov_codigo integer, pro_codigo integer, ite_lote text, ite_validade date, ite_quantidade integer, ite_vlrunit numeric, fab_codigo integer);
CREATE TABLE controlefracionado (cont_codigo integer PRIMARY KEY, ite_codigo integer);
CREATE TABLE vacina_usuario (pro_codigo integer, usu_codigo integer, vac_data date, vac_acao text, cont_codigo integer, vac_unidade text, usr_codigo integer, est_codigo integer, vac_dose integer);
CREATE TABLE conselho (con_codigo integer PRIMARY KEY, con_descricao text);
CREATE TABLE encaminhamento_externo (enc_ext_codigo integer PRIMARY KEY, ate_codigo integer, enc_ext_data_cad date, enc_ext_agendado_para text, enc_ext_contato text, enc_ext_data date, enc_ext_hora text, enc_ext_internacao boolean, enc_ext_urgencia boolean, enc_ext_descricao text);
CREATE TABLE raca (rac_codigo integer PRIMARY KEY, rac_descricao text);
CREATE TABLE setor (set_codigo integer PRIMARY KEY, set_nome text, uni_codigo integer);
CREATE TABLE movimento (mov_codigo integer PRIMARY KEY, mov_tipo text, mov_saida text, mov_data date, set_saida integer, set_entrada integer, req_codigo integer, tr_codigo integer, usr_codigo integer, usu_codigo integer);
CREATE TABLE tipo_receita (tr_codigo integer PRIMARY KEY, tr_desc text);
CREATE TABLE saldo (pro_codigo integer, set_codigo integer, sal_lote text, sal_qtde integer);
CREATE TABLE inventario (inv_codigo integer PRIMARY KEY, set_codigo integer);
CREATE TABLE inventario_produto_tmp (invp_codigo integer PRIMARY KEY, inv_codigo integer, pro_codigo integer, invp_lote text, invp_quantidade integer, invp_dose_atual integer);
CREATE TABLE inventario_produto_lote_quantidade_tmp (invp_codigo integer, invplq_lote text, invplq_validade date, invplq_quantidade_saldo integer, invplq_quantidade integer, invplq_dose_atual integer);
CREATE TABLE tb_cds_visita_domiciliar (co_seq_cds_visita_domiciliar integer PRIMARY KEY, ate_codigo integer, co_cds_visita_dom_desfecho integer);
CREATE TABLE tb_cds_visita_dom_desfecho (co_cds_visita_dom_desfecho integer PRIMARY KEY, no_cds_visita_dom_desfecho text);
CREATE TABLE tb_cds_visita_dom_motivo (co_cds_visita_dom_motivo integer PRIMARY KEY, no_cds_visita_dom_motivo text);
CREATE TABLE agendamento_externo (uni_codigo integer, esp_codigo integer, med_codigo integer, med_codigo_prestador integer, med_codigo_solicitante integer, usr_codigo_solicitante integer, usu_codigo integer, proc_codigo integer, agee_situacao integer, grau_risco text, agee_data date);
CREATE TABLE posto_enfermagem (pe_codigo integer PRIMARY KEY, ate_codigo integer, usr_codigo integer);
CREATE TABLE atendimento_internacao (ate_codigo integer);
CREATE TABLE pre_consulta (pc_codigo integer PRIMARY KEY, age_codigo integer, usr_codigo integer, pc_data date);
CREATE TABLE veiculo (vei_codigo integer PRIMARY KEY, vei_descricao text);
CREATE TABLE viagem (via_codigo integer PRIMARY KEY, via_data date, usr_codigo integer, vei_codigo integer, cid_codigo_origem integer, cid_codigo_destino integer);
CREATE TABLE viagem_usuario (viausu_codigo integer PRIMARY KEY, via_codigo integer, usu_codigo integer, loc_codigo_embarque integer, loc_codigo_desembarque integer, loc_codigo_atendimento integer, hora_atendimento time, viausu_observacao text);
CREATE TABLE usuario_acompanhante (viausu_codigo integer, usu_codigo integer);
CREATE TABLE transporte_locais (loc_codigo integer PRIMARY KEY, loc_descricao text);
CREATE TABLE transporte_viagem_locais (via_codigo integer, loc_codigo integer, tvl_tipo text, tvl_hora time);
CREATE TABLE agenda (age_codigo integer PRIMARY KEY, usu_codigo integer, med_codigo integer, usr_codigo_medico integer);
CREATE TABLE agenda_itens (agei_codigo integer PRIMARY KEY, age_codigo integer, coni_codigo integer, agei_status text, agei_data date);
CREATE TABLE convenio (conv_codigo integer PRIMARY KEY, med_codigo integer);
CREATE TABLE convenio_itens (coni_codigo integer PRIMARY KEY, conv_codigo integer, proc_codigo integer, coni_valor numeric);
CREATE TABLE coleta (agei_codigo integer);
-- tipo_consulta: 1 gestante, 2 puérpera
CREATE TABLE atendimento_prenatal (ate_codigo integer, tipo_consulta integer, numero_gestacao integer, idade_gestacional integer, data_provavel_parto date, data_ultimo_parto date);
CREATE TABLE usuario_info_sociodemo (usu_codigo integer, uis_hanseniase boolean, uis_fumante boolean, uis_tuberculose boolean, uis_alcool boolean, uis_drogas boolean);
CREATE TABLE filas (fila_codigo serial PRIMARY KEY, fila_nome text, fila_tipo text);
CREATE TABLE filas_prioridades (fipr_codigo serial PRIMARY KEY, fipr_nome text);
CREATE TABLE filas_tipoatendimentos (fiti_codigo serial PRIMARY KEY, fiti_nome text);
-- fiusu_status: AR, ES, SA, CA
CREATE TABLE filas_usuario (fiusu_codigo serial PRIMARY KEY, fila_codigo integer, usu_codigo integer, usr_codigo integer, med_codigo integer, fipr_codigo integer, fiti_codigo integer, esp_codigo integer, uni_codigo integer, fiusu_ordem integer, fiusu_data_entrada timestamp, fiusu_status text);
CREATE TABLE filas_usuario_procedimento (fiusu_codigo integer, proc_codigo integer);
CREATE TABLE fabricante (fab_codigo integer PRIMARY KEY, fab_descricao text);
CREATE TABLE tb_vacina_estrategia (tve_codigo integer PRIMARY KEY, est_descricao text);
CREATE TABLE requisicao_materiais (rem_codigo integer PRIMARY KEY, set_codigo_req integer);


-- ==== 003_ralronex: social reports (schema social) ====
SET search_path = social, public;

CREATE TABLE as_atendimento_tipo (
  asat_codigo serial PRIMARY KEY,
  asat_nome   varchar(100)
);
CREATE TABLE as_atendimento_motivo (asam_codigo integer PRIMARY KEY, asam_nome text);
CREATE TABLE as_atendimento_basicocras (
  asab_codigo integer PRIMARY KEY, uni_codigo integer, usr_codigo integer, usu_codigo integer, asat_codigo integer,
  asab_data timestamp, asab_descricao text, asab_parecer text, asab_parecer_social text
);
CREATE TABLE as_atendimento_basicocras_motivo (asab_codigo integer, asam_codigo integer);

CREATE TABLE as_certidao_liberatoria (
  ascl_codigo integer PRIMARY KEY, uni_codigo integer, usr_codigo integer, ascl_lei text, ascl_decreto text,
  ascl_data_validade date, ascl_data_concessao date, ascl_numero integer, ascl_exercicio integer
);
CREATE TABLE as_reunioes (
  asreu_codigo integer PRIMARY KEY, uni_codigo integer, asreu_titulo text, asreu_numero text, asreu_desc text,
  asreu_data date, asreu_hora_inicio time, asreu_hora_fim time
);
CREATE TABLE as_reunioes_participantes (asreu_codigo integer, usr_codigo integer);

CREATE TABLE as_atendimentocol_programas (asap_codigo integer PRIMARY KEY, asap_titulo text);
CREATE TABLE as_atendimentocol_grupo (
  asag_codigo integer PRIMARY KEY, uni_codigo integer, asap_codigo integer, asag_titulo text, asag_data date,
  asag_status boolean, asag_quantidade_grupo integer
);
CREATE TABLE as_atendimentocol_participantes (
  asapar_codigo integer PRIMARY KEY, asag_codigo integer, usu_codigo integer, asapar_status boolean, asapar_dtingresso date
);
CREATE TABLE as_estabelecimentos (ase_codigo integer PRIMARY KEY, ase_nome text);
CREATE TABLE as_atendimentocol_encontros (
  asae_codigo integer PRIMARY KEY, asag_codigo integer, ase_codigo integer, asae_titulo text, asae_descricao text,
  asae_dtinicio timestamp, asae_dtfinal timestamp
);
CREATE TABLE as_atendimentocol_respencontro (asae_codigo integer, usr_codigo integer);
CREATE TABLE as_atendimentocol_encontroshist (asae_codigo integer, usu_codigo integer, asaeh_presenca boolean);

CREATE TABLE as_beneficios_tipo (asbt_codigo integer PRIMARY KEY, asbt_nome text);
CREATE TABLE as_beneficios_dados (
  asbd_codigo integer PRIMARY KEY, uni_codigo integer, usu_codigo integer, usr_codigo integer, ase_codigo integer,
  asbd_dtcadastro date, asbd_dtentrega date, asbd_obs text
);
CREATE TABLE as_beneficios_dados_itens (
  asbd_codigo integer, cod_ben integer, asbt_codigo integer, asbdi_qtd integer, asbdi_valor numeric, asbdi_concedido boolean
);

CREATE TABLE as_encaminhamento_codigos (asec_codigo integer PRIMARY KEY, asec_titulo text);
CREATE TABLE as_encaminhamento (
  usu_codigo integer, uni_codigo integer, ase_codigo integer, usr_codigo integer, asec_codigo integer,
  asenc_data timestamp, asenc_motivo text
);

-- Prontuário SUAS
CREATE TABLE as_prontuario_suas (asps_codigo integer PRIMARY KEY);
CREATE TABLE as_parentesco (id integer PRIMARY KEY, descricao text);
CREATE TABLE as_prontuario_suas_usuario (
  asps_codigo integer, usu_codigo integer, aspsu_num_ordem integer, aspsu_parentesco integer, aspsu_ativo boolean
);
CREATE TABLE asps_primeiro_atendimento (
  asps_codigo integer, aspt_forma_acesso text, aspt_razoes_necessidades text, aspt_bolsa_familia boolean,
  aspt_bpc boolean, aspt_peti boolean, aspt_paefi boolean, aspt_paif boolean, aspt_scfv boolean,
  aspt_outros boolean, aspt_prog_prioritarios text
);
CREATE TABLE asps_espec_sociais_cf (
  asps_codigo integer, aspses_fam_situacao_rua boolean, aspses_fam_quilombada boolean, aspses_fam_ribeirinha boolean,
  aspses_fam_cigana boolean, aspses_fam_indigena_residente boolean, aspses_fam_indigena_retnia text,
  aspses_fam_indigena_nresidente boolean, aspses_fam_indigena_nretnia text, aspses_outros boolean
);
CREATE TABLE asps_condicoes_habitacionais (
  asps_codigo integer, aspsch_tipo_residencia text, aspsch_material text, aspsch_acesso_energia text,
  aspsch_possui_agua boolean, aspsch_forma_abastecimento text, aspsch_escoamento_sanit text, aspsch_coleta_lixo text,
  aspsch_num_comodos integer, aspsch_num_comodos_utilizado integer, aspsch_num_pessoas_comodos integer,
  aspsch_acessibilidade text, aspsch_domicilio_area_risco boolean, aspsch_domicilio_area_geografica boolean,
  aspsch_domicilio_area_conflito boolean
);
CREATE TABLE asps_desc_programa_ce (
  asps_codigo integer, usu_codigo integer, aspsdp_data_ocorrencia date, aspsdp_efeito integer,
  aspsdp_suspenso boolean, aspsdp_data date
);
CREATE TABLE as_programas_sociais (ps_codigo integer PRIMARY KEY, ps_nome text);
CREATE TABLE asps_anot_programasfam_ct (
  aspsapf_codigo integer PRIMARY KEY, asps_codigo integer, ps_codigo integer, aspsapf_vlr_recebido numeric,
  aspsapf_dtinicio date, aspsapf_dtfinal date
);
CREATE TABLE asps_anot_programas_ct (
  asps_codigo integer, usu_codigo integer, ps_codigo integer, aspsap_vlr_recebido numeric,
  aspsap_dtinicio date, aspsap_dtfinal date
);
CREATE TABLE asps_anot_saude_cs (
  asps_codigo integer, aspsas_cuidado_constante boolean, aspsas_resp_cuidado_constante text,
  aspsas_inseguranca_alimentar boolean, aspsas_inseguranca_alimentar_data date, aspsas_doenca_grave boolean,
  aspsas_tipo_doenca_grave text, aspsas_remedio_controlado boolean, aspsas_alcoolatra boolean,
  aspsas_alcoolatra_data date, aspsas_drogado boolean, aspsas_tipo_droga text, aspsas_drogado_data date,
  aspsas_data date
);
CREATE TABLE asps_convivencia_familiar (
  asps_codigo integer, aspscf_anos_estado integer, aspscf_res_estado boolean, aspscf_anos_municipio integer,
  aspscf_res_municipio boolean, aspscf_anos_bairro integer, aspscf_res_bairro boolean, aspscf_ameacada boolean,
  aspscf_parente_rede boolean, aspscf_vizinho_rede boolean, aspscf_grupo_rede boolean, aspscf_movimento boolean,
  aspscf_crianca_lazer boolean, aspscf_idoso_lazer boolean, aspscf_companhia boolean, aspscf_conflito text,
  aspscf_rel_conjugal text, aspscf_rel_familiar text, aspscf_rel_irmaos text
);
CREATE TABLE asps_reg_gestante_cs (
  asps_codigo integer, usu_codigo integer, aspsrg_meses integer, aspsrg_prenatal boolean, aspsrg_data date
);
CREATE TABLE as_situacoes_violacao (assv_codigo integer PRIMARY KEY, assv_nome text);
CREATE TABLE as_registros_violacao (
  asps_codigo integer, assv_codigo integer, usu_codigo_ate integer, asrv_persiste boolean,
  asrv_dtinicio date, asrv_dtfinal date
);
CREATE TABLE asps_hist_acolhimento (
  asps_codigo integer, usu_codigo integer, aspsha_motivo text, aspsha_dtinicio date, aspsha_dtfinal date
);
CREATE TABLE as_tipo_medida_socioeducativa (astms_codigo integer PRIMARY KEY, astms_nome text);
CREATE TABLE asps_medidas_socioeducativas (
  asps_codigo integer, usu_codigo integer, astms_codigo integer, aspsms_num_processo text,
  aspsms_dtinicio date, aspsms_dtfinal date, aspsms_creas boolean
);
-- notes of the prontuário sections
CREATE TABLE asps_obs_cf (asps_codigo integer, usr_codigo integer, aspso_obs text, aspso_data date);
CREATE TABLE asps_obs_ch (asps_codigo integer, usr_codigo integer, aspscho_obs text, aspscho_data date);
CREATE TABLE asps_obs_ce (asps_codigo integer, usr_codigo integer, aspsceo_obs text, aspsceo_data date);
CREATE TABLE asps_obs_ct (asps_codigo integer, usr_codigo integer, aspscto_obs text, aspscto_data date);
CREATE TABLE asps_obs_cs (asps_codigo integer, usr_codigo integer, aspscso_obs text, aspscso_data date);
CREATE TABLE asps_obs_cc (asps_codigo integer, usr_codigo integer, aspscco_obs text, aspscco_data date);
CREATE TABLE asps_obs_sv (asps_codigo integer, usr_codigo integer, aspsvo_obs text, aspsvo_data date);
CREATE TABLE asps_obs_ha (asps_codigo integer, usr_codigo integer, aspshao_obs text, aspshao_data date);
CREATE TABLE asps_obs_ms (asps_codigo integer, usr_codigo integer, aspsmso_obs text, aspsmso_data date);

-- ==== 004_integracao: SIGTAP import ====
SET search_path = public;

CREATE TABLE sigtap_historico (
  sig_codigo           serial PRIMARY KEY,
  sig_versao           varchar(6),
  sig_status           varchar(20),
  sig_data_tentativa   timestamp,
  sig_data_atualizacao timestamp,
  sig_erro             text
);

-- SIGTAP tables, reloaded from the fixed-width files of the monthly zip (values kept untrimmed)
CREATE TABLE rl_excecao_compatibilidade (co_procedimento_restricao varchar(10), co_procedimento_principal varchar(10), co_registro_principal varchar(2),
  co_procedimento_compativel varchar(10), co_registro_compativel varchar(2), tp_compatibilidade varchar(1), dt_competencia varchar(6));
CREATE TABLE rl_procedimento_cid (co_procedimento varchar(10), co_cid varchar(4), st_principal varchar(1), dt_competencia varchar(6));
CREATE TABLE rl_procedimento_comp_rede (co_procedimento varchar(10), co_componente_rede varchar(10));
CREATE TABLE rl_procedimento_compativel (co_procedimento_principal varchar(10), co_registro_principal varchar(2), co_procedimento_compativel varchar(10),
  co_registro_compativel varchar(2), tp_compatibilidade varchar(1), qt_permitida int, dt_competencia varchar(6));
CREATE TABLE rl_procedimento_detalhe (co_procedimento varchar(10), co_detalhe varchar(3), dt_competencia varchar(6));
CREATE TABLE rl_procedimento_habilitacao (co_procedimento varchar(10), co_habilitacao varchar(4), nu_grupo_habilitacao varchar(4), dt_competencia varchar(6));
CREATE TABLE rl_procedimento_incremento (co_procedimento varchar(10), co_habilitacao varchar(4), vl_percentual_sh int, vl_percentual_sa int,
  vl_percentual_sp int, dt_competencia varchar(6));
CREATE TABLE rl_procedimento_leito (co_procedimento varchar(10), co_tipo_leito varchar(2), dt_competencia varchar(6));
CREATE TABLE rl_procedimento_modalidade (co_procedimento varchar(10), co_modalidade varchar(2), dt_competencia varchar(6));
CREATE TABLE rl_procedimento_ocupacao (co_procedimento varchar(10), co_ocupacao varchar(6), dt_competencia varchar(6));
CREATE TABLE rl_procedimento_origem (co_procedimento varchar(10), co_procedimento_origem varchar(10), dt_competencia varchar(6));
-- numeric: TbProcedimento compares it with co_registro IN (1,2); the text bind needs ?stringtype=unspecified in the JDBC URL
CREATE TABLE rl_procedimento_registro (co_procedimento varchar(10), co_registro numeric(2), dt_competencia varchar(6));
CREATE TABLE rl_procedimento_regra_cond (co_procedimento varchar(10), co_regra_condicionada varchar(4));
CREATE TABLE rl_procedimento_renases (co_procedimento varchar(10), co_renases varchar(10));
CREATE TABLE rl_procedimento_servico (co_procedimento varchar(10), co_servico varchar(3), co_classificacao varchar(3), dt_competencia varchar(6));
CREATE TABLE rl_procedimento_sia_sih (co_procedimento varchar(10), co_procedimento_sia_sih varchar(10), tp_procedimento varchar(1), dt_competencia varchar(6));
CREATE TABLE rl_procedimento_tuss (co_procedimento varchar(10), co_tuss varchar(10));
CREATE TABLE tb_cid (co_cid varchar(4), no_cid varchar(100), tp_agravo varchar(1), tp_sexo varchar(1), tp_estadio varchar(1), vl_campos_irradiados numeric(4));
CREATE TABLE tb_componente_rede (co_componente_rede varchar(10), no_componente_rede varchar(150), co_rede_atencao varchar(3));
CREATE TABLE tb_descricao (co_procedimento varchar(10), ds_procedimento varchar(4000), dt_competencia varchar(6));
CREATE TABLE tb_descricao_detalhe (co_detalhe varchar(3), ds_detalhe varchar(4000), dt_competencia varchar(6));
CREATE TABLE tb_detalhe (co_detalhe varchar(3), no_detalhe varchar(100), dt_competencia varchar(6));
CREATE TABLE tb_financiamento (co_financiamento varchar(2), no_financiamento varchar(100), dt_competencia varchar(6));
CREATE TABLE tb_forma_organizacao (co_grupo varchar(2), co_sub_grupo varchar(2), co_forma_organizacao varchar(2), no_forma_organizacao varchar(100),
  dt_competencia varchar(6));
CREATE TABLE tb_grupo (co_grupo varchar(2), no_grupo varchar(100), dt_competencia varchar(6));
CREATE TABLE tb_grupo_habilitacao (nu_grupo_habilitacao varchar(4), no_grupo_habilitacao varchar(20), ds_grupo_habilitacao varchar(250));
CREATE TABLE tb_habilitacao (co_habilitacao varchar(4), no_habilitacao varchar(150), dt_competencia varchar(6));
CREATE TABLE tb_modalidade (co_modalidade varchar(2), no_modalidade varchar(100), dt_competencia varchar(6));
CREATE TABLE tb_ocupacao (co_ocupacao varchar(6), no_ocupacao varchar(150));
CREATE TABLE tb_procedimento (co_procedimento varchar(10), no_procedimento varchar(250), tp_complexibilidade varchar(1), tp_sexo varchar(1),
  qt_maxima_execucao int, qt_dias_permanencia int, qt_pontos int, vl_idade_minima int, vl_idade_maxima int,
  vl_sh numeric(12,2), vl_sa numeric(12,2), vl_sp numeric(12,2), co_financiamento varchar(2), co_rubrica varchar(6), dt_competencia varchar(6),
  qt_tempo_permanencia int);
CREATE TABLE tb_rede_atencao (co_rede_atencao varchar(3), no_rede_atencao varchar(50));
CREATE TABLE tb_registro (co_registro varchar(2), no_registro varchar(50), dt_competencia varchar(6));
CREATE TABLE tb_regra_condicionada (co_regra_condicionada varchar(4), no_regra_condicionada varchar(150), ds_regra_condicionada varchar(4000));
CREATE TABLE tb_renases (co_renases varchar(10), no_renases varchar(150));
CREATE TABLE tb_rubrica (co_rubrica varchar(6), no_rubrica varchar(100), dt_competencia varchar(6));
CREATE TABLE tb_servico (co_servico varchar(3), no_servico varchar(120), dt_competencia varchar(6));
CREATE TABLE tb_servico_classificacao (co_servico varchar(3), co_classificacao varchar(3), no_classificacao varchar(150), dt_competencia varchar(6));
CREATE TABLE tb_sia_sih (co_procedimento_sia_sih varchar(10), no_procedimento_sia_sih varchar(100), tp_procedimento varchar(1), dt_competencia varchar(6));
CREATE TABLE tb_sub_grupo (co_grupo varchar(2), co_sub_grupo varchar(2), no_sub_grupo varchar(100), dt_competencia varchar(6));
CREATE TABLE tb_tipo_leito (co_tipo_leito varchar(2), no_tipo_leito varchar(60), dt_competencia varchar(6));
CREATE TABLE tb_tuss (co_tuss varchar(10), no_tuss varchar(450));

-- ==== 005_cnes: CNES import ====
SET search_path = public;

CREATE TABLE unidade_complexidade (
  unc_ativo char(1)
);
