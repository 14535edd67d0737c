/*
 * Starts the program once for all tests in target/test-main. Each test acts on the toolbar, the
 * window edges or a thread on the JavaFX thread, then reads the native call log. The tests share
 * one stage, so size and position changes carry from one test to the next. Checks that need the
 * log run after onFx returns, once the requests have been written.
 */
package np.app.videoimprove.face.ash;

import static np.app.videoimprove.face.ash.StartedProgram.dir;
import static np.app.videoimprove.face.ash.StartedProgram.drag;
import static np.app.videoimprove.face.ash.StartedProgram.nativeLog;
import static np.app.videoimprove.face.ash.StartedProgram.onFx;
import static np.app.videoimprove.face.ash.StartedProgram.stage;
import static np.app.videoimprove.face.ash.StartedProgram.toolbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ContextMenu;
import javafx.scene.control.MenuItem;
import javafx.scene.control.SeparatorMenuItem;
import javafx.stage.Stage;
import javafx.stage.StageStyle;
import javafx.stage.Window;

import org.junit.BeforeClass;
import org.junit.Test;
import org.op.tools.app.AppFace;
import org.op.tools.fx.FxTools;
import org.op.tools.fx.dialogs.AlertDialog;

/**
 * The started program's main window, its toolbar and the native requests they make.
 */
public class MainWindowTest {

	@BeforeClass
	public static void startProgram() throws Exception {
		StartedProgram.start("main");
	}

	@Test
	public void startShowsTheBorderlessWindowAndInitialisesTheNativeLibrary() throws Exception {
		onFx(() -> {
			Stage stage = stage();
			// The stage is undecorated, so moving and resizing depend on the toolbar and the edge
			// regions.
			assertEquals(StageStyle.UNDECORATED, stage.getStyle());
			assertEquals(900, stage.getMinWidth(), 0);
			assertEquals(600, stage.getMinHeight(), 0);
			assertNotNull(stage.getScene().lookup("#fxEdgeRight"));
			assertTrue(toolbar().fxImgTitle.getImage().getUrl().endsWith("/ash/imghd/title_grafik_hd.png"));
			assertNotNull(toolbar().fxHbTabs.lookup(".tab-header-area"));
			// 20 known languages; the Settings list adds "Automatic" to make 21.
			assertEquals(20, AppFace.get().getKnownLanguages().getList().size());
			assertTrue(FxTools.FX_LOAD_STYLIZER instanceof FxLoadStylizerAsh);
			assertTrue(AlertDialog.IMG_INFO.getUrl().endsWith("/ash/img/popup_info.png"));
			// the licence stand-in refuses, so the Buy button stays
			assertNotNull(toolbar().fxBtnBuy.getParent());
			return null;
		});
		String log = nativeLog();
		assertTrue(log.contains("ainet_SetBaseFolder " + dir));
		// These three calls must appear on consecutive lines in this order.
		assertTrue(log.contains("ainet_SetProductID 0046\nainet_SetProductVersion 1.0.0\nainet_SetProductName VideoApp\n"));
		// Option 55 is empty, so the language comes from the default locale: for example en_US
		// gives "en-us".
		assertTrue(log.contains("ainet_SetProductLang " + Locale.getDefault().toString().toLowerCase().replace('_', '-')));
		assertTrue(log.contains("ainet_SetRegistryKey Software\\Examplesoft\\VideoApp 1\\ash_inet"));
		assertTrue(log.contains("ainet_InitRegistrationManager KEY_SECRET_PLACEHOLDER A VOP2 VideoApp_FIRST_START"));
		assertTrue(log.contains("ainet_StartAllChecks"));
	}

	@Test
	public void draggingTheToolbarMovesAndAnEdgeResizesTheWindow() throws Exception {
		onFx(() -> {
			Stage stage = stage();
			double x = stage.getX();
			double width = stage.getWidth();
			// drag presses and then drags by the given offset; the toolbar moves the stage's x by
			// 30.
			drag(toolbar().fxHbTabs, 30, 20);
			assertEquals(x + 30, stage.getX(), 0.5);
			Node rightEdge = stage.getScene().lookup("#fxEdgeRight");
			// The right edge changes only the width, by the drag distance: width + 50.
			drag(rightEdge, 50, 0);
			assertEquals(width + 50, stage.getWidth(), 0.5);
			drag(rightEdge, -500, 0);
			// The press records the widened width, and a drag of -500 would leave width - 450.
			// Math.max clamps that to the minimum of 900, as long as the stage started narrower
			// than 1350.
			assertEquals(900, stage.getWidth(), 0.5);
			return null;
		});
	}

	@Test
	public void myMenuShowsTheNativeMenusAndSendsTheProblemReport() throws Exception {
		List<MenuItem> items = onFx(() -> {
			toolbar().fxBtnMyAsh.fire();
			ContextMenu menu = (ContextMenu) Window.getWindows().filtered(w -> w instanceof ContextMenu).get(0);
			// Fires "Send problem report" (index 3) before "Check for updates" (index 0), which is
			// the order the log checks below expect.
			menu.getItems().get(3).fire();
			menu.getItems().get(0).fire();
			return menu.getItems();
		});
		// The separator has no text, hence the null at index 1.
		assertEquals(Arrays.asList("Check for updates", null, "Buy", "Send problem report"),
				items.stream().map(MenuItem::getText).collect(Collectors.toList()));
		assertTrue(items.get(1) instanceof SeparatorMenuItem);
		String log = nativeLog();
		// The problem report entry runs command 9, and its report includes the current log.
		assertTrue(log.contains("ainet_ProcessMenuItem 9\nreport file Log: VideoApp: "));
		// It also includes app.prev.log in the data folder; StartedProgram wrote an app.log before
		// the start.
		assertTrue(log.contains("report file Previous Log: VideoApp: " + new File(dir, "app.prev.log")));
		assertTrue(log.contains("ainet_ProcessMenuItem 1"));
	}

	@Test
	public void buyAndMailRecordTheirNativeRequests() throws Exception {
		onFx(() -> {
			toolbar().fxBtnBuy.fire();
			((Button) stage().getScene().lookup("#tbbtnmail")).fire();
			return null;
		});
		// Buy runs command 2; the mail button opens the "feedback" target.
		assertTrue(nativeLog().contains("ainet_ProcessMenuItem 2\nainet_OpenWebTargetInBrowser feedback"));
	}

	@Test
	public void anUncaughtExceptionSendsAProblemReportWithTheLog() throws Exception {
		// The exception reaches the default handler that the program's start installed. join waits
		// for that handler, which runs on the dying thread, so the log is complete before it is
		// read.
		Thread thread = new Thread(() -> {
			throw new IllegalStateException("crash");
		});
		thread.start();
		thread.join();
		String log = nativeLog();
		assertTrue(log.contains("ainet_ProblemReportClearFiles\nainet_ProblemReportAddFileWithAlias "));
		assertTrue(log.contains("ainet_ProblemReportSend\nreport file Log: VideoApp: "));
	}

}
