/*
 * Lombok @Data holder whose fields match the connection JSON keys the tests send.
 */
package br.com.ralronex.model;

import lombok.Data;

@Data
public class ConnParams {
	private String driver, host, porta, banco, username, password;
}
