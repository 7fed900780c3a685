-- 001_br: example rows for the e-SUS export, one or two pending forms of each of the ten kinds.
-- For a database made from db/schema.sql: it empties the export's own tables and replaces the
-- rows 9001..9099 of the shared tables (used by the tests and by the README example).
TRUNCATE esus_exportacao_historico, esus_exportacao_historico_itens, esus_remente_originadora,
  esus_atendimento_individual, tb_ciap, rl_cds_atend_individual_ciap, tb_cds_tipo_conduta,
  rl_cds_atend_individual_condut, requisicao_exames, estado, instituicao_permanencia,
  tb_pergunta_detalhe, tb_cds_domicilio_resposta, esus_cadastro_individual,
  usuario_crianca_responsavel, usuario_deficiencias, usuario_doenca_cardiaca, usuario_doenca_rins,
  usuario_doenca_pulmonar, usuario_origem_alimentacao, usuario_higiene, esus_atividade_coletiva,
  tb_cds_ficha_ativ_col, rl_cds_ficha_ativ_col_prof, rl_cds_ficha_ativ_col_tema,
  rl_cds_ficha_ativ_col_pub_alvo, rl_cds_ficha_ativ_col_pratica, tb_cds_ativ_col_participante,
  esus_odonto, rl_cds_atend_odonto_tipo_encam, rl_cds_atend_odont_tip_vig_buc,
  esus_ficha_procedimento, esus_visita_domiciliar, rl_ate_tipo_imovel, esus_consumo_alimentar,
  tb_qst_questao, tb_qst_resposta, tb_cds_consumo_alimentar_resposta, esus_ficha_complementar,
  esus_ficha_vacinacao, esus_ficha_vacinacao_vacinas;
DELETE FROM unidade WHERE uni_codigo BETWEEN 9001 AND 9099;
DELETE FROM tb_equipe WHERE co_seq_equipe BETWEEN 9001 AND 9099;
DELETE FROM microarea WHERE mic_codigo BETWEEN 9001 AND 9099;
DELETE FROM usuarios WHERE usr_codigo BETWEEN 9001 AND 9099;
DELETE FROM especialidade WHERE esp_codigo BETWEEN 9001 AND 9099;
DELETE FROM medico_especialidade WHERE med_codigo BETWEEN 9001 AND 9099;
DELETE FROM usuario WHERE usu_codigo BETWEEN 9001 AND 9099;
DELETE FROM cid10 WHERE cd10_codigo BETWEEN 9001 AND 9099;
DELETE FROM procedimento WHERE proc_codigo BETWEEN 9001 AND 9099;
DELETE FROM agendamento WHERE age_codigo BETWEEN 9001 AND 9099;
DELETE FROM atendimento WHERE ate_codigo BETWEEN 9001 AND 9099;
DELETE FROM procedimento_atendimento WHERE ate_codigo BETWEEN 9001 AND 9099;
DELETE FROM cidade WHERE cid_codigo BETWEEN 9001 AND 9099;
DELETE FROM bairro WHERE bai_codigo BETWEEN 9001 AND 9099;
DELETE FROM tb_ms_tipo_logradouro WHERE co_tipo_logradouro BETWEEN 9001 AND 9099;
DELETE FROM rua WHERE rua_codigo BETWEEN 9001 AND 9099;
DELETE FROM domicilio WHERE dom_codigo BETWEEN 9001 AND 9099;
DELETE FROM odonto_procedimentos_controle WHERE odo_pcon_codigo BETWEEN 9001 AND 9099;
DELETE FROM odonto_procedimentos_realizados WHERE odo_pcon_codigo BETWEEN 9001 AND 9099;
DELETE FROM rl_cds_visita_dom_motivo WHERE co_cds_visita_domiciliar BETWEEN 9001 AND 9099;

-- sender, unit, team, professional (CNS 700000000000005, CBO 225142), citizens
INSERT INTO esus_remente_originadora (ero_status, ero_cpf_cnpj, ero_nome_razao, ero_fone, ero_email)
  VALUES (true, '12345678000199', 'SECRETARIA MUNICIPAL DE SAUDE', '4433330000', 'saude@example.org');
