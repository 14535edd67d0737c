// Stand-in for the host program: previews of the presets library.
package np.app.fixflick.control;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javafx.fxml.FXML;
import javafx.scene.control.Label;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.FlowPane;

import org.op.tools.app.IContext;
import org.op.tools.app.JavaApplication;
import org.op.tools.fx.dialogs.PseudoModalDialog;

public class LplPreviewDialog extends PseudoModalDialog {

	public static Image IMG_JP_COLOR;
	public static Image IMG_JP_EFFECT;
	public static Image IMG_JP_SHARP;
	public static Image IMG_JP_TILTSHIFT;
	public static double IMG_JP_FIT_HEIGHT = 32;
	public static double IMG_JP_FIT_WIDTH = 32;

	/** The presets that come with the program. */
	private static final List<String> PROGRAM_LPL_PRESETS = List.of("Natural", "Vivid", "Soft");

	/** The presets installed in the data folder's presets/, by name. */
	protected final List<String> installedLplPresets = new ArrayList<>();

	@FXML public FlowPane fxFlowPreviews;

	public LplPreviewDialog(IContext ctx) {
		super(ctx);
		String[] files = new File(JavaApplication.getAppDir(), "presets").list((dir, name) -> name.endsWith(".lpl"));
		if (files != null) {
			Arrays.sort(files);
			for (String file : files)
				this.installedLplPresets.add(file.substring(0, file.length() - 4));
		}
	}

	public void initialize() {
		init();
	}

	protected void init() {
		buildPreviews(PROGRAM_LPL_PRESETS);
		buildPreviews(this.installedLplPresets);
	}

	/** Adds a tile for each preset. */
	protected void buildPreviews(List<String> presets) {
		for (String preset : presets) {
			ImageView iv = new ImageView(IMG_JP_COLOR);
			iv.setFitHeight(IMG_JP_FIT_HEIGHT);
			iv.setFitWidth(IMG_JP_FIT_WIDTH);
			this.fxFlowPreviews.getChildren().add(new Label(preset, iv));
		}
	}

}
