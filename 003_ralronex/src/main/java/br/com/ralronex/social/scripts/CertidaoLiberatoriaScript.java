/*
 * Builds the native SQL that fetches one release certificate by :asclCodigo, with its unit's
 * description and CNPJ and the issuing user's name and role name.
 */
package br.com.ralronex.social.scripts;

import br.com.ralronex.social.model.filters.CertidaoLiberatoriaFilter;

public class CertidaoLiberatoriaScript {

  private static StringBuilder sb;

  public static String getSqlCertidaoLiberatoria(CertidaoLiberatoriaFilter filterBean) {

    sb = new StringBuilder("SELECT *,");
    sb.append(" uni.uni_desc,")
      .append("uni.uni_cnpj,")
      .append(" usr.usr_nome,")
      .append(" crg.crg_nome")
      .append(" FROM as_certidao_liberatoria AS ascl")
      .append(" INNER JOIN unidade AS uni ON ascl.uni_codigo = uni.uni_codigo")
      .append(" INNER JOIN usuarios AS usr ON ascl.usr_codigo = usr.usr_codigo")
      .append(" LEFT JOIN cargos AS crg ON usr.crg_codigo = crg.crg_codigo")
      .append(" WHERE ascl_codigo =:asclCodigo");
    
    return sb.toString();
  }
  
}
