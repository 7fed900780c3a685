/*
 * Six report type names; valueOf accepts each one only by its exact upper-case text.
 */
package br.com.ralronex.enuns;

public enum TipoRelEnum {

    ANALITICO,SINTETICO,CIDADAO, RESPONSAVEL, CNS, NOME_CNS;

}
