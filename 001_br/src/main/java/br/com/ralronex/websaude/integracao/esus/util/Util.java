package br.com.ralronex.websaude.integracao.esus.util;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Util {

    /**
     * "" for null, else the value's text (a java.sql.Date gives yyyy-mm-dd).
     */
    public static String verificaNulo(Object valor) {
        return valor == null ? "" : valor.toString();
    }

    /**
     * One map per row: column label to the value as the driver returns it.
     */
    public static List<HashMap> resultSetToArrayList(ResultSet rs) throws SQLException {
        List<HashMap> lista = new ArrayList<HashMap>();
        while (rs.next()) {
            lista.add(linha(new HashMap(), rs));
        }
        return lista;
    }

    /**
     * Adds the columns of the next row to the map; with no row the map is returned unchanged.
     */
    public static HashMap addToHashMap(HashMap hash, ResultSet rs) throws SQLException {
        if (rs.next()) {
            linha(hash, rs);
        }
        return hash;
    }

    private static HashMap linha(HashMap hash, ResultSet rs) throws SQLException {
        ResultSetMetaData md = rs.getMetaData();
        for (int i = 1; i <= md.getColumnCount(); i++) {
            hash.put(md.getColumnLabel(i), rs.getObject(i));
        }
        return hash;
    }

    public static void showLoading(String titulo, Integer atual, Integer total) {
        System.out.print("\r" + titulo + ": " + atual + " de " + total);
        if (atual.equals(total)) {
            System.out.println();
        }
    }
}
