/*
 * Light skin that loads its resources from customskins/light/ under the face's base folder,
 * mirroring the default skin's relative paths.
 */
package np.app.videoimprove.face.ash;

public class AppSkinLight extends AppSkin {

	@Override
	protected String getBaseFolder() {
		// With the id "light" this yields BASE_VI + "customskins/light/".
		return AppViFaceash.BASE_VI + "customskins/" + getCustomSkinId() + "/";
	}

	@Override
	public String getCustomSkinId() {
		return "light";
	}

}
