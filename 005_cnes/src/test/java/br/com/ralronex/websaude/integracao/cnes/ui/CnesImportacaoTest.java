/*
 * Runs the CNES import end to end against the PostgreSQL database named by websaude.db.url, using
 * the sample XML under exemplo. Before each test the tables are truncated with identity counters
 * reset, and two cities and three CBO specialities are seeded, so generated keys start at 1 and
 * the expected strings can name them. The page tests drive MainUI without a browser: a proxy
 * request supplies the database parameters, upload and click listeners are called by hand, and the
 * results are read back as single-value SQL strings. The controller tests call the controllers
 * directly on the shared Conexao connection.
 */
package br.com.ralronex.websaude.integracao.cnes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.com.ralronex.websaude.integracao.cnes.backend.controller.MedicoEspecialidadeController;
import br.com.ralronex.websaude.integracao.cnes.backend.controller.UnidadeController;
import br.com.ralronex.websaude.integracao.cnes.backend.controller.UsuariosController;
import br.com.ralronex.websaude.integracao.cnes.backend.model.Estabelecimento;
import br.com.ralronex.websaude.integracao.cnes.backend.model.Root;
import br.com.ralronex.websaude.integracao.cnes.backend.model.dao.Conexao;

import com.vaadin.data.provider.ListDataProvider;
import com.vaadin.server.VaadinRequest;
import com.vaadin.ui.Button;
import com.vaadin.ui.Component;
import com.vaadin.ui.Grid;
import com.vaadin.ui.Label;
import com.vaadin.ui.UI;
import com.vaadin.ui.Upload;
import com.vaadin.ui.VerticalLayout;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.JAXBContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * CNES import against the database named by -Dwebsaude.db.url, with the README's sample XML.
 */
public class CnesImportacaoTest {

    /**
     * The same URL feeds the test's own connection, ARGS and the page's request parameters, so all
     * of them work on one database.
     */
    static final String URL = System.getProperty("websaude.db.url", "jdbc:postgresql://127.0.0.1:5432/websaude_test");
    /**
     * Relative path, so the tests must run with the module directory as the working directory.
     */
    static final File XML = new File("exemplo/cnes-exemplo.xml");
    /**
     * In the url, user, password order that Conexao.abrirConexao reads from args[0], args[1] and
     * args[2].
     */
    static final String[] ARGS = {URL, "postgres", ""};

    /**
     * The test's own connection, separate from Conexao.CONN and left in auto-commit, so it sees
     * only what the import has committed.
     */
    Connection db;

    @Before
    public void limpar() throws SQLException {
        db = DriverManager.getConnection(URL, "postgres", "");
        // RESTART IDENTITY resets the serial counters, which keeps expected keys such as
        // uni_codigo 1 and co_seq_equipe 1 the same on every run.
        exec("TRUNCATE unidade, medico, cidade, usuarios, logon, unidade_usuarios, especialidade, medico_especialidade,"
                + " tb_equipe, usuarios_equipe, microarea, unidade_complexidade RESTART IDENTITY");
        exec("INSERT INTO cidade(cid_codigo_ibge) VALUES ('3304557'),('3550308')");
        // The expected esp_codigo values below rest on this insertion order.
        exec("INSERT INTO especialidade(cod_cbo) VALUES ('223505'),('225142'),('223208')");
    }

    @After
    public void fechar() throws SQLException {
        // Closes the connection that the page or controller opened. Clearing the thread-local UI
        // keeps one test's page from being current in the next.
        Conexao.fecharConexao();
        UI.setCurrent(null);
        db.close();
    }

