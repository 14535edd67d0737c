// Stand-in for the host program's framework: the input dialog's button row.
package org.op.tools.fx.dialogs;

import javafx.scene.layout.HBox;

public class InputDialog {

	public HBox fxHboxBtn;

}
