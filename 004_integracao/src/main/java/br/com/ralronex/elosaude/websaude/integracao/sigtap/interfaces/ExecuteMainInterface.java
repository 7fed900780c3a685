/*
 * Contract for a single call that turns string parameters into one string result.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.interfaces;

import java.util.List;

public interface ExecuteMainInterface {
	public String executeMain(List<String> params);
}
