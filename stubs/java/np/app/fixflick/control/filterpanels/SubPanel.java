// Stand-in for the host program: the style a face sets for selected sub panel labels.
package np.app.fixflick.control.filterpanels;

public class SubPanel {

	public static String CSS_SELECTED_LBL;

}
