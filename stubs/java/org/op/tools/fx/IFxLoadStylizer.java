// Stand-in for the host program's framework.
package org.op.tools.fx;

import javafx.scene.Parent;

public interface IFxLoadStylizer {

	void stylize(Parent root, Object controller);

}
