/*
 * Post-processes each loaded JavaFX view for the ash face. When a non-default skin is active, it
 * walks the node tree and points image views at the skin's copy of each image. It also centres the
 * button row of input and alert dialogs. The face and its skin are read through the context on
 * each call.
 */
package np.app.videoimprove.face.ash;

import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.control.Labeled;
import javafx.scene.control.SplitPane;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

import org.op.tools.app.ContextOwner;
import org.op.tools.app.IContext;
import org.op.tools.fx.IFxLoadStylizer;
import org.op.tools.fx.dialogs.AlertDialog;
import org.op.tools.fx.dialogs.InputDialog;

public class FxLoadStylizerAsh extends ContextOwner implements IFxLoadStylizer {

	public FxLoadStylizerAsh(IContext ctx) {
		super(ctx);
	}

	/**
	 * Recurses depth-first. A Labeled node is followed only through its graphic, and a SplitPane
	 * through its items rather than its children; only ImageView images are rewritten.
	 */
	private void adjustImagePaths(Node n, AppSkin skin, AppSkin defaultSkin) {

		if (n == null)
			return;
		if (n instanceof ImageView) {
			final ImageView iv = (ImageView) n;
			if (iv.getImage() != null) {
				String imgurl = iv.getImage().getUrl();
				// The skin-folder check avoids rewriting an image already taken from the skin,
				// whose URL also contains the default folder, e.g.
				// .../ash/customskins/light/img/x.png.
				if (imgurl.contains(defaultSkin.getBaseFolder()) && !imgurl.contains(skin.getBaseFolder())) {
					imgurl = imgurl.replace(defaultSkin.getBaseFolder(), skin.getBaseFolder());
					// A new Image is built from the rewritten URL and set on the view in place of
					// the old one.
					final Image img = new Image(imgurl);
					iv.setImage(img);
				}
			}
		} else if (n instanceof Labeled) {
			final Labeled l = (Labeled) n;
			adjustImagePaths(l.getGraphic(), skin, defaultSkin);
		} else if (n instanceof SplitPane) {
			final SplitPane sp = (SplitPane) n;
			for (Node cn : sp.getItems()) {
				adjustImagePaths(cn, skin, defaultSkin);
			}
		} else if (n instanceof Parent) {
			final Parent p = (Parent) n;
			for (Node cn : p.getChildrenUnmodifiable()) {
				adjustImagePaths(cn, skin, defaultSkin);
			}
		}

	}

	private void adjustMisc(Node n) {}

	@Override
	public void stylize(Parent p, Object controller) {

		final AppViFaceash face = (AppViFaceash) this.getContext().getApp().getFace();

		if (!face.isDefaultSkin()) {
			final AppSkin skin = face.getSkin();
			// getSkin(null) gives the default skin, since null becomes "null" and matches no
			// custom name.
			final AppSkin defaultSkin = AppSkinFactory.getSkin(null);
			adjustImagePaths(p, skin, defaultSkin);
		}

		adjustMisc(p);

		// Only controllers that are an InputDialog or an AlertDialog get their button row centred;
		// other controllers, including null, leave the view as it is.
		if (controller != null && controller instanceof InputDialog) {
			final InputDialog id = (InputDialog) controller;
			id.fxHboxBtn.setAlignment(Pos.CENTER);
		} else if (controller != null && controller instanceof AlertDialog) {
			final AlertDialog ad = (AlertDialog) controller;
			ad.fxHboxBtn.setAlignment(Pos.CENTER);
		}

	}

}
