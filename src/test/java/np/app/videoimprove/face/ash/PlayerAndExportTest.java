/*
 * Starts the program once and reaches into its view tabs to work the player bars and the cut
 * section. It also loads the export progress and presets dialogs through the face's FXML and shows
 * them. Every check runs on the JavaFX thread through onFx. The presets test writes a preset file
 * into the data folder before the dialog is loaded.
 */
package np.app.videoimprove.face.ash;

import static np.app.videoimprove.face.ash.StartedProgram.onFx;
import static np.app.videoimprove.face.ash.StartedProgram.stage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.Tab;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;

import np.app.fixflick.RootScene;
import np.app.fixflick.control.ExportProgressDialog;
import np.app.fixflick.control.LplPreviewDialog;

import org.controlsfx.control.RangeSlider;
import org.junit.BeforeClass;
import org.junit.Test;
import org.op.tools.app.AppFace;
import org.op.tools.app.ContextFactory;
import org.op.tools.fx.FxRootControl;
import org.op.tools.fx.FxTools;

/**
 * The player bars and the cut section in the started program's view tabs, and the export
 * progress and presets dialogs as the program loads and shows them.
 */
public class PlayerAndExportTest {

	@BeforeClass
	public static void startProgram() throws Exception {
		StartedProgram.start("player");
	}

	private static Node tabContent(int index) {
		// Tab content is reached through the RootScene's view tabs; index 0 and 2 hold player
		// bars, index 1 the cut section.
		Tab tab = ((RootScene) stage().getScene()).getViewTabs().fxTabPane.getTabs().get(index);
		return tab.getContent();
	}

	private static FxRootControl load(String view) {
		return FxTools.getInstance(ContextFactory.getRoot()).load(AppFace.get().getFxml(view));
	}

	@Test
	public void playerBarsSwapTheirButtonIdsAndStepFrames() throws Exception {
		onFx(() -> {
			// the plain player bar and the one with the mask
			for (int tab : new int[] { 0, 2 }) {
				Node bar = tabContent(tab);
				Button play = (Button) bar.lookup("#btnvidplay");
				// Play and mute toggle the button's own ID, so a lookup by the old ID no longer
				// finds it until it is fired again.
				play.fire();
				assertEquals("btnvidpause", play.getId());
				play.fire();
				assertEquals("btnvidplay", play.getId());
				Button mute = (Button) bar.lookup("#btnvidsound");
				mute.fire();
				assertEquals("btnvidmute", mute.getId());
				mute.fire();
				assertEquals("btnvidsound", mute.getId());
				((Button) bar.lookup("#btnvidnext")).fire();
				((Button) bar.lookup("#btnvidnext")).fire();
				((Button) bar.lookup("#btnvidprev")).fire();
				// From frame 0, next, next and prev give 0 + 1 + 1 - 1 = 1.
				assertEquals("Frame 1", ((Label) bar.lookup("#fxLblFrame")).getText());
			}
			return null;
		});
	}

	@Test
	public void cutSectionHoldsTheRangeSliderAndItsTooltipOnTheCheckBox() throws Exception {
		onFx(() -> {
			Node cut = tabContent(1);
			assertTrue(((HBox) cut.lookup("#fxHbSlider")).getChildren().get(0) instanceof RangeSlider);
			assertNotNull(((CheckBox) cut.lookup("#fxChkEnabled")).getTooltip());
			return null;
		});
	}

	@Test
	public void exportProgressShowsPercentAndRemainingInTheTitleRow() throws Exception {
		onFx(() -> {
			FxRootControl fxrc = load("ExportProgressDialog");
			ExportProgressDialog dialog = (ExportProgressDialog) fxrc.controller;
			dialog.show(fxrc, "Export", true);
			// show wraps the dialog root in a VBox whose first child is the title row; its second
			// child is the info label.
			HBox title = (HBox) ((VBox) fxrc.root.getParent()).getChildren().get(0);
			Label info = (Label) title.getChildren().get(1);
			dialog.fxLblPercent.setText("42%");
			// The info label joins the non-blank parts with "  |  ". A percent of " " counts as
			// blank and is dropped, leaving only the remaining time.
			assertEquals("  |  42%", info.getText());
			dialog.fxLblRemaining.setText("0:15");
			assertEquals("  |  42%  |  0:15", info.getText());
			dialog.fxLblPercent.setText(" ");
			assertEquals("  |  0:15", info.getText());
			// The two labels stay hidden; their text is shown only in the title row.
			assertFalse(dialog.fxLblPercent.isVisible() || dialog.fxLblRemaining.isVisible());
			((Button) title.lookup("#btnClosePseudo")).fire();
			assertFalse(title.getScene().getWindow().isShowing());
			return null;
		});
	}

	@Test
	public void presetsPreviewShowsTheInstalledPresetsOnly() throws Exception {
		// The preset file must exist before the dialog is constructed.
		File presets = new File(StartedProgram.dir, "presets");
		presets.mkdirs();
		Files.writeString(new File(presets, "Warm evening.lpl").toPath(), "");
		onFx(() -> {
			FxRootControl fxrc = load("LplPreviewDialog");
			LplPreviewDialog dialog = (LplPreviewDialog) fxrc.controller;
			dialog.show(fxrc, "Presets", true);
			// Only the one installed preset gets a tile. The presets that come with the program
			// are not shown, and ".lpl" is cut from the name.
			assertEquals(1, dialog.fxFlowPreviews.getChildren().size());
			assertEquals("Warm evening", ((Label) dialog.fxFlowPreviews.getChildren().get(0)).getText());
			return null;
		});
	}

}
