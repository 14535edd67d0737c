// Stand-in for the host program: the main window's scene.
package np.app.fixflick;

import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.stage.Stage;

import np.app.fixflick.control.Toolbar;
import np.app.fixflick.control.ViewTabs;

import org.op.tools.app.IContext;

public class RootScene extends Scene {

	Toolbar toolbar;
	ViewTabs viewTabs;

	public RootScene(IContext ctx, Parent root) {
		super(root);
	}

	public Toolbar getToolbar() {
		return this.toolbar;
	}

	public ViewTabs getViewTabs() {
		return this.viewTabs;
	}

	public Stage getStage() {
		return (Stage) getWindow();
	}

}
