package np.app.videoimprove.face.ash.control;

import javafx.fxml.FXML;
import javafx.scene.control.Control;
import javafx.scene.layout.HBox;

import np.app.fixflick.control.VideoEditorCutSection;

import org.op.tools.app.IContext;

/**
 * Cut section whose range slider sits in its own HBox and whose tooltip anchors on the enable
 * checkbox.
 */
public class VideoEditorCutSectionAsh extends VideoEditorCutSection {

  //-----------------------------------------------------------------------
  // Fx components
  @FXML
  public HBox fxHbSlider;
  //-----------------------------------------------------------------------
  // Constructor.
  public VideoEditorCutSectionAsh(final IContext context) {
    super(context);
  }
  //-----------------------------------------------------------------------
  /**
   * Adds the range slider control to edit the start and the end of the selected
   * clipping.
   */
  protected void addRangeSlider() {
    // The slider is placed in fxHbSlider, so that node must exist in the FXML.
    fxHbSlider.getChildren().add(rangeSlide);
  }
  //-----------------------------------------------------------------------
  /**
   * Gets the control, you used to initialize this panels tooltip.
   * @return the control
   */
  protected Control getToolTipAnchorControl() {
    // The tooltip for this panel goes on fxChkEnabled.
    return fxChkEnabled;
  }
  //-----------------------------------------------------------------------

}
