/*
 * Registers the interface languages offered to the user, each with a locale code, a display name
 * and a flag image loaded from the classpath. A missing flag resource gives a null image instead
 * of an exception, so registration continues for the remaining languages.
 */
package np.app.videoimprove.face.ash;

import javafx.scene.image.Image;

import org.op.tools.app.AppLanguage;
import org.op.tools.app.AppLanguages;

public class AppViFaceLang {

	/**
	 * getResource returns null for a missing path; the resulting NullPointerException is caught
	 * here and becomes a null image.
	 */
	private Image getImage(final String path) {
		try {
			return new Image(getClass().getResource(path).toExternalForm());
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Languages are added to the collection in the order listed. Codes mix bare language codes
	 * such as "de" with language_country codes such as "pt_BR", used where regional variants are
	 * offered side by side.
	 */
	public void initLanguages(AppLanguages knownLanguages) {

		// Absolute classpath folder for the flag images; each flag file name is appended to it.
		final String fl = "/np/app/videoimprove/face/ash/img/flags/";

		// Catalan uses a named flag file rather than a two-letter country code like the other
		// entries.
		knownLanguages.add(new AppLanguage("ca_ES", "Catalan; Valencian - Spain", getImage(fl + "catalonia.png")));
		knownLanguages.add(new AppLanguage("zh_TW", "Chinese - Taiwan", getImage(fl + "TW.png")));
		knownLanguages.add(new AppLanguage("cs_CZ", "Czech - Czech Republic", getImage(fl + "CZ.png")));
		knownLanguages.add(new AppLanguage("en", "English", getImage(fl + "US.png")));
		knownLanguages.add(new AppLanguage("fi", "Finnish - Finland", getImage(fl + "FI.png")));
		knownLanguages.add(new AppLanguage("fr", "French - France", getImage(fl + "FR.png")));
		knownLanguages.add(new AppLanguage("de", "German - Germany", getImage(fl + "DE.png")));
		knownLanguages.add(new AppLanguage("hu", "Hungarian - Hungary", getImage(fl + "HU.png")));
		knownLanguages.add(new AppLanguage("it", "Italian - Italy", getImage(fl + "IT.png")));
		knownLanguages.add(new AppLanguage("nl", "Dutch; Flemisch - Netherlands", getImage(fl + "NL.png")));
		knownLanguages.add(new AppLanguage("pl", "Polish", getImage(fl + "PL.png")));
		knownLanguages.add(new AppLanguage("pt_PT", "Portuguese - Portugal", getImage(fl + "PT.png")));
		knownLanguages.add(new AppLanguage("pt_BR", "Portuguese - Brazil", getImage(fl + "BR.png")));
		knownLanguages.add(new AppLanguage("ro", "Romanian - Romania", getImage(fl + "RO.png")));
		knownLanguages.add(new AppLanguage("ru", "Russian - Russian Federation", getImage(fl + "RU.png")));
		knownLanguages.add(new AppLanguage("sk", "Slovak - Slovakia", getImage(fl + "SK.png")));
		knownLanguages.add(new AppLanguage("es_AR", "Spanish - Argentina", getImage(fl + "AR.png")));
		knownLanguages.add(new AppLanguage("es", "Spanish; Castilian - Spain", getImage(fl + "ES.png")));
		knownLanguages.add(new AppLanguage("sv", "Swedish - Sweden", getImage(fl + "SE.png")));
		knownLanguages.add(new AppLanguage("tr", "Turkish - Turkey", getImage(fl + "TR.png")));

	}

}
