/*
 * Starts the program with skin option 84 already set to "bright", then checks on the JavaFX thread
 * that the stylesheets, the toolbar title, the alert icons and the range slider stylesheet names
 * all come from the light folder. It also checks that adjustPathsForSkin rewrites a default image
 * path only once.
 */
package np.app.videoimprove.face.ash;

import static np.app.videoimprove.face.ash.StartedProgram.onFx;
import static np.app.videoimprove.face.ash.StartedProgram.stage;
import static np.app.videoimprove.face.ash.StartedProgram.toolbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import np.app.videoimprove.face.ash.control.ToolbarAsh;

import org.junit.Test;
import org.op.tools.app.AppFace;
import org.op.tools.app.ContextFactory;
import org.op.tools.fx.FxTools;
import org.op.tools.fx.controls.controlsfx.RangeSliderSkinAshConst;
import org.op.tools.fx.dialogs.AlertDialog;

/**
 * A start after the bright skin was chosen.
 */
public class BrightSkinTest {

	private static final String LIGHT = "/np/app/videoimprove/face/ash/customskins/light/";

	@Test
	public void brightSkinTakesStylesheetsAndImagesFromTheLightFolder() throws Exception {
		// The data folder becomes target/test-bright, and option 84 is stored as "bright" before
		// the program reads it.
		StartedProgram.start("bright", "84=bright");
		onFx(() -> {
			assertTrue(stage().getScene().getStylesheets().contains(LIGHT + "css/app_base.css"));
			assertTrue(toolbar().fxImgTitle.getImage().getUrl().endsWith(LIGHT + "imghd/title_grafik_hd.png"));
			assertTrue(AlertDialog.IMG_INFO.getUrl().endsWith(LIGHT + "img/popup_info.png"));
			assertEquals("rangeslider_hiresimg_light.css", RangeSliderSkinAshConst.CSS_RANGESLIDER_HIRESIMG);
			assertEquals("rangeslider_loresimg_light.css", RangeSliderSkinAshConst.CSS_RANGESLIDER_LORESIMG);

			// the image that Toolbar.fxml names in the default folder
			ToolbarAsh loaded = (ToolbarAsh) FxTools.getInstance(ContextFactory.getRoot())
					.load(AppFace.get().getFxml("Toolbar")).controller;
			// A freshly loaded toolbar resolves the image named in its FXML into light/img, not
			// light/imghd.
			assertTrue(loaded.fxImgTitle.getImage().getUrl().endsWith(LIGHT + "img/title_grafik.png"));

			AppViFaceash face = (AppViFaceash) AppFace.get();
			String once = face.adjustPathsForSkin("-fx-image: url(/np/app/videoimprove/face/ash/img/a.png);");
			assertEquals("-fx-image: url(" + LIGHT + "img/a.png);", once);
			// The path is already in the light folder, so a second pass must return it unchanged
			// rather than nesting the folder twice.
			assertEquals(once, face.adjustPathsForSkin(once));
			return null;
		});
	}

}
