package np.app.videoimprove.face.ash.borderless;

import javafx.fxml.FXML;
import javafx.scene.layout.Region;

/**
 * Controller of Borderless.fxml: the thin regions along the window's edges.
 */
public class BorderlessController {

  //-----------------------------------------------------------------------
  // Fx components
  @FXML public Region fxEdgeTop;
  /**
   * FXMLLoader fills each field from the element whose fx:id equals its name. All four must be
   * present, or setting their mouse handlers in init throws.
   */
  @FXML public Region fxEdgeBottom;
  @FXML public Region fxEdgeLeft;
  @FXML public Region fxEdgeRight;
  //-----------------------------------------------------------------------

}
