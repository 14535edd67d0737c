// Stand-in for the host program's framework: the licence check a face implements.
package org.op.tools.app.license2;

import org.op.tools.app.ContextOwner;
import org.op.tools.app.IContext;

public abstract class LicenseChecker extends ContextOwner {

	public LicenseChecker(IContext ctx) {
		super(ctx);
	}

	public abstract int getLicenseLevel(String key);

	public abstract int getRemainingActivations();

	public abstract boolean needsLicenseKey();

}
