// Stand-in for the host program's framework: a message with an icon and an OK button.
package org.op.tools.fx.dialogs;

import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;

import org.op.tools.app.IContext;
import org.op.tools.app.JavaApplication;
import org.op.tools.fx.FxRootControl;
import org.op.tools.fx.FxTools;

public class AlertDialog extends PseudoModalDialog {

	public static Image IMG_ERROR;
	public static Image IMG_ASK;
	public static Image IMG_INFO;
	public static Image IMG_WARN;

	public final HBox fxHboxBtn = new HBox();

	public AlertDialog(IContext ctx) {
		super(ctx);
		this.fxHboxBtn.setId("fxHboxBtn");
	}

	public void show(String title, String msg, Image img) {
		Button btnOk = new Button(JavaApplication.getLabel("ok"));
		btnOk.setOnAction(e -> close());
		this.fxHboxBtn.getChildren().add(btnOk);
		VBox root = new VBox(10, new HBox(10, new ImageView(img), new Label(msg)), this.fxHboxBtn);
		FxTools.getInstance(getContext()).stylize(root, this);
		show(new FxRootControl(root, this), title, false);
	}

}
