/*
 * Starts the program in a fresh data folder of the test class's own, seeds options and an earlier
 * log, and returns once the main window is up. onFx then runs test code on the JavaFX thread and
 * passes its result or failure back to the test thread. The other helpers find the main stage, its
 * toolbar and the newest window, fire a synthetic drag, and read the native call log. dir is
 * static and shared, so it always points at the folder of the last start.
 */
package np.app.videoimprove.face.ash;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import javafx.application.Platform;
import javafx.event.EventType;
import javafx.scene.Node;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.stage.Stage;
import javafx.stage.Window;

import np.app.fixflick.FxApp;
import np.app.fixflick.RootScene;
import np.app.videoimprove.face.ash.control.ToolbarAsh;

import org.op.tools.app.ContextFactory;
import org.op.tools.db.options.AppOptionsStore;

/**
 * Starts the program as its README does, once a test class, in a data folder of the class's own
 * that holds an earlier run's log; runs code on the JavaFX thread.
 */
public final class StartedProgram {

	public static File dir;

	/** Options such as "84=bright" are stored before the start, as an earlier run left them. */
	public static void start(String name, String... options) throws Exception {
		// A name such as "main" gives the absolute folder target/test-main.
		dir = new File("target/test-" + name).getAbsoluteFile();
		if (dir.exists()) {
			try (Stream<Path> files = Files.walk(dir.toPath())) {
				// Reverse order deletes files before their folders, so each folder is empty when
				// its turn comes.
				files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}
		dir.mkdirs();
		// Gives the program a log from an earlier run; MainWindowTest finds it in the problem
		// report as app.prev.log.
		Files.writeString(new File(dir, "app.log").toPath(), "an earlier run\n");
		System.setProperty("app.dir", dir.getPath());
		for (String option : options) {
			// "84=bright" gives ID 84 and value "bright". A text without "=" throws here, and
			// anything after a second "=" is dropped.
			String[] idValue = option.split("=");
			AppOptionsStore.getInstance(ContextFactory.getRoot()).setOption(Integer.parseInt(idValue[0]), idValue[1]);
		}
		// This runs Platform.startup, which JavaFX allows only once per JVM, so each test class
		// that calls start needs its own JVM.
		FxApp.main(new String[0]);
		// This runnable is queued after the startup's runnable, so waiting on it means the main
		// window has been built and shown.
		onFx(() -> null);
	}

	public static <T> T onFx(Callable<T> task) throws Exception {
		CompletableFuture<T> result = new CompletableFuture<>();
		Platform.runLater(() -> {
			try {
				result.complete(task.call());
			} catch (Throwable ex) {
				result.completeExceptionally(ex);
			}
		});
		try {
			// Waits at most 20 seconds, then throws a TimeoutException.
			return result.get(20, TimeUnit.SECONDS);
		} catch (ExecutionException ex) {
			// The cause is rethrown as itself, so a failed assertion reports as an AssertionError
			// rather than an ExecutionException.
			if (ex.getCause() instanceof Error)
				throw (Error) ex.getCause();
			throw (Exception) ex.getCause();
		}
	}

	public static Stage stage() {
		return ((FxApp) ContextFactory.getRoot().getApp()).getMainStage();
	}

	public static ToolbarAsh toolbar() {
		return (ToolbarAsh) ((RootScene) stage().getScene()).getToolbar();
	}

	/** The window shown last, beside the main window. */
	public static Window newestWindow() {
		// Takes the last entry of the window list without the main stage; if no other window
		// shows, get(-1) throws.
		List<Window> windows = Window.getWindows().filtered(w -> w != stage());
		return windows.get(windows.size() - 1);
	}

	/** What the native stand-in recorded. */
	public static String nativeLog() throws Exception {
		return Files.readString(new File(dir, "ash_inet.log").toPath());
	}

	public static void drag(Node node, double dx, double dy) {
		node.fireEvent(mouse(MouseEvent.MOUSE_PRESSED, 0, 0));
		node.fireEvent(mouse(MouseEvent.MOUSE_DRAGGED, dx, dy));
	}

	private static MouseEvent mouse(EventType<MouseEvent> type, double x, double y) {
		// Screen coordinates are the offset plus 500, so a press at 0 and a drag to dx differ by
		// exactly dx in screenX, which is what the edge and toolbar handlers use.
		return new MouseEvent(type, x, y, 500 + x, 500 + y, MouseButton.PRIMARY, 1, false, false, false, false,
				true, false, false, false, false, false, null);
	}

}
