/*
 * Pairs each constant with an int returned by getRet; the literals 01 and 02 are octal, equal to 1
 * and 2.
 */
package br.com.ralronex.saude.enuns;

public enum TipoDadosEnum {
    GESTANTE(01), PUERPERA(02);

    int ret;

    TipoDadosEnum (int value) { ret = value; }

    public int getRet() { return ret; }
}
