/*
 * Maps the library's registration state to license levels: 0 without an AshAppWrap, 1 for a
 * non-full version or on error, and 3 for a full version. No license key and no activations are
 * required.
 */
package np.app.videoimprove.face.ash.wrap;

import org.op.tools.app.IAppWrap;
import org.op.tools.app.IContext;
import org.op.tools.app.license2.LicenseChecker;

public class AshLicenseCheck extends LicenseChecker {

	public AshLicenseCheck(IContext ctx) {
		super(ctx);
	}

	@Override
	public int getLicenseLevel(String key) {
		IAppWrap aw=getContext().getApp().getFace().getAppWrap();
		if ((aw!=null)&& (aw instanceof AshAppWrap)){
			try {
				boolean state=AshInetWrap.theInstance.ainet_RegistrationManagerIsFullVersion();
				if (!state){
					return 1;
				}else{
					return 3;
				}
			} catch (Exception ex) {
				// A failed query falls back to level 1 instead of propagating the exception.
				log(ex);
				return 1;
			}
		}else{
			// no AshAppWrap present
			return 0;
		}
	}

	@Override
	public int getRemainingActivations() {
		return 0;
	}

	@Override
	public boolean needsLicenseKey() {
		return false;
	}

}
