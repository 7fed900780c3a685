-- Rows for the social report tests (codes 6001+). Social tables are emptied (DELETE, not TRUNCATE: runs of the program
-- in the same JVM may leave transactions open on them); shared tables lose only these codes.
DELETE FROM as_atendimento_tipo;
DELETE FROM as_atendimento_motivo;
DELETE FROM as_atendimento_basicocras;
DELETE FROM as_atendimento_basicocras_motivo;
DELETE FROM as_certidao_liberatoria;
DELETE FROM as_reunioes;
DELETE FROM as_reunioes_participantes;
DELETE FROM as_atendimentocol_programas;
DELETE FROM as_atendimentocol_grupo;
DELETE FROM as_atendimentocol_participantes;
DELETE FROM as_estabelecimentos;
DELETE FROM as_atendimentocol_encontros;
DELETE FROM as_atendimentocol_respencontro;
DELETE FROM as_atendimentocol_encontroshist;
DELETE FROM as_beneficios_tipo;
DELETE FROM as_beneficios_dados;
DELETE FROM as_beneficios_dados_itens;
DELETE FROM as_encaminhamento_codigos;
DELETE FROM as_encaminhamento;
DELETE FROM as_prontuario_suas;
DELETE FROM as_parentesco;
DELETE FROM as_prontuario_suas_usuario;
DELETE FROM asps_primeiro_atendimento;
DELETE FROM asps_espec_sociais_cf;
DELETE FROM asps_condicoes_habitacionais;
DELETE FROM as_programas_sociais;
DELETE FROM asps_anot_programasfam_ct;
DELETE FROM asps_reg_gestante_cs;
DELETE FROM as_situacoes_violacao;
DELETE FROM as_registros_violacao;
DELETE FROM asps_hist_acolhimento;
DELETE FROM as_tipo_medida_socioeducativa;
DELETE FROM asps_medidas_socioeducativas;
DELETE FROM asps_obs_cf;
DELETE FROM asps_obs_ha;
DELETE FROM unidade WHERE uni_codigo IN (6001, 6002);
DELETE FROM usuarios WHERE usr_codigo IN (6001, 6002);
DELETE FROM cargos WHERE crg_codigo IN (6001, 6002);
DELETE FROM unidade_usuarios WHERE usr_codigo IN (6001, 6002);
DELETE FROM usuario WHERE usu_codigo BETWEEN 6001 AND 6004;
DELETE FROM domicilio WHERE dom_codigo = 6001;
DELETE FROM rua WHERE rua_codigo = 6001;
DELETE FROM logradouro WHERE logra_cod = 6001;
DELETE FROM bairro WHERE bai_codigo = 6001;
DELETE FROM cidade WHERE cid_codigo = 6001;
DELETE FROM beneficios WHERE cod_ben IN (6001, 6002);

INSERT INTO unidade (uni_codigo, uni_desc, uni_cnpj, uni_as) VALUES
  (6001, 'CRAS CENTRO', '11.222.333/0001-44', true), (6002, 'CREAS NORTE', '55.666.777/0001-88', true);
