// Stand-in for the host program's framework: ready-made dialogs.
package org.op.tools.fx;

import org.op.tools.app.ContextOwner;
import org.op.tools.app.IContext;
import org.op.tools.fx.dialogs.AlertDialog;

public class FxDialogs extends ContextOwner {

	private FxDialogs(IContext ctx) {
		super(ctx);
	}

	public static FxDialogs getInstance(IContext ctx) {
		return new FxDialogs(ctx);
	}

	public void info(String title, String msg) {
		new AlertDialog(getContext()).show(title, msg, AlertDialog.IMG_INFO);
	}

}
