/*
 * Reads collective-activity records from the database over JDBC and stamps each handled record
 * with a uuid_ficha. The pending records come from getDadosAtividadeColetiva, and each record's
 * co_cds_ficha_ativ_col code is then passed to the other getters to fetch its shift, CBO,
 * professionals, themes, target public, practices and participants. atualizaStatus writes the uuid
 * so that later pending queries skip the record. Every method overwrites the static sql field, and
 * the parameterised ones also overwrite the static pstmt, so all instances share this state; the
 * getters hand their ResultSet to the caller.
 */
package br.com.ralronex.websaude.integracao.esus.model;

import br.com.ralronex.websaude.integracao.esus.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * <p>METODOS PARA RETORNAR DADOS DA TABELA ATIVIDADE COLETIVA</p>
 *
 */

public class AtividadeColetiva {

    /**
     * Static, so it holds the text of the query run most recently by any instance.
     */
    protected static String sql = "";
    /**
     * Static and reassigned by every parameterised method, so it refers only to the statement of
     * the latest such call.
     */
    protected static PreparedStatement pstmt;

    /**
    * <p>METODO PARA RETORNAR UMA LISTA DAS ATIVIDADES COLETIVAS AINDA SEM uuid_ficha
    * @param = NENHUM PARAMETRO DE ENTRADA
    * @exception = LANÇA EXCESSÃO NA CAMADA SUPERIOR
    * @return = LISTA DAS ATIVIDADES COLETIVAS AINDA SEM uuid_ficha
    */
    public ResultSet getDadosAtividadeColetiva() throws SQLException {
        // A record counts as pending when uuid_ficha is either NULL or an empty string; both cases
        // mean no uuid has been stored yet.
        sql = "SELECT * FROM esus_atividade_coletiva WHERE uuid_ficha IS NULL OR uuid_ficha = ''";
        // Prepared inline with no parameters and not kept in pstmt.
        ResultSet rs = Conexao.CONN.prepareStatement(sql).executeQuery();
        return rs;
    }
    
    
    public ResultSet getTurno( int co_cds_ficha_ativ_col) throws SQLException {
        sql = "select turno from tb_cds_ficha_ativ_col as tbac where co_cds_ficha_ativ_col = ?";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setInt(1, co_cds_ficha_ativ_col);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }
    
    public ResultSet getCodCbo( int codigo) throws SQLException {
        // Joins the record to the professional row whose usr_codigo equals the one on the ficha
        // itself. limit 1 keeps a single CBO even when several rows match. The result is empty
        // when codigo has no row in esus_atividade_coletiva.
        sql = "select rac.cbo from esus_atividade_coletiva as ficha join tb_cds_ficha_ativ_col as fac on fac.co_cds_ficha_ativ_col = ficha.co_cds_ficha_ativ_col join rl_cds_ficha_ativ_col_prof as rac on fac.co_cds_ficha_ativ_col = rac.co_cds_ficha_ativ_col and fac.usr_codigo = rac.usr_codigo where ficha.co_cds_ficha_ativ_col = ? limit 1";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setInt(1, codigo);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }
    

    /**
    * <p>METODO PARA RETORNAR OS REGISTROS AINDA SEM uuid_ficha, USADOS PARA CONTAGEM
    * @param = NENHUM PARAMETRO DE ENTRADA
    * @exception = LANÇA EXCESSÃO NA CAMADA SUPERIOR
    * @return = REGISTROS AINDA SEM uuid_ficha
    */
    public ResultSet numDadosAtividadeColetiva() throws SQLException {
        // Same text as the query in getDadosAtividadeColetiva; both must change together for the
        // count to match the list.
        sql = "SELECT * FROM esus_atividade_coletiva WHERE uuid_ficha IS NULL OR uuid_ficha = ''";
        ResultSet rs = Conexao.CONN.prepareStatement(sql).executeQuery();
        return rs;
    }

    public ResultSet getDadosProfissional(int codAtiv) throws SQLException {
        // Returns one row per professional linked to the activity. The inner join drops any link
        // whose usr_codigo has no row in usuarios.
        sql = "SELECT rlacp.cbo, usr.cnes_cod_cns "
            + "FROM rl_cds_ficha_ativ_col_prof AS rlacp "
            + "INNER JOIN usuarios AS usr ON rlacp.usr_codigo=usr.usr_codigo "
            + "WHERE co_cds_ficha_ativ_col = ?";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setInt(1, codAtiv);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }

