// Stand-in for the host program's framework.
package org.op.tools.os;

import org.op.tools.app.ContextOwner;
import org.op.tools.app.IContext;

public class OsTools extends ContextOwner {

	public OsTools(IContext ctx) {
		super(ctx);
	}

	public boolean isOsWindows() {
		return System.getProperty("os.name").startsWith("Windows");
	}

}
