/*
 * Sends a report request to the health or social controller named by its sistema field, passing
 * the report name and the raw parameters.
 */
package br.com.ralronex;

import br.com.ralronex.enuns.SistemaEnum;
import br.com.ralronex.model.ReportParams;
import br.com.ralronex.saude.SaudeController;
import br.com.ralronex.social.SocialController;

public class MainController {

    private SaudeController saude;
    private SocialController social;

    public void gerarRelatorio(ReportParams params) throws Exception {
        // Case is ignored, so "saude" becomes SAUDE. An unknown name makes valueOf throw, and a
        // null sistema throws before that.
        switch (SistemaEnum.valueOf(params.getSistema().toUpperCase())) {
            case SAUDE:
                saude = new SaudeController();
                saude.gerarRelatorio(params.getRelatorio(), params.getParametros());
                break;
            case SOCIAL:
                social= new SocialController();
                social.gerarRelatorio(params.getRelatorio(), params.getParametros());
                break;
        }
    }

}
