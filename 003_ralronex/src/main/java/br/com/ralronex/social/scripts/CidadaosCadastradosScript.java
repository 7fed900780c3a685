/*
 * Builds a SQL string that lists the `usuario` rows registered at one unit, with registration
 * date, unit name and the name of the registering professional, ordered by professional and then
 * person. `:uniCodigo` is always present. Each of the other named parameters is appended only when
 * its filter field is non-null.
 */
package br.com.ralronex.social.scripts;

import br.com.ralronex.social.model.filters.CidadaosCadastradosFilter;

public class CidadaosCadastradosScript {

    /**
     * Shared by every call; it is replaced with a fresh builder at the start of each call, so text
     * from an earlier call never carries over.
     */
    private static StringBuilder sb;

    public static String getSqlCidadaosCadastrados(CidadaosCadastradosFilter filter) {
        sb = new StringBuilder("SELECT ");
        sb.append("usuario.usu_nome AS usuNome, ");
        sb.append("usuario.usu_data_cad AS dataCadastro, ");
        sb.append("unidade.uni_desc AS nomeUnidade, ");
        sb.append("usuarios.usr_nome AS nomeProfissional ");
        sb.append("FROM usuario ");
        sb.append("INNER JOIN unidade ON unidade.uni_codigo = usuario.uni_cadastro_codigo ");
        sb.append("INNER JOIN usuarios ON usuarios.usr_codigo = usuario.usr_cadastro_codigo ");

        sb.append("WHERE usuario.uni_cadastro_codigo = :uniCodigo ");

        // The caller must bind `:profissional`, `:dtInicial`, `:dtFinal` and `:cidadao` only under
        // these same null checks, because a placeholder missing from the SQL cannot be bound. Both
        // date bounds are inclusive.
        if (filter.getProfissional() != null)
            sb.append("AND usuario.usr_cadastro_codigo = :profissional ");

        if (filter.getDtInicial() != null)
            sb.append("AND usuario.usu_data_cad >= :dtInicial ");

        if (filter.getDtFinal() != null)
            sb.append("AND usuario.usu_data_cad <= :dtFinal ");

        if (filter.getCidadao() != null)
            sb.append("AND usuario.usu_codigo = :cidadao ");

        sb.append("GROUP BY unidade.uni_desc, usuarios.usr_nome, usuario.usu_nome, usuario.usu_data_cad ");
        sb.append("ORDER BY usuarios.usr_nome, usuario.usu_nome");

        return sb.toString();
    }
}
