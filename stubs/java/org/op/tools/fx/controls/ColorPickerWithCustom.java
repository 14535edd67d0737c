// Stand-in for the host program's framework: the view a face may set for the colour picker.
package org.op.tools.fx.controls;

public class ColorPickerWithCustom {

	public static String FXML;

}
