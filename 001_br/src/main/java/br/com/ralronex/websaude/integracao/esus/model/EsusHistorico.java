/*
 * Records export runs in esus_exportacao_historico. initHistorico reserves an id from the sequence
 * and inserts a row with the start time, and endHistorico stamps the end time on that id.
 * gravaHistorico overwrites both times with dtInicial and dtFinal, which the setters fill. Each
 * write commits on the shared connection.
 */
package br.com.ralronex.websaude.integracao.esus.model;

import br.com.ralronex.websaude.integracao.esus.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

public class EsusHistorico {

    protected static String sql = "";
    protected static PreparedStatement pstmt;
    private Timestamp dtInicial;
    private Timestamp dtFinal;

    public int initHistorico() throws SQLException {
        sql = "select nextval ('esus_exportacao_historico_eeh_codigo_seq')";
        // Stays 0 if nextval returns no row, and the insert then uses 0.
        int id=0;
        pstmt = Conexao.CONN.prepareStatement(sql);
        ResultSet rs = pstmt.executeQuery();
        if (rs.next()){
            id = rs.getInt(1);
        }
        rs.close();
        pstmt.close();
        
        sql = "INSERT INTO esus_exportacao_historico (eeh_codigo,eeh_data_inicial) VALUES (?, now())";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setInt(1, id);
        pstmt.execute();
        pstmt.close();
        Conexao.CONN.commit();
        return id;
    }

    public boolean endHistorico(int idHistorico) throws SQLException {
        sql = "UPDATE esus_exportacao_historico SET eeh_data_final = now() where eeh_codigo = ?";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setInt(1, idHistorico);

        pstmt.executeUpdate();
        pstmt.close();
        Conexao.CONN.commit();

        return true;
    }

    /**
     * Reads the fields as they stand; until setDtInicial and setDtFinal run, they are null.
     */
    public void gravaHistorico(int id) throws SQLException {
        sql = "UPDATE esus_exportacao_historico SET eeh_data_inicial = ? , eeh_data_final = ? WHERE eeh_codigo = ?";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setTimestamp(1, dtInicial);
        pstmt.setTimestamp(2, dtFinal);
        pstmt.setInt(3, id);
        pstmt.executeUpdate();
        pstmt.close();
        Conexao.CONN.commit();

    }

    public Timestamp getDtInicial() {
        return dtInicial;
    }

    /**
     * Copies the millisecond value into a new Timestamp; a null Date throws NullPointerException.
     */
    public void setDtInicial(Date dtInicial) {
        this.dtInicial = new Timestamp(dtInicial.getTime());
    }

    public Timestamp getDtFinal() {
        return dtFinal;
    }

    public void setDtFinal(Date dtFinal) {
        // Same conversion as setDtInicial, with the same NullPointerException on null.
        this.dtFinal = new Timestamp(dtFinal.getTime());
    }
}
