// Stand-in for the host program's framework: the log file in the data folder.
package org.op.tools.logging;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class Logger {

	private final File file;
	private final File previous;

	/** Keeps the previous run's log beside the new one. */
	public Logger(File dir) {
		this.file = new File(dir, "app.log");
		this.previous = new File(dir, "app.prev.log");
		if (this.file.exists()) {
			this.previous.delete();
			this.file.renameTo(this.previous);
		}
	}

	public synchronized void log(String msg) {
		try (Writer w = new FileWriter(this.file, true)) {
			w.write(msg + "\n");
		} catch (IOException ex) {
			System.err.println(msg);
		}
	}

	/** The previous run's log, or null when there is none. */
	public File getPreviousLogFile() {
		return this.previous.exists() ? this.previous : null;
	}

}
