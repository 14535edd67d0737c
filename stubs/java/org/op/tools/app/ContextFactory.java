// Stand-in for the host program's framework: makes the root context on first use.
package org.op.tools.app;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.op.tools.Tools;
import org.op.tools.logging.Logger;

public class ContextFactory {

	private static IContext root;

	public static synchronized IContext getRoot() {
		if (root == null)
			root = new RootContext();
		return root;
	}

	public static IContext getDesktop() {
		return getRoot();
	}

	private static class RootContext implements IContext {

		private JavaApplication app;
		private final Logger logger = new Logger(JavaApplication.getAppDir());
		private final StringBuilder full = new StringBuilder();
		private final Tools tools = new Tools();

		public JavaApplication getApp() {
			return this.app;
		}

		public void setApp(JavaApplication app) {
			this.app = app;
		}

		public Logger getLogger() {
			return this.logger;
		}

		public synchronized void log(String msg) {
			this.full.append(msg).append('\n');
			this.logger.log(msg);
		}

		public void log(Throwable ex) {
			StringWriter sw = new StringWriter();
			ex.printStackTrace(new PrintWriter(sw));
			log(sw.toString());
		}

		public void logStep(String step, int ms) {
			log(step);
		}

		public synchronized String getFullMessage() {
			return this.full.toString();
		}

		public Tools getTools() {
			return this.tools;
		}
	}

}
