/*
 * Observer that, when invoked, logs the call and asks the native web wrapper to open the fixed
 * "tutorials" web target in the browser; any exception is caught and ignored.
 */
package np.app.videoimprove.face.ash;

import com.sun.jna.WString;

import np.app.videoimprove.face.ash.wrap.AshInetWrap;

import org.op.tools.app.ContextFactory;
import org.op.tools.logging.Logger;
import org.op.tools.observers.Delegs;

public class AshOnlineTutorialOpener implements Delegs.VoidObserver {

	private final static String TARGET = "tutorials";
	
	@Override
	public void invoke() {
		try {
			Logger log = ContextFactory.getDesktop().getLogger();
			log.log( "Call ashinet target: " + TARGET );
			// The target is wrapped in a JNA WString, which passes it to native code as a
			// wide-character string.
			AshInetWrap.theInstance.ainet_OpenWebTargetInBrowser(new WString(TARGET));
		} catch ( Exception e) {
			
		}
	}

	
	
}
