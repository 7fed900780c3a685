/*
 * End-to-end check of the export: seeds the database, runs Main once in @BeforeClass, unzips the
 * batch it wrote and parses every entry into a DOM that all the tests share. The zip name, the XML
 * headers and the history tables are all tied together by the batch number read back from the
 * history table. The tests cross-check the XML against the history items and against the uuid
 * marks left on the source rows. Two tests run Main again, so they depend on the newest history
 * row belonging to their own run.
 */
package br.com.ralronex.websaude.integracao.esus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Runs the export the way the program starts (Main with url, user, password) on the rows of
 * esus-exemplo.sql and reads the files of the zip it writes (working directory: the build folder).
 */
public class ExportacaoTest {

    /**
     * Same database that Main is pointed at; override it with -Dwebsaude.db.url.
     */
    static final String URL = System.getProperty("websaude.db.url", "jdbc:postgresql://127.0.0.1:5432/websaude_test");

    static int lote;
    /**
     * Parallel to nomes: index i of both lists comes from the same zip entry, in entry order.
     */
    static List<Document> fichas = new ArrayList<>();
    static List<String> nomes = new ArrayList<>();

    @BeforeClass
    public static void exporta() throws Exception {
        // The whole seed script is sent as one execute call; with autocommit on, its rows are
        // visible to Main's own connection.
        try (Connection c = conexao(); Statement st = c.createStatement()) {
            st.execute(semente());
        }
        // Exactly three arguments start a real export; other counts are checked in
        // outraQuantidadeDeArgumentosNaoFazNada.
        Main.main(new String[]{URL, "postgres", ""});
        // Assumes no other export ran between Main returning and this query; otherwise lote points
        // at the wrong zip.
        lote = Integer.parseInt(consulta("SELECT max(eeh_codigo) FROM esus_exportacao_historico").get(0));
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // The lookups use getElementsByTagNameNS with "*", which finds nothing unless the parse is
        // namespace aware.
        dbf.setNamespaceAware(true);
        // Relative to the working directory, so the test must run where Main writes its arqs
        // folder.
        try (ZipFile zip = new ZipFile("arqs/RAS_FileZip_" + lote + ".zip")) {
            for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                nomes.add(e.getName());
                fichas.add(dbf.newDocumentBuilder().parse(zip.getInputStream(e)));
            }
        }
    }

    /** Takes the example rows out of the tables other parts read too (the DELETEs of the seed). */
    @AfterClass
    public static void limpa() throws Exception {
        try (Connection c = conexao(); Statement st = c.createStatement()) {
            // Only lines that begin with DELETE FROM are run, each on its own, so every cleanup
            // statement in the seed must fit on one line.
            for (String linha : semente().split("\n")) {
                if (linha.startsWith("DELETE FROM")) {
                    st.execute(linha);
                }
            }
        }
    }

    @Test
    public void exportaAsDezFichasComHistoricoEMarcas() throws Exception {
        // The log lies in the working directory as well; it is printed as the assertion message so
        // a failed run shows why.
        String log = new String(Files.readAllBytes(Paths.get("LogEsusExportacao.log")), StandardCharsets.UTF_8);
        assertTrue(log, log.contains("Processo Finalizado"));
        // 10 kinds; dental care and food consumption have two forms each
        assertEquals(12, fichas.size());

        // tipoDadoSerializado -> history tfe_codigo, versao
        Map<String, String[]> tipos = new HashMap<>();
        // Each key is a tipoDadoSerializado; the pair holds the tfe_codigo expected in the history
        // items and the version expected in the header.
        tipos.put("4", new String[]{"4", "2.1.0"});
        tipos.put("3", new String[]{"2", "2.1.0"});
        tipos.put("2", new String[]{"1", "2.1.0"});
        tipos.put("6", new String[]{"6", "3.0.1"});
        tipos.put("5", new String[]{"7", "2.1.0"});
        tipos.put("7", new String[]{"3", "3.0.1"});
        tipos.put("8", new String[]{"5", "2.1.0"});
        tipos.put("12", new String[]{"12", "2.1.0"});
        tipos.put("13", new String[]{"13", "3.0.1"});
        tipos.put("14", new String[]{"14", "3.0.1"});
        // Holds "tfe_codigo uuid" for each item of this batch; each file removes its own entry, so
        // a failed remove means a file with no history item and a leftover entry means an item
        // with no file.
        Set<String> itens = new HashSet<>(consulta("SELECT tfe_codigo || ' ' || uuid_ficha FROM esus_exportacao_historico_itens WHERE eeh_codigo = " + lote));
        Set<String> vistos = new HashSet<>();
        for (int i = 0; i < fichas.size(); i++) {
            Document d = fichas.get(i);
            String uuid = um(d, "uuidDadoSerializado");
            String tipo = um(d, "tipoDadoSerializado");
            vistos.add(tipo);
            // Each entry is named after the uuid inside it, for example "<uuid>.esus.xml".
            assertEquals(uuid + ".esus.xml", nomes.get(i));
            assertEquals("dadoTransporteTransportXml", d.getDocumentElement().getLocalName());
            assertEquals(String.valueOf(lote), um(d, "numLote"));
            // Either element spelling is accepted; um returns null for the one that is absent.
            assertEquals("3", um(d, "tpCdsOrigem") != null ? um(d, "tpCdsOrigem") : um(d, "tbCdsOrigem"));
            // Index 1 is the second nomeOuRazaoSocial in document order, not the first.
            assertEquals("SECRETARIA MUNICIPAL DE SAUDE", textos(d, "nomeOuRazaoSocial").get(1));
            assertEquals(uuid, textos(d, "uuidInstalacao").get(0));
            // Built from the first major, minor and revision elements, for example 2, 1 and 0
            // become "2.1.0".
            assertEquals(tipos.get(tipo)[1], um(d, "major") + "." + um(d, "minor") + "." + um(d, "revision"));
            assertTrue(tipo + " " + uuid, itens.remove(tipos.get(tipo)[0] + " " + uuid));
        }
        // Every one of the ten kinds must show up at least once, and no other kind may.
        assertEquals(tipos.keySet(), vistos);
        assertTrue(itens.isEmpty());
        // Exactly one history row for the batch, and it is closed with an end time no earlier than
        // its start.
        assertEquals(Arrays.asList("1"), consulta("SELECT count(*) FROM esus_exportacao_historico WHERE eeh_codigo = " + lote + " AND eeh_data_final >= eeh_data_inicial"));

        // the record's own fields
        assertEquals(Arrays.asList("J11"), textos(ficha("4", 0), "cid10"));
        assertEquals(Arrays.asList("ABP009"), textos(ficha("4", 0), "ciaps"));
        assertEquals("123456789010000", um(ficha("4", 0), "cns"));
        assertEquals("225142", um(ficha("3", 0), "cboCodigo_2002"));
        assertEquals("87000000", um(ficha("3", 0), "cep"));
        assertEquals("83", um(ficha("3", 0), "localizacao"));
        assertEquals("123456789010000", um(ficha("3", 0), "numeroCnsResponsavel"));
        assertEquals("MARCIA CONCEICAO", um(ficha("2", 0), "nomeCidadao"));
        assertEquals("898765432100008", um(ficha("2", 0), "cnsCidadao"));
        // a new registration, with no origin form of its own, is not an update
        assertEquals("false", um(ficha("2", 0), "fichaAtualizada"));
        assertEquals("ESCOLA MUNICIPAL", um(ficha("6", 0), "outraLocalidade"));
        assertEquals(Arrays.asList("123456789010000", "898765432100008"), textos(ficha("6", 0), "cnsParticipante"));
        assertEquals(Arrays.asList("0301100039", "0401010023"), textos(ficha("7", 0), "outrosSiaProcedimentos"));
        assertEquals("1", um(ficha("7", 0), "numTotalAfericaoPa"));
        assertEquals(Arrays.asList("1", "5"), textos(ficha("8", 0), "motivosVisita"));
        assertEquals("123456789010000", um(ficha("13", 0), "cnsResponsavelFamiliar"));
        assertEquals("LOTE123", um(ficha("14", 0), "lote"));
        // Kinds 5 and 12 each produce two forms, which makes up the 12 files counted above.
        assertEquals(2, fichasDoTipo("5").size());
        assertEquals(2, fichasDoTipo("12").size());

        // every source row carries the uuid of its file
        Set<String> uuids = new HashSet<>(consulta("SELECT uuid_ficha FROM esus_exportacao_historico_itens"));
        // Pairs of table and uuid column; esus_cadastro_individual is checked on two columns.
        String[] marcas = {"esus_atendimento_individual", "uuid_ficha", "tb_cds_domicilio_resposta", "uuid_ficha",
            "esus_cadastro_individual", "uuid_ficha", "esus_cadastro_individual", "uuid_ficha_ori",
            "esus_atividade_coletiva", "uuid_ficha", "esus_odonto", "uuid", "esus_ficha_procedimento", "uuid_ficha",
            "esus_visita_domiciliar", "uuid_ficha", "esus_consumo_alimentar", "uuid_ficha",
            "esus_ficha_complementar", "uuid_ficha", "esus_ficha_vacinacao", "uuid_ficha"};
        for (int i = 0; i < marcas.length; i += 2) {
            // A NULL uuid comes back as null, which the set never holds, so an unmarked row fails
            // containsAll.
            List<String> valores = consulta("SELECT " + marcas[i + 1] + " FROM " + marcas[i]);
            assertFalse(marcas[i], valores.isEmpty());
            assertTrue(marcas[i] + " " + valores, uuids.containsAll(valores));
        }
        // the two procedure rows of one appointment share one form
        assertEquals(Arrays.asList("1"), consulta("SELECT count(DISTINCT uuid_ficha) FROM esus_ficha_procedimento"));
    }

    @Test
    public void odontoSemVigilanciaEnvia99() throws Exception {
        for (Document d : fichasDoTipo("5")) {
            // The form whose citizen has that CNS expects code 2, and every other dental form
            // expects 99, each as a single element.
            String esperado = "123456789010000".equals(um(d, "cnsCidadao")) ? "2" : "99";
            assertEquals(Arrays.asList(esperado), textos(d, "tiposVigilanciaSaudeBucal"));
        }
    }

    @Test
    public void visitaUsaOTurnoDoAtendimento() throws Exception {
        // esv_turno is 1, the attendance 9002 has turno 3
        assertEquals("3", um(ficha("8", 0), "turno"));
    }

    @Test
    public void consumoSemRefeicoesNaoLevaPerguntaVazia() throws Exception {
        for (Document d : fichasDoTipo("12")) {
            NodeList perguntas = d.getElementsByTagNameNS("*", "perguntasQuestionarioCriancasComMaisDoisAnos");
            boolean refeicoes = "MARCIA CONCEICAO".equals(um(d, "identificacaoUsuario"));
            // The form with meals carries 3 question blocks and the other carries 1; every block
            // must hold a pergunta element.
            assertEquals(refeicoes ? 3 : 1, perguntas.getLength());
            for (int i = 0; i < perguntas.getLength(); i++) {
                assertNotNull(um((Element) perguntas.item(i), "pergunta"));
            }
        }
    }

    @Test
    public void cadastroSemNomeDaMaeEnviaDesconhece() throws Exception {
        // Copies a 9002 row using only these columns, so every other column of the new row takes
        // its default.
        String colunas = "usu_codigo, eci_usr_cnes, eci_usr_profissional_cns, eci_usr_codigo_ibge, eci_usr_cbo, eci_usr_ine,"
                + " eci_usr_dtatendimento, eci_tipo_dado_serializado, eci_usu_dtnascimento, eci_usu_codigo_ibge, eci_usu_nacionalidade,"
                + " eci_usu_nome, eci_usu_raca, eci_usu_sexo, eci_usu_cns, eci_usu_microarea, eci_usu_st_responsavel_familiar,"
                + " eci_usu_parentesco_resp, eci_usu_escola, eci_usu_sit_rua, eci_usu_deficiencia";
        try (Connection c = conexao(); Statement st = c.createStatement()) {
            st.execute("INSERT INTO esus_cadastro_individual (" + colunas + ") SELECT " + colunas
                    + " FROM esus_cadastro_individual WHERE usu_codigo = 9002 LIMIT 1");
        }
        // A second export; it has to pick up the copied row and send it in a new batch.
        Main.main(new String[]{URL, "postgres", ""});
        String novoLote = consulta("SELECT max(eeh_codigo) FROM esus_exportacao_historico").get(0);
        List<String> semMae = new ArrayList<>();
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        try (ZipFile zip = new ZipFile("arqs/RAS_FileZip_" + novoLote + ".zip")) {
            for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                Document d = dbf.newDocumentBuilder().parse(zip.getInputStream(e));
                // Kind 2 forms that have no nomeMaeCidadao element; exactly one is expected, and
                // it must declare desconheceNomeMae true.
                if ("2".equals(um(d, "tipoDadoSerializado")) && um(d, "nomeMaeCidadao") == null) {
                    semMae.add(um(d, "desconheceNomeMae"));
                }
            }
        }
        assertEquals(Arrays.asList("true"), semMae);
    }

    @Test
    public void outraQuantidadeDeArgumentosNaoFazNada() throws Exception {
        // Two and four arguments must both leave the history row count unchanged.
        List<String> antes = consulta("SELECT count(*) FROM esus_exportacao_historico");
        Main.main(new String[]{URL, "postgres"});
        Main.main(new String[]{URL, "postgres", "", "x"});
        assertEquals(antes, consulta("SELECT count(*) FROM esus_exportacao_historico"));
    }

    static Document ficha(String tipo, int i) {
        // Throws IndexOutOfBoundsException when fewer than i + 1 forms of that kind exist.
        return fichasDoTipo(tipo).get(i);
    }

    static List<Document> fichasDoTipo(String tipo) {
        List<Document> l = new ArrayList<>();
        for (Document d : fichas) {
            if (tipo.equals(um(d, "tipoDadoSerializado"))) {
                l.add(d);
            }
        }
        return l;
    }

    /**
     * First matching text, or null when there is no such element, which lets callers test for
     * absence.
     */
    static String um(Object no, String nome) {
        List<String> l = textos(no, nome);
        return l.isEmpty() ? null : l.get(0);
    }

    static List<String> textos(Object no, String nome) {
        // Matches by local name in any namespace, over all descendants in document order; an
        // argument that is neither Document nor Element fails the cast.
        NodeList nl = no instanceof Document ? ((Document) no).getElementsByTagNameNS("*", nome)
                : ((Element) no).getElementsByTagNameNS("*", nome);
        List<String> l = new ArrayList<>();
        for (int i = 0; i < nl.getLength(); i++) {
            // getTextContent joins the text of all descendants, so a container element yields its
            // children's text run together.
            l.add(nl.item(i).getTextContent());
        }
        return l;
    }

    /** The example rows, esus-exemplo.sql. */
    static String semente() throws Exception {
        try (InputStream in = ExportacaoTest.class.getResourceAsStream("/esus-exemplo.sql")) {
            // The \A delimiter makes the whole stream a single token, so next() returns the entire
            // file.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    static Connection conexao() throws Exception {
        // A fresh autocommit connection on each call, separate from the one Main opens.
        return DriverManager.getConnection(URL, "postgres", "");
    }

    /**
     * First column of each row as a string, with SQL NULL kept as null; the connection is closed
     * before returning.
     */
    static List<String> consulta(String sql) throws Exception {
        List<String> l = new ArrayList<>();
        try (Connection c = conexao(); Statement st = c.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            while (rs.next()) {
                l.add(rs.getString(1));
            }
        }
        return l;
    }
}
