// Stand-in for the host program's framework: a menu built by an app wrap.
package org.op.tools.fx;

import java.util.List;

import javafx.scene.control.ContextMenu;
import javafx.scene.control.MenuItem;

public class AppWrapMenuFx {

	private final List<MenuItem> items;

	public AppWrapMenuFx(List<MenuItem> items) {
		this.items = items;
	}

	public ContextMenu getContextMenu() {
		return new ContextMenu(this.items.toArray(new MenuItem[0]));
	}

}
