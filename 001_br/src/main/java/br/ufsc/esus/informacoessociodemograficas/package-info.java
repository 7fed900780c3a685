/**
 * Assigns this namespace to the package's XML types; local elements stay unqualified by default.
 */
@XmlSchema(namespace = "http://esus.ufsc.br/informacoessociodemograficas")
package br.ufsc.esus.informacoessociodemograficas;

import javax.xml.bind.annotation.XmlSchema;
