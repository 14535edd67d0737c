/*
 * Player bar controller that keeps the base player's behaviour. It wires the next and previous
 * frame buttons and shows button states through ids instead of images.
 */
package np.app.videoimprove.face.ash.control;

import javafx.fxml.FXML;
import javafx.scene.control.Button;
import javafx.scene.image.Image;

import np.app.fixflick.control.VideoPlayerV;

import org.op.tools.app.IContext;

/** The Player bar at bottom.
 */
public class VideoPlayerVAsh extends VideoPlayerV {

  //-----------------------------------------------------------------------
  // Constructor.
  public VideoPlayerVAsh(final IContext context) {
    super(context);
  }
  //-----------------------------------------------------------------------
  /**
   * No extra slider skin for lbl-slider positioning.
   */
  protected void attachSafeSliderSkin() {
    // do nothing, no additional skinning
  }
  //-----------------------------------------------------------------------
  @FXML
  public void fxHandleBtnNextFrame() {
    // Next frame passes false to the base method, while previous frame calls its base method
    // without an argument.
    showNextFrame(false);
  }
  //-----------------------------------------------------------------------
  @FXML
  public void fxHandleBtnPrevFrame() {
    showPrevFrame();
  }
  //-----------------------------------------------------------------------
  @Override
  public void initialize() {
    super.initialize();
  }
  //-----------------------------------------------------------------------
  /**
    * Set button image.
    */
  protected void setButtonImage(Button btn, Image img) {
    // Images are compared by reference to the base constants, and each match becomes a button id.
    // Any other button or image leaves the id as it was, so nothing changes visually.
    if (btn==fxBtnPlayPause) {
      if (img==IMG_PLAY) {
        btn.setId("btnvidplay");
      }
      else if (img==IMG_PAUSE) {
        btn.setId("btnvidpause");
      }
    }
    else if (btn==fxBtnMute) {
      if (img==IMG_SOUND_ON) {
        btn.setId("btnvidsound");
      }
      else if (img==IMG_SOUND_OFF) {
        btn.setId("btnvidmute");
      }
    }
  }
  //-----------------------------------------------------------------------

}
