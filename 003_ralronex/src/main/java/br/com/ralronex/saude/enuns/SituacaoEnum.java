/*
 * Three plain constants with no fields; ordinal() values follow declaration order.
 */
package br.com.ralronex.saude.enuns;

public enum SituacaoEnum {
     ATENDIDOS
    ,FALTOSOS
    ,FALTA_MEDICA
}