INSERT INTO cargos VALUES (6001, 'ASSISTENTE SOCIAL', true), (6002, 'PSICOLOGO', true);
INSERT INTO usuarios (usr_codigo, usr_nome, crg_codigo) VALUES (6001, 'ANA ASSISTENTE', 6001), (6002, 'BRUNO PSICOLOGO', 6002);
-- ANA works in both units, BRUNO only in CREAS NORTE
INSERT INTO unidade_usuarios (uni_codigo, usr_codigo) VALUES (6001, 6001), (6002, 6001), (6002, 6002);
INSERT INTO cidade (cid_codigo, cid_nome, uf_sigla) VALUES (6001, 'CURITIBA', 'PR');
INSERT INTO bairro VALUES (6001, 'CENTRO', 6001);
INSERT INTO logradouro VALUES (6001, 'RUA');
INSERT INTO rua VALUES (6001, 'DAS FLORES', 6001, 6001);
INSERT INTO domicilio VALUES (6001, 6001, '100', 'FUNDOS');
INSERT INTO usuario (usu_codigo, usu_nome, usu_sexo, usu_datanasc, usu_nis, usu_fone, usu_celular, dom_codigo, usu_data_cad,
    uni_cadastro_codigo, usr_cadastro_codigo, usu_asps_ativo, usu_asps_ref, as_usu_estuda, as_renda_mensal) VALUES
  (6001, 'CARLOS CIDADAO', 'M', '1980-05-10', '12345678901', '4133330001', '41999990001', 6001, '2024-03-01', 6001, 6001, true, true, true, 600),
  (6002, 'DALVA CIDADA', 'F', '2015-02-02', '22345678902', '4133330002', NULL, NULL, '2024-06-15', 6001, 6002, true, false, false, 300),
  (6003, 'EDUARDO SEM ENDERECO', 'M', '1990-01-01', NULL, NULL, NULL, NULL, '2023-01-10', 6001, 6001, true, true, NULL, NULL),
  (6004, 'FABIA GESTANTE', 'F', '1995-07-07', NULL, NULL, NULL, NULL, '2024-02-20', 6002, 6002, true, false, NULL, NULL);
INSERT INTO beneficios VALUES (6001, 'CESTA BASICA'), (6002, 'AUXILIO FUNERAL');

-- atendimentos
INSERT INTO as_atendimento_tipo VALUES (6001, 'INDIVIDUAL'), (6002, 'VISITA DOMICILIAR');
INSERT INTO as_atendimento_motivo VALUES (6001, 'ORIENTACAO'), (6002, 'DOCUMENTACAO');
INSERT INTO as_atendimento_basicocras VALUES
  (6001, 6001, 6001, 6001, 6001, '2024-04-10 10:00', 'PRIMEIRA ESCUTA', 'FAVORAVEL', 'ACOMPANHAR'),
  (6002, 6001, 6002, 6002, 6002, '2024-05-20 14:00', 'VISITA', NULL, NULL),
  (6003, 6002, 6001, 6003, 6001, '2024-06-03 09:00', 'RETORNO', NULL, NULL);
INSERT INTO as_atendimento_basicocras_motivo VALUES (6001, 6001), (6002, 6002), (6003, 6001);

-- benefícios
INSERT INTO as_estabelecimentos VALUES (6001, 'MERCADO BOM PRECO'), (6002, 'FUNERARIA PAZ');
INSERT INTO as_beneficios_tipo VALUES (6001, 'EVENTUAL');
INSERT INTO as_beneficios_dados VALUES
  (6001, 6001, 6001, 6001, 6001, '2024-04-11', '2024-04-12', 'ENTREGUE NA SEDE'),
  (6002, 6001, 6002, 6002, 6002, '2024-05-21', NULL, NULL);
INSERT INTO as_beneficios_dados_itens VALUES (6001, 6001, 6001, 2, 80, true), (6002, 6002, 6001, 1, 500, false);

-- atividades coletivas
INSERT INTO as_atendimentocol_programas VALUES (6001, 'CONVIVENCIA');
INSERT INTO as_atendimentocol_grupo VALUES
  (6001, 6001, 6001, 'GRUPO IDOSOS', '2024-03-01', true, 20),
  (6002, 6001, 6001, 'GRUPO GESTANTES', '2024-03-05', true, 1),
  (6003, 6002, 6001, 'GRUPO INATIVO', '2024-03-06', false, 10);
INSERT INTO as_atendimentocol_participantes VALUES
  (6001, 6001, 6001, true, '2024-03-02'), (6002, 6001, 6002, true, '2024-03-03'),
  (6003, 6002, 6004, true, '2024-03-06'), (6004, 6002, 6002, true, '2024-03-07');
INSERT INTO as_atendimentocol_encontros VALUES
  (6001, 6001, 6001, 'ENCONTRO INICIAL', 'APRESENTACAO', '2024-04-01 09:00', '2024-04-01 11:00'),
  (6002, 6002, 6002, 'RODA DE CONVERSA', 'CUIDADOS', '2024-04-05 14:00', '2024-04-05 16:00');
