/*
 * Checks BD.validaCnsBanco against numbers built to pass or fail each branch of the check.
 */
package br.com.ralronex.websaude.integracao.esus;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.com.ralronex.websaude.integracao.esus.model.BD;

import org.junit.Test;

public class BDTest {

    @Test
    public void validaCnsBanco() {
        BD bd = new BD();
        // 1 and 2: PIS and its check digit, "000" or (check digit 10) "001" before it
        assertTrue(bd.validaCnsBanco("123456789010000"));
        // PIS 20000000001 weighs 2×15 + 1×5 = 35; 35 % 11 = 2, so the check digit is 9, giving
        // 20000000001 + "000" + 9.
        assertTrue(bd.validaCnsBanco("200000000010009"));
        // PIS 10000000006 weighs 15 + 30 = 45; 11 − 1 = 10, so the sum becomes 47 and the digit 8,
        // giving 10000000006 + "001" + 8.
        assertTrue(bd.validaCnsBanco("100000000060018"));
        // 7, 8, 9: weighted sum divisible by 11; spaces around are allowed (callers trim after)
        assertTrue(bd.validaCnsBanco("700000000000005"));
        assertTrue(bd.validaCnsBanco("898765432100008 "));

        assertFalse(bd.validaCnsBanco("123456789010001"));
        assertFalse(bd.validaCnsBanco("100000000060008"));
        // 7×15 + 6 = 111 is not a multiple of 11, while the passing 7…5 gives 110.
        assertFalse(bd.validaCnsBanco("700000000000006"));
        assertFalse(bd.validaCnsBanco("300000000000005"));
        assertFalse(bd.validaCnsBanco("70000000000005"));
        assertFalse(bd.validaCnsBanco("7000000000000O5"));
        assertFalse(bd.validaCnsBanco(""));
        assertFalse(bd.validaCnsBanco(null));
    }
}
