/*
 * Maps a skin name to a skin instance, falling back to the default skin for any unknown name.
 */
package np.app.videoimprove.face.ash;

public class AppSkinFactory {

	public final static String SKIN_DEFAULT = "default";

	public final static String SKIN_BRIGHT = "bright";

	private static AppSkin getCustomSkin(String id) {

		// String.valueOf turns null into "null", so a null id does not throw and ends up with the
		// default skin; matching ignores case and surrounding spaces, e.g. " Bright " selects the
		// light skin.
		id = String.valueOf(id).trim().toLowerCase();
		if (id.equals(SKIN_BRIGHT))
			return new AppSkinLight();

		return null;

	}

	public static AppSkin getDefault() {
		return new AppSkinDefault();
	}

	public static AppSkin getSkin(String id) {
		AppSkin cs = getCustomSkin(id);
		if (cs != null)
			return cs;

		return getDefault();
	}

}
