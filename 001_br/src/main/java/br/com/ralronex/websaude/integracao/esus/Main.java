/*
 * Runs one export batch. With exactly three arguments it opens the shared Conexao connection.
 * DadosEsus then generates the export files, old and XML files in arqs/ are marked for deletion,
 * and the transaction is committed. SQL, IO or JAXB failures roll the transaction back, and the
 * connection is closed once opening has succeeded.
 */
package br.com.ralronex.websaude.integracao.esus;

import br.com.ralronex.websaude.integracao.esus.controller.DadosEsus;
import br.com.ralronex.websaude.integracao.esus.model.dao.Conexao;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBException;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

public class Main {

    public static void main(String[] args) {

        // Any other argument count ends the program without touching the database. Only a true
        // result from abrirConexao lets the batch run.
        if (args.length == 3) {
            if (Conexao.abrirConexao(args)) {
                try {
                    processar();
                    varreServidorArqs();
                    // The commit comes after both steps. A failure in file generation therefore
                    // leaves no partial database changes committed.
                    Conexao.CONN.commit();
                } catch (SQLException | IOException | JAXBException ex) {
                    try {
                        Conexao.CONN.rollback();
                    } catch (SQLException ex1) {
                        Logger.getLogger(Main.class.getName()).log(Level.SEVERE, null, ex1);
                    }
                    Logger.getLogger(Main.class.getName()).log(Level.SEVERE, null, ex);
                } catch (ParseException ex) {
                    Logger.getLogger(Main.class.getName()).log(Level.SEVERE, null, ex);
                }
                Conexao.fecharConexao();
            }
        }
    }

    private static void processar() throws SQLException, IOException, JAXBException, ParseException {
        DadosEsus dadosEsus = new DadosEsus();
        dadosEsus.geraArquivo();
    }

    /**
     * Marca para remocao ao encerrar os arquivos antigos e os XML<br>
     * do diretorio de arquivos para que nao ocorra carga excedente.
     */
    protected static void varreServidorArqs() {
        // The relative path arqs/ is the same directory that AteIndividual.zipWriter writes XML
        // files into.
        File directory = new File("arqs/");
        if (!directory.exists()) {
            directory.mkdir();
        }
        if (!directory.canWrite()) {
            try {
                throw new Exception("N\u00e3o \u00e9 poss\u00edvel escrever.");
            } catch (Exception ex) {
                Logger.getLogger(DadosEsus.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        File[] arqs = directory.listFiles();
        if (arqs == null) {
            return;
        }
        Arrays.sort(arqs, LastModifiedFileComparator.LASTMODIFIED_COMPARATOR);

        for (File file : arqs) {

            Date ultModificado = new Date(file.lastModified());
            Date hoje = new Date();
            // The cutoff is today's day four months earlier, built with the deprecated
            // year/month/day constructor, which normalizes a negative month. For example, today 10
            // February gives month 1-4 = -3, which becomes 10 October of the previous year. Files
            // are only registered with deleteOnExit, so they stay on disk until the JVM ends.
            if (ultModificado.before(new Date(hoje.getYear(), hoje.getMonth() - 4, hoje.getDate())) && file.canWrite()) {
                file.deleteOnExit();
            }
            // Any name containing "xml" anywhere qualifies, whatever its age or writability. This
            // includes the .esus.xml files written during this same run.
            if (file.getName().contains("xml")) {
                file.deleteOnExit();
            }
        }

    }
}