    /** The page's job: upload received, grid shown, one row switched to "Não", Processar; then the same file again. */
    @Test
    public void importaPelaTela() throws Exception {
        VerticalLayout layout = enviar(XML);
        Upload upload = find(layout, Upload.class, null);
        // The CnesUploader created this temporary file on receipt; once the success is handled it
        // must no longer exist.
        assertTrue("temporary file removed", !((CnesUploader) upload.getReceiver()).file.exists());

        // empty database: both establishments are offered as providers ("Sim")
        Grid<EstabelecimentoXML> grid = find(layout, Grid.class, null);
        // Copied into a list so rows can be taken by index, in the order the page gave them to the
        // data provider.
        List<EstabelecimentoXML> linhas = new ArrayList<>(((ListDataProvider<EstabelecimentoXML>) grid.getDataProvider()).getItems());
        assertEquals(2, linhas.size());
        EstabelecimentoXML ubs = linhas.get(0);
        assertEquals("2000001", ubs.getCnes());
        assertEquals("UBS CENTRAL", ubs.getNomeFantasia());
        assertTrue(ubs.isEhPrestador() && linhas.get(1).isEhPrestador());
        // The first column's value provider returns the Sim/Não button of a row. After the click,
        // the rows expected below show UBS CENTRAL as a unit and only 2000002 as a medico row.
        Button simNao = (Button) grid.getColumns().get(0).getValueProvider().apply(ubs);
        clicar(simNao);
        assertEquals("Não", simNao.getCaption());

        // find throws AssertionError when the completion label is absent, so this lookup is itself
        // the check.
        clicar(find(layout, Button.class, "Processar ..."));
        find(layout, Label.class, "Processo Concluído!");

        // own unit
        assertEquals("1|2000001|UBS CENTRAL|U|A|true|3550308",
                one("SELECT uni_codigo||'|'||uni_cnes||'|'||uni_desc||'|'||uni_tipo||'|'||cnes_ativo||'|'||uni_cnes_importacao||'|'||uni_codigo_ibge FROM unidade"));
        // provider: medico row, no unit
        assertEquals("2000002|CLINICA VIDA LTDA|O|2|true",
                one("SELECT cnes||'|'||med_nome||'|'||prestador_servico||'|'||cid_codigo||'|'||med_cnes_importacao FROM medico"));
        // team (written before the professionals, so its members are found from the next import on)
        assertEquals("1|70|0001234567|ESF CENTRO|0001|A|1", one("SELECT co_seq_equipe||'|'||tp_equipe||'|'||nu_ine||'|'||no_equipe||'|'||ds_area||'|'||st_ativo||'|'||uni_codigo FROM tb_equipe"));
        assertEquals("2", one("SELECT count(*) FROM usuarios_equipe WHERE co_equipe=1"));
        // professionals of the own unit only, with their unit links and specialities
        String usuarios = "MARIA DA SILVA|11144477735|E|123456|66|true|1985-03-15,JOAO PEREIRA|22255588846|M|98765|71|true|1978-07-20";
        // usr_senha<>md5('123') is true when the stored hash differs from md5 of 123, so the
        // expected true shows that no account got that value.
        String sqlUsuarios = "SELECT string_agg(usr_nome||'|'||usr_login||'|'||usr_tipo_medico||'|'||usr_num_conselho||'|'||con_codigo||'|'||(usr_senha<>md5('123'))||'|'||cnes_data_nasc, ',' ORDER BY usr_codigo) FROM usuarios";
        // Joins two aggregates into one string: unit:user links, then
        // medico:speciality:unit:active, each ordered by its own key.
        String sqlVinculos = "SELECT (SELECT string_agg(uni_codigo||':'||usr_codigo, ',' ORDER BY usr_codigo) FROM unidade_usuarios)"
                + "||' '||(SELECT string_agg(med_codigo||':'||esp_codigo||':'||uni_codigo||':'||mes_ativo, ',' ORDER BY med_codigo) FROM medico_especialidade)";
        assertEquals(usuarios, one(sqlUsuarios));
        assertEquals("1:1,1:2 1:1:1:A,2:2:1:A", one(sqlVinculos));
        // each new account has its own initial password
        assertEquals("2", one("SELECT count(DISTINCT usr_senha) FROM usuarios"));

        // same file again: nothing left to decide, so it is imported at once, updating the same rows
        layout = enviar(XML);
        find(layout, Label.class, "Processo Concluído!");
        assertEquals("1 1 1", one("SELECT (SELECT count(*) FROM unidade)||' '||(SELECT count(*) FROM medico)||' '||(SELECT count(*) FROM tb_equipe)"));
        assertEquals(usuarios, one(sqlUsuarios));
        assertEquals("1:1,1:2 1:1:1:A,2:2:1:A", one(sqlVinculos));
        assertEquals("1:1,1:2", one("SELECT string_agg(co_equipe||':'||usr_codigo, ',' ORDER BY usr_codigo) FROM usuarios_equipe"));
        // Only the active microarea is checked: description 01 on team 1 with responsible user 1.
        assertEquals("01|1|1", one("SELECT mic_descricao||'|'||co_seq_equipe||'|'||mic_responsavel FROM microarea WHERE ativo"));
    }

