package br.com.ralronex.websaude.integracao.cnes.ui;

import com.vaadin.ui.Upload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Recebe o arquivo XML do CNES enviado pelo Upload e o grava num arquivo temporário.
 */
public class CnesUploader implements Upload.Receiver {

    private static final long serialVersionUID = 1L;

    public File file;

    @Override
    public OutputStream receiveUpload(String filename, String mimeType) {
        try {
            file = File.createTempFile("cnes", ".xml");
            return new FileOutputStream(file);
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }
}
