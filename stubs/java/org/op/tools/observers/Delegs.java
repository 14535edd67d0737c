// Stand-in for the host program's framework: callback types.
package org.op.tools.observers;

public class Delegs {

	public interface VoidObserver {
		void invoke();
	}

}