INSERT INTO as_atendimentocol_respencontro VALUES (6001, 6001), (6002, 6002);
INSERT INTO as_atendimentocol_encontroshist VALUES (6001, 6001, true), (6001, 6002, false), (6002, 6004, true), (6002, 6002, true);

-- encaminhamentos
INSERT INTO as_encaminhamento_codigos VALUES (6001, 'ENCAMINHAMENTO SAUDE');
INSERT INTO as_encaminhamento VALUES
  (6001, 6001, 6001, 6001, 6001, '2024-04-15 08:00', 'AVALIACAO MEDICA'),
  (6003, 6002, 6002, 6002, 6001, '2024-06-10 08:00', 'APOIO PSICOLOGICO');

-- certidões e reuniões
INSERT INTO as_certidao_liberatoria VALUES
  (6001, 6001, 6001, 'LEI 1234/2020', 'DECRETO 55/2021', '2025-12-31', '2024-01-15', 42, 2024),
  (6002, 6002, 6002, 'LEI 999/2019', 'DECRETO 77/2019', '2020-12-31', '2019-03-01', 7, 2019);
INSERT INTO as_reunioes VALUES (6001, 6001, 'REUNIAO DE EQUIPE', '7', 'PAUTA DO MES', '2024-04-20', '09:00', '10:30');
INSERT INTO as_reunioes_participantes VALUES (6001, 6001), (6001, 6002);

-- prontuário 6001: CARLOS (reference), DALVA and FABIA; prontuário 6002: EDUARDO, no address
INSERT INTO as_prontuario_suas VALUES (6001), (6002);
INSERT INTO as_parentesco VALUES (6001, 'RESPONSAVEL FAMILIAR'), (6002, 'FILHO(A)');
INSERT INTO as_prontuario_suas_usuario VALUES
  (6001, 6001, 1, 6001, true), (6001, 6002, 2, 6002, true), (6001, 6004, 3, 6002, true), (6002, 6003, 1, 6001, true);
INSERT INTO asps_primeiro_atendimento VALUES (6001, 'BUSCA ATIVA', 'DESEMPREGO', true, false, false, false, true, false, true, 'BPC IDOSO');
INSERT INTO asps_espec_sociais_cf VALUES (6001, false, false, false, false, false, NULL, false, NULL, false);
INSERT INTO asps_condicoes_habitacionais (asps_codigo, aspsch_tipo_residencia, aspsch_material, aspsch_num_comodos)
  VALUES (6001, 'PROPRIA', 'ALVENARIA', 5);
INSERT INTO as_programas_sociais VALUES (6001, 'BOLSA FAMILIA');
INSERT INTO asps_anot_programasfam_ct VALUES (6001, 6001, 6001, 150, '2024-01-01', NULL);
INSERT INTO asps_reg_gestante_cs VALUES (6001, 6004, 5, true, '2024-05-02');
INSERT INTO asps_obs_cf VALUES (6001, 6001, 'FAMILIA EM ACOMPANHAMENTO', '2024-04-02');
INSERT INTO as_situacoes_violacao VALUES (6001, 'NEGLIGENCIA');
INSERT INTO as_registros_violacao VALUES (6001, 6001, 6002, true, '2024-02-01', NULL);
INSERT INTO asps_hist_acolhimento VALUES (6001, 6002, 'ABRIGO TEMPORARIO', '2024-02-05', '2024-03-05');
INSERT INTO as_tipo_medida_socioeducativa VALUES (6001, 'LIBERDADE ASSISTIDA');
INSERT INTO asps_medidas_socioeducativas VALUES (6001, 6002, 6001, 'PROC-0001', '2024-02-10', NULL, true);
INSERT INTO asps_obs_ha VALUES (6001, 6002, 'OBS DO ACOLHIMENTO', '2024-03-06');
