// Stand-in for the host program's framework: base of the parts that hold a context.
package org.op.tools.app;

public class ContextOwner implements IContextOwner {

	private final IContext ctx;

	public ContextOwner(IContext ctx) {
		this.ctx = ctx;
	}

	public IContext getContext() {
		return this.ctx;
	}

	protected void log(Throwable ex) {
		this.ctx.log(ex);
	}

}
