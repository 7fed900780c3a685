package br.com.ralronex.websaude.integracao.esus.model.dao;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The single database connection shared by the export. Auto-commit is off: the callers commit and
 * roll back.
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
}
