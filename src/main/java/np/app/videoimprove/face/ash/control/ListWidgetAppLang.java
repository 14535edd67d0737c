/*
 * Controller behind each language cell. It copies a language's display name and flag image into
 * its injected label and image view.
 */
package np.app.videoimprove.face.ash.control;

import javafx.fxml.FXML;
import javafx.scene.control.Label;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.HBox;

import org.op.tools.app.AppLanguage;
import org.op.tools.app.IContext;
import org.op.tools.app.IContextOwner;

/**
 * Controller class for the Custom widget for the listview.
 */
public class ListWidgetAppLang extends HBox implements IContextOwner {
  //-----------------------------------------------------------------------
  // Members
  AppLanguage  item     =null;

  private final IContext ctx;
  //-----------------------------------------------------------------------
  // Fx components
  @FXML
  public Label     fxLblName;
  @FXML
  public ImageView fxIvFlag;
  //-----------------------------------------------------------------------
  // Constructor.
  public ListWidgetAppLang(final IContext context) {
    ctx = context;
  }
  //-----------------------------------------------------------------------
  public IContext getContext()
  {
    return ctx;
  }
  //-----------------------------------------------------------------------
  public void showDetails(AppLanguage al) {
    // The language is kept in the field even if showing it fails below.
    item     =al;
    try {
      // Both fields are cleared first. If the item is null, or its flag is not an Image, the
      // exception is dropped and the widget shows blanks, or a name without a flag, instead of the
      // previous language.
      fxLblName.setText("");
      fxIvFlag.setImage(null);
      fxLblName.setText(item.dispName);
      fxIvFlag.setImage((Image)item.flag);
    }
    catch(Exception e) {
    }
  }//end ShowDetails
  //-----------------------------------------------------------------------

}// end class