INSERT INTO unidade (uni_codigo, uni_cnes, uni_codigo_ibge) VALUES (9001, 1234567, '4100000');
INSERT INTO tb_equipe (co_seq_equipe, nu_ine) VALUES (9001, '0000012345');
INSERT INTO microarea (mic_codigo, mic_descricao) VALUES (9001, '07');
INSERT INTO usuarios (usr_codigo, cnes_cod_cns) VALUES (9001, '700000000000005');
INSERT INTO especialidade (esp_codigo, cod_cbo) VALUES (9001, '225142');
INSERT INTO medico_especialidade (med_codigo, esp_codigo) VALUES (9001, 9001);
INSERT INTO usuario (usu_codigo, usu_sexo, usu_datanasc, usu_cartao_sus, usu_prontuario, usu_recusa)
  VALUES (9001, 'M', '1980-05-10', '123456789010000', 'P9001', false),
         (9002, 'F', '2015-03-01', '898765432100008', 'P9002', false);
INSERT INTO cid10 (cd10_codigo, cd10_codigo_cid) VALUES (9001, 'J11');
INSERT INTO procedimento (proc_codigo, proc_codigo_sus) VALUES
  (9001, '0301100039'), (9002, '0401010023'), (9003, '0202010317'), (9004, '0307010015');
INSERT INTO agendamento (age_codigo) VALUES (9001);
INSERT INTO atendimento (ate_codigo, age_codigo, usr_equipe_codigo, cd10_codigo, turno, microarea,
    ate_nasf_aval, st_fora_area, st_visita_compartilhada, vd_peso, vd_altura)
  VALUES (9001, 9001, 9001, 9001, 2, 9001, true, false, false, null, null),
         (9002, null, 9001, null, 3, 9001, false, false, true, 70.5, 172),
         (9003, null, 9001, null, 1, 9001, false, false, false, null, null),
         (9004, null, 9001, null, 1, 9001, false, false, false, null, null);

-- 1 individual care
INSERT INTO esus_atendimento_individual (ate_codigo, co_local_atend, eai_tipo_atendimento,
    eai_cbo_codigo_2002, eai_cnes, eai_codigo_ibge_mun, eai_num_cartao_sus, eai_numprontuario,
    eai_profissional_cns, eai_sexo, eai_tipo_dado_serializado, eai_dtatendimento, eai_dtnascimento,
    eai_peso, eai_altura, eai_vacinacao_em_dia)
  VALUES (9001, 1, 2, '225142', '1234567', '4100000', '123456789010000', 'P9001',
    '700000000000005', '0 L', '4 L', '2026-12-01', '1980-05-10', 80, 175, true);
INSERT INTO tb_ciap (co_seq_ciap, co_ciap) VALUES (1, 'ABP009'), (2, 'T90');
INSERT INTO rl_cds_atend_individual_ciap VALUES (9001, 1), (9001, 2);
INSERT INTO tb_cds_tipo_conduta VALUES (1);
INSERT INTO rl_cds_atend_individual_condut VALUES (9001, 1);
INSERT INTO requisicao_exames VALUES (9001, 9003, 'A', 'S');

-- 2 household registration: answers to questions 57..72 of household 9001
INSERT INTO estado (uf_codigo, uf_cod_esus) VALUES (1, '41');
INSERT INTO cidade (cid_codigo, cid_codigo_ibge, uf_codigo) VALUES (9001, '4100000', 1);
INSERT INTO bairro (bai_codigo, bai_nome, cid_codigo) VALUES (9001, 'CENTRO', 9001);
INSERT INTO tb_ms_tipo_logradouro VALUES (9081);
INSERT INTO rua (rua_codigo, rua_cep, rua_nome, bai_codigo, co_tipo_logradouro)
  VALUES (9001, '87000-000', 'RUA DAS FLORES', 9001, 9081);
INSERT INTO domicilio (dom_codigo, usr_codigo, uni_codigo, rua_codigo, tipo_imovel, dom_microarea,
    cod_equipe, usu_codigo_responsavel, dom_data_cadastro, dom_numero, dom_complemento,
    dom_ponto_referencia, dom_telefone, dom_microarea_fa, usu_recusa)
  VALUES (9001, 9001, 9001, 9001, 1, 9001, 9001, 9001, '2026-11-20', '123', 'CASA',
    'perto da praca', '(44) 3333-0000', false, false);
