/*
 * A list cell that shows a language's name and flag. Each cell loads one widget from FXML and
 * feeds it each item the list view assigns.
 */
package np.app.videoimprove.face.ash.control;

import javafx.scene.control.ListCell;
import javafx.scene.layout.HBox;

import org.op.tools.app.AppFace;
import org.op.tools.app.AppLanguage;
import org.op.tools.app.IContext;
import org.op.tools.app.IContextOwner;
import org.op.tools.fx.FxRootControl;
import org.op.tools.fx.FxTools;

/**
 * Cell for language imgs listview.
 */
public class ListCellLangFlag extends ListCell<AppLanguage> implements IContextOwner {

  //-----------------------------------------------------------------------
  // Members
  HBox              cellroot   =new HBox();
  AppLanguage       lastItem   =null;
  ListWidgetAppLang wid;
  private final IContext ctx;
  //-----------------------------------------------------------------------
  // Constructor.
  public ListCellLangFlag(final IContext context) {
    // The context must be set before the load below, because the load reaches it through
    // getContext.
    ctx = context;
    FxRootControl fxrc=
      FxTools.getInstance(getContext()).load(AppFace.get().getFxml("ListWidgetAppLang"));
    // The placeholder HBox created with the field is replaced here by the loaded root.
    cellroot=(HBox)fxrc.root;
    wid     =(ListWidgetAppLang)fxrc.controller;
    setGraphic(cellroot);
  }
  //-----------------------------------------------------------------------
  public IContext getContext()
  {
    return ctx;
  }
  //-----------------------------------------------------------------------
  /**
   * Updates the imglist view cell
   */
  @Override
  protected void updateItem(final AppLanguage item, final boolean empty) {
    super.updateItem(item, empty);
    // Cells are recycled, so an empty cell drops both its item and its graphic. A filled cell
    // refills the widget and puts the root back as its graphic.
    if (empty) {
      lastItem=null;
      setGraphic(null);
    }
    else {
      lastItem=item;
      wid.showDetails(lastItem);
      setGraphic(cellroot);
    }
  }
  //-----------------------------------------------------------------------
}
