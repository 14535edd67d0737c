// Stand-in for the host program's framework: the range slider skin's stylesheets.
package org.op.tools.fx.controls.controlsfx;

public class RangeSliderSkinAshConst {

	public static String CSS_RANGESLIDER_HIRESIMG = "rangeslider_hiresimg.css";

	public static String CSS_RANGESLIDER_LORESIMG = "rangeslider_loresimg.css";

}