INSERT INTO tb_pergunta_detalhe VALUES (75), (83), (85), (89), (93), (98), (105), (110), (115), (129);
INSERT INTO tb_cds_domicilio_resposta (co_cds_cad_domiciliar, co_pergunta, co_pergunta_detalhe,
    ds_resposta, co_resposta, co_data_atendimento)
  VALUES (9001, 57, 75, null, null, '2026-12-02'), (9001, 58, 83, null, null, '2026-12-02'),
         (9001, 59, 85, null, null, '2026-12-02'), (9001, 60, null, '4', null, '2026-12-02'),
         (9001, 61, null, '5', null, '2026-12-02'), (9001, 62, 89, null, null, '2026-12-02'),
         (9001, 63, null, 'true', null, '2026-12-02'), (9001, 64, 93, null, null, '2026-12-02'),
         (9001, 65, 98, null, null, '2026-12-02'), (9001, 67, 105, null, null, '2026-12-02'),
         (9001, 68, 110, null, null, '2026-12-02'), (9001, 69, 115, null, null, '2026-12-02'),
         (9001, 70, null, null, true, '2026-12-02'), (9001, 71, 129, null, null, '2026-12-02'),
         (9001, 72, null, '2', null, '2026-12-02');

-- 3 individual registration (citizen 9002)
INSERT INTO esus_cadastro_individual (usu_codigo, eci_usr_cnes, eci_usr_profissional_cns,
    eci_usr_codigo_ibge, eci_usr_cbo, eci_usr_ine, eci_usr_dtatendimento, eci_tipo_dado_serializado,
    eci_usu_dtnascimento, eci_usu_codigo_ibge, eci_usu_nacionalidade, eci_usu_nome, eci_usu_mae,
    eci_usu_raca, eci_usu_sexo, eci_usu_cns, eci_usu_microarea, eci_usu_st_responsavel_familiar,
    eci_usu_parentesco_resp, eci_usu_escola, eci_usu_sit_rua, eci_usu_deficiencia)
  VALUES (9002, '1234567', '700000000000005', '4100000', '225142', '0000012345', '2026-12-02',
    '2 L', '2015-03-01', '4100000', '1 L', 'MÁRCIA CONCEIÇÃO', 'JOANA CONCEIÇÃO', '1 L', '1 L',
    '898765432100008', '07', false, 3, true, false, false);

-- 4 collective activity
INSERT INTO tb_cds_ficha_ativ_col VALUES (9001, 1, 9001);
INSERT INTO esus_atividade_coletiva (co_cds_ficha_ativ_col, eav_num_participantes,
    eav_num_aval_alteradas, eav_atividade_tipo, eav_local_atividade, eav_responsavel_cns,
    eav_responsavel_cnes, eav_codigo_ibge, eav_uni_cnes, eav_responsavel_ine, eav_dt_atividade,
    eav_educacao, eav_saude)
  VALUES (9001, 2, 0, 4, '<b>ESCOLA</b> MUNICIPAL', '700000000000005', '1234567', '4100000',
    '1234567', '0000012345', '2026-12-03', false, true);
INSERT INTO rl_cds_ficha_ativ_col_prof VALUES (9001, 9001, '225142');
INSERT INTO rl_cds_ficha_ativ_col_tema VALUES (9001, 2);
INSERT INTO rl_cds_ficha_ativ_col_pub_alvo VALUES (9001, 5);
INSERT INTO rl_cds_ficha_ativ_col_pratica VALUES (9001, 2), (9001, 29);
INSERT INTO tb_cds_ativ_col_participante VALUES
  (9001, 9001, '1980-05-10', 80, 175, false, false, false),
  (9001, 9002, '2015-03-01', 25, 120, true, false, false);

-- 5 dental care: 9001 has an oral health surveillance type, 9002 none
INSERT INTO odonto_procedimentos_controle VALUES (9001, 9003), (9002, 9004);
INSERT INTO odonto_procedimentos_realizados VALUES (9001, 9004);
INSERT INTO rl_cds_atend_odonto_tipo_encam VALUES (9003, 1);
INSERT INTO rl_cds_atend_odont_tip_vig_buc VALUES (9003, 2);
INSERT INTO esus_odonto (odo_pcon_codigo, co_local_atend, eo_tipo_consulta, eo_tipo_atendimento,
    eo_profissional_cns, eo_cbo_codigo_2002, eo_cnes, eo_ine, eo_codigo_ibge_mun, eo_num_cartao_sus,
    eo_numprontuario, eo_sexo, eo_tipo_dado_serializado, eo_dtatendimento, eo_dtnascimento)
  VALUES (9001, 1, 1, 2, '700000000000005', '223208', '1234567', '0000012345', '4100000',
    '123456789010000', 'P9001', '0 L', '5 L', '2026-12-04', '1980-05-10'),
         (9002, 1, 2, 2, '700000000000005', '223208', '1234567', '0000012345', '4100000',
    '898765432100008', 'P9002', '1 L', '5 L', '2026-12-04', '2015-03-01');