    public ResultSet getCodigosTemas(int codAtiv) throws SQLException {
        sql = "SELECT co_cds_ativ_col_tema "
            + "FROM rl_cds_ficha_ativ_col_tema "
            + "WHERE co_cds_ficha_ativ_col  = ?";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setInt(1, codAtiv);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }

    public ResultSet getCodigosPublicoAlvo(int codAtiv) throws SQLException {
        sql = "SELECT co_cds_ativ_col_publico_alvo "
            + "FROM rl_cds_ficha_ativ_col_pub_alvo "
            + "WHERE co_cds_ficha_ativ_col  = ?";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setInt(1, codAtiv);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }

    public ResultSet getCodigosPraticaTema(int codAtiv) throws SQLException {
        // This code set and the one in getCodigosPraticaPratica share no value and together cover
        // 1 to 30. Each practice row is therefore returned by exactly one of the two methods, and
        // any code outside that range is returned by neither.
        sql = "SELECT co_cds_ativ_col_pratica "
            + "FROM rl_cds_ficha_ativ_col_pratica "
            + "WHERE co_cds_ficha_ativ_col  = ? and co_cds_ativ_col_pratica in (29,19,1,4,5,7,8,10,13,14,15,6,16,17,18,21)";
            // Metodos Tematicos = (29,19,1,4,5,7,8,10,13,14,15,6,16,17,18)
            // Metodos Outros Campos de Pratica = (29,19,1,4,5,7,8,10,13,14,15,6,16,17,18,21)
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setInt(1, codAtiv);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }
    
    public ResultSet getCodigosPraticaPratica(int codAtiv) throws SQLException {
    sql = "SELECT co_cds_ativ_col_pratica "
            + "FROM rl_cds_ficha_ativ_col_pratica "
            + "WHERE co_cds_ficha_ativ_col  = ? and co_cds_ativ_col_pratica in (20,2,23,9,11,25,26,27,28,22,3,24,12,30)";
            //Metodos Clinicos=(20,2,23,9,11,25,26,27,28)
            //Metodos Tecnologicos=(22,3,24)
            //Metodos Promoção=(12,30)
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setInt(1, codAtiv);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }

    //tb_cds_ativ_col_participante
    public ResultSet getDadosParticipantes(int codAtiv) throws SQLException {
        // The inner join drops participants with no usuario row. The card filter <> '' also
        // rejects NULL cards, because a comparison with NULL is never true; the tab after AND is
        // only whitespace.
        sql = "SELECT tbacp.dt_nascimento,"
            + "tbacp.st_avaliacao_alterada,"
            + "tbacp.nu_peso,"
            + "tbacp.nu_altura,"
            + "tbacp.st_cessou_habito_fumar,"
            + "tbacp.st_abandonou_grupo,"
            + "usu.usu_cartao_sus,"
            + "usu.usu_sexo "
            + "FROM tb_cds_ativ_col_participante AS tbacp "
            + "INNER JOIN usuario AS usu ON tbacp.usu_codigo=usu.usu_codigo "
            + "WHERE co_cds_ficha_ativ_col  = ? AND"
            + "\tusu_cartao_sus <> ''";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setInt(1, codAtiv);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }

    public ResultSet getDadosOriginadoraRemetente() throws SQLException {
        // Returns every row whose ero_status is 't', so the caller may receive more than one row.
        sql = "SELECT * FROM esus_remente_originadora WHERE ero_status = 't'";
        ResultSet rs = Conexao.CONN.prepareStatement(sql).executeQuery();
        return rs;
    }

    /**
     * Returns true whenever no exception is thrown, even when no row has that
     * co_cds_ficha_ativ_col, because the update count is ignored.
     */
    public boolean atualizaStatus(String uuid, int codigo) throws SQLException {
        sql = "UPDATE esus_atividade_coletiva SET uuid_ficha = ? WHERE co_cds_ficha_ativ_col = ?";
        pstmt = Conexao.CONN.prepareStatement(sql);
        try {
            pstmt.setString(1, uuid);
            pstmt.setInt(2, codigo);
            pstmt.executeUpdate();
        } finally {
            // Runs even when setting a parameter or the update throws; the exception still
            // propagates afterwards.
            pstmt.close();
        }

        return true;
    }

}
