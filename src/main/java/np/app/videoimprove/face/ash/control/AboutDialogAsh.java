package np.app.videoimprove.face.ash.control;

import javafx.fxml.FXML;
import javafx.scene.image.ImageView;

import np.app.videoimprove.face.ash.AshOnlineTutorialOpener;

import org.op.tools.app.IContext;
import org.op.tools.fx.dialogs.AboutDialogPdf;

///////////////////////////////////////////////////////////////////////////
// Class
///////////////////////////////////////////////////////////////////////////
/**
 * Controller of the dialog, that appears after pressing the about button
 * in the menubar.
 */
public class AboutDialogAsh extends AboutDialogPdf {

  //-----------------------------------------------------------------------
  // Fx components
  @FXML public ImageView    fxImgLogo;
  //-----------------------------------------------------------------------
  // remove the PDF bracket text after getting the label text from app-properties
  @Override
  protected void doWhenDialogOpen() {
    super.doWhenDialogOpen();
    try {
      // The superclass fills the hyperlink from the app properties first, so this must run after
      // super; "(PDF)" is dropped because the manual button opens the online tutorial, not a PDF.
      String man =fxHypManual.getText().replace("(PDF)", "").trim();
      fxHypManual.setText(man);
    }
    catch(Exception ex) {
      // A missing or empty hyperlink only gets logged and must not stop the dialog from opening.
      getContext().log(ex);
    }
  }
  //-----------------------------------------------------------------------
  // Constructor.
  public AboutDialogAsh(final IContext context) {
    super(context);
  }
  //-----------------------------------------------------------------------
  // Handle button click.
  public void fxHandleBtnManual() {
    // Opens the online tutorial in place of the PDF manual the base dialog points to.
    new AshOnlineTutorialOpener().invoke();
  }
  //-----------------------------------------------------------------------
  // Handle button click.
  @FXML
  public void fxHandleBtnOk() {
    close();
  }
  //-----------------------------------------------------------------------

}