-- 6 procedures: two rows of appointment 9001 make one form
INSERT INTO procedimento_atendimento VALUES (9001, 9001);
INSERT INTO esus_ficha_procedimento (age_codigo, proc_codigo, co_local_atend, efp_profissional_cns,
    efp_cbo_codigo_2002, efp_cnes, efp_ine, efp_codigo_ibge_mun, efp_num_cartao_sus, efp_sexo,
    efp_tipo_dado_serializado, efp_numprontuario, efp_dtatendimento, efp_dtnascimento, efp_dtcadastro)
  VALUES (9001, 9001, 1, '700000000000005', '225142', '1234567', '0000012345', '4100000',
    '123456789010000', '0 L', '7 L', 'P9001', '2026-12-01', '1980-05-10', '2026-12-01'),
         (9001, 9002, 1, '700000000000005', '225142', '1234567', '0000012345', '4100000',
    '123456789010000', '0 L', '7 L', 'P9001', '2026-12-01', '1980-05-10', '2026-12-01');

-- 7 home visit: shift 3 is that of attendance 9002 (esv_turno holds 1)
INSERT INTO esus_visita_domiciliar (co_cds_visita_domiciliar, ate_codigo, esv_turno,
    esv_profissional_cns, esv_cbo_codigo_2002, esv_cnes, esv_ine, esv_codigo_ibge_mun,
    esv_num_prontuario, esv_usu_cns, esv_usu_sexo, esv_desfecho, esv_dtatendimento, esv_usu_datanasc)
  VALUES (9001, 9002, 1, '700000000000005', '515105', '1234567', '0000012345', '4100000', 'P9002',
    '898765432100008', '1 L', '1 L', '2026-12-05', '2015-03-01');
INSERT INTO rl_ate_tipo_imovel VALUES (9002, 1);
INSERT INTO rl_cds_visita_dom_motivo VALUES (9001, 1), (9001, 5);

-- 8 food consumption: 9001 answers the meals question, 9002 does not
INSERT INTO tb_qst_questao VALUES (11, 'VOCE_TEM_COSTUME_DE_REALIZAR_AS_REFEICOES_ASSISTINDO_TV_MEXENDO_NO_COMPUTADOR_E_OU_CELULAR'),
  (12, 'QUAIS_REFEICOES_VOCE_FAZ_AO_LONGO_DO_DIA'), (14, 'FEIJAO');
INSERT INTO tb_qst_resposta VALUES (1, 'SIM'), (2, 'NAO'), (10, 'CAFE_DA_MANHA'), (11, 'ALMOCO');
INSERT INTO tb_cds_consumo_alimentar_resposta VALUES
  (9001, 11, 2), (9001, 12, 10), (9001, 12, 11), (9001, 14, 1), (9002, 14, 2);
INSERT INTO esus_consumo_alimentar (co_cds_consumo_alimentar, eca_cidadao_sexo, eca_local_atendimento,
    eca_cidadao_cns, eca_cidadao_nome, eca_profissional_cns, eca_cbo, eca_cnes, eca_ine,
    eca_codigo_ibge, eca_cidadao_dt_nasc, eca_dt_atividade)
  VALUES (9001, 1, 1, '898765432100008', 'MARCIA CONCEICAO', '700000000000005', '225142', '1234567',
    '0000012345', '4100000', '2015-03-01', '2026-12-06'),
         (9002, 0, 1, '123456789010000', 'JOSE DA SILVA', '700000000000005', '225142', '1234567',
    '0000012345', '4100000', '1980-05-10', '2026-12-06');

-- 9 complementary form
INSERT INTO esus_ficha_complementar (efc_turno, usu_codigo, efc_usu_responsavel, usr_codigo,
    uni_codigo, esp_codigo, usr_equipe_codigo, efc_data, efc_cod_igbe_mun, efc_data_olhinho,
    efc_res_olhinho)
  VALUES (1, 9002, 9001, 9001, 9001, 9001, 9001, '2026-12-07', '4100000', '2026-12-07', 1);

-- 10 vaccination
INSERT INTO esus_ficha_vacinacao (efv_codigo, usu_codigo, usr_codigo, uni_codigo, esp_codigo,
    usr_equipe_codigo, efv_turno, co_local_atend, efv_data, efv_cod_igbe_mun, efv_viajante,
    efv_hanseniase, efv_gestante, efv_puerpera)
  VALUES (9001, 9002, 9001, 9001, 9001, 9001, 1, 1, '2026-12-08', '4100000', false, false, false, false);
INSERT INTO esus_ficha_vacinacao_vacinas VALUES (9001, 22, 1, 2, 'LOTE123', 'FIOCRUZ');
