/*
 * Imports the latest SIGTAP release into a database. main opens the connection from the
 * command-line arguments, runs SigtapFtp.obterUltimaVersao and commits, or on an IOException or
 * SQLException writes the exception message into sigtap_historico for SigtapFtp.VERSAO, then
 * always tries to close the connection. processar works on the relative tmp folder: for each
 * expected text file that exists, it reads all lines as ISO-8859-1 and passes them to the matching
 * controller through the shared static ExecuteMainInterface field emi, concatenating each result
 * into a local string. Once every file has been handled, it deletes the contents of tmp.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.RlExcecaoCompatibilidadeController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.RlProcedimentoCidController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.RlProcedimentoCompRedeController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.RlProcedimentoCompativelController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.RlProcedimentoDetalheController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.RlProcedimentoHabilitacaoController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.RlProcedimentoIncrementoController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.RlProcedimentoLeitoController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.RlProcedimentoModalidadeController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.RlProcedimentoOcupacaoController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.RlProcedimentoOrigemController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.RlProcedimentoRegistroController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.RlProcedimentoRegraCondController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.RlProcedimentoRenasesController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.RlProcedimentoServicoController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.RlProcedimentoSiaSihController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.RlProcedimentoTussController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.TbCidController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.TbComponenteRedeController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.TbDescricaoController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.TbDescricaoDetalheController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.TbDetalheController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.TbFinanciamentoController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.TbFormaOrganizacaoController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.TbGrupoController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.TbGrupoHabilitacaoController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.TbHabilitacaoController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.TbModalidadeController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.TbOcupacaoController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.TbProcedimentoController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.TbRedeAtencaoController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.TbRegistroController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.TbRegraCondicionadaController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.TbRenasesController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.TbRubricaController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.TbServicoClassificacaoController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.TbServicoController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.TbSiaSihController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.TbSubGrupoController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.TbTipoLeitoController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.TbTussController;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.ftp.SigtapFtp;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.interfaces.ExecuteMainInterface;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Main {
    /**
     * Reassigned before every file step in processar, so it only ever holds the controller of the
     * current step; after processar returns normally it references the TbTussController created
     * last.
     */
    protected static ExecuteMainInterface emi;
    static File file;

    /**
     * The steps run in a fixed order: open the connection, run the SIGTAP fetch, commit on
     * success, record the error on failure, then close. Conexao.CONN is the shared connection that
     * every step here relies on.
     */
    public static void main(String[] args) {
        // The argument array is passed unchanged; this call sits outside the try, so anything it
        // throws is not caught by the error handling below.
        Conexao.abrirConexao(args);
        try {
            // The catch clause shows this call can end in an IOException or SQLException; either
            // one skips the commit on the next line.
            SigtapFtp.obterUltimaVersao();
            // The commit is reached only when the fetch step returned normally, so work done on
            // CONN during that step is committed in one go here.
            Conexao.CONN.commit();
        } catch (IOException | SQLException ex) {
            // Passing null as the message means the log entry carries only the exception and its
            // stack trace.
            Logger.getLogger(Main.class.getName()).log(Level.SEVERE, null, ex);
            try {
                // Parameter 1 gets the exception message and parameter 2 the version string held
                // in SigtapFtp.VERSAO. If no row has that sig_versao, the update changes zero rows
                // and nothing signals it. A null message is sent through setString as is.
                PreparedStatement pstmt = Conexao.CONN.prepareStatement("UPDATE sigtap_historico SET sig_erro=? WHERE sig_versao=?");
                pstmt.setString(1, ex.getMessage());
                pstmt.setString(2, SigtapFtp.VERSAO);
                // This update is not followed by a commit inside main.
                pstmt.executeUpdate();
            } catch (SQLException ex1) {
                // A failure while recording the error is only logged, so control still falls
                // through to fecharConexao.
                Logger.getLogger(Main.class.getName()).log(Level.SEVERE, null, ex1);
            }
        }
        // Reached after success or after a handled IOException or SQLException; any other
        // exception thrown inside the try leaves main before this line runs.
        Conexao.fecharConexao();
    }

    /**
     * Each step has the same shape: create the controller, check that its file exists, read the
     * whole file into memory and call executeMain. An IOException from any read propagates at
     * once, which stops the remaining steps and also skips the cleanup of tmp at the end.
     */
    public static void processar() throws IOException {
        // Collects every controller's return value by string concatenation in call order. For
        // example, if the first two steps return "a" and "", erro becomes "a". A returned null
        // would append the four characters "null".
        String erro = "";
        // ISO-8859-1 maps every byte to a character, so readAllLines cannot fail with a
        // malformed-input error on these files whatever bytes they contain.
        Charset charset = Charset.forName("ISO-8859-1");
        emi = new RlExcecaoCompatibilidadeController();
        // The path is relative, so it resolves against the process working directory. When the
        // file is absent, the controller is still created but executeMain is not called and erro
        // gains nothing.
        if (Files.exists(Paths.get("tmp/rl_excecao_compatibilidade.txt"))) {
            // readAllLines returns one string per line without terminators. A file holding three
            // lines therefore reaches executeMain as a list of three strings, and an empty file as
            // an empty list.
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/rl_excecao_compatibilidade.txt"), charset));
        }
        emi = new RlProcedimentoCidController();
        if (Files.exists(Paths.get("tmp/rl_procedimento_cid.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/rl_procedimento_cid.txt"), charset));
        }
        emi = new RlProcedimentoCompativelController();
        if (Files.exists(Paths.get("tmp/rl_procedimento_compativel.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/rl_procedimento_compativel.txt"), charset));
        }
        emi = new RlProcedimentoDetalheController();
        if (Files.exists(Paths.get("tmp/rl_procedimento_detalhe.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/rl_procedimento_detalhe.txt"), charset));
        }
        emi = new RlProcedimentoHabilitacaoController();
        if (Files.exists(Paths.get("tmp/rl_procedimento_habilitacao.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/rl_procedimento_habilitacao.txt"), charset));
        }
        emi = new RlProcedimentoIncrementoController();
        if (Files.exists(Paths.get("tmp/rl_procedimento_incremento.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/rl_procedimento_incremento.txt"), charset));
        }
        emi = new RlProcedimentoLeitoController();
        if (Files.exists(Paths.get("tmp/rl_procedimento_leito.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/rl_procedimento_leito.txt"), charset));
        }
        emi = new RlProcedimentoModalidadeController();
        if (Files.exists(Paths.get("tmp/rl_procedimento_modalidade.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/rl_procedimento_modalidade.txt"), charset));
        }
        emi = new RlProcedimentoOcupacaoController();
        if (Files.exists(Paths.get("tmp/rl_procedimento_ocupacao.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/rl_procedimento_ocupacao.txt"), charset));
        }
        emi = new RlProcedimentoOrigemController();
        if (Files.exists(Paths.get("tmp/rl_procedimento_origem.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/rl_procedimento_origem.txt"), charset));
        }
        emi = new RlProcedimentoRegistroController();
        if (Files.exists(Paths.get("tmp/rl_procedimento_registro.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/rl_procedimento_registro.txt"), charset));
        }
        emi = new RlProcedimentoRegraCondController();
        if (Files.exists(Paths.get("tmp/rl_procedimento_regra_cond.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/rl_procedimento_regra_cond.txt"), charset));
        }
        emi = new RlProcedimentoServicoController();
        if (Files.exists(Paths.get("tmp/rl_procedimento_servico.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/rl_procedimento_servico.txt"), charset));
        }
        emi = new RlProcedimentoSiaSihController();
        if (Files.exists(Paths.get("tmp/rl_procedimento_sia_sih.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/rl_procedimento_sia_sih.txt"), charset));
        }
        // From here the sequence moves to the tb_ files, after the rl_ relation files above; each
        // executeMain call finishes before the next file is read.
        emi = new TbCidController();
        if (Files.exists(Paths.get("tmp/tb_cid.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/tb_cid.txt"), charset));
        }
        emi = new TbDescricaoController();
        if (Files.exists(Paths.get("tmp/tb_descricao.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/tb_descricao.txt"), charset));
        }
        emi = new TbDescricaoDetalheController();
        if (Files.exists(Paths.get("tmp/tb_descricao_detalhe.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/tb_descricao_detalhe.txt"), charset));
        }
        emi = new TbDetalheController();
        if (Files.exists(Paths.get("tmp/tb_detalhe.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/tb_detalhe.txt"), charset));
        }
        emi = new TbFinanciamentoController();
        if (Files.exists(Paths.get("tmp/tb_financiamento.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/tb_financiamento.txt"), charset));
        }
        emi = new TbFormaOrganizacaoController();
        if (Files.exists(Paths.get("tmp/tb_forma_organizacao.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/tb_forma_organizacao.txt"), charset));
        }
        emi = new TbGrupoController();
        if (Files.exists(Paths.get("tmp/tb_grupo.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/tb_grupo.txt"), charset));
        }
        emi = new TbGrupoHabilitacaoController();
        if (Files.exists(Paths.get("tmp/tb_grupo_habilitacao.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/tb_grupo_habilitacao.txt"), charset));
        }
        emi = new TbHabilitacaoController();
        if (Files.exists(Paths.get("tmp/tb_habilitacao.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/tb_habilitacao.txt"), charset));
        }
        emi = new TbModalidadeController();
        if (Files.exists(Paths.get("tmp/tb_modalidade.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/tb_modalidade.txt"), charset));
        }
        emi = new TbOcupacaoController();
        if (Files.exists(Paths.get("tmp/tb_ocupacao.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/tb_ocupacao.txt"), charset));
        }
        // Like every other step, the procedure file is loaded fully into memory before executeMain
        // runs, so memory use grows with that file's size.
        emi = new TbProcedimentoController();
        if (Files.exists(Paths.get("tmp/tb_procedimento.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/tb_procedimento.txt"), charset));
        }
        emi = new TbRegistroController();
        if (Files.exists(Paths.get("tmp/tb_registro.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/tb_registro.txt"), charset));
        }
        emi = new TbRegraCondicionadaController();
        if (Files.exists(Paths.get("tmp/tb_regra_condicionada.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/tb_regra_condicionada.txt"), charset));
        }
        emi = new TbRubricaController();
        if (Files.exists(Paths.get("tmp/tb_rubrica.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/tb_rubrica.txt"), charset));
        }
        emi = new TbServicoClassificacaoController();
        if (Files.exists(Paths.get("tmp/tb_servico_classificacao.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/tb_servico_classificacao.txt"), charset));
        }
        emi = new TbServicoController();
        if (Files.exists(Paths.get("tmp/tb_servico.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/tb_servico.txt"), charset));
        }
        emi = new TbSiaSihController();
        if (Files.exists(Paths.get("tmp/tb_sia_sih.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/tb_sia_sih.txt"), charset));
        }
        emi = new TbSubGrupoController();
        if (Files.exists(Paths.get("tmp/tb_sub_grupo.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/tb_sub_grupo.txt"), charset));
        }
        emi = new TbTipoLeitoController();
        if (Files.exists(Paths.get("tmp/tb_tipo_leito.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/tb_tipo_leito.txt"), charset));
        }
        // The componente_rede table file is processed immediately before the
        // rl_procedimento_comp_rede relation file, unlike the earlier rl_ files, which all run
        // before the tb_ files.
        emi = new TbComponenteRedeController();
        if (Files.exists(Paths.get("tmp/tb_componente_rede.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/tb_componente_rede.txt"), charset));
        }
        emi = new RlProcedimentoCompRedeController();
        if (Files.exists(Paths.get("tmp/rl_procedimento_comp_rede.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/rl_procedimento_comp_rede.txt"), charset));
        }
        emi = new RlProcedimentoRenasesController();
        if (Files.exists(Paths.get("tmp/rl_procedimento_renases.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/rl_procedimento_renases.txt"), charset));
        }
        // Together with the comp_rede and renases relation files, this relation step runs after
        // all the earlier tb_ files.
        emi = new RlProcedimentoTussController();
        if (Files.exists(Paths.get("tmp/rl_procedimento_tuss.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/rl_procedimento_tuss.txt"), charset));
        }
        emi = new TbRedeAtencaoController();
        if (Files.exists(Paths.get("tmp/tb_rede_atencao.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/tb_rede_atencao.txt"), charset));
        }
        emi = new TbRenasesController();
        if (Files.exists(Paths.get("tmp/tb_renases.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/tb_renases.txt"), charset));
        }
        // The TUSS table is the last file step; only after it returns does the cleanup of tmp
        // start.
        emi = new TbTussController();
        if (Files.exists(Paths.get("tmp/tb_tuss.txt"))) {
            erro += emi.executeMain(Files.readAllLines(Paths.get("tmp/tb_tuss.txt"), charset));
        }
        
        //apagar arquivos temporário
        System.out.println("Apagagando arquivos temporários da pasta tmp ...");
        // This runs only if every step above completed without an IOException. If tmp is missing
        // or is not a directory, isDirectory is false and nothing is deleted.
        File folder = new File("tmp");
        if (folder.isDirectory()) {
            // Lists every entry of tmp, including files that no step above read.
            File arquivos[] = folder.listFiles();
            for (File toDelete : arquivos) {
                // File.delete removes only files and empty directories. Its boolean result is
                // ignored here, so an entry that cannot be removed stays in place without any
                // message.
                toDelete.delete();
            }
        }
    }

}
