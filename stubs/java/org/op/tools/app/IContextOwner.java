// Stand-in for the host program's framework.
package org.op.tools.app;

public interface IContextOwner {

	IContext getContext();

}
