/**
 * Binds this package's XML types to the enderecolocalpermanencia namespace.
 */
@XmlSchema(namespace = "http://esus.ufsc.br/enderecolocalpermanencia")
package br.ufsc.esus.enderecolocalpermanencia;

import javax.xml.bind.annotation.XmlSchema;
