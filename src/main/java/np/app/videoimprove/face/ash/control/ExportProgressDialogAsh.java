/*
 * Moves the percent and remaining-time readouts of the export progress dialog out of their own
 * labels and into the dialog's title bar. init attaches one listener to the text of both labels,
 * and every change rebuilds a single extra label. getTitleHbox places that label right after the
 * bold title. The original labels are hidden after the superclass init, and again whenever the
 * overall progress bar is shown or hidden, so only the title copy is visible.
 */
package np.app.videoimprove.face.ash.control;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.VBox;

import np.app.fixflick.control.ExportProgressDialog;

import org.op.tools.app.IContext;
import org.op.tools.fx.FxTools;

/**
 * Export progress dialog, which shows the progress values in its title bar.
 */
public class ExportProgressDialogAsh extends ExportProgressDialog {

  //-----------------------------------------------------------------------
  // members
  private Label additionalTitleInfoLabel=new Label();
  //-----------------------------------------------------------------------
  // Constructor.
  public ExportProgressDialogAsh(final IContext context) {
    super(context);
  }
  //-----------------------------------------------------------------------
  // Creates a title hbox.
  protected HBox getTitleHbox(String title, boolean showCloseButton) {
    HBox hbTitle=new HBox();
    HBox.setHgrow(hbTitle, Priority.ALWAYS);
    VBox.setVgrow(hbTitle, Priority.NEVER);
    hbTitle.setAlignment(Pos.CENTER);
    Label lbTitle=new Label(title);
    lbTitle.setStyle("-fx-font-weight:bold;");
    HBox.setHgrow(lbTitle, Priority.NEVER);
    hbTitle.getChildren().add(lbTitle);
    // The same label instance is reused on each call. Because a JavaFX node has only one parent,
    // only the most recently built title box keeps it.
    hbTitle.getChildren().add(additionalTitleInfoLabel);
    additionalTitleInfoLabel.setStyle("-fx-opacity: 0.75;");

    // The optional close button is a 14 by 14 pseudo button, styled through its id and the shared
    // toolkit, and it closes just this dialog.
    if (showCloseButton) {
      Button btnClose=new Button("");
      btnClose.setId("btnClosePseudo");
      btnClose.setPrefHeight(14.0);
      btnClose.setMaxHeight(14.0);
      btnClose.setPrefWidth(14.0);
      btnClose.setMaxWidth(14.0);
      HBox.setHgrow(btnClose, Priority.NEVER);
      VBox.setVgrow(btnClose, Priority.NEVER);
      hbTitle.getChildren().add(btnClose);
      btnClose.setOnAction(new EventHandler<ActionEvent>() {
        @Override public void handle(ActionEvent event) {
          ExportProgressDialogAsh.this.close();
        }
      });
      FxTools.getInstance(getContext()).stylize(btnClose, null);
    }
    return hbTitle;
  }
  //-----------------------------------------------------------------------
  // Hide labels, because we will put the values in the title bar.
  private void hideLabels() {
    fxLblPercent.setVisible(false);
    fxLblRemaining.setVisible(false);
  }
  //-----------------------------------------------------------------------
  // Feed the label values into the title bar.
  @Override
  protected void init() {
    super.init();
    // One listener serves both labels and ignores the values it receives. It reads both labels
    // again, so the title always shows their latest pair.
    ChangeListener<String> textListener=new ChangeListener<String>() {
      @Override public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
        moveProgressTextToTitle();
      }
    };
    fxLblPercent.textProperty().addListener(textListener);
    fxLblRemaining.textProperty().addListener(textListener);
    hideLabels();
  }
  //-----------------------------------------------------------------------
  private void moveProgressTextToTitle() {
    // Each non-blank value gets its own separator. With percent "42 %" and a blank remaining time,
    // the result is "  |  42 %". With both blank, the result is empty.
    String text="";
    if (!fxLblPercent.getText().trim().isEmpty()) {
      text+="  |  "+fxLblPercent.getText();
    }
    if (!fxLblRemaining.getText().trim().isEmpty()) {
      text+="  |  "+fxLblRemaining.getText();
    }
    additionalTitleInfoLabel.setText(text);
  }
  //-----------------------------------------------------------------------
  @Override
  protected void showHideOverallProgressBar(boolean show) {
    super.showHideOverallProgressBar(show);
    // The labels are hidden again after the superclass call, whatever that call did to their
    // visibility.
    hideLabels();
  }
  //-----------------------------------------------------------------------

}
