/*
 * Builds the borderless root scene. It loads Borderless.fxml, which sits next to this class, and
 * installs the loaded AnchorPane as the scene root. It then passes the controller, root, toolbar
 * and stage to a helper, which wires them together.
 */
package np.app.videoimprove.face.ash.borderless;

import java.io.IOException;

import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.layout.AnchorPane;
import javafx.stage.Stage;

import np.app.fixflick.RootScene;

import org.op.tools.app.IContext;

public class RootSceneBorderless extends RootScene {

  //-----------------------------------------------------------------------
  // Constructor
  public RootSceneBorderless(final IContext context, final Stage stage, final Parent toolbar) {
    super(context, toolbar);
    try {
      FXMLLoader loader = new FXMLLoader();
      loader.setLocation(this.getClass().getResource("Borderless.fxml"));

      AnchorPane rootap = loader.load();
      setRoot(rootap);

      new RootSceneBorderlessHelpers().init(loader.getController(), rootap, toolbar, stage);
    }
    catch (IOException e) {
      // A load failure is only printed, and the helper is never run.
      e.printStackTrace();
    }
  }
  //-----------------------------------------------------------------------

}
