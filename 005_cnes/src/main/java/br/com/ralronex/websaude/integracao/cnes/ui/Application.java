package br.com.ralronex.websaude.integracao.cnes.ui;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Inicia a aplicação (Tomcat embutido); a MainUI é servida em "/".
 * args guarda url, usuário e senha do banco (MainUI.init os copia dos parâmetros da página).
 */
@SpringBootApplication
public class Application {

    public static String[] args;

    public static void main(String[] a) {
        args = a;
        SpringApplication.run(Application.class, a);
    }
}
