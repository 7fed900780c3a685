/*
 * Report systems, matched by MainController against the upper-cased sistema value.
 */
package br.com.ralronex.enuns;

public enum SistemaEnum {
    SAUDE,
    SOCIAL
}
