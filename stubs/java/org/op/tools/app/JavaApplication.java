// Stand-in for the host program's framework: the running application and its labels.
package org.op.tools.app;

import java.io.File;
import java.util.Locale;
import java.util.ResourceBundle;

import org.op.tools.db.options.AppOptionsStore;

public class JavaApplication {

	/** The product values of the host program. */
	public static class AppDesc {
		public final String appName = "VideoApp";
		public final String folderName = "videoapp";
		public final String prodId = "0046";
		public final String prodVersion = "1.0.0";
		public final String appRegFix = "1";
	}

	private final AppDesc appDesc = new AppDesc();

	/** The data folder: system property app.dir, else ~/.videoimprove. */
	public static File getAppDir() {
		File dir = new File(System.getProperty("app.dir", System.getProperty("user.home") + "/.videoimprove"));
		dir.mkdirs();
		return dir;
	}

	/** The face's bundle in the language stored as option 55, else in the default locale. */
	public static ResourceBundle getBundle() {
		String loc = AppOptionsStore.getInstance(ContextFactory.getRoot()).getOption(55);
		Locale locale = (loc == null || loc.isEmpty()) ? Locale.getDefault() : Locale.forLanguageTag(loc.replace('_', '-'));
		return ResourceBundle.getBundle(AppFace.get().getBundleNames()[0], locale);
	}

	/** The label of this key, or the key itself when the bundle lacks it. */
	public static String getLabel(String key) {
		ResourceBundle bundle = getBundle();
		return bundle.containsKey(key) ? bundle.getString(key) : key;
	}

	public AppDesc getAppDesc() {
		return this.appDesc;
	}

	public AppFace getFace() {
		return AppFace.get();
	}

	public String getFullVersionInfo() {
		return this.appDesc.appName + " " + this.appDesc.prodVersion;
	}

}
