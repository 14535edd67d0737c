// Stand-in for the host program: the player bar; it steps a frame counter in place of a video.
package np.app.fixflick.control;

import javafx.fxml.FXML;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.image.Image;
import javafx.scene.image.WritableImage;

import org.op.tools.app.ContextOwner;
import org.op.tools.app.IContext;
import org.op.tools.app.JavaApplication;

public abstract class VideoPlayerV extends ContextOwner {

	/** Blank placeholders for the host's button art. */
	public static final Image IMG_PLAY = new WritableImage(1, 1);
	public static final Image IMG_PAUSE = new WritableImage(1, 1);
	public static final Image IMG_SOUND_ON = new WritableImage(1, 1);
	public static final Image IMG_SOUND_OFF = new WritableImage(1, 1);

	@FXML public Button fxBtnPlayPause;
	@FXML public Button fxBtnMute;
	@FXML public Label fxLblFrame;

	private boolean playing;
	private boolean muted;
	private int frame;

	public VideoPlayerV(IContext ctx) {
		super(ctx);
	}

	public void initialize() {
		attachSafeSliderSkin();
		setButtonImage(this.fxBtnPlayPause, IMG_PLAY);
		setButtonImage(this.fxBtnMute, IMG_SOUND_ON);
		showFrame();
	}

	@FXML
	public void fxHandleBtnPlayPause() {
		this.playing = !this.playing;
		setButtonImage(this.fxBtnPlayPause, this.playing ? IMG_PAUSE : IMG_PLAY);
	}

	@FXML
	public void fxHandleBtnMute() {
		this.muted = !this.muted;
		setButtonImage(this.fxBtnMute, this.muted ? IMG_SOUND_OFF : IMG_SOUND_ON);
	}

	/** One frame on, or ten when fast. */
	protected void showNextFrame(boolean fast) {
		this.frame += fast ? 10 : 1;
		showFrame();
	}

	protected void showPrevFrame() {
		this.frame = Math.max(0, this.frame - 1);
		showFrame();
	}

	private void showFrame() {
		this.fxLblFrame.setText(JavaApplication.getLabel("frame") + " " + this.frame);
	}

	protected abstract void attachSafeSliderSkin();

	protected abstract void setButtonImage(Button btn, Image img);

}
