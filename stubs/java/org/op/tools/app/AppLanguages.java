// Stand-in for the host program's framework: the languages a face knows.
package org.op.tools.app;

import java.util.ArrayList;
import java.util.List;

public class AppLanguages {

	private final List<AppLanguage> list = new ArrayList<>();

	public void add(AppLanguage lang) {
		this.list.add(lang);
	}

	/** The language with this locale, or null. */
	public AppLanguage getByLoc(String locale) {
		for (AppLanguage l : this.list) {
			if (l.locale.equals(locale))
				return l;
		}
		return null;
	}

	public List<AppLanguage> getList() {
		return this.list;
	}

}
