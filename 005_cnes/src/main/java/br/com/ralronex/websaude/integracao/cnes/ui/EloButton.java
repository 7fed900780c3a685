/*
 * Subclass of Vaadin's Button that passes caption and click listener on to the Button constructor
 * and adds no behaviour.
 */
package br.com.ralronex.websaude.integracao.cnes.ui;

import com.vaadin.ui.Button;

/**
 * Botão das linhas da grade (Sim/Não).
 */
public class EloButton extends Button {

    private static final long serialVersionUID = 1L;

    public EloButton(String caption, Button.ClickListener listener) {
        super(caption, listener);
    }
}
