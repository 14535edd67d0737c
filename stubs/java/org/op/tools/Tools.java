// Stand-in for the host program's framework: the tools a context hands out.
package org.op.tools;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class Tools {

	public final FileTools fileTools = new FileTools();

	public static class FileTools {

		/** A new empty file with this extension in the temp folder's subfolder. */
		public File createTempFile(String folder, String ext) throws IOException {
			File dir = new File(System.getProperty("java.io.tmpdir"), folder);
			dir.mkdirs();
			return File.createTempFile("tmp", "." + ext, dir);
		}

		public void saveStringToFile(File file, String text) throws IOException {
			Files.writeString(file.toPath(), text, StandardCharsets.UTF_8);
		}
	}

}
