/*
 * Supplies three fixed native SQL strings for a vaccination card: the vaccine products with flags
 * for which doses apply, one patient's records for one product, and the patient's identity data.
 * None of the methods takes arguments. The second needs :usu_codigo and :pro_codigo bound, and the
 * third needs :usu_codigo. Each method builds its string from scratch, so they can be called in
 * any order.
 */
package br.com.ralronex.saude.scripts;

public abstract class CarteirinhaVacinacaoScript {


    private static StringBuilder builder;

    /**
     * Each CASE turns a flag column into a boolean. Only 'S' yields true; any other value,
     * including NULL, yields false.
     */
    public static String montaCarterinha(){
        builder = new StringBuilder();
        builder.append(" SELECT")
                .append("     pro.pro_codigo,")
                .append("     pro.pro_nome,")
                .append("     CASE WHEN car.dose_um = 'S' THEN true ELSE false END AS dose_um,")
                .append("     CASE WHEN car.dose_dois = 'S' THEN true ELSE false END AS dose_dois,")
                .append("     CASE WHEN car.dose_tres = 'S' THEN true ELSE false END AS dose_tres,")
                .append("     CASE WHEN car.dose_quatro = 'S' THEN true ELSE false END AS dose_quatro,")
                .append("     CASE WHEN car.dose_cinco = 'S' THEN true ELSE false END AS dose_cinco,")
                .append("     CASE WHEN car.reforco = 'S' THEN true ELSE false END AS reforco,")
                .append("     CASE WHEN car.reforco2 = 'S' THEN true ELSE false END AS reforco2")
                .append(" FROM carteirinha car")
                .append(" JOIN produto pro on car.pro_codigo = pro.pro_codigo")
                .append(" ORDER BY pro.pro_nome");
        return builder.toString();
    }

    /**
     * The CASE on vac_acao has no ELSE, so any action code other than the four listed comes back
     * as NULL. COALESCE fills a missing lot, validity or professional with '--' or '1900-01-01',
     * so those columns are never null. The unit join compares the unit code, cast to text, with
     * vac_unidade, and only records whose vac_unidade matches a unit are returned.
     */
    public static String sqlDadosCarteirinha(){
        builder = new StringBuilder();
        builder.append(" SELECT")
                .append("    vac.vac_data,")
                .append("    vac.vac_dose,")
                .append("    CASE WHEN vac.vac_acao = 'A' THEN true ELSE false END AS aplicado,")
                .append("    CASE vac.vac_acao")
                .append("        WHEN 'A' THEN 'APLICADO'")
                .append("        WHEN 'P' THEN 'PREENCHIDO'")
                .append("        WHEN 'Z' THEN 'APRAZADO'")
                .append("        WHEN 'C' THEN 'CANCELADO'")
                .append("    END AS vac_acao,")
                .append("    COALESCE(ite_lote, '--')             AS ite_lote,")
                .append("    COALESCE(ite_validade, '1900-01-01') AS ite_validade,")
                .append("    pro2.pro_nome,")
                .append("    pro2.pro_codigo,")
                .append("    uni.uni_desc,")
                .append("    COALESCE(usr_nome, '--')  AS usr_nome")
                .append("  FROM vacina_usuario AS vac ")
                .append("  LEFT JOIN controlefracionado AS cont ON cont.cont_codigo = vac.cont_codigo")
                .append("  LEFT JOIN itens_movimento AS ite ON ite.ite_codigo = cont.ite_codigo")
                .append("  LEFT JOIN produto AS pro2 ON pro2.pro_codigo = vac.pro_codigo")
                .append(" INNER JOIN unidade AS uni ON CAST(uni.uni_codigo AS TEXT) = vac.vac_unidade")
                .append("  LEFT JOIN usuarios AS usr ON usr.usr_codigo = vac.usr_codigo")
                .append(" WHERE (vac.usu_codigo = :usu_codigo)")
                .append("   AND pro2.pro_codigo = :pro_codigo")
                .append(" ORDER BY vac.vac_data");
        return builder.toString();
    }


    /**
     * Reads the patient fields shown in the card header for the patient given by :usu_codigo.
     */
    public static String getDadosPaciente(){
        builder = new StringBuilder();

        builder.append(" SELECT")
                .append("     usu.usu_nome as paciente,")
                .append("     usu.usu_datanasc as datanasc,")
                .append("     usu.usu_cartao_sus as cartaosus,")
                .append("     usu.usu_prontuario as prontuario,")
                .append("     usu.usu_mae")
                .append("  FROM usuario usu")
                .append(" WHERE usu_codigo = :usu_codigo");

        return builder.toString();

    }

}
