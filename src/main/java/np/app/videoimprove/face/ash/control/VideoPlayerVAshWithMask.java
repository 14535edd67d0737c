/*
 * Gives the player bar that also shows the masking controls the same id-based play and mute
 * styling, and the same frame-step buttons, as the plain player bar.
 */
package np.app.videoimprove.face.ash.control;

import javafx.fxml.FXML;
import javafx.scene.control.Button;
import javafx.scene.image.Image;

import np.app.fixflick.control.VideoPlayerVWithMask;

import org.op.tools.app.IContext;

/**
 * The Player bar at bottom, which also displays the masking controls.
 */
public class VideoPlayerVAshWithMask extends VideoPlayerVWithMask {
  //-----------------------------------------------------------------------
  // Constructor.
  public VideoPlayerVAshWithMask(final IContext context) {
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
    // Stepping forward passes false to the base method, and stepping back uses the base method
    // unchanged.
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
    // Only the play/pause and mute buttons are handled, and only for the four image constants,
    // compared by reference. For example, IMG_PAUSE on fxBtnPlayPause sets btnvidpause, while any
    // other image leaves the current id.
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
