/**
 * Places this package's XML types in the fichaatendimentoodontologicochild namespace.
 */
@XmlSchema(namespace = "http://esus.ufsc.br/fichaatendimentoodontologicochild")
package br.ufsc.esus.fichaatendimentoodontologicochild;

import javax.xml.bind.annotation.XmlSchema;
