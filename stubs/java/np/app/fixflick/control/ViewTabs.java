// Stand-in for the host program: the main window's view tabs.
package np.app.fixflick.control;

import javafx.fxml.FXML;
import javafx.scene.control.TabPane;

import org.op.tools.app.ContextOwner;
import org.op.tools.app.IContext;

public class ViewTabs extends ContextOwner {

	@FXML public TabPane fxTabPane;

	public ViewTabs(IContext ctx) {
		super(ctx);
	}

}
