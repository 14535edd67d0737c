// Stand-in for the host program: the player bar of the masking view.
package np.app.fixflick.control;

import org.op.tools.app.IContext;

public abstract class VideoPlayerVWithMask extends VideoPlayerV {

	public VideoPlayerVWithMask(IContext ctx) {
		super(ctx);
	}

}
