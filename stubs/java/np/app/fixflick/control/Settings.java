// Stand-in for the host program: the settings dialog.
package np.app.fixflick.control;

import javafx.fxml.FXML;

import org.op.tools.app.IContext;
import org.op.tools.fx.dialogs.PseudoModalDialog;

public class Settings extends PseudoModalDialog {

	public Settings(IContext ctx) {
		super(ctx);
	}

	public void initialize() {
		initLanguages();
	}

	protected void initLanguages() {
	}

	@FXML
	public void fxHandleBtnOk() {
		close();
	}

}
