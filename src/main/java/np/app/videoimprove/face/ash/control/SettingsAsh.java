/*
 * Extends the settings dialog with a language list and a bright/dark skin choice, both kept in the
 * app options store. initialize installs flag cells for the list and preselects the skin from
 * option 84. initLanguages fills the list with an automatic entry plus all known languages,
 * selects the stored one and only then starts listening. From then on, each selection writes
 * option 55 at once. The skin is written only when the dialog closes, and only if it changed.
 */
package np.app.videoimprove.face.ash.control;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.fxml.FXML;
import javafx.scene.control.ListCell;
import javafx.scene.control.ListView;
import javafx.scene.control.RadioButton;
import javafx.scene.control.SelectionMode;
import javafx.util.Callback;

import np.app.fixflick.control.Settings;

import org.op.tools.app.AppFace;
import org.op.tools.app.AppLanguage;
import org.op.tools.app.IContext;
import org.op.tools.app.JavaApplication;
import org.op.tools.db.options.AppOptionsStore;
import org.op.tools.fx.FxDialogs;

/**
 * This class handles the settings dialog.
 */
public class SettingsAsh extends Settings {
  //---------------------------------------------------------------------
  //Constants
  private static final AppLanguage DEFAULTLANG=
    new AppLanguage("", JavaApplication.getLabel("auto"));
  //---------------------------------------------------------------------
  //Fx components
  @FXML public ListView<AppLanguage>   fxLstLangImg;
  @FXML public RadioButton             rbSkinBright;
  @FXML public RadioButton             rbSkinDark;
  //---------------------------------------------------------------------
  //Constructor.
  public SettingsAsh(final IContext context) {
    super(context);
  }
  //---------------------------------------------------------------------
  // Stores a changed skin option (84) and tells the user about it.
  @Override
  protected void close() {
    String oldskin=AppOptionsStore.getInstance(getContext()).getOption(84);
    // Any selection other than bright is stored as default. A missing stored value therefore
    // counts as a change on the first close.
    String newskin=rbSkinBright.isSelected() ? "bright" : "default" ;
    if (!newskin.equals(oldskin)) {
      AppOptionsStore.getInstance(getContext()).setOption(84, newskin);
      FxDialogs.getInstance(getContext())
      .info(JavaApplication.getLabel("lang"), JavaApplication.getLabel("langmsg"));
    }
    super.close();
  }
  //---------------------------------------------------------------------
  private AppLanguage getCurrentLanguage()
  {
    // String.valueOf turns a missing option into the text "null", which is then looked up like any
    // locale. When there is no match, the automatic entry is used.
    String locale=String.valueOf(AppOptionsStore.getInstance(getContext()).getOption(55));
    AppLanguage lang=AppFace.get().getKnownLanguages().getByLoc(locale);

    if (lang==null) {
      // Returning the constant itself matters: it is the same instance initLanguages puts first in
      // the list, so select finds it.
      return DEFAULTLANG;
    }
    else {
      return lang;
    }
  }
  //---------------------------------------------------------------------

  private void handleLanguageSelected(AppLanguage newValue)
  {
    String locale="";
    // A cleared selection stores an empty locale. Every change, including a cleared selection,
    // shows the language info message.
    if (newValue!=null) {
      locale=newValue.locale;
    }
    AppOptionsStore.getInstance(getContext()).setOption(55, locale);
    FxDialogs.getInstance(getContext())
    .info(JavaApplication.getLabel("lang"), JavaApplication.getLabel("langmsg"));
  }
  //---------------------------------------------------------------------
  @Override
  public void initialize() {
    super.initialize();
    fxLstLangImg.setCellFactory(new Callback<ListView<AppLanguage>, ListCell<AppLanguage>>() {
      @Override public ListCell<AppLanguage> call(ListView<AppLanguage> listView) {
        return new ListCellLangFlag(getContext());
      }
    });
    // skin
    String skinName=AppOptionsStore.getInstance(getContext()).getOption(84);
    // Dark is selected first as the fallback for any stored value other than bright.
    rbSkinDark.setSelected(true);
    if ("bright".equals(skinName)) {
      rbSkinBright.setSelected(true);
    }
  }
  //---------------------------------------------------------------------
  /**
   * Initializes the language section.
   */
  protected void initLanguages() {
    fxLstLangImg.getSelectionModel().setSelectionMode(SelectionMode.SINGLE);
    fxLstLangImg.getItems().clear();
    fxLstLangImg.getItems().add(DEFAULTLANG);
    fxLstLangImg.getItems().addAll(AppFace.get().getKnownLanguages().getList());
    fxLstLangImg.getSelectionModel().select(getCurrentLanguage());
    // The listener is added after the initial select, so filling and preselecting the list neither
    // stores option 55 nor opens the info dialog.
    fxLstLangImg.getSelectionModel().selectedItemProperty().addListener(new ChangeListener<AppLanguage>() {
      @Override
      public void changed(ObservableValue<? extends AppLanguage> observable, AppLanguage oldValue,
      AppLanguage newValue) {
        handleLanguageSelected(newValue);
      }
    } );
  }
  //---------------------------------------------------------------------
}
