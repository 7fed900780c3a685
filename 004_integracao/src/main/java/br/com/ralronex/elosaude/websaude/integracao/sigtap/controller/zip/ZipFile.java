/*
 * Unzips an archive with zip4j into a target folder, runs Main.processar() on the extracted
 * content, then deletes the archive when the process may write to it. The method is synchronized,
 * so concurrent calls run one at a time and cannot overlap on the extract-process-delete sequence.
 */
package br.com.ralronex.elosaude.websaude.integracao.sigtap.controller.zip;

import br.com.ralronex.elosaude.websaude.integracao.sigtap.Main;

import java.io.File;
import java.io.IOException;

import net.lingala.zip4j.exception.ZipException;

public class ZipFile {
	
	public static synchronized boolean descompactar(String src, String target, String password) throws IOException {
		try {
			net.lingala.zip4j.core.ZipFile zipFile = new net.lingala.zip4j.core.ZipFile(src);
			// The password is applied only when the archive reports encryption and one was given.
			if (zipFile.isEncrypted() && password != null) {
				zipFile.setPassword(password);
			}
			zipFile.extractAll(target + "/");

		} catch (ZipException e) {
			e.printStackTrace();
			// A zip error skips processing and leaves the archive in place.
			return false;
		}
		Main.processar();
		// the archive is removed once its contents have been processed
		File f = new File(src);
		if(f.exists()){
			if(f.canWrite()){
				f.delete();
			}else{
				System.out.println("Não há permissão para APAGAR!!!");
				return true;
			}
		}
		return true;
	}
	
}
