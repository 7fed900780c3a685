/*
 * Entry point: decodes the command-line arguments into report, connection and user parameters,
 * keeps the last two in static fields for other classes, then passes the report parameters to
 * MainController.
 */
package br.com.ralronex;

import br.com.ralronex.model.ConnParams;
import br.com.ralronex.model.ReportParams;
import br.com.ralronex.util.Util;

import org.jboss.logging.Logger;

public class Main {

    static final Logger logger = Logger.getLogger(Main.class);

    public static ConnParams connParams;
    /**
     * DadosBasicos reads this, so getParams must run first; 0 means no logged-in user.
     */
    public static int usrLogado;
    private static int PARAMETROS = 0;
    private static int CONEXAO = 1;
    private static int USR = 2;
    private static MainController ctrl = new MainController();
    private static final int SEM_USUARIOS = 0;

    public static void main(String[] args) {

        try{
            ReportParams params = getParams(args);
            ctrl.gerarRelatorio(params);
        }catch(Exception e){
            e.printStackTrace();
            System.out.println("[erro]" + e.getMessage());
        }

    }

    private static ReportParams getParams(String[] args) throws IndexOutOfBoundsException {
        try{
            // The argument order is fixed: 0 is the report, 1 the connection and 2 the user. A
            // user argument that decodes to null gives 0.
            boolean usrNull = Util.decodeArgsToJson(args[USR], String.class) == null;
            connParams = (ConnParams) Util.decodeArgsToJson(args[CONEXAO], ConnParams.class);
            usrLogado = usrNull ? SEM_USUARIOS : (Integer) Util.decodeArgsToJson(args[USR], Integer.class);
            return (ReportParams) Util.decodeArgsToJson(args[PARAMETROS], ReportParams.class);
        }catch(Exception e){
            e.printStackTrace();
            // Any failure, including a missing argument, reaches the caller as this exception
            // type.
            throw new IndexOutOfBoundsException("Erro ao carregar os par\u00e2metros de conex\u00e3o: " + e.getMessage());
        }
    }

}
