package br.com.ralronex.elosaude.websaude.integracao.sigtap.controller;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.ftp.SigtapFtp;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.interfaces.ExecuteMainInterface;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.TbCid;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;
import br.com.ralronex.elosaude.websaude.integracao.util.Texto;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reloads tb_cid: truncate, then one insert per line; each row also updates or inserts its cid10
 * entry.
 */
public class TbCidController implements ExecuteMainInterface {

    List<TbCid> list = new ArrayList<>();
    TbCid obj;
    /**
     * CID codes already in cid10, read before the file is parsed. TbCid.inserir picks UPDATE or
     * INSERT on cid10 from it.
     */
    public static Set<String> CIDSEXISTENTES = new HashSet<>();

    @Override
    public String executeMain(List<String> readAllLines) {
        if (readAllLines != null && readAllLines.size() > 0) {
            try {
                this.apagarRegistros();
                this.preencherEntidade(readAllLines);
            } catch (SQLException ex) {
                ex.printStackTrace();
                try {
                    PreparedStatement pstmt = Conexao.CONN.prepareStatement("UPDATE sigtap_historico SET sig_erro=? WHERE sig_versao=?");
                    pstmt.setString(1, ex.getMessage());
                    pstmt.setString(2, SigtapFtp.VERSAO);
                    pstmt.executeUpdate();
                } catch (SQLException ex1) {
                    Logger.getLogger(RlExcecaoCompatibilidadeController.class.getName()).log(Level.SEVERE, null, ex1);
                }
            }
        }
        return "";
    }

    private void apagarRegistros() throws SQLException {
        try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("TRUNCATE TABLE tb_cid")) {
            pstmt.executeUpdate();
        }
    }

    private void preencherEntidade(List<String> readAllLines) throws SQLException {
        // Takes a snapshot of the CID codes already in cid10 before the file is parsed.
        try (PreparedStatement pstmt = Conexao.CONN.prepareStatement("SELECT cd10_codigo_cid FROM cid10 WHERE cd10_codigo_cid is not null");
                ResultSet rs = pstmt.executeQuery()) {
            while (rs.next()) {
                CIDSEXISTENTES.add(rs.getString("cd10_codigo_cid"));
            }
        }
        for (String linha : readAllLines) {
            linha = linha.trim();
            obj = new TbCid();
            // The layout after trim is code 0-4, name 4-104, grievance 104, sex 105, stage 106,
            // and irradiated fields from 107 to the end.
            obj.setVlCamposIrradiados(linha.substring(107));
            linha = Texto.removeLastChars(linha, 107);
            obj.setTpEstadio(linha.substring(106));
            linha = Texto.removeLastChars(linha, 106);
            obj.setTpSexo(linha.substring(105));
            linha = Texto.removeLastChars(linha, 105);
            obj.setTpAgravo(linha.substring(104));
            linha = Texto.removeLastChars(linha, 104);
            obj.setNoCid(linha.substring(4));
            linha = Texto.removeLastChars(linha, 4);
            obj.setCoCid(linha);
            list.add(obj);
            obj.inserir();
        }
    }
}
