// Stand-in for the host program's framework: options kept in options.properties in the data folder.
package org.op.tools.db.options;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Properties;

import org.op.tools.app.IContext;
import org.op.tools.app.JavaApplication;

public class AppOptionsStore {

	private static AppOptionsStore instance;

	private final IContext ctx;
	private final File file = new File(JavaApplication.getAppDir(), "options.properties");
	private final Properties options = new Properties();

	private AppOptionsStore(IContext ctx) {
		this.ctx = ctx;
		if (this.file.exists()) {
			try (Reader r = new FileReader(this.file)) {
				this.options.load(r);
			} catch (IOException ex) {
				ctx.log(ex);
			}
		}
	}

	public static synchronized AppOptionsStore getInstance(IContext ctx) {
		if (instance == null)
			instance = new AppOptionsStore(ctx);
		return instance;
	}

	/** The stored value, or null when unset. */
	public synchronized String getOption(int id) {
		return this.options.getProperty(String.valueOf(id));
	}

	public synchronized void setOption(int id, String value) {
		this.options.setProperty(String.valueOf(id), value);
		try (Writer w = new FileWriter(this.file)) {
			this.options.store(w, null);
		} catch (IOException ex) {
			this.ctx.log(ex);
		}
	}

}
