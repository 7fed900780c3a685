/*
 * Holds one question paired with its single-choice answer for XML binding. JAXB reads and writes
 * the two fields directly, and the getters and setters only expose them without checks, so either
 * may be null.
 */
package br.ufsc.esus.perguntaquestionariocriancasmenoresseismeses;

import br.ufsc.esus.perguntacriancasmenoresseismesesenum.PerguntaCriancasMenoresSeisMesesEnumTransport;
import br.ufsc.esus.respostaunicaescolhaenum.RespostaUnicaEscolhaEnumTransport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds the protected fields rather than the accessors, and propOrder fixes the
 * element order as question, then answer.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "perguntaQuestionarioCriancasMenoresSeisMesesTransport", propOrder = {
    "pergunta",
    "respostaUnicaEscolha"
})
public class PerguntaQuestionarioCriancasMenoresSeisMesesTransport {

    // Both enums are written as their constant names inside string-typed XML elements.
    @XmlSchemaType(name = "string")
    protected PerguntaCriancasMenoresSeisMesesEnumTransport pergunta;
    @XmlSchemaType(name = "string")
    protected RespostaUnicaEscolhaEnumTransport respostaUnicaEscolha;

    public PerguntaCriancasMenoresSeisMesesEnumTransport getPergunta() {
        return pergunta;
    }

    public void setPergunta(PerguntaCriancasMenoresSeisMesesEnumTransport value) {
        this.pergunta = value;
    }

    public RespostaUnicaEscolhaEnumTransport getRespostaUnicaEscolha() {
        return respostaUnicaEscolha;
    }

    public void setRespostaUnicaEscolha(RespostaUnicaEscolhaEnumTransport value) {
        this.respostaUnicaEscolha = value;
    }

}
