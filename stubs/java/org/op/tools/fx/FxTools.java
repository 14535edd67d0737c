// Stand-in for the host program's framework: loads FXML views and styles them.
package org.op.tools.fx;

import java.io.IOException;
import java.net.URL;

import javafx.fxml.FXMLLoader;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.layout.Pane;

import org.op.tools.app.AppFace;
import org.op.tools.app.ContextOwner;
import org.op.tools.app.IContext;
import org.op.tools.app.JavaApplication;

public class FxTools extends ContextOwner {

	/** Post-processes every loaded view; a face sets it. */
	public static IFxLoadStylizer FX_LOAD_STYLIZER;

	private FxTools(IContext ctx) {
		super(ctx);
	}

	public static FxTools getInstance(IContext ctx) {
		return new FxTools(ctx);
	}

	/** Adds the face's stylesheets to a scene. */
	public static void addStylesheets(Scene scene) {
		AppFace face = AppFace.get();
		scene.getStylesheets().addAll(face.getCssFileBase(), face.getCssFileApp());
		scene.getStylesheets().addAll(face.getCssFileResolutionFileName());
	}

	/** Loads a view with the face's bundle; controllers get the context where they take one. */
	public FxRootControl load(URL url) {
		FXMLLoader loader = new FXMLLoader(url, JavaApplication.getBundle());
		loader.setControllerFactory(type -> {
			try {
				try {
					return type.getConstructor(IContext.class).newInstance(getContext());
				} catch (NoSuchMethodException ex) {
					return type.getConstructor().newInstance();
				}
			} catch (ReflectiveOperationException ex) {
				throw new IllegalStateException(ex);
			}
		});
		try {
			Parent root = loader.load();
			stylize(root, loader.getController());
			return new FxRootControl(root, loader.getController());
		} catch (IOException ex) {
			throw new IllegalStateException("Cannot load " + url, ex);
		}
	}

	public void removeNodeFromParent(Node node) {
		((Pane) node.getParent()).getChildren().remove(node);
	}

	public void stylize(Parent root, Object controller) {
		if (FX_LOAD_STYLIZER != null)
			FX_LOAD_STYLIZER.stylize(root, controller);
	}

}
