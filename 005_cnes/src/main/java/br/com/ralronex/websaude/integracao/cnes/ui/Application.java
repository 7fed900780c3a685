package br.com.ralronex.websaude.integracao.cnes.ui;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Inicia a aplicação (Tomcat embutido); a MainUI é servida em "/".
 * Cada página recebe url, usuário e senha do banco nos seus parâmetros (MainUI.init).
 */
@SpringBootApplication
public class Application {

    public static void main(String[] args) {
        SpringApplication.run(Application.class, args);
    }
}
