/*
 * Fetches a license from a remote REST service and turns the JSON reply into a Registro. The
 * request path is built from codigo and chave. The result is hashed with Crypto.geraHash so that
 * it can be checked like a stored record. The method is static and synchronized, which serializes
 * every call that uses the shared SimpleDateFormat.
 */
package br.com.ralronex.dao.impl;

import br.com.ralronex.model.AtivacaoParams;
import br.com.ralronex.model.Registro;
import br.com.ralronex.util.Crypto;
import br.com.ralronex.util.CustomException;

import java.net.URI;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import us.monoid.web.JSONResource;
import us.monoid.web.Resty;

public abstract class Bluemix {
	private static final String HOST = "license.vendor.example";
	private static final String REST = "/rest/licenses/";
	private static final String scheme = "http";
	private static final String internalHostName = "192.168.1.250";
	private static final Integer internalPort = 3128;
	private static Map<String, String> env = System.getenv();
	/**
	 * SimpleDateFormat is not thread-safe, so it is only used inside the synchronized verificar.
	 */
	private static DateFormat formatter = new SimpleDateFormat( "yyyy-MM-dd" );

	public static synchronized Registro verificar(AtivacaoParams params) throws Exception {
		Registro registro = null;
		try {
			// For example, codigo "123" and chave "abc" give "/rest/licenses/123/abc".
			String PATH = REST.concat(params.getCodigo()).concat("/").concat(params.getChave());
			URI uri = new URI(scheme, HOST, PATH, null);

			String PWD = env.get("PWD");
			// The proxy is configured only when the PWD environment variable contains
			// "elovirtual", ignoring case.
			if(StringUtils.isNotBlank(PWD) && PWD.toLowerCase().contains("elovirtual")) // Verifica se está no ambiente virtual interno.
				Resty.Proxy.proxy(internalHostName, internalPort); // Proxy da rede interna

			JSONResource res = new Resty().json(uri.toASCIIString());

			registro = new Registro();

			registro.setCodigo(res.get("cliente").toString());
			registro.setNome(res.get("name").toString());
			// Every occurrence of the cliente value is removed from code; for example, code
			// "123XY" with cliente "123" yields "XY".
			registro.setSistemaCodigo(res.get("code").toString().replace(res.get("cliente").toString(), ""));
			registro.setModulo(res.get("module").toString());
			registro.setSenha(res.get("password").toString());
			// The "date" field must be in yyyy-MM-dd form, or parse throws.
			registro.setValidade(formatter.parse(res.get("date").toString()));

			// The hash is computed only after all fields are set, because it is derived from them.
			String hash = Crypto.geraHash(registro);
			registro.setHash(hash);
		} catch (Exception e) {
			e.printStackTrace();
			new CustomException(e, params);
		}

		return registro;
	}
}
