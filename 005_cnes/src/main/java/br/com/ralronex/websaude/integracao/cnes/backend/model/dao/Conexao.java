package br.com.ralronex.websaude.integracao.cnes.backend.model.dao;

import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The single database connection shared by the import. Auto-commit is off: the callers commit.
 * Also turns the XML's text values into column values.
 */
public class Conexao {

    public static Connection CONN;

    /**
     * args: jdbc url, user, password.
     */
    public static boolean abrirConexao(String[] args) {
        try {
            CONN = DriverManager.getConnection(args[0], args[1], args[2]);
            CONN.setAutoCommit(false);
            return true;
        } catch (SQLException ex) {
            Logger.getLogger(Conexao.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }
    }

    public static void fecharConexao() {
        try {
            if (CONN != null) {
                CONN.close();
            }
        } catch (SQLException ex) {
            Logger.getLogger(Conexao.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Null or blank gives null; otherwise the trimmed text, cut to max characters.
     */
    public static String tratar(String valor, int max) {
        if (valor == null || valor.trim().isEmpty()) {
            return null;
        }
        String v = valor.trim();
        return v.length() > max ? v.substring(0, max) : v;
    }

    public static int tratarInt(String valor) {
        return Integer.parseInt(valor.trim());
    }

    /**
     * Dates of the CNES XML are dd/MM/yyyy. Null or blank gives null.
     */
    public static Date tratarDate(String valor) {
        if (valor == null || valor.trim().isEmpty()) {
            return null;
        }
        SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
        formato.setLenient(false);
        try {
            return new Date(formato.parse(valor.trim()).getTime());
        } catch (ParseException ex) {
            throw new IllegalArgumentException("data invalida: " + valor, ex);
        }
    }
}
