// Stand-in for the host program's framework: reads resources.
package org.op.tools.misc;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.op.tools.app.ContextOwner;
import org.op.tools.app.IContext;

public class ResourceLoader extends ContextOwner {

	public ResourceLoader(IContext ctx) {
		super(ctx);
	}

	public String getString(InputStream in) throws IOException {
		try (in) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

}
