/*
 * JAXB binding of a three-part layout version, bound through its fields, with each part written as
 * an element in the order major, minor, revision; the export test joins the three back as
 * "major.minor.revision".
 */
package br.ufsc.esus.versao;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Layout version of a transport file: major, minor and revision, written as child elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "versaoTransport", propOrder = {
    "major",
    "minor",
    "revision"
})
public class VersaoTransport {

    // Ints default to 0, so a part never set is written as 0.
    protected int major;
    protected int minor;
    protected int revision;

    public int getMajor() {
        return major;
    }

    public void setMajor(int value) {
        this.major = value;
    }

    public int getMinor() {
        return minor;
    }

    public void setMinor(int value) {
        this.minor = value;
    }

    public int getRevision() {
        return revision;
    }

    public void setRevision(int value) {
        this.revision = value;
    }

}
