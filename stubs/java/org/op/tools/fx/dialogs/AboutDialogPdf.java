// Stand-in for the host program's framework: the about dialog with a link to the manual.
package org.op.tools.fx.dialogs;

import javafx.fxml.FXML;
import javafx.scene.control.Hyperlink;
import javafx.scene.control.Label;
import javafx.scene.control.TextArea;

import org.op.tools.app.AppFace;
import org.op.tools.app.IContext;
import org.op.tools.app.JavaApplication;

public class AboutDialogPdf extends PseudoModalDialog {

	@FXML public Hyperlink fxHypManual;
	@FXML public Label fxLblVersion;
	@FXML public TextArea fxTxtAbout;

	private String version = "";
	private String manualPdfPath;

	public AboutDialogPdf(IContext ctx) {
		super(ctx);
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setManualPdfPath(String path) {
		this.manualPdfPath = path;
	}

	@Override
	protected void doWhenDialogOpen() {
		this.fxLblVersion.setText(this.version);
		this.fxTxtAbout.setText(AppFace.get().getAboutDialogText());
		this.fxHypManual.setText(JavaApplication.getLabel("manual"));
	}

}
