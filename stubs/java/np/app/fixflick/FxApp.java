// Stand-in for the host program: its start, which loads the face and shows the main window.
package np.app.fixflick;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Locale;

import javafx.application.Platform;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

import np.app.fixflick.control.Toolbar;
import np.app.fixflick.control.ViewTabs;

import org.op.tools.app.AppFace;
import org.op.tools.app.ContextFactory;
import org.op.tools.app.IContext;
import org.op.tools.db.options.AppOptionsStore;
import org.op.tools.fx.FxRootControl;
import org.op.tools.fx.FxTools;
import org.op.tools.fx.JavaFxApplication;

public class FxApp extends JavaFxApplication {

	public static void main(String[] args) {
		Platform.startup(() -> new FxApp().start(new Stage()));
	}

	private void start(Stage stage) {
		this.mainStage = stage;
		IContext ctx = ContextFactory.getRoot();
		ctx.setApp(this);
		AppFace face = AppFace.get();
		Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> {
			ctx.log(ex);
			StringWriter sw = new StringWriter();
			ex.printStackTrace(new PrintWriter(sw));
			face.getAppWrap().getCustomCrashHandler().handleCrash(sw.toString());
		});
		face.initFromContext(ctx);

		FxTools fxTools = FxTools.getInstance(ctx);
		FxRootControl toolbar = fxTools.load(face.getFxml("Toolbar"));
		FxRootControl viewTabs = fxTools.load(face.getFxml("ViewTabs"));
		VBox.setVgrow(viewTabs.root, Priority.ALWAYS);
		VBox vbox = new VBox(toolbar.root, viewTabs.root);
		stage.initStyle((StageStyle) face.getStageStyle());
		RootScene rootScene = (RootScene) face.getRootScene(ctx, stage, vbox);
		rootScene.toolbar = (Toolbar) toolbar.controller;
		rootScene.viewTabs = (ViewTabs) viewTabs.controller;
		rootScene.toolbar.rootScene = rootScene;

		FxTools.addStylesheets(rootScene);
		stage.setScene(rootScene);
		stage.setTitle(getAppDesc().appName);
		stage.setOnHidden(e -> {
			face.getAppWrap().shutDown();
			Platform.runLater(Platform::exit);
		});
		stage.show();

		String lang = AppOptionsStore.getInstance(ctx).getOption(55);
		if (lang == null || lang.isEmpty())
			lang = Locale.getDefault().toString();
		face.initAppWrap(this, lang, getAppDir().getAbsolutePath());
		rootScene.toolbar.checkLicense();
	}

}
