/*
 * Abstract skin that builds every stylesheet and image path by appending a fixed relative name to
 * the folder a subclass supplies, so a skin only has to choose its base folder and id.
 */
package np.app.videoimprove.face.ash;

public abstract class AppSkin {

	/**
	 * Needs a trailing slash, because every getter appends its relative path directly.
	 */
	protected abstract String getBaseFolder();

	String getCssFileApp() {
		return getBaseFolder() + "css/app_base_vi.css";
	}

	String getCssFileBase() {
		return getBaseFolder() + "css/app_base.css";
	}

	String getCssFileOsMac() {
		return getBaseFolder() + "css/app_mac.css";
	}

	String getCssFileOsWin() {
		return getBaseFolder() + "css/app_win.css";
	}

	String[] getCssFileResolutionFileName() {
		return new String[] { getBaseFolder() + "css/app_lores.css" };
	}

	public abstract String getCustomSkinId();

	String getHeaderImage4k() {
		return getBaseFolder() + "img/title_grafik.png";
	}

	String getHeaderImageHd() {
		return getBaseFolder() + "imghd/title_grafik_hd.png";
	}

	String[] getPathsImg() {
		return new String[] { getBaseFolder() + "img/" };
	}

}
