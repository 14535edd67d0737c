// Stand-in for the host program's framework: a language the program can show.
package org.op.tools.app;

public class AppLanguage {

	public final String locale;
	public final String dispName;
	/** The flag image, a JavaFX Image, or null. */
	public final Object flag;

	public AppLanguage(String locale, String dispName) {
		this(locale, dispName, null);
	}

	public AppLanguage(String locale, String dispName, Object flag) {
		this.locale = locale;
		this.dispName = dispName;
		this.flag = flag;
	}

}
