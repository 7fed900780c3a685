package br.com.ralronex.websaude.integracao.esus.model;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.UUID;

/**
 * Superclass of the form exporters: the statement fields they reuse, the form uuid and the CNS
 * check.
 */
public class BD {

    protected static String sql = "";
    protected static PreparedStatement pstmt;

    /**
     * Closes a result set and the statement that produced it; null is ignored.
     */
    protected static void fecharResultSet(ResultSet rs) throws SQLException {
        if (rs == null) {
            return;
        }
        Statement st = rs.getStatement();
        try {
            rs.close();
        } finally {
            if (st != null) {
                st.close();
            }
        }
    }

    /**
     * A new random uuid for each form.
     */
    public String getGUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * Cartão Nacional de Saúde: 15 digits. Starting with 1 or 2 the number is built from a PIS
     * (11 digits) and its check digit; starting with 7, 8 or 9 the weighted sum (weights 15 to 1)
     * must be divisible by 11. Null or empty is not valid.
     */
    public boolean validaCnsBanco(String cns) {
        if (cns == null) {
            return false;
        }
        cns = cns.trim();
        if (!cns.matches("\\d{15}")) {
            return false;
        }
        char primeiro = cns.charAt(0);
        if (primeiro == '1' || primeiro == '2') {
            String pis = cns.substring(0, 11);
            int soma = 0;
            for (int i = 0; i < 11; i++) {
                soma += (pis.charAt(i) - '0') * (15 - i);
            }
            int dv = 11 - (soma % 11);
            if (dv == 11) {
                dv = 0;
            }
            String resultado;
            if (dv == 10) {
                soma += 2;
                dv = 11 - (soma % 11);
                resultado = pis + "001" + dv;
            } else {
                resultado = pis + "000" + dv;
            }
            return cns.equals(resultado);
        }
        if (primeiro == '7' || primeiro == '8' || primeiro == '9') {
            int soma = 0;
            for (int i = 0; i < 15; i++) {
                soma += (cns.charAt(i) - '0') * (15 - i);
            }
            return soma % 11 == 0;
        }
        return false;
    }
}
