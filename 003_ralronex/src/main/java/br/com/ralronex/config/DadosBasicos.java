/*
 * Loads a report's header data from the database when constructed. With a logged-in user code it
 * reads that user's latest logon together with the linked unit, sector, specialty and secretariat;
 * with no user it reads only secretariat names. The choice comes from Main.usrLogado, so Main must
 * set it first. Fields stay null when no row comes back.
 */
package br.com.ralronex.config;

import br.com.ralronex.Main;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import lombok.Data;

@Data
public class DadosBasicos {

    /**
     * Same sentinel as in Main: 0 stands for no logged-in user.
     */
    private static final int SEM_USUARIOS = 0;

    private String usuario;
    private String unidade;
    private String setor;
    private String especialidade;
    private String secretaria;
    private String prefeitura;
    private String endereco;
    private String cidade;

    public DadosBasicos() throws SQLException {
        StringBuilder sql = new StringBuilder();

        // The comparisons with SEM_USUARIOS unbox this value, so they compare numbers and 0
        // selects the secretariat-only query.
        Integer usuario = Main.usrLogado;
        if(usuario != SEM_USUARIOS) {
            // A user can have several logons, and ordering by id descending with LIMIT 1 keeps the
            // newest. LEFT JOINs keep the row when unit, sector or specialty is missing, and
            // coalesce fills the last two with 'Não informado'. The secretariat join matches the
            // unit's uni_as or, for a unit without one, a secretariat whose sec_as is false.
            sql.append(" SELECT")
                .append("   trim(usr.usr_nome) as usuario,")
                .append("   UPPER(trim(uni.uni_desc)) as unidade,")
                .append("   trim(coalesce(setor.set_nome, 'Não informado')) as setor, ")
                .append("   trim(coalesce(esp.esp_nome, 'Não informado')) as especialidade, ")
                .append("   UPPER(trim(sec.nome_secretaria)) as secretaria , ")
                .append("   UPPER(trim(sec.nome_cidade)) as cidade , ")
                .append("   UPPER(trim(sec.nome_prefeitura)) as prefeitura, ")
                .append("   trim(concat(uni.uni_endereco, ', ', uni.uni_numero, ' ', uni.uni_bairro)) as endereco ")
                .append(" FROM logon ")
                .append("   JOIN usuarios usr ON usr.usr_codigo = logon.id_login ")
                .append("   LEFT JOIN unidade uni ON uni.uni_codigo = logon.uni_codigo ")
                .append("   LEFT JOIN setor ON setor.set_codigo = logon.cod_setor ")
                .append("   LEFT JOIN especialidade esp ON esp.esp_codigo = logon.esp_codigo ")
                .append("   LEFT JOIN secretaria sec ON sec.sec_as = uni.uni_as OR uni.uni_as IS NULL AND sec.sec_as IS FALSE ")
                .append(" WHERE usr.usr_codigo = ").append(usuario.toString()).append(" ORDER BY id DESC ")
                .append(" LIMIT 1");
        }else{
            // Selects secretariats whose sec_as is null or false; only the first row returned is
            // used.
            sql.append("select UPPER(trim(sec.nome_secretaria)) as secretaria ,")
                .append("       UPPER(trim(sec.nome_cidade)) as cidade ,")
                .append("       UPPER(trim(sec.nome_prefeitura)) as prefeitura")
                    .append("  from secretaria sec")
                    .append(" where sec.sec_as is null or sec.sec_as is false;");
        }

        Connection conn = ConnectionUtil.getConnection();
        try (PreparedStatement pstm = conn.prepareStatement(sql.toString())){

            ResultSet rs = pstm.executeQuery();

            if (rs.next()) {
                // Only the user query selects these columns, so reading them after the
                // secretariat-only query would throw.
                if(usuario != SEM_USUARIOS) {
                    setUsuario(rs.getString("usuario"));
                    setUnidade(rs.getString("unidade"));
                    setSetor(rs.getString("setor"));
                    setEspecialidade(rs.getString("especialidade"));
                    setEndereco(rs.getString("endereco"));
                }

                setSecretaria(rs.getString("secretaria"));
                setPrefeitura(rs.getString("prefeitura"));
                setCidade(rs.getString("cidade"));
            }

        } catch (SQLException s) {
            // The SQL error is rethrown with a prefixed message.
            throw new SQLException("Erro ao gerar os dados básicos: " + s.getMessage());
        }
    }
}
