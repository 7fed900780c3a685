package br.com.ralronex.websaude.integracao.esus.model;

import br.com.ralronex.websaude.integracao.esus.model.dao.Conexao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Reads the food consumption records still pending for e-SUS and marks them as sent. The static
 * sql and pstmt are shared by every instance and rewritten by each call, so they only ever hold
 * the latest statement.
 */
public class BancoConsumoAlimentar {

    protected static String sql = "";
    protected static PreparedStatement pstmt;

    /**
     * Método responsável pela consulta de registros de consumo alimentar no banco.
     *
     * @return ResultSet
     * @throws SQLException
     */
    public ResultSet getDadosConsumoAlimentar() throws SQLException {
        // A record counts as pending when uuid_ficha is null or empty. getQtdRegistros uses the
        // same filter, so the two must be kept in step.
        sql = "SELECT * FROM esus_consumo_alimentar WHERE uuid_ficha IS NULL OR uuid_ficha = ''";
        ResultSet rs = Conexao.CONN.prepareStatement(sql).executeQuery();
        return rs;
    }

    /**
     * Método responsável por consultar a pergunta e resposta do formulário de 'CONSUMO
     * ALIMENTAR' para criança de 0 a 5 meses.
     *
     * @param codAtiv Código da atividade de atendimento.
     * @return ResultSet
     * @throws SQLException
     */
    public ResultSet getPerguntasQuestionarioCriancasMenoresSeisMeses(int codAtiv) throws SQLException {
        // Only question codes 1 and 3 to 10 are returned, and any other answer stored for the same
        // form is left out. The rows come in no set order.
        sql = "select tqq.no_qst_identificador as no_qst_pergunta, tqr.no_qst_identificador as no_qst_resposta"
                + " from tb_cds_consumo_alimentar_resposta tca"
                + " inner join tb_qst_questao tqq on tqq.co_qst_questao = tca.co_qst_questao"
                + " inner join tb_qst_resposta tqr on tqr.co_qst_resposta = tca.co_qst_resposta"
                + " where tca.co_cds_consumo_alimentar = ? and tca.co_qst_questao in (1,3,4,5,6,7,8,9,10)";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setInt(1, codAtiv);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }

    /**
     * Método responsável por consultar a pergunta e resposta do formulário de 'CONSUMO
     * ALIMENTAR' para criança de 6 a 23 meses.
     *
     * @param codAtiv Código da atividade de atendimento.
     * @return ResultSet
     * @throws SQLException
     */
    public ResultSet getPerguntasQuestionarioCriancasDeSeisVinteTresMeses(int codAtiv) throws SQLException {
        // Only question codes 21 to 41 are returned, except 27. The rows come in no set order.
        sql = "select tqq.no_qst_identificador as no_qst_pergunta, tqr.no_qst_identificador as no_qst_resposta"
                + " from tb_cds_consumo_alimentar_resposta tca"
                + " inner join tb_qst_questao tqq on tqq.co_qst_questao = tca.co_qst_questao"
                + " inner join tb_qst_resposta tqr on tqr.co_qst_resposta = tca.co_qst_resposta"
                + " where tca.co_cds_consumo_alimentar = ? and tca.co_qst_questao in (21,22,23,24,25,26,28,29,30,31,32,33,34,35,36,37,38,39,40,41)";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setInt(1, codAtiv);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }

    /**
     * Método responsável por consultar a pergunta e resposta do formulário de 'CONSUMO
     * ALIMENTAR' para crianças com mais de 2 anos.
     *
     * @param codAtiv Código da atividade de atendimento.
     * @return ResultSet
     * @throws SQLException
     */
    public ResultSet getPerguntasQuestionarioCriancasComMaisDoisAnos(int codAtiv) throws SQLException {
        // Ordering by question and then answer puts all answers of one question on consecutive
        // rows. co_qst_pergunta exposes the code, so a reader can tell where each question starts.
        sql = "select tca.co_qst_questao as co_qst_pergunta, tqq.no_qst_identificador as no_qst_pergunta, tqr.no_qst_identificador as no_qst_resposta"
                + " from tb_cds_consumo_alimentar_resposta tca"
                + " inner join tb_qst_questao tqq on tqq.co_qst_questao = tca.co_qst_questao"
                + " inner join tb_qst_resposta tqr on tqr.co_qst_resposta = tca.co_qst_resposta"
                + " where tca.co_cds_consumo_alimentar = ? and tca.co_qst_questao in (11,12,14,15,16,17,18,19,20)"
                + " order by tca.co_qst_questao asc, tca.co_qst_resposta asc";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setInt(1, codAtiv);
        ResultSet rs = pstmt.executeQuery();
        return rs;
    }

    /**
     * Método responsável por consultar a quantidade de registros existente.
     *
     * @return int
     * @throws SQLException
     */
    public int getQtdRegistros() throws SQLException {
        sql = "SELECT count(*) FROM esus_consumo_alimentar WHERE uuid_ficha IS NULL OR uuid_ficha = ''";

        pstmt = Conexao.CONN.prepareStatement(sql);
        ResultSet rs = pstmt.executeQuery();

        int numRegistro = 0;
        // count(*) yields one row even when nothing is pending, so the zero default only applies
        // if no row came back.
        if (rs.next()) {
            numRegistro = rs.getInt(1);
        }
        rs.close();
        pstmt.close();

        return numRegistro;
    }

    /**
     * Método responsável por consultar o dados de esus_remente_originadora.
     *
     * @return ResultSet
     * @throws SQLException
     */
    public ResultSet getDadosOriginadoraRemetente() throws SQLException {
        // Only rows whose ero_status equals 't' are returned.
        sql = "SELECT * FROM esus_remente_originadora WHERE ero_status = 't'";
        ResultSet rs = Conexao.CONN.prepareStatement(sql).executeQuery();
        return rs;
    }

    /**
     * Método responsável por atualizar o status do registro após envio para o esus.
     *
     * @param uuid     Indentificador de registro no esus.
     * @param codAtiv Código da atividade de atendimento.
     * @return boolean
     * @throws SQLException
     */
    public boolean atualizaStatus(String uuid, int codAtiv) throws SQLException {
        sql = "UPDATE esus_consumo_alimentar SET uuid_ficha = ? WHERE co_cds_consumo_alimentar = ?";
        pstmt = Conexao.CONN.prepareStatement(sql);
        pstmt.setString(1, uuid);
        pstmt.setInt(2, codAtiv);
        // The number of updated rows is not checked, so true is returned even when no record
        // matches codAtiv. Failures surface only as SQLException. Storing a non-empty uuid takes
        // the record out of the pending set.
        pstmt.executeUpdate();
        pstmt.close();

        return true;
    }
}
