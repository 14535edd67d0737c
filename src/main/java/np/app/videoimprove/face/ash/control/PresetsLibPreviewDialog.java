package np.app.videoimprove.face.ash.control;

import np.app.fixflick.control.LplPreviewDialog;

import org.op.tools.app.IContext;

/**
 * Class that displays images with the predefined settings.
 */
public class PresetsLibPreviewDialog extends LplPreviewDialog {
  //-----------------------------------------------------------------------
  /**
   * Constructor
   */
  public PresetsLibPreviewDialog(final IContext context) {
    super(context);
  }
  //-----------------------------------------------------------------------
  /**
   * Builds the previews of the installed presets.
   */
  protected void init() {
    // Unlike the base dialog, only the installed presets get previews.
    buildPreviews(installedLplPresets);
  }
  //-----------------------------------------------------------------------

}
