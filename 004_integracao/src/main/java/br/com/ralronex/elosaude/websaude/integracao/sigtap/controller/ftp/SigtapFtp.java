/*
 * Finds the newest unified-table archive in a remote directory listing and, when the history table
 * calls for it, downloads and unpacks it. obterUltimaVersao reads the newest sigtap_historico row,
 * fills lista from the listing, picks the highest numeric code, stores it in VERSAO and calls
 * executeDownload. That call commits an in-progress row, lets download save sigtap.zip and unpack
 * it into tmp, then marks the row finished. The table controllers read VERSAO when recording
 * errors.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.ftp;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.zip.ZipFile;
import br.com.ralronex.elosaude.websaude.integracao.sigtap.model.dao.Conexao;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class SigtapFtp {
    
    /**
     * Base listing address, which can be overridden with the sigtap.url system property. File
     * names from the listing are appended to it to form download links.
     */
    static final String URL = System.getProperty("sigtap.url", "ftp://ftp2.datasus.gov.br/pub/sistemas/tup/downloads/");
    
    /**
     * Maps each version code to its file name. It is static and never cleared, so entries from
     * earlier runs in the same JVM stay in the max search.
     */
    static Map<String, String> lista = new HashMap<String, String>();
    
    public static String VERSAO = "";
    
    
    
    public static synchronized void obterUltimaVersao() throws IOException, SQLException{
        //obter ultimo arquivo    
        boolean prosseguir = true;         
        PreparedStatement pstmt = Conexao.CONN.prepareStatement("SELECT * FROM sigtap_historico ORDER BY sig_codigo DESC LIMIT 1");
        ResultSet rs = pstmt.executeQuery();
        if(rs.next()){
            // If the newest history row's attempt date is today, the whole method is skipped. A
            // null date in that column would throw NullPointerException.
            if(rs.getDate("sig_data_tentativa").toLocalDate().isEqual(LocalDate.now()))
            prosseguir = false;
        }
        rs.close();
        pstmt.close();
        if(prosseguir){            
            URL url = null;
            url = new URL(URL);
            Map<String, String> env = System.getenv();
            String PWD = env.get("PWD");
            URLConnection con = null;
            boolean usandoProxy =false;
            if(PWD!=null){
                if(PWD.toLowerCase().contains("elovirtual")){
                    Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("192.168.1.250", 3128));
                    con = url.openConnection(proxy);
                    usandoProxy = true;
                    System.out.println("USANDO PROXY");
                }else{
                     con = url.openConnection();                            
                }
            }else{                
                con = url.openConnection();
            }
            BufferedReader in = new BufferedReader(
                new InputStreamReader(con.getInputStream()));
            String inputLine;
            try {
            while ((inputLine = in.readLine()) != null) {
                // Only lines mentioning TabelaUnificada are kept. The version code is the 6
                // characters at fixed columns and the file name is a slice from a fixed start,
                // with different columns when the listing comes through the proxy. A shorter line
                // throws StringIndexOutOfBoundsException.
                if(inputLine.contains("TabelaUnificada")){
                    // listing line columns differ when going through the proxy
                    if(!usandoProxy){
                        inputLine.split("_");
                        lista.put(inputLine.substring(72,78), inputLine.substring(56));
                        System.out.println(inputLine.substring(72,78)+", "+inputLine.substring(56));
                    }else{
                        inputLine.split("_");
                        lista.put(inputLine.substring(60,66), inputLine.substring(44,82));
                        System.out.println(inputLine.substring(60,66)+", "+inputLine.substring(44,82));
                    }
                    
                }
            }
            } finally {
                in.close();
            }
            // Digit-only keys compare by numeric difference: 123456 against 123455 gives 1, so
            // 123456 wins. If either key has a non-digit, the pair counts as equal.
            Optional<String> ultimaVersao = lista.keySet().stream().max((o1, o2) -> {
                if (onlyInteger(o1)&&onlyInteger(o2))
                    return Integer.valueOf(o1) - Integer.valueOf(o2);
                return 0;
            });
            if(!ultimaVersao.isPresent())
                return;
            System.out.println("ÚLTIMA VERSÃO: "+ultimaVersao.get()+" LINK: "+URL+lista.get(ultimaVersao.get()));
            pstmt = Conexao.CONN.prepareStatement("SELECT * FROM sigtap_historico ORDER BY sig_codigo DESC LIMIT 1");
            rs = pstmt.executeQuery();
            VERSAO = ultimaVersao.get();
            // A download happens when there is no history row, when the newest row is in progress
            // (matched ignoring case against what executeDownload writes) and started before
            // today, or when it has any other status and a different version. An in-progress row
            // from today causes no download.
            if(rs.next()){
                if(rs.getString("sig_status").equalsIgnoreCase("em execução")){
                    if(rs.getDate("sig_data_tentativa").toLocalDate().isBefore(LocalDate.now())){
                        executeDownload(ultimaVersao.get(), URL+lista.get(ultimaVersao.get()));
                    }
                }else{  
                    if(!rs.getString("sig_versao").equals(ultimaVersao.get())){
                        executeDownload(ultimaVersao.get(), URL+lista.get(ultimaVersao.get()));
                    }
                }
            }else{
                executeDownload(ultimaVersao.get(), URL+lista.get(ultimaVersao.get()));
            }
            rs.close();
            pstmt.close();
        }
        
    }
    
    /**
     * Returns true only for a non-null string in which every char passes Character.isDigit.
     */
    private static boolean onlyInteger(String text) {
        if(text==null)
            return false;
        for(char c: text.toCharArray()){
            if(!Character.isDigit(c)){
                return false;
            }
        }
        return true;
    }   
    
    
    public static synchronized void download(String urlDownload) throws IOException {
        System.out.println("Abrindo conexão site sigtap...");
        URL url = new URL(urlDownload);
        Map<String, String> env = System.getenv();
        String PWD = env.get("PWD");
        URLConnection con = null;
        boolean usandoProxy =false;
        if(PWD!=null){
            if(PWD.toLowerCase().contains("elovirtual")){
                Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("192.168.1.250", 3128));
                con = url.openConnection(proxy);
                usandoProxy = true;
                System.out.println("USANDO PROXY DOWN");
            }else{
                 con = url.openConnection();                
                 System.out.println("NÃO USANDO PROXY DOWN");
            }
        }else{            
            con = url.openConnection();
        }
        // Streams the response into sigtap.zip in the working directory, 1024 bytes at a time,
        // until read returns -1. Both streams are closed even if copying fails.
        try (InputStream in = con.getInputStream();
             FileOutputStream fos = new FileOutputStream(new File("sigtap.zip"))) {
        System.out.println("Lendo e escrevendo arquivo...");
        int length = -1;
        byte[] buffer = new byte[1024];// buffer for portion of data from connection
        while ((length = in.read(buffer)) > -1) {
            fos.write(buffer, 0, length);
        }
        }
        System.out.println("Download realizado.");
        File diretorio = new File("tmp");
        if(diretorio.exists()){
            if(!diretorio.isDirectory()){
                if(!diretorio.canWrite()){
                    System.out.println("1 - Não há permissão de ESCRITA!");
                    System.exit(0);
                }
                diretorio.mkdir();
            }
        }else{
            diretorio.mkdir();
        }
        System.out.println("Descompactando arquivo...");
        ZipFile.descompactar("sigtap.zip", "tmp", null);
    }
    
    private static synchronized void executeDownload(String versao, String urlDownload) throws SQLException, IOException{
        System.out.println("Gravando status inicío processo ...");
        // The in-progress row is committed before downloading, so it persists even if the download
        // throws, and the next run reaches the em execução branch.
        PreparedStatement pstmt = Conexao.CONN.prepareStatement("INSERT INTO sigtap_historico(sig_versao,sig_status,sig_data_tentativa) VALUES (?,?,now())");
        pstmt.setString(1, versao);
        pstmt.setString(2, "Em Execução");
        pstmt.executeUpdate();
        pstmt.close();
        Conexao.CONN.commit();
        System.out.println("Iniciando Download...");
        download(urlDownload);
        // Matches sig_versao against the static VERSAO rather than the versao parameter.
        // obterUltimaVersao sets VERSAO to that same value before calling here.
        pstmt = Conexao.CONN.prepareStatement("UPDATE sigtap_historico SET sig_status='Concluído',sig_data_atualizacao=now() WHERE sig_versao=?");
        pstmt.setString(1, VERSAO);
        pstmt.executeUpdate();
        pstmt.close();
    }
    
}
