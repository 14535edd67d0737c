/*
 * Supplies constant key id, key secret and key version values through the IAppCustomKeyInfo
 * interface.
 */
package np.app.videoimprove.face.ash.wrap;

import org.op.tools.app.IAppCustomKeyInfo;

public class AshKeyInfoVi implements IAppCustomKeyInfo {

	@Override
	public String getKeyId() {
		return "VOP2";
	}

	@Override
	public String getKeySecret() {
		return "KEY_SECRET_PLACEHOLDER";
	}

	@Override
	public String getKeyVersion() {
		return "A";
	}

}
