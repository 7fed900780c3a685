/*
 * Builds the outgoing stock movement report. It sums item quantities per sector, exit type,
 * product and movement date between two dates. Optional conditions for sector, product and exit
 * type are appended only when the filter supplies them. The caller always binds :dtInicial and
 * :dtFinal; the same three checks decide whether :setor, :produto and :tpSaida appear in the
 * returned text and so must be bound.
 */
package br.com.ralronex.saude.scripts;

import br.com.ralronex.saude.model.filters.materiais.MovimentoSaidaFilter;

import org.apache.commons.lang3.StringUtils;

public abstract class MateriaisScript {

    /**
     * Replaced at the start of each call, so conditions appended for one filter never remain in
     * the next query.
     */
    private static StringBuilder builder;

    public static String getSqlMovimentoSaida(MovimentoSaidaFilter filter){
        builder = new StringBuilder();
        // The CASE maps mov_saida codes to labels; any code not listed gives a null tipo_saida.
        // Only movements of type 'S' or 'T' are counted, and BETWEEN includes both the initial and
        // the final date.
        builder.append(" SELECT")
                .append("     s2.set_nome             AS setor,")
                .append("     CASE mov.mov_saida")
                .append("      WHEN 'S'     THEN 'SAÍDA POR CONSUMO'")
                .append("      WHEN 'D'     THEN 'DISPENSAÇÃO PARA PACIENTE'")
                .append("      WHEN 'M'     THEN 'SAÍDA POR EMPRESTIMO'")
                .append("      WHEN 'P'     THEN 'SAÍDA POR PERMUTA'")
                .append("      WHEN 'I'     THEN 'SAÍDA POR INVENTARIO'")
                .append("      WHEN 'A'     THEN 'SAÍDA POR AJUSTE'")
                .append("      WHEN 'R'     THEN 'SAÍDA POR PERDAS'")
                .append("      WHEN 'O'     THEN 'OUTRAS SAÍDAS'")
                .append("      WHEN 'T'     THEN 'TRANSFERÊNCIA'")
                .append("      WHEN 'S-AE'  THEN 'AJUSTE ESTOQUE'")
                .append("      WHEN 'S-AEA' THEN 'AMOSTRA EXPOSIÇÃO_ANÁLISE'")
                .append("      WHEN 'S-TR'  THEN 'TRANSFÊRENCIA REMANEJAMENTO'")
                .append("      WHEN 'S-PE'  THEN 'PERDA'")
                .append("      WHEN 'S-D'   THEN 'DOAÇÃO'")
                .append("      WHEN 'S-VV'  THEN 'VALIDADE VENCIDA'")
                .append("      WHEN 'S-DD'  THEN 'DISTRIBUIÇÃO'")
                .append("      WHEN 'S-DEP' THEN 'DEVOLUÇÃO ENTRADA PRODUTO'")
                .append("      WHEN 'S-EE'  THEN 'DEVOLUÇÃO EMPRÉSTIMO'")
                .append("      WHEN 'S-E'   THEN 'EMPRESTIMO'")
                .append("      WHEN 'S-AS'  THEN 'APREENSÃO SANITÁRIA'")
                .append("      WHEN 'S-PA'  THEN 'USUÁRIO SUS S/ CNS'")
                .append("     END                     AS tipo_saida,")
                .append("     pro.pro_nome            AS produto,")
                .append("     mov.mov_data            AS data_movimento,")
                .append("     SUM(ite.ite_quantidade) AS quantidade")
                .append("  FROM itens_movimento ite")
                .append("  JOIN movimento mov ON ite.mov_codigo = mov.mov_codigo")
                .append("  JOIN setor s2      ON mov.set_saida = s2.set_codigo")
                .append("  JOIN produto pro   ON ite.pro_codigo = pro.pro_codigo")
                .append(" WHERE mov.mov_tipo IN ('S', 'T')")
                .append("   AND mov.mov_data BETWEEN :dtInicial AND :dtFinal");

        // Each optional condition starts with a space and AND so it extends the WHERE clause built
        // above.
        if (filter.getSetor() != null)
            builder.append(" AND s2.set_codigo = :setor");

        if (filter.getProduto() != null)
            builder.append(" AND pro.pro_codigo = :produto");

        // isNotBlank skips null, empty and whitespace-only values, so a type of "  " adds no
        // condition.
        if (StringUtils.isNotBlank(filter.getTpSaida()))
            builder.append(" AND mov.mov_saida = :tpSaida");

        // Grouping uses the raw mov_saida, from which tipo_saida is derived, together with every
        // other non-aggregated column. For example, two items of the same sector, type, product
        // and date with quantities 3 and 5 become one row with quantity 8.
        builder.append(" GROUP BY s2.set_nome , mov.mov_saida, pro.pro_nome, mov.mov_data")
        .append(" ORDER BY s2.set_nome , mov.mov_saida, pro.pro_nome, mov.mov_data");
        return builder.toString();
    }
}
