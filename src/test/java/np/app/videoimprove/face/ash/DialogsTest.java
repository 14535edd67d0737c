/*
 * Starts the program once for the class and opens the About and Settings dialogs by firing toolbar
 * buttons. The dialogs are then read by control ID on the JavaFX thread. Both tests share one
 * running program and one option store, so the Settings test sees the options as the start left
 * them (dark skin, automatic language). Native requests are checked afterwards in the log file.
 */
package np.app.videoimprove.face.ash;

import static np.app.videoimprove.face.ash.StartedProgram.nativeLog;
import static np.app.videoimprove.face.ash.StartedProgram.newestWindow;
import static np.app.videoimprove.face.ash.StartedProgram.onFx;
import static np.app.videoimprove.face.ash.StartedProgram.stage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Hyperlink;
import javafx.scene.control.Label;
import javafx.scene.control.ListCell;
import javafx.scene.control.ListView;
import javafx.scene.control.RadioButton;
import javafx.scene.control.TextArea;
import javafx.scene.image.ImageView;
import javafx.scene.layout.HBox;
import javafx.stage.Window;

import np.app.videoimprove.face.ash.control.ListCellLangFlag;

import org.junit.BeforeClass;
import org.junit.Test;
import org.op.tools.app.AppLanguage;
import org.op.tools.app.ContextFactory;
import org.op.tools.db.options.AppOptionsStore;

/**
 * The About and Settings dialogs, opened from the started program's toolbar.
 */
public class DialogsTest {

	@BeforeClass
	public static void startProgram() throws Exception {
		StartedProgram.start("dialogs");
	}

	/**
	 * fire() shows the dialog at once, so the last window shown besides the main stage is the one
	 * just opened; this must run on the JavaFX thread.
	 */
	private static Scene openFromToolbar(String buttonId) {
		((Button) stage().getScene().lookup(buttonId)).fire();
		return newestWindow().getScene();
	}

	/**
	 * Reads a stored option by its numeric ID; in these tests 55 holds the language code and 84
	 * holds the skin name.
	 */
	private static String option(int id) {
		return AppOptionsStore.getInstance(ContextFactory.getRoot()).getOption(id);
	}

	/** Checks that the info dialog shows with centred buttons, then closes it. */
	private static void closeInfoDialog() {
		// The info dialog is found by its button row, and its first button closes it, so the next
		// newestWindow call finds the dialog below it.
		HBox buttons = (HBox) newestWindow().getScene().lookup("#fxHboxBtn");
		assertEquals(Pos.CENTER, buttons.getAlignment());
		((Button) buttons.getChildren().get(0)).fire();
	}

	@Test
	public void aboutShowsLogoVersionAndThirdPartyTextAndLinksTheTutorials() throws Exception {
		onFx(() -> {
			Scene about = openFromToolbar("#tbbtnabout");
			// No skin was chosen, so the logo comes from the default folder's imghd.
			assertTrue(((ImageView) about.lookup("#fxImgLogo")).getImage().getUrl().endsWith("/ash/imghd/title_grafik_hd.png"));
			assertEquals("VideoApp 1.0.0", ((Label) about.lookup("#fxLblVersion")).getText());
			assertTrue(((TextArea) about.lookup("#fxTxtAbout")).getText().contains("ControlsFX: BSD 3-Clause License"));
			Hyperlink manual = (Hyperlink) about.lookup("#fxHypManual");
			assertEquals("Manual", manual.getText());
			manual.fire();
			((Button) about.lookup("#btnok")).fire();
			assertFalse(about.getWindow().isShowing());
			return null;
		});
		assertTrue(nativeLog().contains("ainet_OpenWebTargetInBrowser tutorials"));
	}

	@SuppressWarnings("unchecked")
	@Test
	public void settingsStoreTheChosenLanguageAndAChangedSkinOnly() throws Exception {
		// The ListView is taken from one onFx call and used in the next; the Settings window stays
		// open in between.
		ListView<AppLanguage> list = onFx(() -> (ListView<AppLanguage>) openFromToolbar("#tbbtnsettings").lookup("#fxLstLangImg"));
		onFx(() -> {
			// 21 entries: "Automatic" plus the 20 languages the face knows (MainWindowTest checks
			// 20).
			assertEquals(21, list.getItems().size());
			assertEquals("Automatic", list.getItems().get(0).dispName);
			assertSame(list.getItems().get(0), list.getSelectionModel().getSelectedItem());
			// Only cells that have been laid out are found, so the index 7 checks run only if that
			// cell exists.
			for (Node node : list.lookupAll(".list-cell")) {
				ListCell<?> cell = (ListCell<?>) node;
				if (cell.getIndex() == 7) {
					assertTrue(cell instanceof ListCellLangFlag);
					assertEquals("German - Germany", ((Label) cell.getGraphic().lookup("#fxLblName")).getText());
					assertNotNull(((ImageView) cell.getGraphic().lookup("#fxIvFlag")).getImage());
				}
			}

			// Selecting a language stores its code right away, before OK, and shows an info
			// dialog.
			list.getSelectionModel().select(7);
			assertEquals("de", option(55));
			closeInfoDialog();

			Scene settings = list.getScene();
			// Option 84 was never set for this start, so the dark skin is the one selected.
			assertTrue(((RadioButton) settings.lookup("#rbSkinDark")).isSelected());
			((RadioButton) settings.lookup("#rbSkinBright")).setSelected(true);
			((Button) settings.lookup("#btnok")).fire();
			// OK stores the changed skin and shows an info dialog.
			assertEquals("bright", option(84));
			closeInfoDialog();

			// Reopening shows the stored skin. Pressing OK without a change closes the dialog, and
			// the stream below checks that no window holds an info button row.
			Scene again = openFromToolbar("#tbbtnsettings");
			assertTrue(((RadioButton) again.lookup("#rbSkinBright")).isSelected());
			Window settingsWindow = again.getWindow();
			((Button) again.lookup("#btnok")).fire();
			assertFalse(settingsWindow.isShowing());
			// nothing changed: no info dialog
			assertTrue(Window.getWindows().stream().allMatch(w -> w.getScene().lookup("#fxHboxBtn") == null));
			return null;
		});
	}

}
