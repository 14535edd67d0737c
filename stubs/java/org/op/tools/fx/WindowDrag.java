// Stand-in for the host program's framework: dragging a node moves its stage.
package org.op.tools.fx;

import javafx.scene.Node;
import javafx.stage.Stage;

public class WindowDrag {

	private final Stage stage;
	private double offsetX;
	private double offsetY;

	public WindowDrag(Stage stage) {
		this.stage = stage;
	}

	public void addDraggableNode(Node node) {
		node.setOnMousePressed(e -> {
			this.offsetX = this.stage.getX() - e.getScreenX();
			this.offsetY = this.stage.getY() - e.getScreenY();
		});
		node.setOnMouseDragged(e -> {
			this.stage.setX(e.getScreenX() + this.offsetX);
			this.stage.setY(e.getScreenY() + this.offsetY);
		});
	}

}