    /** Two pages at once: each imports the file uploaded on it, even when the other's upload came in between. */
    @Test
    public void duasPaginasAoMesmoTempo() throws Exception {
        // A copy of the sample with CNES 2000001 replaced by 2000009, so each page's import leaves
        // its own medico row.
        File outro = File.createTempFile("cnes", ".xml");
        Files.write(outro.toPath(), new String(Files.readAllBytes(XML.toPath()), "UTF-8").replace("2000001", "2000009").getBytes("UTF-8"));
        // Page A receives its file, but its success is handled only after page B has done a whole
        // upload. This checks that each page keeps the file uploaded on it.
        Upload a = receber(XML);
        VerticalLayout b = enviar(outro);
        VerticalLayout layoutA = terminar(a, XML);
        outro.delete();

        clicar(find(b, Button.class, "Processar ..."));
        // No Sim/Não was clicked, so all establishments go in as providers; after B only 2000002
        // and B's 2000009 exist.
        assertEquals("2000002,2000009", one("SELECT string_agg(cnes::text, ',' ORDER BY cnes) FROM medico"));
        clicar(find(layoutA, Button.class, "Processar ..."));
        assertEquals("2000001,2000002,2000009", one("SELECT string_agg(cnes::text, ',' ORDER BY cnes) FROM medico"));
    }

    /** A file that is no CNES XML shows the error and imports nothing. */
    @Test
    public void arquivoInvalidoNaoImporta() throws Exception {
        // An empty file. It can be deleted right after enviar because the page has already handled
        // it by then.
        File invalido = File.createTempFile("cnes", ".xml");
        VerticalLayout layout = enviar(invalido);
        invalido.delete();
        // Scans every direct child, since find would throw on the missing label instead of letting
        // the test assert that it is absent.
        for (Component c : layout)
            assertTrue("no import reported", !(c instanceof Label) || !"Processo Concluído!".equals(((Label) c).getValue()));
        assertEquals("0 0", one("SELECT (SELECT count(*) FROM unidade)||' '||(SELECT count(*) FROM medico)"));
    }

    /** Opens the page with the database as query parameters and uploads the file. */
    static VerticalLayout enviar(File xml) throws Exception {
        return terminar(receber(xml), xml);
    }

    /** Opens the page and receives the file, up to the end of the transfer. */
    static Upload receber(File xml) throws Exception {
        // Set as current before init because Vaadin components find the current UI through a
        // thread-local.
        MainUI ui = new MainUI();
        UI.setCurrent(ui);
        // The proxy answers url, u and s with the database parameters that MainUI.init reads.
        ui.init(request(URL, "postgres", ""));
        Upload upload = find((VerticalLayout) ui.getContent(), Upload.class, null);
        // Started listeners are fired before any bytes reach the receiver, the order Vaadin uses.
        for (Object l : upload.getListeners(Upload.StartedEvent.class))
            ((Upload.StartedListener) l).uploadStarted(new Upload.StartedEvent(upload, xml.getName(), "text/xml", xml.length()));
        // Closing the receiver's stream here makes the temporary file complete before success is
        // signalled.
        try (OutputStream out = upload.getReceiver().receiveUpload(xml.getName(), "text/xml")) {
            Files.copy(xml.toPath(), out);
        }
        return upload;
    }

