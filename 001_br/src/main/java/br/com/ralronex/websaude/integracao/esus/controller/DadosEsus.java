/*
 * Runs one complete e-SUS export and logs its progress to LogEsusExportacao.log. geraArquivo first
 * cleans the arqs folder, then checks for an active sender row and starts a history entry. It runs
 * the ten form exporters in a fixed order with the same history code, then zips the output into a
 * file named after that code. Finally it saves the history with its start and end times. An
 * exception at any step skips all remaining steps, including the history save, and logs only the
 * exception's message.
 */
package br.com.ralronex.websaude.integracao.esus.controller;

import br.com.ralronex.websaude.integracao.esus.model.EsusHistorico;
import br.com.ralronex.websaude.integracao.esus.model.dao.Conexao;
import br.com.ralronex.websaude.integracao.esus.util.Compactador;

import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

public class DadosEsus {

    /**
     * The named logger is shared JVM-wide, so every DadosEsus instance adds one more FileHandler
     * to the same logger.
     */
    private Logger logg;

    /**
     * append=false truncates the log file each time an instance is built. If FileHandler creation
     * throws, setUseParentHandlers(false) is never reached, so messages go to the parent handlers
     * instead of a file.
     */
    public DadosEsus() {
        try {
            this.logg = Logger.getLogger("LogEsusExportacao");
            FileHandler fh = new FileHandler("LogEsusExportacao.log", false);
            this.logg.setUseParentHandlers(false);
            this.logg.addHandler(fh);
            SimpleFormatter formatter = new SimpleFormatter();
            fh.setFormatter(formatter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void geraArquivo() {
        DateFormat dt = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        logger("Exportação e-SUS ".concat(dt.format(new Date())).concat("\n"));
        varreServidorArqs();
        // Only whether at least one active row exists matters here. The exporters read the sender
        // data themselves.
        String sql = "SELECT * FROM esus_remente_originadora WHERE ero_status = 't'";
        try (PreparedStatement pstmt = Conexao.CONN.prepareStatement(sql);
                ResultSet rs = pstmt.executeQuery()) {
            EsusHistorico bdHist = new EsusHistorico();
            // Runs before the active-row check. When no row matches, the entry is started but
            // gravaHistorico is never called.
            int eeh_codigo = bdHist.initHistorico();
            bdHist.setDtInicial(new Date());
            if (rs.next()) {
                logger("Iniciando Atendimento Individual");
                AteIndividual bdAteIndividual = new AteIndividual();
                bdAteIndividual.executeMain(eeh_codigo);
                logger("Atendimento Individual Finalizado \n");

                logger("Iniciando Cadastro Domiciliar");
                CadastroDomiciliar bdCadDomiciliar = new CadastroDomiciliar();
                bdCadDomiciliar.executeMain(eeh_codigo);
                logger("Cadastro Domiciliar Finalizado \n");

                logger("Iniciando Cadastro Individual");
                CadastroIndividual bdCadIndividual = new CadastroIndividual();
                bdCadIndividual.executeMain(eeh_codigo);
                logger("Cadastro Individual Finalizado \n");

                logger("Iniciando Atividade Coletiva");
                AtividadeColetiva bdAtiColetiva = new AtividadeColetiva();
                bdAtiColetiva.executeMain(eeh_codigo);
                logger("Atividade Coletiva Finalizado \n");

                logger("Iniciando Odonto");
                Odonto bdOdonto = new Odonto();
                bdOdonto.executeMain(eeh_codigo);
                logger("Odonto Finalizado \n");

                logger("Iniciando Procedimento");
                Procedimento bdProcedimento = new Procedimento();
                bdProcedimento.executeMain(eeh_codigo);
                logger("Procedimento Finalizado \n");

                logger("Iniciando Visita Domiciliar");
                VisitaDomiciliar bdVisDomiciliar = new VisitaDomiciliar();
                bdVisDomiciliar.executeMain(eeh_codigo);
                logger("Visita Domiciliar Finalizado \n");

                logger("Iniciando Consumo Alimentar");
                ConsumoAlimentar bdConsumo = new ConsumoAlimentar();
                bdConsumo.executeMain(eeh_codigo);
                logger("Consumo Alimentar Finalizado \n");

                logger("Iniciando Ficha Complementar");
                FichaComplementar bdFichaComplementar = new FichaComplementar();
                bdFichaComplementar.executeMain(eeh_codigo);
                logger("Ficha Complementar ZikaMicrocefalia Finalizado \n");

                logger("Iniciando Ficha Vacinação");
                FichaVacinacao bdFichaVacinacao = new FichaVacinacao();
                bdFichaVacinacao.executeMain(eeh_codigo);
                logger("Ficha Vacinação Finalizado \n");

                logger("Compactando Arquivos");
                // Exporters such as ConsumoAlimentar have already added their file names to
                // Compactador.ARQUIVOS by this point. History code 57, for example, gives
                // arqs/RAS_FileZip_57.zip.
                Compactador.compactarParaZip("arqs/RAS_FileZip_" + eeh_codigo + ".zip", null);
                logger("Arquivos Compactados \n");
                bdHist.setDtFinal(new Date());
                bdHist.gravaHistorico(eeh_codigo);
                logger("Processo Finalizado");
            }
        } catch (Exception e) {
            // Only the message is logged, with no stack trace. For exceptions that carry no
            // message, this logs null.
            logger(e.getMessage());
        }
    }

    private void logger(String dados) {
        logg.info(dados);
    }

    // Varre a pasta arqs e marca para remoção os arquivos com mais de 4 meses e os .esus.xml.
    public void varreServidorArqs() {
        // Relative to the working directory, matching the "arqs/" paths used by the exporters and
        // the zip step.
        File directory = new File("arqs/");
        if (!directory.exists()) {
            directory.mkdir();
        }
        // An unwritable folder is only logged at SEVERE. The scan continues and later file writes
        // may fail.
        if (!directory.canWrite()) {
            try {
                throw new Exception("Não é possível escrever.");
            } catch (Exception ex) {
                Logger.getLogger(DadosEsus.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        File[] arqs = directory.listFiles();
        if (arqs == null) {
            return;
        }
        Arrays.sort(arqs, LastModifiedFileComparator.LASTMODIFIED_COMPARATOR);
        Date agora = new Date();
        for (File file : arqs) {
            Date ultModificado = new Date(file.lastModified());
            // The cutoff is midnight, four months before today. The Date constructor normalises a
            // negative month: in February (month 1) the month becomes -3, which yields October of
            // the previous year. A day missing from the target month rolls forward; for example,
            // 31 July gives 31 March.
            if (ultModificado.before(new Date(agora.getYear(), agora.getMonth() - 4, agora.getDate())) && file.canWrite()) {
                // deleteOnExit deletes only when the JVM ends normally. Files stay on disk for the
                // rest of the run, including the zip step.
                file.deleteOnExit();
            }
            // Every .esus.xml file is marked regardless of age, so per-record files from earlier
            // runs are removed once they have been zipped.
            if (file.getName().contains(".esus.xml")) {
                file.deleteOnExit();
            }
        }
    }
}
