// Stand-in for the host program's framework: an application with a JavaFX main stage.
package org.op.tools.fx;

import javafx.stage.Screen;
import javafx.stage.Stage;

import org.op.tools.app.JavaApplication;

public class JavaFxApplication extends JavaApplication {

	protected Stage mainStage;

	public Stage getMainStage() {
		return this.mainStage;
	}

	public boolean isScreenResHdOrSmaller() {
		return Screen.getPrimary().getBounds().getWidth() <= 1920;
	}

}
