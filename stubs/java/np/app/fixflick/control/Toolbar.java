// Stand-in for the host program: the main window's toolbar.
package np.app.fixflick.control;

import javafx.fxml.FXML;
import javafx.scene.control.Hyperlink;
import javafx.scene.layout.HBox;

import np.app.fixflick.RootScene;

import org.op.tools.app.AppFace;
import org.op.tools.app.ContextOwner;
import org.op.tools.app.IContext;
import org.op.tools.app.JavaApplication;
import org.op.tools.fx.FxRootControl;
import org.op.tools.fx.FxTools;

public class Toolbar extends ContextOwner {

	public RootScene rootScene;

	@FXML public Hyperlink fxHypNewerVersion;
	@FXML public HBox fxHBoxButtons;

	public Toolbar(IContext ctx) {
		super(ctx);
	}

	public void initialize() {
	}

	/** Called once the main window shows; a face adapts the toolbar to the licence. */
	public void checkLicense() {
	}

	@FXML
	public void fxHandleBtnSettings() {
		FxRootControl fxrc = FxTools.getInstance(getContext()).load(AppFace.get().getFxml("Settings"));
		((Settings) fxrc.controller).show(fxrc, JavaApplication.getLabel("settings"), true);
	}

}
