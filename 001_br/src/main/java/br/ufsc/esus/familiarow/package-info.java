/**
 * Binds this package's XML types to the familiarow namespace.
 */
@XmlSchema(namespace = "http://esus.ufsc.br/familiarow")
package br.ufsc.esus.familiarow;

import javax.xml.bind.annotation.XmlSchema;
