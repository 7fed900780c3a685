/*
 * Packs the files named in the shared static ARQUIVOS list, read from the arqs directory, into one
 * zip at arquivoSaida, then marks each source file for deletion when the JVM exits.
 */
package br.com.ralronex.websaude.integracao.esus.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class Compactador {
	public static List<String> ARQUIVOS = new ArrayList<String>();
	static final int TAMANHO_BUFFER = 4096; // 4kb

	public static void compactarParaZip(String arquivoSaida,
			String[] fontes) throws IOException {

		// An empty ARQUIVOS list returns at once, and no output file is created.
		if (ARQUIVOS.size() > 0) {
			byte[] buffer = new byte[1024];

			try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(
						arquivoSaida))) {


				for (int i = 0; i < ARQUIVOS.size(); i++) {
					File arquivos = new File("arqs/" + ARQUIVOS.get(i));

					try (FileInputStream in = new FileInputStream(
							arquivos.getPath())) {
					// The entry takes the bare name, so the arqs/ prefix does not appear inside
					// the zip.
					zos.putNextEntry(new ZipEntry(ARQUIVOS.get(i)));
					
					int len;
					
					while ((len = in.read(buffer)) > 0) {
						zos.write(buffer, 0, len);
					}
					
					zos.closeEntry();
					}
					// Reached only after that file copied without error, and the file is removed
					// only at JVM exit.
					arquivos.deleteOnExit();
				}

			} catch (IOException ex) {
				ex.printStackTrace();
				// Rethrown after printing, so callers still see the failure; the partial zip is
				// left on disk.
				throw ex;
			}
		}
	}


}
