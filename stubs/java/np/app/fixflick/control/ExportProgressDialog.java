// Stand-in for the host program: the dialog that shows an export's progress.
package np.app.fixflick.control;

import javafx.fxml.FXML;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;

import org.op.tools.app.IContext;
import org.op.tools.fx.dialogs.PseudoModalDialog;

public class ExportProgressDialog extends PseudoModalDialog {

	@FXML public Label fxLblPercent;
	@FXML public Label fxLblRemaining;
	@FXML public ProgressBar fxPbOverall;

	public ExportProgressDialog(IContext ctx) {
		super(ctx);
	}

	public void initialize() {
		init();
	}

	protected void init() {
		showHideOverallProgressBar(false);
	}

	/** The overall bar shows only while several files are exported. */
	protected void showHideOverallProgressBar(boolean show) {
		this.fxPbOverall.setVisible(show);
		this.fxPbOverall.setManaged(show);
	}

}
