// Stand-in for the host program's framework: a dialog in an undecorated stage above the main stage.
package org.op.tools.fx.dialogs;

import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

import org.op.tools.app.ContextOwner;
import org.op.tools.app.IContext;
import org.op.tools.fx.FxRootControl;
import org.op.tools.fx.FxTools;
import org.op.tools.fx.JavaFxApplication;

public class PseudoModalDialog extends ContextOwner {

	/** Style of every dialog's root pane; a face sets it. */
	public static String CSS_PANE_ROOT = "";

	private Stage stage;

	public PseudoModalDialog(IContext ctx) {
		super(ctx);
	}

	/** Shows the view below its title row, then calls doWhenDialogOpen. */
	public void show(FxRootControl fxrc, String title, boolean closeButton) {
		this.stage = new Stage(StageStyle.UNDECORATED);
		this.stage.initOwner(((JavaFxApplication) getContext().getApp()).getMainStage());
		VBox root = new VBox(getTitleHbox(title, closeButton), fxrc.root);
		root.setStyle(CSS_PANE_ROOT);
		Scene scene = new Scene(root);
		FxTools.addStylesheets(scene);
		this.stage.setScene(scene);
		this.stage.setTitle(title);
		this.stage.show();
		doWhenDialogOpen();
	}

	protected void close() {
		this.stage.close();
	}

	protected HBox getTitleHbox(String title, boolean showCloseButton) {
		Label lbTitle = new Label(title);
		lbTitle.setMaxWidth(Double.MAX_VALUE);
		HBox.setHgrow(lbTitle, Priority.ALWAYS);
		HBox hbTitle = new HBox(lbTitle);
		hbTitle.setStyle("-fx-padding: 4 6 4 10;");
		if (showCloseButton) {
			Button btnClose = new Button("");
			btnClose.setId("btnClosePseudo");
			btnClose.setOnAction(e -> close());
			hbTitle.getChildren().add(btnClose);
		}
		return hbTitle;
	}

	protected void doWhenDialogOpen() {
	}

}
