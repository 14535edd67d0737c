/*
 * Default skin: resources come straight from the face's base folder, and its empty id marks it as
 * having no custom skin.
 */
package np.app.videoimprove.face.ash;

public class AppSkinDefault extends AppSkin {

	@Override
	protected String getBaseFolder() {
		return AppViFaceash.BASE_VI;
	}

	@Override
	public String getCustomSkinId() {
		return "";
	}

}