    /** The upload's success reaches the page. */
    static VerticalLayout terminar(Upload upload, File xml) {
        // Makes the upload's own page current again, since another page may have become current in
        // between.
        UI.setCurrent(upload.getUI());
        Upload.SucceededEvent fim = new Upload.SucceededEvent(upload, xml.getName(), "text/xml", xml.length());
        for (Object l : upload.getListeners(Upload.FinishedEvent.class)) { // a SucceededEvent reaches both kinds
            if (l instanceof Upload.SucceededListener) ((Upload.SucceededListener) l).uploadSucceeded(fim);
            else if (l instanceof Upload.FinishedListener) ((Upload.FinishedListener) l).uploadFinished(fim);
        }
        // Read after the listeners ran, so the content may now hold the grid or the result label.
        return (VerticalLayout) upload.getUI().getContent();
    }

    /** An existing unit is updated in place, a new one inserted; units absent from the file go inactive. */
    @Test
    public void unidadeExistenteENova() throws Exception {
        // 2000001 exists as a unit not imported from CNES, with tipo X; 7000000 was imported
        // before but is absent from the file.
        exec("INSERT INTO unidade(uni_cnes, uni_desc, uni_tipo, uni_cnes_importacao, cnes_ativo) VALUES"
                + " (2000001, 'ANTIGA', 'X', false, 'A'), (7000000, 'FORA DO ARQUIVO', 'U', true, 'A')");
        // A unit with uni_as true and no import flag; the expected rows show it untouched and
        // still active.
        exec("INSERT INTO unidade(uni_cnes, uni_desc, uni_as, cnes_ativo) VALUES (7000001, 'ASSISTENCIA SOCIAL', true, 'A')");
        Root root = ler();
        // Conexao turns auto-commit off, so the controller tests commit the shared connection
        // themselves.
        Conexao.abrirConexao(ARGS);
        UnidadeController uc = new UnidadeController();

        List<EstabelecimentoXML> grade = uc.dadosEstabelecimentoXML(root.estabelecimentos);
        assertEquals("2000001", grade.get(0).getCnes());
        assertTrue("a non-imported unit of the municipality is no provider", !grade.get(0).isEhPrestador());
        assertTrue(grade.get(1).isEhPrestador());

        // An empty provider list makes every establishment a unit. 2000001 keeps key 1 and tipo X
        // but takes the new name, 2000002 is inserted as unit 4, and 7000000 goes to I.
        uc.dadosGeraisEstabelecimentos(root.estabelecimentos, Collections.<Estabelecimento>emptyList());
        Conexao.CONN.commit();
        assertEquals("1:2000001:UBS CENTRAL:X:A:true,2:7000000:FORA DO ARQUIVO:U:I:true,3:7000001:ASSISTENCIA SOCIAL::A:,4:2000002:CLINICA VIDA:U:A:true",
                one("SELECT string_agg(uni_codigo||':'||uni_cnes||':'||uni_desc||':'||coalesce(uni_tipo,'')||':'||cnes_ativo||':'||coalesce(uni_cnes_importacao::text,''), ',' ORDER BY uni_codigo) FROM unidade"));
        // No medico row, since no establishment is a provider here.
        assertEquals("0", one("SELECT count(*) FROM medico"));
    }

