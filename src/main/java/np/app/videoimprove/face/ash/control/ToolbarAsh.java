/*
 * Toolbar controller for a borderless window. Its buttons minimize, maximize or restore, and close
 * the stage held by the root scene, and another button opens the about dialog. Buy and feedback go
 * to the internet wrapper, and the context-menu button opens a menu from the app wrapper.
 * checkLicense reads the license level, and it is also where the maximize button starts tracking
 * the stage. Without a root scene, that tracking is skipped.
 */
package np.app.videoimprove.face.ash.control;

import com.sun.jna.WString;
import com.sun.jna.platform.win32.WinDef;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.fxml.FXML;
import javafx.geometry.Side;
import javafx.scene.control.Button;
import javafx.scene.image.ImageView;
import javafx.scene.layout.HBox;

import np.app.fixflick.control.Toolbar;
import np.app.videoimprove.face.ash.wrap.AshAppWrap;
import np.app.videoimprove.face.ash.wrap.AshInetWrap;
import np.app.videoimprove.face.ash.wrap.AshLicenseCheck;

import org.op.tools.app.AppFace;
import org.op.tools.app.IContext;
import org.op.tools.app.JavaApplication;
import org.op.tools.fx.FxRootControl;
import org.op.tools.fx.FxTools;

/**
 * Class that handles toolbar ui-events.
 */
public class ToolbarAsh extends Toolbar {
  //--------------------------------------------------------------------------
  //Constants
  private static final String STR_URL_MAILBUTTON="http://linktarget.vendor.example/linktarget/" +
  "?product=0046&target=feedback&edition=";
  //--------------------------------------------------------------------------
  //Fx components
  @FXML
  public Button    fxBtnMyAsh;
  @FXML
  public Button    fxBtnMaximize;
  @FXML
  public Button    fxBtnBuy;
  @FXML
  public HBox      fxHbTabs;
  @FXML
  public ImageView fxImgTitle;
  //--------------------------------------------------------------------------
  //Constructor.
  public ToolbarAsh(final IContext context) {
    super(context);
  }

  protected void addMaximizedListener() {
    // Skipped when there is no root scene, and then the maximize button never follows later state
    // changes.
    if (rootScene!=null) {
      rootScene.getStage().maximizedProperty().addListener(new ChangeListener<Boolean>() {
        @Override public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
          setMaximizedButtonImage();
        }
      });
    }
  }

  /**
   * Checks the license level; at level 3 the buy button is removed.
   */
  public void checkLicense() {
    AshLicenseCheck lc=new AshLicenseCheck(getContext());
    int lvl=lc.getLicenseLevel(null);
    // At level 3 the buy button is removed from the scene graph. Any other level leaves it in
    // place.
    if (lvl==3) {
      FxTools.getInstance(getContext()).removeNodeFromParent(fxBtnBuy);
    }
    addMaximizedListener();
    // Also called directly, because the listener fires only on changes and the button must match
    // the current state now.
    setMaximizedButtonImage();
  }
  //--------------------------------------------------------------------------
  @FXML
  public void fxHandleBtnAbout() {
    FxRootControl fxrc = FxTools.getInstance(getContext()).load(AppFace.get().getFxml("AboutDialogAsh"));
    AboutDialogAsh ad = (AboutDialogAsh)fxrc.controller;
    // The dialog receives its version text, logo, manual path and title before it is shown.
    String appVersion=getContext().getApp().getFullVersionInfo();
    ad.setVersion(appVersion);
    ad.fxImgLogo.setImage(AppFace.get().getHeaderImage());
    ad.setManualPdfPath(JavaApplication.getLabel("manpath"));
    ad.show(fxrc, JavaApplication.getLabel("ttabout"), true);
  }
  //--------------------------------------------------------------------------
  @FXML
  public void fxHandleBtnBuy() {
    AshAppWrap appWrap=(AshAppWrap)AppFace.get().getAppWrap();
    // The buy action needs the native window handle from the app wrapper, which is passed with
    // menu item 2 to the internet wrapper.
    WinDef.HWND hw=appWrap.getCheckedHwnd();
    AshInetWrap.theInstance.ainet_ProcessMenuItem(hw, 2);
  }
  //--------------------------------------------------------------------------
  @FXML
  public void fxHandleBtnClose() {
    // Close, maximize and minimize all need rootScene to be set before their buttons are used.
    rootScene.getStage().close();
  }
  //--------------------------------------------------------------------------
  public void fxHandleBtnMail() {
    AshInetWrap.theInstance.ainet_OpenWebTargetInBrowser(new WString("feedback"));
  }
  //--------------------------------------------------------------------------
  @FXML
  public void fxHandleBtnMax() {
    boolean ismax=rootScene.getStage().isMaximized();
    // Only toggles the stage. The maximized listener, if it was added, then updates the button id.
    rootScene.getStage().setMaximized( ! ismax );
  }
  //--------------------------------------------------------------------------
  @FXML
  public void fxHandleBtnMin() {
    rootScene.getStage().setIconified(true);
  }
  //--------------------------------------------------------------------------
  @FXML
  public void fxHandleBtnMyAsh() {
    AshAppWrap appWrap=(AshAppWrap)getContext().getApp().getFace().getAppWrap();
    // The menu opens below the button, offset 10 pixels in each direction.
    appWrap.getMenuMyAshampoo().getContextMenu().show(fxBtnMyAsh, Side.BOTTOM, 10, 10);
  }
  //--------------------------------------------------------------------------
  @Override
  public void initialize() {
    super.initialize();
    // The newer-version link from the base toolbar is removed from its parent after the superclass
    // setup.
    FxTools.getInstance(getContext()).removeNodeFromParent(fxHypNewerVersion);
  }
  //--------------------------------------------------------------------------

  private void setMaximizedButtonImage() {
    if (rootScene!=null) {
      boolean ismax=rootScene.getStage().isMaximized();
      // maximized button
      if (ismax) {
        fxBtnMaximize.setId("tbbtnrestore");
      }
      else {
        fxBtnMaximize.setId("tbbtnmax");
      }
    }
  }

}// end class
