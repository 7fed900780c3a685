/*
 * Builds the native SQL that lists dispensing movements (mov_saida = 'D') of one unit in a date
 * range, one row per movement with its receipt type, patient and professional. The unit is reached
 * through the movement's exit sector. :unidade, :dtInicial and :dtFinal are always required.
 */
package br.com.ralronex.saude.scripts;

import br.com.ralronex.saude.model.filters.farmacia.DispensacaoTipoReceitaFilter;

public abstract class DispensacaoTipoReceitaScript {

    private static StringBuilder sb;

    public static String getSql (DispensacaoTipoReceitaFilter filter) {

        sb = new StringBuilder();
        sb.append(" SELECT DISTINCT")
                .append(" uni.uni_desc   AS unidade,")
                .append(" tr.tr_desc     AS tipo_receita,")
                .append(" mov.mov_data   AS data,")
                .append(" mov.mov_codigo AS movimento,")
                .append(" usu.usu_nome   AS paciente,")
                .append(" usr.usr_nome   AS profissional")
                .append(" FROM movimento mov")
                .append(" LEFT JOIN tipo_receita tr ON mov.tr_codigo = tr.tr_codigo")
                .append(" JOIN setor st ON st.set_codigo = mov.set_saida")
                .append(" JOIN unidade uni ON uni.uni_codigo = st.uni_codigo")
                .append(" JOIN usuarios usr ON usr.usr_codigo = mov.usr_codigo")
                .append(" JOIN usuario usu ON usu.usu_codigo = mov.usu_codigo")
                .append(" WHERE mov.mov_saida = 'D'")
                .append(" AND uni.uni_codigo = :unidade")
                .append(" AND mov.mov_data BETWEEN :dtInicial AND :dtFinal");

        // :tpRec is added only when a receipt type is chosen. Otherwise every type is listed,
        // including movements with no type, which the LEFT JOIN keeps with a null tipo_receita.
        if (filter.getTpRec() != null) {
            sb.append(" AND mov.tr_codigo = :tpRec");
        }

        sb.append(" ORDER BY uni.uni_desc, tr.tr_desc,mov.mov_data,usu.usu_nome, usr.usr_nome");
        return sb.toString();

    }
}
