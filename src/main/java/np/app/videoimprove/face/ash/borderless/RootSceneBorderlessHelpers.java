package np.app.videoimprove.face.ash.borderless;

import javafx.scene.Parent;
import javafx.scene.layout.AnchorPane;
import javafx.scene.layout.Region;
import javafx.stage.Stage;

/**
 * Puts the content into the borderless root and lets its edges resize the undecorated stage.
 */
public class RootSceneBorderlessHelpers {

  //-----------------------------------------------------------------------
  // The content fills the root, below the edge regions.
  public void init(final BorderlessController controller, final AnchorPane rootap, final Parent content, final Stage stage) {
    AnchorPane.setTopAnchor(content, 0.0);
    AnchorPane.setBottomAnchor(content, 0.0);
    AnchorPane.setLeftAnchor(content, 0.0);
    AnchorPane.setRightAnchor(content, 0.0);
    // Index 0 makes the content the first child, so the edge regions after it are drawn on top and
    // still receive the mouse.
    rootap.getChildren().add(0, content);

    resizeWithEdge(controller.fxEdgeTop, stage, 0, -1);
    resizeWithEdge(controller.fxEdgeBottom, stage, 0, 1);
    resizeWithEdge(controller.fxEdgeLeft, stage, -1, 0);
    resizeWithEdge(controller.fxEdgeRight, stage, 1, 0);
  }
  //-----------------------------------------------------------------------
  // Dragging the edge moves that side of the stage (dirX, dirY: -1 left or top, 1 right or
  // bottom); the stage never gets smaller than its minimum, and the opposite side stays.
  private void resizeWithEdge(final Region edge, final Stage stage, final int dirX, final int dirY) {
    // Each edge keeps one array, shared by its two handlers, holding the press state: screen x and
    // y, then stage x, y, width and height.
    final double[] start = new double[6];
    edge.setOnMousePressed(e -> {
      start[0] = e.getScreenX();
      start[1] = e.getScreenY();
      start[2] = stage.getX();
      start[3] = stage.getY();
      start[4] = stage.getWidth();
      start[5] = stage.getHeight();
    });
    edge.setOnMouseDragged(e -> {
      // Right edge, width 1000, dragged 50 left gives 950. Dragged 500 left gives max(900, 500) =
      // 900 when the minimum is 900.
      double width  = Math.max(stage.getMinWidth(), start[4] + dirX * (e.getScreenX() - start[0]));
      double height = Math.max(stage.getMinHeight(), start[5] + dirY * (e.getScreenY() - start[1]));
      if (dirX < 0) {
        // The origin moves by the change in size, so the right side stays put. At x 100, width
        // 1000 shrinking to 950 gives x 150. When clamped, the origin stops too.
        stage.setX(start[2] + start[4] - width);
      }
      if (dirY < 0) {
        stage.setY(start[3] + start[5] - height);
      }
      stage.setWidth(width);
      stage.setHeight(height);
    });
  }
  //-----------------------------------------------------------------------

}
