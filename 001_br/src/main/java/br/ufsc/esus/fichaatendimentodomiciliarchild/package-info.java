/**
 * Binds this package's XML types to the fichaatendimentodomiciliarchild namespace.
 */
@XmlSchema(namespace = "http://esus.ufsc.br/fichaatendimentodomiciliarchild")
package br.ufsc.esus.fichaatendimentodomiciliarchild;

import javax.xml.bind.annotation.XmlSchema;
