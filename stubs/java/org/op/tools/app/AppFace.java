// Stand-in for the host program's framework: the face a program loads for its look.
package org.op.tools.app;

import java.net.URL;
import java.util.ServiceLoader;

import javafx.scene.image.Image;

public abstract class AppFace {

	private static AppFace face;

	/** The face named in META-INF/services/org.op.tools.app.AppFace, made on first use. */
	public static synchronized AppFace get() {
		if (face == null)
			face = ServiceLoader.load(AppFace.class).findFirst().orElseThrow();
		return face;
	}

	private URL find(String[] folders, String name) {
		for (String folder : folders) {
			URL url = getClass().getResource(folder + name);
			if (url != null)
				return url;
		}
		return null;
	}

	public URL getFxml(String name) {
		return find(getPathsFxml(), name + ".fxml");
	}

	public URL getImageResource(String name) {
		return find(getPathsImg(), name);
	}

	public void initAppWrap(JavaApplication app, String lang, String dir) {
		JavaApplication.AppDesc desc = app.getAppDesc();
		IAppCustomKeyInfo key = getCustomKeyInfo();
		getAppWrap().init(dir, desc.prodId, desc.prodVersion, desc.appName, desc.appRegFix, lang,
				key.getKeySecret(), key.getKeyVersion(), key.getKeyId());
		ContextFactory.getRoot().log("App wrap check: " + getAppWrap().check());
	}

	public abstract String getAboutDialogText();

	public abstract IAppWrap getAppWrap();

	public abstract Image getBoxImage();

	public abstract String[] getBundleNames();

	public abstract String getCssFileApp();

	public abstract String getCssFileBase();

	public abstract String getCssFileOsMac();

	public abstract String getCssFileOsWin();

	public abstract String[] getCssFileResolutionFileName();

	protected abstract IAppCustomKeyInfo getCustomKeyInfo();

	public abstract String getCustomRangeSlider3Skin();

	public abstract String getCustomRangeSliderSkin();

	public abstract IAppFeatures getFeatures();

	public abstract Image getHeaderImage();

	public abstract AppLanguages getKnownLanguages();

	protected abstract String[] getPathsFxml();

	public abstract String[] getPathsImg();

	public abstract String[] getPathsRes();

	public abstract String getPropFileMac();

	public abstract String getPropFileWin();

	public abstract String getPublisher();

	public abstract Object getRootScene(IContext ctx, Object stage, Object parent);

	public abstract Object getStageStyle();

	public abstract String getWatermarkBeta();

	public abstract String getWatermarkDemo();

	public abstract void initFromContext(IContext ctx);

	public abstract boolean isShowMenuOnlineHelp();

}
