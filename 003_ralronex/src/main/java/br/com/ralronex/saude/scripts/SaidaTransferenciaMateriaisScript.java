/*
 * Builds a SQL query listing products and lots with their group and the average unit cost from
 * entry movements. When asked for, it adds summed quantities for ordinary outputs, losses and
 * transfers from a source sector. Each of these three columns appears only when its filter field
 * is non-null. Date, group and sector filters are added as named parameters that the caller must
 * bind to match the fields that were set.
 */
package br.com.ralronex.saude.scripts;

import br.com.ralronex.saude.model.filters.materiais.SaidaTransferenciaMateriaisFilter;

public abstract class SaidaTransferenciaMateriaisScript {
    /**
     * Replaced at the start of each call, so it holds only the query being built.
     */
    private static StringBuilder sb;

    public static String getSqlSaidaTransferenciaMateriais(SaidaTransferenciaMateriaisFilter filter) {
        sb = new StringBuilder();
        // Correlated subquery: it averages ite_vlrunit over entry movements ('E') of the same
        // product and lot, rounded to 4 decimal places.
        sb.append(" SELECT DISTINCT")
                .append(" pro.pro_codigo   AS codigo,")
                .append(" pro.pro_nome     AS nome,")
                .append(" (SELECT ROUND(AVG(ite2.ite_vlrunit), 4)")
                .append(" FROM itens_movimento ite2 INNER JOIN movimento mov2 ON mov2.mov_codigo = ite2.mov_codigo")
                .append(" WHERE ite2.pro_codigo = ite.pro_codigo ")
                .append("  AND ite2.ite_lote = ite.ite_lote")
                .append("  AND mov2.mov_tipo = 'E') AS custo_unitario,");

        // Sums quantities of 'S' movements from :setorOrigem for the same lot and product, leaving
        // out the types R, S-PE and S-TR. :setorOrigem appears here whatever getSetorOrigem
        // returns, so it must be bound whenever this column is requested.
        if (filter.getSaida() != null) {
            sb.append(" (SELECT SUM(ite_quantidade)")
                    .append("   FROM produto p2")
                    .append("   JOIN itens_movimento i2 ON i2.pro_codigo = p2.pro_codigo")
                    .append("   JOIN movimento m2 ON i2.mov_codigo = m2.mov_codigo")
                    .append("   WHERE 1 = 1");
            if (filter.getDtInicial() != null) {
                sb.append(" AND m2.mov_data >= :dtInicial");
            }
            if (filter.getDtFinal() != null) {
                sb.append(" AND m2.mov_data <= :dtFinal");
            }
            sb
                    .append(" AND (mov_tipo = 'S')")
                    .append(" AND set_saida = :setorOrigem")
                    .append(" AND ite.ite_lote = i2.ite_lote")
                    .append(" AND pro.pro_codigo = p2.pro_codigo")
                    .append(" AND (mov_saida <> 'R' AND mov_saida <> 'S-PE' AND mov_saida <> 'S-TR')) AS saida,");
        }
        // Counts only the output types R and S-PE as losses, again always tied to :setorOrigem.
        if (filter.getPerda() != null) {
            sb.append(" (SELECT SUM(ite_quantidade) ")
                    .append("  FROM produto p2 ")
                    .append("  JOIN itens_movimento i2 ON i2.pro_codigo = p2.pro_codigo ")
                    .append("  JOIN movimento m2 ON i2.mov_codigo = m2.mov_codigo ")
                    .append("  WHERE 1 = 1 ");
            if (filter.getDtInicial() != null) {
                sb.append("    AND m2.mov_data >= :dtInicial");
            }
            if (filter.getDtFinal() != null) {
                sb.append(" AND m2.mov_data <= :dtFinal");
            }
            sb
                    .append("    AND (mov_tipo = 'S') ")
                    .append("    AND ite.ite_lote = i2.ite_lote ")
                    .append("    AND (mov_saida = 'R' OR mov_saida = 'S-PE') ")
                    .append("    AND (mov_saida <> 'S-TR') ")
                    .append("    AND set_saida = :setorOrigem")
                    .append("    AND pro.pro_codigo = p2.pro_codigo)  AS perda,");

        }
        // The LEFT JOIN to requisicao_materiais keeps 'T' movements that have no requisition. The
        // requisition is needed only to find the target sector of S-TR outputs.
        if (filter.getTransferencia() != null) {
            sb
                    .append("  (SELECT SUM(ite_quantidade)  ")
                    .append("  FROM produto p2 ")
                    .append("  JOIN itens_movimento i2 ON i2.pro_codigo = p2.pro_codigo ")
                    .append("  JOIN movimento m2 ON i2.mov_codigo = m2.mov_codigo ")
                    .append("  LEFT JOIN requisicao_materiais req ON m2.req_codigo = req.rem_codigo ")
                    .append("  WHERE 1 = 1 ");
            if (filter.getDtInicial() != null) {
                sb.append("  AND m2.mov_data >= :dtInicial");
            }
            if (filter.getDtFinal() != null) {
                sb.append("  AND m2.mov_data <= :dtFinal");
            }
            // The parentheses are written across the branches below. With a destination the result
            // is "((mov_tipo = 'T' AND set_entrada = :setorDestino) OR (mov_tipo = 'S' AND
            // mov_saida = 'S-TR' AND req.set_codigo_req = :setorDestino))", and without one both
            // inner conditions lose their sector check.
            sb.append(" AND ((m2.mov_tipo = 'T'");
            if (filter.getSetorDestino() != null) {
                sb.append(" AND m2.set_entrada = :setorDestino)");
            } else {
                sb.append(" )");
            }
            sb.append(" OR (m2.mov_tipo = 'S' AND m2.mov_saida = 'S-TR'");
            if (filter.getSetorDestino() != null) {
                sb.append(" AND req.set_codigo_req = :setorDestino))");
            } else {
                sb.append("))");
            }
            sb.append("      AND ite.ite_lote = i2.ite_lote ");
            // Unlike saida and perda, the source sector in this subquery is added only when it is
            // set.
            if (filter.getSetorOrigem() != null) {
                sb.append("      AND m2.set_saida = :setorOrigem");
            }
            sb.append("      AND pro.pro_codigo = p2.pro_codigo ")
                    .append("      AND (m2.mov_saida <> 'R' AND m2.mov_saida <> 'S-PE'))  AS transferencia, ");

        }
        // Each optional subquery ends with a comma, so the lot column can always follow it.
        sb
                .append(" ite.ite_lote    AS lote,")
                .append(" gru.gru_nome    AS grupo")
                .append(" FROM produto AS pro")
                .append(" LEFT JOIN itens_movimento AS ite ON ite.pro_codigo = pro.pro_codigo")
                .append(" LEFT JOIN movimento AS mov ON mov.mov_codigo = ite.mov_codigo")
                .append(" LEFT JOIN setor AS set ON SET.set_codigo = mov.set_saida")
                .append(" LEFT JOIN grupo AS gru ON pro.gru_codigo = gru.gru_codigo")
                .append(" WHERE 1=1");
        // Conditions on mov in WHERE discard rows where the LEFT JOIN found no movement, so
        // products with no movement drop out once a date or sector is given.
        if (filter.getDtInicial() != null) {
            sb.append(" AND mov.mov_data >= :dtInicial");
        }
        if (filter.getDtFinal() != null) {
            sb.append(" AND mov.mov_data <= :dtFinal");
        }
        if (filter.getGrupo() != null) {
            sb.append(" AND gru.gru_codigo =:grupo");
        }
        if (filter.getSetorOrigem() != null) {
            sb.append(" AND mov.set_saida = :setorOrigem");
        }
        if (filter.getSaida() != null) {
        }
        if (filter.getPerda() != null) {
        }
        if (filter.getTransferencia() != null) {
        }
        // mov.mov_data and set.set_codigo are grouped but not selected, and DISTINCT merges the
        // rows that differ only in them. ite.pro_codigo and ite.ite_lote are grouped because the
        // subqueries refer to them.
        sb.append(" GROUP BY gru.gru_codigo, pro.pro_nome, set.set_codigo, pro.pro_codigo, mov.mov_data, ite.pro_codigo, ite.ite_lote")
                .append(" ORDER BY gru.gru_nome, pro.pro_nome ASC");

        return sb.toString();
    }
}
