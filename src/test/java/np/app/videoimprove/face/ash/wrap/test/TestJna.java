/*
 * Initializes an AshAppWrap, then prints the menu item count that the shared AshInetWrap instance
 * returns for argument 1.
 */
package np.app.videoimprove.face.ash.wrap.test;

import np.app.videoimprove.face.ash.wrap.AshAppWrap;
import np.app.videoimprove.face.ash.wrap.AshInetWrap;

import org.junit.Test;

public class TestJna {

	@Test
	public void test() {
		AshAppWrap aw = new AshAppWrap();
		aw.init("e:/data/temp", "0123", "2.0.1", "jna test prod", "", "de-de", "YOUR_SECRET_KEY", "A", "CG01");

		// The test asserts nothing, so it fails only if a call throws.
		int m = AshInetWrap.theInstance.ainet_GetMenuItemsCount(1);
		System.out.println("" + m);
	}

}
