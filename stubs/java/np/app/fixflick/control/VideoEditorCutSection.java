// Stand-in for the host program: the panel that cuts a clip with a range slider.
package np.app.fixflick.control;

import javafx.fxml.FXML;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Control;
import javafx.scene.control.Tooltip;

import org.controlsfx.control.RangeSlider;
import org.op.tools.app.ContextOwner;
import org.op.tools.app.IContext;
import org.op.tools.app.JavaApplication;

public abstract class VideoEditorCutSection extends ContextOwner {

	protected RangeSlider rangeSlide;

	@FXML public CheckBox fxChkEnabled;

	public VideoEditorCutSection(IContext ctx) {
		super(ctx);
	}

	public void initialize() {
		this.rangeSlide = new RangeSlider(0, 100, 0, 100);
		addRangeSlider();
		getToolTipAnchorControl().setTooltip(new Tooltip(JavaApplication.getLabel("ttcut")));
	}

	protected abstract void addRangeSlider();

	protected abstract Control getToolTipAnchorControl();

}
