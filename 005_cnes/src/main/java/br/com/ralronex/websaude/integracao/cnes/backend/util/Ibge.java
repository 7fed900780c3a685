package br.com.ralronex.websaude.integracao.cnes.backend.util;

/**
 * IBGE municipality code.
 */
public class Ibge {

    /**
     * Returns the 7-digit IBGE code: a 7-digit code as given, a 6-digit code with its check digit
     * appended; anything else gives null.
     */
    public static String valida(String codigo) {
        if (codigo == null || !codigo.matches("\\d{6,7}")) {
            return null;
        }
        if (codigo.length() == 7) {
            return codigo;
        }
        int soma = 0;
        for (int i = 0; i < 6; i++) {
            int p = (codigo.charAt(i) - '0') * (i % 2 == 0 ? 1 : 2);
            soma += p > 9 ? p - 9 : p;
        }
        return codigo + ((10 - soma % 10) % 10);
    }
}
