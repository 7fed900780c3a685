/*
 * Stores and reads the license record through Util's script helpers, and hands remote lookups to
 * Bluemix. Every query shares the param map, and nothing clears it, so each call also sees keys
 * left by earlier calls on the same instance. The codigo that verificaRegistro puts there is still
 * present for later calls. bloquearSistema always ends by throwing, which makes a block stop the
 * caller's flow.
 */
package br.com.ralronex.dao.impl;

import br.com.ralronex.dao.AtivadorDao;
import br.com.ralronex.model.AtivacaoParams;
import br.com.ralronex.model.Registro;
import br.com.ralronex.scripts.Script;
import br.com.ralronex.util.Crypto;
import br.com.ralronex.util.Util;

import java.sql.ResultSet;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AtivadorDaoImpl implements AtivadorDao {
	/**
	 * Every query overwrites this field, so a ResultSet is only valid until the next call on the
	 * same instance.
	 */
	private ResultSet rs;
	private Map<String, Object> param = new HashMap<String, Object>();

	@Override
	public Registro verificaRegistro(AtivacaoParams params) throws Exception {
		Registro registro = null;
		param.put("codigo", params.getCodigo());
		rs = Util.resolveResultSet(Script.scriptSelectRegistro(), param);

		// Only the first matching row is read, and the method returns null when no row exists.
		if (rs.next()) {
			registro = new Registro();
			
			registro.setNome(rs.getString("reg_nome"));
			registro.setSistemaCodigo(rs.getString("reg_sistema_codigo"));
			registro.setModulo(rs.getString("reg_modulo"));
			registro.setValidade(rs.getDate("reg_validade"));
			registro.setCodigo(rs.getString("reg_codigo"));
			registro.setSenha(rs.getString("reg_senha"));
			registro.setHash(rs.getString("reg_hash"));
		}
		return registro;
	}
	
	@Override
	public Registro verificaBluemix(AtivacaoParams params) throws Exception {		
		return Bluemix.verificar(params);
	}
	
	@Override
	public void bloquearSistema(AtivacaoParams params) throws Exception {
		rs = Util.resolveResultSet(Script.BLOQUEIO_STEP_3(), param);
		
		// The loop prints the count that the block script reports, then the method throws
		// unconditionally.
		while(rs.next()) {
			System.out.println("Bloqueado: " + rs.getString("qtd_bloqueados"));
		}
		
		throw new Exception("Não é possivel salvar, editar ou deletar registros do sistema!\n\n Contate o suporte técnico.");
	}
	
	@Override
	public void liberarSistema(AtivacaoParams params) throws Exception {
		// Steps 1 and 2 are concatenated and run together as one insert/update before the unblock
		// query reports its count.
		Util.insertOrUpdate(Script.BLOQUEIO_STEP_1().concat(Script.BLOQUEIO_STEP_2()), param);
		rs = Util.resolveResultSet(Script.DESBLOQUEIO(), param);
		while(rs.next()) {
			System.out.println("Desbloqueado: " + rs.getString("qtd_desbloqueados"));
		}
	}
	
	@Override
	public void gravaRegistroValido(Registro registro) throws Exception {
		param.put("reg_nome", registro.getNome());
		param.put("reg_sistema_codigo", registro.getSistemaCodigo());
		param.put("reg_modulo", registro.getModulo());
		param.put("reg_validade", Util.dateToSqlDate(registro.getValidade()));
		param.put("reg_codigo", registro.getCodigo());
		param.put("reg_senha", registro.getSenha());
		// This stores the hash carried by registro as it is; atualizaRegistro recomputes it
		// instead.
		param.put("reg_hash", registro.getHash());
		
		Util.insertOrUpdate(Script.scriptInsertRegistro(), param);
	}
	
	@Override
	public boolean verificaValidadeRegistro(Date validade) {
		// Date.after is strict, so a shifted validity equal to the current instant counts as
		// expired.
		return Util.adicionaDia(validade).after(Calendar.getInstance().getTime());
	}

	@Override
	public void atualizaRegistro(Registro registro) throws Exception {
		param.put("reg_nome", registro.getNome());
		param.put("reg_modulo", registro.getModulo());
		param.put("reg_validade", Util.dateToSqlDate(registro.getValidade()));
		param.put("reg_codigo", registro.getCodigo());
		param.put("reg_senha", registro.getSenha());
		// The hash is regenerated from the record's current fields, so the stored hash matches
		// what was written.
		param.put("reg_hash", Crypto.geraHash(registro));
		param.put("reg_sistema_codigo", registro.getSistemaCodigo());
		
		Util.insertOrUpdate(Script.scriptUpdateRegistro(), param);
	}
}
