/*
 * Prints a report path to standard output with a "[path_relatorio]" prefix; a blank or null value
 * is printed without the prefix.
 */
package br.com.ralronex.util;

import org.apache.commons.lang3.StringUtils;

public abstract class Path {

	public static void  print(String caminho) {
		caminho = StringUtils.isNotBlank(caminho) ? "[path_relatorio]" + caminho : caminho;
		System.out.println(caminho);
	}
}
