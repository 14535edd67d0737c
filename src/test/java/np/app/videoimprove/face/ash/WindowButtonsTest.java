package np.app.videoimprove.face.ash;

import static np.app.videoimprove.face.ash.StartedProgram.nativeLog;
import static np.app.videoimprove.face.ash.StartedProgram.onFx;
import static np.app.videoimprove.face.ash.StartedProgram.stage;
import static np.app.videoimprove.face.ash.StartedProgram.toolbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.stage.Stage;

import org.junit.Test;

/**
 * The window buttons of the started program; closing ends it. Without a window manager the
 * display does not restore a maximised window, so restoring is seen only in the first id.
 */
public class WindowButtonsTest {

	@Test
	public void windowButtonsMinimiseMaximiseAndClose() throws Exception {
		// Closing the window ends the program, and the program can start only once per JVM, so
		// this class starts it in its single test.
		StartedProgram.start("buttons");
		onFx(() -> {
			Stage stage = stage();
			Scene scene = stage.getScene();
			((Button) scene.lookup("#tbbtnmin")).fire();
			assertTrue(stage.isIconified());
			// The window is restored by hand before the maximise step.
			stage.setIconified(false);

			Button max = toolbar().fxBtnMaximize;
			assertEquals("tbbtnmax", max.getId());
			max.fire();
			assertTrue(stage.isMaximized());
			// While the window is maximised, the button's id becomes tbbtnrestore.
			assertEquals("tbbtnrestore", max.getId());

			((Button) scene.lookup("#tbbtnclose")).fire();
			assertFalse(stage.isShowing());
			return null;
		});
		// Hiding the stage also shuts the native library down.
		assertTrue(nativeLog().contains("ainet_Shutdown"));
	}

}