    /** A provider imported before is not asked again: its medico row is updated, its unit ignored, its staff not imported. */
    @Test
    public void prestadorJaImportado() throws Exception {
        // A medico row already marked as imported makes 2000002 a known provider.
        exec("INSERT INTO medico(cnes, med_nome, med_cnes_importacao) VALUES (2000002, 'NOME ANTIGO', true)");
        exec("INSERT INTO unidade(uni_cnes, uni_desc, uni_cnes_importacao, cnes_ativo) VALUES (2000002, 'CLINICA VIDA', true, 'A')");
        Root root = ler();
        Conexao.abrirConexao(ARGS);
        UnidadeController uc = new UnidadeController();

        // The grid offers only 2000001; the known provider is not asked again.
        List<EstabelecimentoXML> grade = uc.dadosEstabelecimentoXML(root.estabelecimentos);
        assertEquals(1, grade.size());
        assertEquals("2000001", grade.get(0).getCnes());
        List<Estabelecimento> prestadores = uc.dadosPrestadoresExistentes(root.estabelecimentos);
        assertEquals(Collections.singletonList(root.estabelecimentos.get(1)), prestadores);

        uc.dadosGeraisEstabelecimentos(root.estabelecimentos, prestadores);
        // With the known providers passed in, the users written are only the two of the own unit.
        new UsuariosController().dadosProfissionais(root.estabelecimentos, prestadores, 0);
        Conexao.CONN.commit();
        assertEquals("1|CLINICA VIDA LTDA|O|2", one("SELECT string_agg(med_codigo||'|'||med_nome||'|'||prestador_servico||'|'||cid_codigo, ',') FROM medico"));
        // The old 2000002 unit goes inactive and is flagged to be ignored; 2000001 is inserted as
        // unit 2 with the flag false.
        assertEquals("1:2000002:I:true,2:2000001:A:false", one("SELECT string_agg(uni_codigo||':'||uni_cnes||':'||cnes_ativo||':'||uni_cnes_importador_ignorar, ',' ORDER BY uni_codigo) FROM unidade"));
        assertEquals("MARIA DA SILVA,JOAO PEREIRA", one("SELECT string_agg(usr_nome, ',' ORDER BY usr_codigo) FROM usuarios"));
    }

    /** A speciality of a professional without user (no CPF) is still written, without med_codigo. */
    @Test
    public void especialidadeSemUsuario() throws Exception {
        Conexao.abrirConexao(ARGS);
        new MedicoEspecialidadeController().salvar(0, 1, "223505", 0, 1, "2000001");
        // The empty first field shows the row was written with a null med_codigo;
        // mes_data=current_date picks the row written today.
        assertEquals(":1:1:A", one("SELECT coalesce(med_codigo::text,'')||':'||esp_codigo||':'||uni_codigo||':'||mes_ativo FROM medico_especialidade WHERE mes_data=current_date"));
    }

    static Root ler() throws Exception {
        // Unmarshals the sample file straight into Root, without going through the page.
        return (Root) JAXBContext.newInstance(Root.class).createUnmarshaller().unmarshal(XML);
    }

    static VaadinRequest request(String url, String u, String s) {
        // The proxy answers only getParameter: url, u and s map to the given values, and any other
        // name or method gives null.
        return (VaadinRequest) Proxy.newProxyInstance(CnesImportacaoTest.class.getClassLoader(), new Class<?>[]{VaadinRequest.class},
                (p, m, a) -> m.getName().equals("getParameter")
                        ? ("url".equals(a[0]) ? url : "u".equals(a[0]) ? u : "s".equals(a[0]) ? s : null) : null);
    }

    static void clicar(Button b) {
        // Calls each click listener directly with a new ClickEvent, in place of a browser click.
        for (Object l : b.getListeners(Button.ClickEvent.class))
            ((Button.ClickListener) l).buttonClick(new Button.ClickEvent(b));
    }

    @SuppressWarnings("unchecked")
    static <T> T find(VerticalLayout layout, Class<?> type, String texto) {
        for (Component c : layout) {
            if (type.isInstance(c) && (texto == null || texto.equals(c instanceof Label ? ((Label) c).getValue() : c.getCaption())))
                return (T) c;
        }
        throw new AssertionError("no " + type.getSimpleName() + " " + texto + " on the page");
    }

    void exec(String sql) throws SQLException {
        try (Statement st = db.createStatement()) {
            st.execute(sql);
        }
    }

    /**
     * Reads the first column of the first row; each query used here returns one row.
     */
    String one(String sql) throws SQLException {
        try (Statement st = db.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            rs.next();
            return rs.getString(1);
        }
    }
}
