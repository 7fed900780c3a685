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

-- ==== 001_br: eSUS export ====
SET search_path = public;

-- ==== 003_ralronex: saude reports ====
SET search_path = public;

-- ==== 003_ralronex: social reports (schema social) ====
SET search_path = social, public;

CREATE TABLE as_atendimento_tipo (
  asat_codigo serial PRIMARY KEY,
  asat_nome   varchar(100)
);

-- ==== 004_integracao: SIGTAP import ====
SET search_path = public;

-- ==== 005_cnes: CNES import ====
SET search_path = public;
