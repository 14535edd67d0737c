// Stand-in for the host program's framework: the context every part of the program shares.
package org.op.tools.app;

import org.op.tools.Tools;
import org.op.tools.logging.Logger;

public interface IContext {

	JavaApplication getApp();

	void setApp(JavaApplication app);

	Logger getLogger();

	void log(String msg);

	void log(Throwable ex);

	void logStep(String step, int ms);

	/** All text logged in this run. */
	String getFullMessage();

	Tools getTools();

}
