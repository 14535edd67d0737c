// Stand-in for the host program's framework: a loaded view and its controller.
package org.op.tools.fx;

import javafx.scene.Parent;

public class FxRootControl {

	public final Parent root;
	public final Object controller;

	public FxRootControl(Parent root, Object controller) {
		this.root = root;
		this.controller = controller;
	}

}
